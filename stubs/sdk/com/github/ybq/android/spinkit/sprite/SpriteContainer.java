// Stand-in for SpinKit's SpriteContainer: an animated loading drawable with one colour.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Animates itself by scheduling a redraw every 16 ms and paints with one shared Paint, unlike
 * SpinKit, whose container drives child sprites with animators.
 */
public abstract class SpriteContainer extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MILLIS = 16L;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** Milliseconds since start(), for the animation. */
    protected long elapsed() {
        return running ? SystemClock.uptimeMillis() - startTime : 0L;
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (!running) return;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) start(); else stop();
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!running && isVisible()) start();
        drawSprites(canvas);
    }

    protected abstract void drawSprites(Canvas canvas);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
