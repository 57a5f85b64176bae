/*
 * A Glide listener for bitmap loads. When a bitmap is ready, it builds a Palette from it and looks
 * up the MUTED swatch. Both callbacks return false, so Glide's default handling goes on.
 */
package app.gamebox.index.callback;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PaletteBitmapListener implements RequestListener<Bitmap> {

    /**
     * The activity argument is not kept.
     */
    public PaletteBitmapListener(TabZhuantiGameActivity activity) {
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself, for example by showing any error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Palette palette = new Palette.Builder(resource).generate();
        androidx.palette.graphics.Target swatchType = androidx.palette.graphics.Target.MUTED;
        Palette.Swatch swatch = palette.getSwatchForTarget(swatchType);
        // Returning false lets Glide still put the bitmap into its target.
        return false;
    }
}
