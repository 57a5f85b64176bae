/*
 * An AppCompatImageView that sets CENTER_CROP scaling in every constructor, after super has
 * applied the XML attributes, so any scaleType from the layout is overridden.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class HMImageView extends AppCompatImageView {

    public HMImageView(Context context) {
        super(context);
        applyCenterCrop();
    }

    public HMImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCenterCrop();
    }

    public HMImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCenterCrop();
    }

    public final void applyCenterCrop() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

}
