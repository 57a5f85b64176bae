/*
 * Empty class implementing GSYVideoGLView.c, with no members of its own.
 */
package app.video.render;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public class GlViewStateListener implements GSYVideoGLView.c {
}
