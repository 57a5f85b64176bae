/*
 * Fills the invite-friends screen from the invite-count response. It sets the rules text and the
 * gold and user counts, then replaces the activity's share title, text, icon and link fields,
 * which InviteShareConsumer later reads to build the share dialog. Each share field is replaced
 * only when the server sends a non-empty value, so the activity's current values remain as
 * defaults.
 */
package app.ui.collect;

import android.text.Html;
import android.text.TextUtils;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;

public class InviteCountCallback extends ApiCallback<JBeanInviteCount> {
    public final InviteFriendsActivity activity;

    public InviteCountCallback(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanInviteCount jBeanInviteCount) {
        JBeanInviteCount.DataBean data = jBeanInviteCount.getData();
        // A null data block leaves every view and share field as it was, and a failure is ignored
        // the same way.
        if (data != null) {
            String rules = data.getRules();
            // Empty or null rules fall back to the activity's share description, which is then
            // rendered as HTML like server rules.
            if (TextUtils.isEmpty(rules)) {
                rules = activity.shareDescription;
            }
            activity.tvRules.setText(Html.fromHtml(rules));
            activity.tvGoldNum.setText(String.valueOf(data.getGoldNum()));
            activity.tvUserNum.setText(String.valueOf(data.getUserNum()));

            String shareTitle = data.getShareTitle();
            if (!TextUtils.isEmpty(shareTitle)) {
                activity.shareContent = shareTitle;
            }
            String shareText = data.getShareText();
            if (!TextUtils.isEmpty(shareText)) {
                activity.shareSlogan = shareText;
            }
            String shareIcon = data.getShareIcon();
            if (!TextUtils.isEmpty(shareIcon)) {
                activity.iconUrl = shareIcon;
            }
            String shareUrl = data.getShareUrl();
            if (!TextUtils.isEmpty(shareUrl)) {
                activity.inviteUrl = shareUrl;
            }
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
    }
}
