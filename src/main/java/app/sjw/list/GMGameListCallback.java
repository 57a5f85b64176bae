/*
 * Adds one page of games to the fragment's adapter and advances the fragment's page counter.
 */
package app.sjw.list;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.activity.fragment.GMSjwListFragment;

import app.net.ApiCallback;

import java.util.List;

public class GMGameListCallback extends ApiCallback {

    private final GMSjwListFragment fragment;
    /**
     * The page number requested, fixed when the callback is created, so a late response still
     * knows which page it carries.
     */
    private final int position;

    public GMGameListCallback(GMSjwListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList jBeanGameList = (JBeanGameList) result;
        List<BeanGame> list = jBeanGameList.getData().getList();
        // Only page 1 passes true to addItems, so later pages are added as appended data.
        fragment.adapter.addItems(list, position == 1);
        ++fragment.scrollPosition;
        // onOk reports more data only when the page had at least one game, so an empty page
        // reports false.
        fragment.recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // On failure scrollPosition is left as it is, so the next load asks for the same page
        // number.
        fragment.recyclerView.onNg(errCode, msg);
    }

}
