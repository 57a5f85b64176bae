/*
 * Handles the invite screen's share action. A logged-out user is sent to login and nothing else
 * happens. Otherwise a one-shot bus subscription is set up to reward a successful share, and a
 * share dialog opens with a referral link. The subscription is stored in the activity's
 * subscription field, which this class both sets and clears.
 */
package app.ui.collect;

import app.admin.ShareHelper;
import app.base.ui.EventBus;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.ChannelManager;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import io.reactivex.functions.Consumer;

import app.text.TextBuilder;

public class InviteShareConsumer implements Consumer<Object> {
    public final InviteFriendsActivity activity;

    public InviteShareConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(activity.activity);
            return;
        }

        // The null check stops repeated taps from stacking subscriptions. The field is nulled
        // after the reward, so the next share subscribes again.
        if (activity.subscription == null) {
            activity.subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            if ("share_success".equals(s)) {
                                GameBoxApi.instance.rewardMission(activity.activity, "2");
                                EventBus.disposeIfActive(activity.subscription);
                                activity.subscription = null;
                            }
                        }
                    });
        }

        String userId = AccountManager.instance.getUserId();
        String shareChannel = ChannelManager.instance.getChannel();
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(activity.shareContent);
        shareInfo.setText(activity.shareSlogan);
        shareInfo.setIcon(activity.iconUrl);
        StringBuilder builder = new StringBuilder();
        // With inviteUrl X, user id 42 and channel c, the resulting link is
        // X?referrer_user_id=42&referrer_channel=c.
        TextBuilder.appendAll(builder, activity.inviteUrl, "?referrer_user_id=", userId, "&referrer_channel=");
        shareInfo.setUrl(builder.append(shareChannel).toString());

        ShareHelper.showShareDialog(activity.activity, shareInfo);
    }
}
