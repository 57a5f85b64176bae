/*
 * Claims the returning-user reward: it shows a loading view on the dialog's activity, then posts
 * only the common parameters to the take-regression endpoint, with OldUserRegressionCallback
 * handling the reply.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import app.net.GameBoxApi;

public class OldUserTakeRegressionConsumer implements Consumer<Object> {

    private final OldUserComeBackDialog dialog;

    public OldUserTakeRegressionConsumer(OldUserComeBackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        ViewUtils.showLoading(dialog.activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.execute(dialog.activity, new OldUserRegressionCallback(dialog), JBeanBase.class,
                api.buildRequest("api/user/takeRegression", api.buildCommonParams(), api.isDebug, true));
    }
}
