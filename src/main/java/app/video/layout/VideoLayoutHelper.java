package app.video.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.video.surface.VideoSurfaceHolder;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class VideoLayoutHelper {
    public VideoSurfaceHolder videoView;

    /**
     * Adds the view centered in a RelativeLayout or FrameLayout parent; any other parent type
     * leaves the view unadded.
     */
    public static void addCenteredView(ViewGroup viewGroup, View view) {
        boolean wrapContent = GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT;
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so only the default show type fills the
        // parent.
        int measure = wrapContent ? -2 : -1;
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measure, measure);
            // 13 is RelativeLayout.CENTER_IN_PARENT.
            layoutParams.addRule(13);
            viewGroup.addView(view, layoutParams);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(measure, measure);
            // 17 is Gravity.CENTER.
            layoutParams2.gravity = 17;
            viewGroup.addView(view, layoutParams2);
        }
    }

}
