/*
 * Validates the certification form and submits it. The real name is checked first and the ID
 * number second, and validation stops at the first empty field with focus and an inline error on
 * it. Otherwise it shows loading and posts both values to the certification endpoint, with
 * CertificationCallback handling the reply.
 */
package account.callbacks;

import android.text.TextUtils;

import app.net.GameBoxApi;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.ui.account.CertificationActivity;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

public class CertificationSubmitConsumer implements Consumer<Object> {

    public final CertificationActivity activity;

    public CertificationSubmitConsumer(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // getTrimmedText trims the input, so a name of only spaces counts as empty and is rejected
        // here.
        String realName = activity.getTrimmedText(activity.etRealName);
        if (TextUtils.isEmpty(realName)) {
            activity.etRealName.requestFocus();
            activity.etRealName.setError("请输入真实姓名");
            return;
        }

        String idCard = activity.getTrimmedText(activity.etIdCard);
        if (TextUtils.isEmpty(idCard)) {
            activity.etIdCard.requestFocus();
            activity.etIdCard.setError("请输入身份证号码");
            return;
        }

        ViewUtils.showLoading(activity.activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        BasicActivity basicActivity = activity.activity;
        CertificationCallback callback = new CertificationCallback(activity);
        // The request starts from the shared common parameters, and realName and idCard are added
        // last. The map keeps insertion order, so they come after the common entries.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("realName", realName);
        params.put("idCard", idCard);
        // The response is parsed as JBeanUserCertification, which is the type
        // CertificationCallback casts to.
        api.execute(basicActivity, callback, JBeanUserCertification.class,
                api.buildRequest("api/user/certification", params, api.isDebug, true));
    }

}
