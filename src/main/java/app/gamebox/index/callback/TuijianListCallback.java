/*
 * Feeds one page of the recommend tab's plain game list to the fragment's adapter, with pageIndex
 * 1 setting the first-page flag of addItems. It then advances scrollPosition and reports whether
 * the page had games. Failures go straight to the recycler view.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.TabTuijianFragment;

import java.util.List;

import app.net.ApiCallback;

/**
 * 推荐列表数据回调
 *
 */
public class TuijianListCallback extends ApiCallback<JBeanGameList> {

    public final TabTuijianFragment fragment;
    public final int pageIndex;

    public TuijianListCallback(TabTuijianFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> gameList = bean.getData().getList();

        // Rows are the response's list as it comes, with no markers or view-type tags, unlike the
        // new-game callbacks.
        fragment.adapter.addItems(gameList, pageIndex == 1);
        fragment.scrollPosition++;
        fragment.recyclerView.onOk(gameList.size() > 0, bean.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
