/*
 * Applies the reply of a follow request to a video item. The like button is set on only when the
 * returned status equals 1, and the server message is shown as a toast.
 */
package app.videorecommend.holder;

import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanGameStars;

import app.net.ApiCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class VideoFollowStateCallback extends ApiCallback {

    public final VideoRecommendByIdRecyclerItemHolder holder;

    public VideoFollowStateCallback(VideoRecommendByIdRecyclerItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanGameStars result = (JBeanGameStars) data;
        holder.likeBtn.setLiked(result.getData().getStatus() == 1);
        ToastUtil.showToast(holder.context, result.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure only dismisses the shared loading indicator; the button keeps its state and no
        // message appears.
        ViewUtils.dismissLoading();
    }
}
