/*
 * Base activity that turns its lifecycle callbacks into RxLifecycle events, so subscriptions can
 * be ended at a chosen event or at the event that closes the current state. It logs each callback
 * at verbose level. When sliding is enabled, onCreate attaches slide-back with this activity as
 * listener. It also keeps the instance in the shared ActivityStack list from onCreate until
 * onDestroy. START and RESUME are emitted after super, while PAUSE, STOP and DESTROY are emitted
 * before super, so bound streams end before the framework tears the activity down.
 */
package cn.melsavio.libraries.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import app.base.ui.ActivityStack;
import app.util.LogUtil;
import lib.android.kit.widget.swipe.slide.SlideConfig;
import lib.android.kit.widget.swipe.slide.SlideListener;
import common.ui.ViewUtils;

/**
 * 描述：抽象Activity
 */
public abstract class BasicActivity extends AppCompatActivity implements SlideListener, LifecycleProvider<ActivityEvent> {
    /**
     * Lifecycle events for bindUntilEvent/bindToLifecycle (what RxAppCompatActivity gave on the
     * support library), fed from the callbacks below.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Read from the runtime class, so each subclass gets its own simple name.
     */
    public final String className = this.getClass().getSimpleName();
    /**
     * Fixed from toString during field initialization and used as the log tag for every callback.
     */
    public final String tag = this.toString();
    /**
     * Null until onCreate runs; then it points at this instance for helpers that take an activity.
     */
    public BasicActivity activity;
    /**
     * Set to true by onBackPressed, finish and onDestroy; nothing here sets it back to false.
     */
    public boolean closed;
    /**
     * Kept in step by onSlideStateChanged.
     */
    public boolean dragging;

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes only the events, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The bound stream ends the first time the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event that closes the last one emitted; for example, a
        // subscription made after START ends at STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * Hook read once in onCreate to set the slide config's translucent flag.
     */
    public boolean isSlideTranslucent() {
        return false;
    }

    /**
     * Hook read once in onCreate; returning false skips attaching slide-back entirely.
     */
    public boolean isSlideEnabled() {
        return true;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public boolean isDragging() {
        return this.dragging;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.verbose(tag, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        LogUtil.verbose(tag, "onBackPressed");
        closed = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.verbose(tag, "onCreate(Bundle)");
        super.onCreate(savedInstanceState);
        // Emitted after super, so subscribers see CREATE once the framework's create work is done.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        activity = this;
        if (isSlideEnabled()) {
            SlideConfig sc = new SlideConfig(null);
            sc.translucent = isSlideTranslucent();
            sc.listener = this;
            ViewUtils.attachSlideBack(activity, sc);
        }
        ActivityStack stack = ActivityStack.INSTANCE;
        // The contains check keeps a second onCreate on the same instance from adding a duplicate
        // entry.
        if (!stack.activities.contains(this)) {
            stack.activities.add(this);
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.verbose(tag, "onDestroy");
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        closed = true;
        // Removed here so the shared list never holds a destroyed activity.
        ActivityStack.INSTANCE.activities.remove(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        LogUtil.verbose(tag, "finish");
        closed = true;
        super.finish();
    }

    @Override
    public void onPause() {
        LogUtil.verbose(tag, "onPause");
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        LogUtil.verbose(tag, "onPostCreate(Bundle)");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        LogUtil.verbose(tag, "onPostResume");
        super.onPostResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogUtil.verbose(tag, "onCreateOptionsMenu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRestart() {
        LogUtil.verbose(tag, "onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        LogUtil.verbose(tag, "onResume");
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onSlideChange(float percent) {
        LogUtil.debug(tag, "onSlideChange -> " + percent);
    }

    @Override
    public void onSlideClosed() {
        LogUtil.debug(tag, "onSlideClosed");
    }

    @Override
    public void onSlideOpened() {
        LogUtil.debug(tag, "onSlideOpened");
    }

    @Override
    public void onSlideStateChanged(int state) {
        LogUtil.debug(tag, "onSlideStateChanged -> " + state);
        // State 1 counts as dragging; any other state clears the flag.
        dragging = state == 1;
    }

    @Override
    public void onStart() {
        LogUtil.verbose(tag, "onStart");
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onStop() {
        LogUtil.verbose(tag, "onStop");
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
}
