/*
 * Fills the platform picker of AccountSaleRolePlatformActivity from a choose-game-list reply. It
 * shows the server's tip text, marks the earlier choice as checked, and hands the whole list to
 * the adapter with the true flag.
 */
package app.ixnelor.listener;

import android.view.View;

import app.net.ApiCallback;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.ixnelor.AccountSaleRolePlatformActivity;

import java.util.List;

public class RolePlatformCallback extends ApiCallback {

    public final AccountSaleRolePlatformActivity activity;

    public RolePlatformCallback(AccountSaleRolePlatformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.mRecyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object object) {
        JBeanAccountSaleChooseGameList jBean = (JBeanAccountSaleChooseGameList) object;
        JBeanAccountSaleChooseGameList.DataBean data = jBean.getData();
        if (data != null) {
            activity.tvTip.setText(data.getText());
            activity.tvTip.setVisibility(View.VISIBLE);
            List<JBeanAccountSaleChooseGameList.PlayFrom> list = data.getPlayFrom();
            // Without an earlier choice nothing is pre-checked. IDs are matched with equals, so
            // every item sharing the chosen ID is checked, not only the first.
            if (activity.playFrom != null) {
                for (int i = 0; i < list.size(); i++) {
                    JBeanAccountSaleChooseGameList.PlayFrom playFrom = list.get(i);
                    if (playFrom.getId().equals(activity.playFrom.getId())) {
                        playFrom.setCheck(true);
                    }
                }
            }
            activity.adapter.addItems(list, true);
            // onOk always gets false here, the same value the list callbacks pass for an empty
            // page, with the given text as its message.
            activity.mRecyclerView.onOk(false, "暂无数据");
        }
    }
}
