/*
 * Sets a recommended video item's like button from the reply's collection status, on only when it
 * equals 1. Failures are ignored, so the button keeps its previous state.
 */
package app.videorecommend.holder;

import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanGameStars;

import app.net.ApiCallback;

public class VideoRecommendLikeCallback extends ApiCallback {

    public final VideoRecommendRecyclerItemHolder holder;

    public VideoRecommendLikeCallback(VideoRecommendRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameStars bean = (JBeanGameStars) result;
        // This reads getCollectionStatus, whereas the follow callbacks read getStatus.
        holder.likeBtn.setLiked(bean.getData().getCollectionStatus() == 1);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
