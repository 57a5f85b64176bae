/*
 * Draws a scanner overlay sized from the view: onSizeChanged places a square box, and onDraw
 * paints a dim mask around it, corner marks and an optional moving line. When the scan line is on,
 * each draw schedules the next one, so the animation runs until it is turned off.
 */
package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Overlay of the scanner: dims all but a square box in the middle, marks its corners, and moves a
 * scan line through it while scanning.
 */
public class ScanBoxView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect box = new Rect();
    public boolean enableScanLine;
    public int scanLineTop;
    public int maskColor = 0x60000000;
    public int cornerColor = 0xFF1E90FF;
    public int cornerLength;
    public int cornerWidth;
    public int lineStep;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These sizes are in dp and truncated to whole pixels; for example, 3 dp at density 2.625
        // gives 7 px.
        cornerLength = dp(20);
        cornerWidth = dp(3);
        lineStep = dp(2);
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setEnableScanLine(boolean enableScanLine) {
        this.enableScanLine = enableScanLine;
        scanLineTop = box.top;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is two thirds of the shorter edge, centred horizontally, with one third of the
        // free height above it. For a 1080×1920 view: size 720, left 180, top (1920−720)/3 = 400,
        // giving a box of 180,400,900,1120.
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 3;
        box.set(left, top, left + size, top + size);
        scanLineTop = box.top;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The box is empty until the first size change, so nothing is drawn before layout.
        if (box.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four rectangles (above, left, right and below) cover everything outside the box without
        // overlapping.
        canvas.drawRect(0, 0, width, box.top, paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, width, box.bottom, paint);
        canvas.drawRect(0, box.bottom, width, height, paint);

        paint.setColor(cornerColor);
        // Each corner gets two bars: a horizontal one cornerLength by cornerWidth and a vertical
        // one cornerWidth by cornerLength.
        canvas.drawRect(box.left, box.top, box.left + cornerLength, box.top + cornerWidth, paint);
        canvas.drawRect(box.left, box.top, box.left + cornerWidth, box.top + cornerLength, paint);
        canvas.drawRect(box.right - cornerLength, box.top, box.right, box.top + cornerWidth, paint);
        canvas.drawRect(box.right - cornerWidth, box.top, box.right, box.top + cornerLength, paint);
        canvas.drawRect(box.left, box.bottom - cornerWidth, box.left + cornerLength, box.bottom, paint);
        canvas.drawRect(box.left, box.bottom - cornerLength, box.left + cornerWidth, box.bottom, paint);
        canvas.drawRect(box.right - cornerLength, box.bottom - cornerWidth, box.right, box.bottom, paint);
        canvas.drawRect(box.right - cornerWidth, box.bottom - cornerLength, box.right, box.bottom, paint);

        if (enableScanLine) {
            // The line is 1 dp tall and inset by cornerWidth at each side. It moves down lineStep
            // per frame and wraps to box.top + cornerWidth when it reaches box.bottom −
            // cornerWidth.
            canvas.drawRect(box.left + cornerWidth, scanLineTop, box.right - cornerWidth, scanLineTop + dp(1), paint);
            scanLineTop += lineStep;
            if (scanLineTop >= box.bottom - cornerWidth) {
                scanLineTop = box.top + cornerWidth;
            }
            // Only the box area is redrawn, about every 16 ms. The next frame is scheduled only
            // from inside this branch, so turning enableScanLine off stops the animation after the
            // current frame.
            postInvalidateDelayed(16, box.left, box.top, box.right, box.bottom);
        }
    }
}
