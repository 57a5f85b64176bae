/*
 * Loads the exchange screen from the transfer-detail response. It sets the rule text, gives the
 * items and the screen's game to the adapter, and marks the list done with the server message. On
 * failure the code and message go to the list.
 */
package app.dalromex.tab;

import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.ui.dalromex.tab.GameTransFormExChangeActivity;

import app.net.ApiCallback;

import java.util.List;

public class ExChangeDetailCallback extends ApiCallback {

    public final GameTransFormExChangeActivity activity;

    public ExChangeDetailCallback(GameTransFormExChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanTransFormDetail jBeanDalromexDetail = (JBeanTransFormDetail) result;
        JBeanTransFormDetail.DataBean data = jBeanDalromexDetail.getData();
        // When data is null, nothing changes, and the list state is not updated either.
        if (data != null) {
            String text1 = data.getText1();
            List<BeanTransFormExChange> items = data.getList();
            activity.tvTransFormRule.setText(text1);
            activity.adapter.setItems(items);
            // The game already stored on the screen is used, not one from this response.
            activity.adapter.setBeanGame(activity.game);
            activity.recyclerView.onOk(false, jBeanDalromexDetail.getMsg());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

}
