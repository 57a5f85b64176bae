package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.LogUtil;

/**
 * 描述：抽象Fragment
 */
public abstract class BasicFragment extends Fragment {
    /**
     * The tag comes from toString and is fixed at construction, so each instance logs under its
     * own tag.
     */
    public final String className = this.getClass().getSimpleName();
    public final String tag = this.toString();
    public Fragment self;
    public Activity activity;
    public boolean viewDestroyed;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtil.verbose(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // On androidx Fragment, onAttach(Context) calls this overload, so both attach log lines
        // appear.
        LogUtil.verbose(tag, "onAttach(Activity)");
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        LogUtil.verbose(tag, "onAttach(Context)");
        super.onAttach(context);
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
        // self and activity are captured once here and are not cleared in onDetach, so activity
        // still refers to the old host afterwards.
        self = this;
        activity = this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        LogUtil.verbose(tag, "onCreateView");
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        LogUtil.verbose(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtil.verbose(tag, "onDestroyView");
        // Set before super and never reset to false in this class, even if a new view is created
        // later.
        viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtil.verbose(tag, "onDetach");
        super.onDetach();
    }

    @Override
    public void onPause() {
        LogUtil.verbose(tag, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtil.verbose(tag, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        LogUtil.verbose(tag, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtil.verbose(tag, "onStop");
        super.onStop();
    }
}
