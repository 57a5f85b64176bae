// Stand-in for SpinKit's Circle style: twelve dots around a ring that fade in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

/**
 * Draws the twelve dots itself from elapsed time, unlike SpinKit, whose Circle animates twelve
 * child dot sprites, each with its own delay.
 */
public class Circle extends SpriteContainer {

    private static final int DOTS = 12;
    private static final long CYCLE_MILLIS = 1200L;

    @Override
    protected void drawSprites(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dot = radius / 6f;
        int baseAlpha = paint.getAlpha();
        float phase = (elapsed() % CYCLE_MILLIS) / (float) CYCLE_MILLIS;
        for (int i = 0; i < DOTS; i++) {
            float position = i / (float) DOTS;
            float distance = (phase - position + 1f) % 1f;
            float scale = 1f - distance;
            double angle = 2 * Math.PI * position - Math.PI / 2;
            float x = cx + (float) Math.cos(angle) * (radius - dot);
            float y = cy + (float) Math.sin(angle) * (radius - dot);
            paint.setAlpha((int) (baseAlpha * Math.max(0.2f, scale)));
            canvas.drawCircle(x, y, dot * Math.max(0.2f, scale), paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
