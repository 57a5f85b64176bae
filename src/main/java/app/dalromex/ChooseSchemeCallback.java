/*
 * Fills the scheme-choice screen from the rule response. It shows the balance and description,
 * binds the game header when present, and loads the scheme list into the adapter. An empty list
 * switches the list to its empty state. On failure the server code and message go to the list.
 */
package app.dalromex;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanDalromexRule;
import com.a3733.gamebox.ui.dalromex.DalromexChooseSchemeActivity;

import app.image.ImageLoader;
import app.net.ApiCallback;

import java.util.List;

public class ChooseSchemeCallback extends ApiCallback {

    public final DalromexChooseSchemeActivity activity;

    public ChooseSchemeCallback(DalromexChooseSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanDalromexRule jBean = (JBeanDalromexRule) result;
        // onOk runs first, and the empty check below may override it with onNg.
        activity.recyclerView.onOk(false, null);
        int bal = jBean.getData().getBal();
        // The integer balance is shown as text, so a balance of 120 becomes "120".
        activity.adapter.setData(String.valueOf(bal));
        activity.adapter.setDescribe(jBean.getData().getText1());
        List<JBeanDalromexRule.DataBean.ListBean> list = jBean.getData().getList();
        BeanGame game = jBean.getData().getBeanGame();
        // The game is optional. When present it is kept on the screen and handed to the adapter
        // for submission.
        if (null != game) {
            activity.game = game;
            ImageLoader.display(activity.activity, game.getTitlepic(), activity.ivIcon);
            activity.tvTitle.setText(game.getTitle());
            activity.tvSubTitle.setText(game.getYxftitle());
            activity.adapter.setSubmit(activity.game);
        }
        if (list == null || list.isEmpty()) {
            // -1 marks an empty result rather than a server code.
            activity.recyclerView.onNg(-1, null);
        } else {
            activity.adapter.addItem(list, 1);
        }
    }


    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
