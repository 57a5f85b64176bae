/*
 * Opens the share dialog for a video item, in the holder's context, using the share info from the
 * reply. Failures show nothing.
 */
package app.videorecommend.holder;

import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanShareInfo;

import app.admin.ShareHelper;
import app.net.ApiCallback;

public class VideoShareCallback extends ApiCallback {

    public final VideoRecommendByIdRecyclerItemHolder holder;

    public VideoShareCallback(VideoRecommendByIdRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanShareInfo bean = (JBeanShareInfo) result;
        // Only the nested share info object is passed to ShareHelper, not the whole data body.
        ShareHelper.showShareDialog(holder.context, bean.getData().getShareInfo());
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
