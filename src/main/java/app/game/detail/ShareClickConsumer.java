/*
 * Builds a share payload from the loaded game and opens the share dialog: the icon comes from
 * titlepic, the text from yxftitle and the link from the share URL. Nothing happens without a game
 * or a share URL.
 */
package app.game.detail;

import android.text.TextUtils;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import io.reactivex.functions.Consumer;

import app.admin.ShareHelper;

public class ShareClickConsumer implements Consumer<Object> {

    public final GameDetailServerActivity activity;

    public ShareClickConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.game == null || TextUtils.isEmpty(activity.game.getShareUrl())) {
            return;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setIcon(activity.game.getTitlepic());
        String shareTitle = activity.game.getShareTitle();
        // A non-empty shareTitle wins; a null or empty one falls back to the plain game title.
        String title = TextUtils.isEmpty(shareTitle) ? activity.game.getTitle() : shareTitle;
        shareInfo.setTitle(title);
        shareInfo.setText(activity.game.getYxftitle());
        shareInfo.setUrl(activity.game.getShareUrl());
        ShareHelper.showShareDialog(activity.activity, shareInfo);
    }

}
