/*
 * Flips the activity's praise state after a like or unlike request succeeds, updating the button
 * label and showing the matching toast.
 */
package app.home.listener;

import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;

import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class PraiseConsumer implements Consumer<Object> {

    public final HomeHotH5Activity activity;

    public PraiseConsumer(HomeHotH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object aVoid) throws Exception {
        // The label is chosen from the state before the flip: enabled true means the item was
        // already liked, so this reply is treated as an unlike.
        if (activity.enabled) {
            activity.tvPraise.setText("点赞");
            ToastUtil.showToast(activity.activity, "取消点赞");
        } else {
            activity.tvPraise.setText("已点赞");
            ToastUtil.showToast(activity.activity, "点赞成功");
        }
        activity.enabled = !activity.enabled;
    }
}
