/*
 * Builds share content from the more-details screen's game and opens the share dialog. Nothing
 * happens when the game is null or when its share URL is null or empty.
 */
package app.game.detail;

import android.text.TextUtils;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.ui.game.GameDetailMoreActivity;

import app.admin.ShareHelper;
import io.reactivex.functions.Consumer;

public class MoreShareConsumer implements Consumer<Object> {

    private final GameDetailMoreActivity activity;

    public MoreShareConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.game != null) {
            String shareUrl = activity.game.getShareUrl();
            if (!TextUtils.isEmpty(shareUrl)) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setIcon(activity.game.getTitlepic());
                String shareTitle = activity.game.getShareTitle();
                // A blank share title falls back to the game title. For example, a null share
                // title with a title of "X" is shared as "X".
                shareInfo.setTitle(TextUtils.isEmpty(shareTitle) ?
                        activity.game.getTitle() : shareTitle);
                shareInfo.setText(activity.game.getYxftitle());
                shareInfo.setUrl(activity.game.getShareUrl());
                ShareHelper.showShareDialog(activity.activity, shareInfo);
            }
        }
    }
}
