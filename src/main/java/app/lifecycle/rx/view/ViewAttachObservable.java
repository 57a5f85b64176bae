/*
 * Emits the shared detach token each time the given view is detached from its window, by
 * registering an attach-state listener per subscriber and removing it on dispose.
 */
package app.lifecycle.rx.view;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

public final class ViewAttachObservable implements ObservableOnSubscribe<Object> {
    /**
     * Compared by identity, since a plain Object's equals is reference equality.
     */
    public static final Object detachToken = new Object();
    public final View view;

    public ViewAttachObservable(View view) {
        this.view = view;
    }

    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        // Subscribing off the main thread throws before any listener is added.
        MainThreadDisposable.verifyMainThread();
        ViewAttachObservable.ViewAttachDisposable disposable = new ViewAttachObservable.ViewAttachDisposable(emitter);
        // The disposable is set first, so that disposing removes the listener again.
        emitter.setDisposable(disposable);
        this.view.addOnAttachStateChangeListener(disposable);
    }

    public class ViewAttachDisposable extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        public final ObservableEmitter<Object> emitter;

        public ViewAttachDisposable(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        public void onDispose() {
            ViewAttachObservable.this.view.removeOnAttachStateChangeListener(this);
        }

        /**
         * Attach events emit nothing; only detaches are reported.
         */
        public void onViewAttachedToWindow(View v) {
        }

        public void onViewDetachedFromWindow(View v) {
            this.emitter.onNext(ViewAttachObservable.detachToken);
        }
    }
}
