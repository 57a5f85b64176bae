package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.lorvotra.ClassifyChildRecommendFragment;

import app.net.ApiCallback;

/**
 * API callback for the recommended game list. On success the response is cast to a game-list bean
 * and passed with the fragment to its static loaded handler; on failure the code and message go to
 * the fragment's list view.
 */
public class ClassifyRecommendCallback extends ApiCallback {
    public final ClassifyChildRecommendFragment fragment;

    public ClassifyRecommendCallback(ClassifyChildRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Object bean) {
        JBeanGameList jBean = (JBeanGameList)bean;
        ClassifyChildRecommendFragment.onGameListLoaded(fragment, jBean);
    }

    @Override
    public void onFailure(int code, String msg) {
        // When the list view is null, the failure is dropped without any report.
        if (fragment.recyclerView != null) {
            fragment.recyclerView.onNg(code, msg);
        }
    }
}
