/*
 * Fills a recommended video item's comment label from a comment-list reply. The label reads "评论"
 * for a count of zero or less and the plain number below 10000. From 10000 up it shows the
 * AppUtils.formatDivide result followed by "万". Failures leave the label unchanged.
 */
package app.videorecommend.holder;

import android.widget.TextView;

import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import app.net.ApiCallback;
import app.net.AppUtils;

public class VideoRecommendCommentCountCallback extends ApiCallback {

    public final VideoRecommendRecyclerItemHolder holder;

    public VideoRecommendCommentCountCallback(VideoRecommendRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanCommentList.DataBean data = ((JBeanCommentList) result).getData();
        // Worked cases: -1 or 0 give "评论" and 9999 gives "9999". 10000 goes through formatDivide
        // with divisor 10000.0 and last argument 1 before "万" is appended.
        int cmtSum = data.getCmtSum();
        TextView tvMessage = holder.tvMessage;
        // A holder without a label view skips the update entirely.
        if (tvMessage != null) {
            // counts of 10000 and more are shown in units of "万"
            tvMessage.setText(cmtSum <= 0 ? "评论"
                    : cmtSum > 0 && cmtSum < 10000 ? String.valueOf(cmtSum)
                    : AppUtils.formatDivide(cmtSum, 10000.0, 1) + "万");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
