/*
 * Loads one page of recommended games into BtnTuijianActivity's list, replacing the list on page 1
 * and appending on later pages.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.BtnTuijianActivity;

import app.net.ApiCallback;

import java.util.List;

public class TuijianCallback extends ApiCallback<JBeanGameList> {
    public final BtnTuijianActivity activity;
    public final int page;
    public TuijianCallback(BtnTuijianActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList data) {
        List<BeanGame> gameList = data.getData().getList();
        // Page 1 resets the adapter, and later pages are added after the shown games.
        activity.adapter.addItems(gameList, page == 1);
        // scrollPosition is the next page to request.
        activity.scrollPosition++;
        // An empty page marks the end of the list.
        activity.recyclerView.onOk(gameList.size() > 0, data.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
