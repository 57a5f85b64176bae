/*
 * Passes a category game list reply on. Success goes, with the fragment, to the static
 * onGameListLoaded, and failure goes to the recycler view's onNg.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildFragment;

import app.net.ApiCallback;

public class ClassifyGameListCallback extends ApiCallback {
    public final ClassifyChildFragment fragment;

    public ClassifyGameListCallback(ClassifyChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure that arrives while recyclerView is null is dropped, not reported.
        if (fragment.recyclerView != null)
            fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanGameList vo = (JBeanGameList) data;
        ClassifyChildFragment.onGameListLoaded(fragment, vo);
    }
}
