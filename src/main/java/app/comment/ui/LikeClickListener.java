/*
 * Sends a like for one comment when its view is tapped and picks the API by comment type; the
 * reply updates the same TextView through DynamicSupportCallback or CommentSupportCallback.
 */
package app.comment.ui;

import android.app.Activity;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.cy.BeanComment;

import app.net.GameBoxApi;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

public final class LikeClickListener implements Consumer<Object> {

    public final BeanComment comment;
    public final Activity activity;
    public final TextView textView;

    @Override
    public void accept(Object o) throws Exception {
        // Comments flagged local are skipped and nothing is sent.
        if (comment.isLocal()) {
            return;
        }

        if (comment.isDynamic()) {
            // Needs a numeric comment id, since Integer.valueOf throws NumberFormatException
            // otherwise; no loading dialog is shown on this path.
            GameBoxApi.instance
                    .supportDynamic(102, Integer.valueOf(comment.getCommentId()), activity, new DynamicSupportCallback(textView, activity));
        } else {
            // CommentSupportCallback dismisses this dialog on both success and failure.
            ViewUtils.showLoading(activity, "请稍等……");
            GameBoxApi api = GameBoxApi.instance;
            CommentSupportCallback callback = new CommentSupportCallback(activity, textView);
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("sourceId", comment.getSourceId());
            params.put("commentId", comment.getCommentId());
            // Adds sourceId, commentId and action 1 to the common parameters for
            // api/comment/action, expecting a JBeanInt reply.
            params.put("action", "1");
            api.execute(activity, callback, JBeanInt.class,
                    api.buildRequest("api/comment/action", params, api.isDebug, true));
        }
    }

    public LikeClickListener(BeanComment comment, Activity activity, TextView textView) {
        this.comment = comment;
        this.activity = activity;
        this.textView = textView;
    }
}
