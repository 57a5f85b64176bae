/*
 * Feeds one page of a game-list reply into the subscribed-games fragment. On success the games go
 * to its adapter, its scrollPosition is incremented and the list view gets onOk; on failure the
 * code and message go to the list view's onNg.
 */
package app.ui.collect;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.user.SubscribeGameListFragment;

import java.util.List;

public class SubscribeGameCallback extends ApiCallback {

    public final SubscribeGameListFragment fragment;
    public final int refresh;

    public SubscribeGameCallback(SubscribeGameListFragment fragment, int refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanGameList jBeanGameList = (JBeanGameList) bean;
        List<BeanGame> list = jBeanGameList.getData().getList();
        // Only a refresh value of 1 passes true as addItems' second flag; any other value, such as
        // 0, passes false.
        fragment.adapter.addItems(list, refresh == 1);
        fragment.scrollPosition++;
        // A page with no games passes false to onOk, along with the reply's message.
        fragment.recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

}
