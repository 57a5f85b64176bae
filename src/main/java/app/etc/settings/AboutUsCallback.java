/*
 * Fills the about-us screen from the server reply: the channel label and three optional text
 * lines. The loading indicator is dismissed on both success and failure. A reply whose data is
 * null leaves every view as it was.
 */
package app.etc.settings;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.ui.etc.AboutUsActivity;

import app.net.ApiCallback;
import app.session.AccountManager;
import app.session.ChannelManager;
import app.text.TextBuilder;
import common.ui.ViewUtils;

public class AboutUsCallback extends ApiCallback {
    public final AboutUsActivity activity;
    public AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object o) {
        JBeanAboutUs result = (JBeanAboutUs) o;
        ViewUtils.dismissLoading();
        JBeanAboutUs.DataBean data = result.getData();
        if (null != data) {
            String channel = ChannelManager.instance.getChannel();
            // Only a logged-in official user gets the second channel in parentheses. For example,
            // channel "abc" with read channel "x1" shows "abc(x1)". An empty read value, or the
            // literal "empty", keeps the plain channel.
            if (AccountManager.instance.isLoggedIn() && AccountManager.instance.getCurrentUser().getIsOfficial()) {
                String appBtChannel = ChannelManager.instance.readChannel(activity.activity);
                if (!TextUtils.isEmpty(appBtChannel) && !"empty".equals(appBtChannel)) {
                    channel = TextBuilder.concat(channel, "(", appBtChannel, ")");
                }
            }
            activity.tvChannel.setText(channel);
            String text1 = data.getText1();
            // Each text line is set to GONE when empty, so a blank line takes no space. The text
            // is set either way.
            activity.tvText1.setVisibility(TextUtils.isEmpty(text1) ? View.GONE : View.VISIBLE);
            activity.tvText1.setText(text1);
            String text2 = data.getText2();
            activity.tvText2.setVisibility(TextUtils.isEmpty(text2) ? View.GONE : View.VISIBLE);
            activity.tvText2.setText(text2);
            String text3 = data.getText3();
            activity.tvText3.setVisibility(!TextUtils.isEmpty(text3) ? View.VISIBLE : View.GONE);
            activity.tvText3.setText(text3);
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        ViewUtils.dismissLoading();
    }
}
