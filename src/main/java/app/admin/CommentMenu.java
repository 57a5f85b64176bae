/*
 * Shows an admin menu on a comment, only for official accounts, with two actions: delete the
 * commenter's avatar or delete the comment. Picking an item opens a confirm dialog. Confirming
 * shows a loading indicator and posts the id to the matching admin endpoint through the shared API
 * singleton. On success the response handler dismisses the loading indicator, toasts the server
 * message and passes the response code and an action type (0 avatar, 1 comment) to the caller's
 * ResultCallback. A failure only dismisses the loading indicator, so the caller gets no callback
 * on error.
 */
package app.admin;

import android.app.Activity;
import android.content.DialogInterface;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import java.util.LinkedHashMap;

public class CommentMenu {

    /**
     * The order is significant: positions 0 and 1 are the `which` values MenuClickListener
     * switches on, and the same numbers come back as `type` in ResultCallback.
     */
    public static final String[] ITEMS_ALERT = {"删除头像", "删除评论"};

    public static void showCommentMenu(Activity activity, BeanComment comment, ResultCallback callback) {
        // Non-official accounts and a null comment get no dialog and no callback.
        if (!AccountManager.instance.isOfficial() || comment == null) {
            return;
        }
        ViewUtils.showItemsDialog(activity, ITEMS_ALERT, new MenuClickListener(comment, activity, callback));
    }

    /**
     * `code` is the response code taken from JBeanBase, and `type` says which delete action
     * finished.
     */
    public interface ResultCallback {
        // type: 0-删除头像，1-删除评论
        void onResult(int code, int type);
    }

    /**
     * Keeps the comment, activity and callback so the confirm listeners it creates can still reach
     * them after the item dialog has closed.
     */
    private final static class MenuClickListener implements DialogInterface.OnClickListener {

        private final BeanComment comment;
        private final Activity activity;
        private final ResultCallback callback;

        private MenuClickListener(BeanComment comment, Activity activity, CommentMenu.ResultCallback callback) {
            this.comment = comment;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case 0: {
                    final BeanUser user = comment.getUser();
                    // If the comment has no user there is no avatar to target, so this option does
                    // nothing.
                    if (user == null) return;

                    ViewUtils.showConfirmDialog(activity, "确定删除用户头像？", new AvatarDeleteListener(this, user));
                    break;
                }
                case 1: {
                    ViewUtils.showConfirmDialog(activity, "确定删除该评论？", new CommentDeleteListener(this));
                    break;
                }
            }
        }

        /**
         * Runs when the avatar confirm dialog reports a click, and builds the request from the
         * common parameters plus `userId`.
         */
        private class AvatarDeleteListener implements DialogInterface.OnClickListener {

            private final MenuClickListener menuListener;
            private final BeanUser user;

            private AvatarDeleteListener(MenuClickListener menuListener, BeanUser user) {
                this.menuListener = menuListener;
                this.user = user;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userId = user.getUserId();
                final Activity activity = menuListener.activity;
                final ResultCallback callback = menuListener.callback;
                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                AvatarActionCallback actionCallback = new AvatarActionCallback(activity, callback);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("userId", String.valueOf(userId));
                // The response is parsed as a plain JBeanBase, and only its message and code are
                // read later.
                api.execute(activity, actionCallback, JBeanBase.class,
                        api.buildRequest("api/admin/delAvatar", params, api.isDebug, true));
            }
        }

        /**
         * Follows the same flow as the avatar listener, but sends `commentId` to the
         * comment-delete endpoint.
         */
        private class CommentDeleteListener implements DialogInterface.OnClickListener {

            private final MenuClickListener menuListener;

            private CommentDeleteListener(MenuClickListener menuListener) {
                this.menuListener = menuListener;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String commentId = menuListener.comment.getCommentId();
                final Activity activity = menuListener.activity;
                final ResultCallback callback = menuListener.callback;
                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                CommentActionCallback actionCallback = new CommentActionCallback(activity, callback);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("commentId", String.valueOf(commentId));
                api.execute(activity, actionCallback, JBeanBase.class,
                        api.buildRequest("api/admin/delComment", params, api.isDebug, true));
            }
        }

    }

    /**
     * Handles the comment-delete response and reports action type 1.
     */
    private final static class CommentActionCallback extends ApiCallback<JBeanBase> {

        private final Activity activity;
        private final ResultCallback callback;

        private CommentActionCallback(Activity activity, ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onSuccess(JBeanBase jBeanBase) {
            // The loading indicator shown by the confirm listener has to be dismissed on both the
            // success and failure paths.
            ViewUtils.dismissLoading();
            ToastUtil.showToast(activity, jBeanBase.getMsg());
            // A null caller callback still gets the toast, but the result is not reported
            // anywhere.
            if (callback != null) {
                callback.onResult(jBeanBase.getCode(), 1);
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            // A failure shows no toast and makes no callback.
            ViewUtils.dismissLoading();
        }
    }

    /**
     * Counterpart of CommentActionCallback for avatar deletion, and reports action type 0.
     */
    private final static class AvatarActionCallback extends ApiCallback<JBeanBase> {
        private final Activity activity;
        private final ResultCallback callback;

        private AvatarActionCallback(Activity activity, ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onSuccess(JBeanBase jBeanBase) {
            ViewUtils.dismissLoading();
            ToastUtil.showToast(activity, jBeanBase.getMsg());
            if (callback != null) {
                callback.onResult(jBeanBase.getCode(), 0);
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            ViewUtils.dismissLoading();
        }
    }
}
