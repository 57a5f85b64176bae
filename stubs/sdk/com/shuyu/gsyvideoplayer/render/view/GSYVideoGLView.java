// Stand-in for GSYVideoPlayer's GL render view (a renderer: a plain view here).
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.View;

public class GSYVideoGLView extends View {

    /** Listener for the GL view's state (shipped as GSYVideoGLView.c). */
    public interface c {
    }

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
