/*
 * Glide request listener whose two callbacks both return false. Returning false lets Glide finish
 * each request with its default handling.
 */
package app.mine.click;

import android.graphics.drawable.Drawable;

import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener {

    public ImageLoadListener(MainMineSjwFragment fragment) {
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false passes the failure on to the target, so any error drawable set on the
        // request is still applied.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Returning false lets Glide deliver the resource to the target as usual.
        return false;
    }
}
