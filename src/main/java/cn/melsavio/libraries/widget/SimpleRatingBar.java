/*
 * Draws a row of star outlines and fills each one up to the fractional rating by clipping. Touches
 * on an interactive bar become whole-star ratings. The constructor reads the framework's
 * isIndicator, numStars and rating attributes, onMeasure fixes the star size, and onDraw rebuilds
 * one shared path for each star. Touch input goes through setRating, which clamps to 0..numStars
 * and redraws.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars filled up to the rating (halves and fractions are drawn). Unless the layout
 * sets android:isIndicator="true", touching a star sets the rating to that star.
 */
public class SimpleRatingBar extends View {

    /**
     * Namespace of the framework's own attributes, so plain android: attributes in the layout are
     * read without a styleable declaration.
     */
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public int numStars = 5;
    public float rating;
    public boolean indicator;
    public int starSize;
    public int starSpacing;
    public int fillColor = 0xFFFFB400;
    public int emptyColor = 0xFFE0E0E0;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            indicator = attrs.getAttributeBooleanValue(ANDROID_NS, "isIndicator", false);
            numStars = attrs.getAttributeIntValue(ANDROID_NS, "numStars", numStars);
            // Stored as given; only setRating clamps a rating to the star range.
            rating = attrs.getAttributeFloatValue(ANDROID_NS, "rating", 0f);
        }
        starSize = dp(16);
        starSpacing = dp(3);
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // With five stars, 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int size = starSize;
        // An exact height decides the star size: a height of 60 px with 6 px padding top and
        // bottom gives 48 px stars, and the field keeps that value for later passes.
        if (heightMode == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        // At least one pixel, so a height smaller than the padding cannot give zero or negative
        // stars.
        starSize = Math.max(1, size);
        // Five 48 px stars with 9 px spacing and no padding ask for 5*48 + 4*9 = 276 px.
        int width = getPaddingLeft() + getPaddingRight() + numStars * starSize + (numStars - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top, starSize);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            // Rating 3.5 gives a fill of 1 for stars 0 to 2, 0.5 for star 3, and a clamped 0 for
            // star 4, which is skipped.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                // Clipping to the left part of the box lets the same path draw a partial star over
                // the empty one.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(fillColor);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Ten points 36 degrees apart, starting straight up, alternate between the outer radius and
     * 0.4 of it; the path is reset so each star replaces the last.
     */
    public final void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // With 48 px stars and 9 px spacing, x = 120 falls in column 120 / 57 = 2, so star
                // 3. Clamping below keeps touches outside the row on the first or last star, and
                // touch ratings are always whole numbers.
                int star = (int) (x / (starSize + starSpacing)) + 1;
                setRating(Math.max(1, Math.min(numStars, star)));
                // Keeps a scrolling parent from taking over the gesture, so dragging keeps
                // changing the rating.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Consuming the down event is what makes the move and up events arrive here.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
