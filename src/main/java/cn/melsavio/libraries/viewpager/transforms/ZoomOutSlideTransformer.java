/*
 * ViewPager page transformer that scales and fades each page by its distance from the centre. The
 * distance is measured in pages and capped at range. Each page is also shifted sideways so that
 * shrunken neighbours close part of the gap.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one shrink towards minScale and fade towards minAlpha; the
 * distance (in pages) over which they do so is given too.
 */
public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {

    public final float minScale;
    public final float minAlpha;
    public final int range;

    public ZoomOutSlideTransformer(float minScale, float minAlpha, int range) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        // A range below 1 is raised to 1, which also keeps the division below from dividing by
        // zero.
        this.range = Math.max(1, range);
    }

    @Override
    public void transformPage(View page, float position) {
        // Example: with minScale 0.8 and range 2, position -1 gives distance 0.5, scale 0.9 and
        // alpha halfway to minAlpha.
        float distance = Math.min(1f, Math.abs(position) / range);
        if (Math.abs(position) > range) {
            page.setAlpha(minAlpha);
        }
        float scale = 1f - (1f - minScale) * distance;
        int height = page.getHeight();
        int width = page.getWidth();
        float vertMargin = height * (1 - scale) / 2;
        float horzMargin = width * (1 - scale) / 2;
        page.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        page.setPivotY(0.5f * height);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - minAlpha) * distance);
    }
}
