/*
 * Base fragment that turns its lifecycle callbacks into RxLifecycle events, so subscriptions can
 * be ended at a chosen event or at the event that closes the current state. Each callback logs at
 * verbose level. onCreate stores this fragment and its host activity for subclasses. ATTACH,
 * CREATE, CREATE_VIEW, START and RESUME are emitted after super, while PAUSE, STOP, DESTROY_VIEW,
 * DESTROY and DETACH are emitted before super. viewDestroyed follows whether the current view has
 * been torn down.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import app.util.LogUtil;

/**
 * 描述：抽象Fragment
 */
public abstract class BasicFragment extends Fragment implements LifecycleProvider<FragmentEvent> {
    /**
     * Lifecycle events for bindUntilEvent/bindToLifecycle, fed from the callbacks below.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Read from the runtime class, so each subclass gets its own simple name.
     */
    public final String className = this.getClass().getSimpleName();
    /**
     * Fixed from toString during field initialization and used as the log tag for every callback.
     */
    public final String tag = this.toString();
    public Fragment self;
    /**
     * Captured from getActivity during onCreate and not refreshed later, so it is null before
     * onCreate runs.
     */
    public Activity activity;
    public boolean viewDestroyed;

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes only the events, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The bound stream ends the first time the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event that closes the last one emitted; for example, a
        // subscription made after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtil.verbose(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        LogUtil.verbose(tag, "onAttach(Activity)");
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        LogUtil.verbose(tag, "onAttach(Context)");
        super.onAttach(context);
        // ATTACH is emitted from this overload only, not from onAttach(Activity).
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        LogUtil.verbose(tag, "onAttachFragment");
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.verbose(tag, "onCreate");
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        self = this;
        // This is whatever getActivity returns at create time; later re-attachment does not update
        // it.
        activity = this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        LogUtil.verbose(tag, "onCreateView");
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared whenever a new view is created, so the flag describes the current view.
        viewDestroyed = false;
        // CREATE_VIEW is emitted here, after the view exists, rather than in onCreateView.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onDestroy() {
        LogUtil.verbose(tag, "onDestroy");
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtil.verbose(tag, "onDestroyView");
        // Set before super and reset to false in onViewCreated when a new view is created later.
        viewDestroyed = true;
        // Emitted before super so streams bound to the view end while it still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtil.verbose(tag, "onDetach");
        // DETACH is the last event emitted; streams bound with bindToLifecycle after DESTROY end
        // here.
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        LogUtil.verbose(tag, "onPause");
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtil.verbose(tag, "onResume");
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        LogUtil.verbose(tag, "onStart");
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        LogUtil.verbose(tag, "onStop");
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }
}
