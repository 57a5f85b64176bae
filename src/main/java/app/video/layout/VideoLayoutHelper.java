/*
 * Adds a child view centered in its parent, at match-parent size for the default video show type
 * and wrap-content size for any other type.
 */
package app.video.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.video.surface.VideoSurfaceHolder;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class VideoLayoutHelper {
    public VideoSurfaceHolder videoView;

    public static void addCenteredView(ViewGroup viewGroup, View view) {
        // The show type is a global player setting, read again on each call.
        boolean wrapContent = GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT;
        // Only the default show type fills the parent.
        int measure = wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        // Parents that are neither RelativeLayout nor FrameLayout get no view added at all.
        if (viewGroup instanceof RelativeLayout) {
            // Width and height both use the same measure.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measure, measure);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewGroup.addView(view, layoutParams);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(measure, measure);
            layoutParams.gravity = Gravity.CENTER;
            viewGroup.addView(view, layoutParams);
        }
    }

}
