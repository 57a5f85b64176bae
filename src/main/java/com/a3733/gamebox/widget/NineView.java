/*
 * Shows image cells in a grid of three columns, capped at nine cells. setAdapter rebuilds one
 * NineViewWrapper child per shown image and loads its url through the static imageLoader.
 * onMeasure sizes the cells from the available width, and onLayout places them row by row. A cell
 * tap goes to onImageClick, which hands the photo viewer the whole list with each shown cell's
 * screen rectangle. Because imageLoader is static, replacing it affects every grid.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.gamebox.home.GameListHolder;
import app.image.ImageLoader;
import app.media.PhotoInfo;
import app.util.ActivityUtils;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import java.util.ArrayList;

import view.base.common.adapter.NineImageAdapter;

/**
 * Grid of up to nine post images, three to a row (a single image is shown larger). When there are
 * more than nine, the last cell shows "+N". Tapping a cell opens the photo viewer at that image.
 */
public class NineView extends ViewGroup {

    /**
     * Loads one image into a cell. App sets the loader once; the default loads through ImageLoader.
     */
    public interface EmptyListener {
        /**
         * The default body means an empty anonymous class, like the one below, already loads
         * images; ImageLoader takes the url before the view.
         */
        default void displayImage(Context context, ImageView imageView, String url) {
            ImageLoader.displayImage(context, url, imageView);
        }
    }

    public static final int MAX_COUNT = 9;
    public static final int COLUMNS = 3;

    public static EmptyListener imageLoader = new EmptyListener() {
    };

    public static void setImageLoader(EmptyListener loader) {
        imageLoader = loader;
    }

    public NineImageAdapter adapter;
    public boolean imgClickable = true;
    public int spacing;
    /**
     * Side of the single-image square as a fraction of the content width; e.g. a 900 px width
     * gives a 600 px square.
     */
    public float singleImageRatio = 2f / 3f;

    public NineView(Context context) {
        this(context, null);
    }

    public NineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setImgClickable(boolean imgClickable) {
        this.imgClickable = imgClickable;
    }

    public void setAdapter(GameListHolder holder) {
        // Wraps the holder's items in a new adapter; a null holder passes null items.
        setAdapter(new NineImageAdapter(getContext(), holder == null ? null : holder.items));
    }

    public void setAdapter(NineImageAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // A null adapter counts as empty: the view hides and keeps no children.
        int total = adapter == null ? 0 : adapter.getCount();
        if (total == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // e.g. 12 images: 9 cells are built, and the ninth (index 8) gets setMoreNum(3).
        int shown = Math.min(total, MAX_COUNT);
        for (int i = 0; i < shown; i++) {
            NineViewWrapper cell = new NineViewWrapper(getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (i == shown - 1 && total > MAX_COUNT) {
                cell.setMoreNum(total - MAX_COUNT);
            }
            // Copied into a final local so each listener keeps its own index.
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(v, position);
                }
            });
            addView(cell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            PhotoInfo info = adapter.getItem(i);
            // Prefers displayUrl and falls back to url when it is null.
            String url = info.displayUrl != null ? info.displayUrl : info.url;
            imageLoader.displayImage(getContext(), cell, url);
        }
        requestLayout();
    }

    /**
     * Opens the viewer with every image of the adapter, each carrying its cell's screen bounds so
     * the viewer can animate from it.
     */
    public void onImageClick(View v, int position) {
        if (!imgClickable || adapter == null) {
            return;
        }
        // Looks for the activity through the adapter's context first, then through this view's
        // context; when neither yields one, the tap does nothing.
        Activity activity = ActivityUtils.findActivity(adapter.context);
        if (activity == null) {
            activity = ActivityUtils.findActivity(getContext());
        }
        if (activity == null) {
            return;
        }
        // The new list holds the same PhotoInfo objects, so the setRect calls below change the
        // adapter's items too.
        ArrayList<PhotoInfo> photos = new ArrayList<>(adapter.items);
        // Only the shown cells give bounds. Past nine images, items from the tenth on keep
        // whatever rect they already had.
        for (int i = 0; i < getChildCount() && i < photos.size(); i++) {
            Rect bounds = new Rect();
            getChildAt(i).getGlobalVisibleRect(bounds);
            photos.get(i).setRect(bounds);
        }
        PhotoViewerActivity.start(activity, v, photos, position);
    }

    /**
     * Splits the width into three after removing two gaps; e.g. 908 px with 4 px spacing gives
     * (908 - 8) / 3 = 300.
     */
    public final int cellSize(int width) {
        return (width - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // With no children or no width, the height is the padding alone.
        if (count == 0 || width <= 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        int height;
        if (count == 1) {
            int size = (int) (width * singleImageRatio);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            height = size;
        } else {
            int cell = cellSize(width);
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            // Ceiling division; e.g. 5 cells gives (5 + 2) / 3 = 2 rows, so the height is 2 * cell
            // + 1 * spacing.
            int rows = (count + COLUMNS - 1) / COLUMNS;
            height = rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Steps by each child's own measured size, which holds because all grid cells share
            // one size; a single image sits at column 0, row 0.
            int column = i % COLUMNS;
            int row = i / COLUMNS;
            int x = left + column * (w + spacing);
            int y = top + row * (h + spacing);
            child.layout(x, y, x + w, y + h);
        }
    }
}
