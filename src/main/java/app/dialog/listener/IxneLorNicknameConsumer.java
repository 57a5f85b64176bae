/*
 * Starts a nickname change from the account management dialog. It reads the nickname field and
 * rejects an empty one with an inline error. Otherwise it shows a loading view and posts the
 * account id and new nickname to the change-nickname endpoint, handing the reply to
 * IxneLorNicknameCallback.
 */
package app.dialog.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import common.ui.ViewUtils;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import app.net.GameBoxApi;

public class IxneLorNicknameConsumer implements Consumer<Object> {

    private final IxneLorManageDialog dialog;
    private final Context context;
    private final JBeanIxneLorManage.DataBean.IxneLorManageBean bean;

    public IxneLorNicknameConsumer(IxneLorManageDialog dialog, Context context, JBeanIxneLorManage.DataBean.IxneLorManageBean bean) {
        this.dialog = dialog;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) throws Exception {
        String nickname = TextBuilder.textOf(dialog.edtNickname);
        // An empty field returns early with focus and an error on the field, so no request is sent
        // and the loading view never appears.
        if (TextUtils.isEmpty(nickname)) {
            dialog.edtNickname.requestFocus();
            dialog.edtNickname.setError("昵称不能为空");
            return;
        }
        // The context must be an Activity for this cast to hold; the same activity is used for
        // both the loading view and the request.
        Activity activity = (Activity) context;
        // IxneLorNicknameCallback dismisses this loading view on both success and failure.
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        String id = bean.getId();
        api.execute(activity, new IxneLorNicknameCallback(dialog, context, nickname), JBeanBase.class,
                api.buildRequest("api/ixnelor/changeNickName",
                        TextBuilder.buildParams(api, "xhId", id, "nickname", nickname), api.isDebug, true));
    }

}
