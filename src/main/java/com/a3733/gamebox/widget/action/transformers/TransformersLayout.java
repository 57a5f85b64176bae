/*
 * Shows items in a RecyclerView laid out as a horizontal grid of two rows. Each cell is a fifth of
 * the screen width. A short track with a thumb sits under the grid and follows the scroll. load
 * copies the data, refreshes the adapter, shows the track only when there are more columns than
 * fit on one screen, scrolls back to the start and places the thumb. The adapter asks itemCallback
 * to fill each cell's image and reports taps to selectionCallback. Both callbacks are read at bind
 * or tap time, so setting one later affects later binds and taps.
 */
package com.a3733.gamebox.widget.action.transformers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.holder.callback.ItemCallback;
import app.ui.action.holder.scroll.SelectionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry icons in two rows that scroll sideways, five to a screen, with a short bar under them that
 * shows how far the rows are scrolled. The caller loads each icon and hears which one is tapped.
 */
public class TransformersLayout<T> extends LinearLayout {

    /**
     * Span count of the horizontal GridLayoutManager, where spans are rows: items fill columns top
     * to bottom, so items 0 and 1 share the first column.
     */
    public static final int ROWS = 2;
    /**
     * Each cell gets the screen width divided by this. It is also the column count above which the
     * scroll track is shown.
     */
    public static final int COLUMNS_PER_SCREEN = 5;

    public final RecyclerView recyclerView;
    public final FrameLayout scrollBar;
    public final View scrollThumb;
    /**
     * The adapter reads from this copy of the data; load replaces its contents.
     */
    public final List<T> items = new ArrayList<>();
    public SelectionCallback<T> selectionCallback;
    public ItemCallback<T> itemCallback;
    public final ItemAdapter adapter = new ItemAdapter();

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, ROWS, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollBar = new FrameLayout(context);
        scrollBar.setBackground(round(0xFFE5E5E5));
        // The track is 40 x 3 dp and the thumb is 20 dp wide; updateScrollBar repeats these widths
        // when it computes the thumb's travel.
        LayoutParams barParams = new LayoutParams(dp(40), dp(3));
        barParams.gravity = Gravity.CENTER_HORIZONTAL;
        barParams.topMargin = dp(6);
        barParams.bottomMargin = dp(6);
        addView(scrollBar, barParams);
        scrollThumb = new View(context);
        scrollThumb.setBackground(round(0xFFFF8C00));
        scrollBar.addView(scrollThumb, new FrameLayout.LayoutParams(dp(20), ViewGroup.LayoutParams.MATCH_PARENT));

        // Every scroll step moves the thumb.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateScrollBar();
            }
        });
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Fills a shape with 2 dp rounded corners; used for both the track and the thumb.
     */
    public final GradientDrawable round(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(2));
        return drawable;
    }

    /**
     * Returns this so the call can be chained with load.
     */
    public TransformersLayout<T> addOnTransformersItemClickListener(SelectionCallback<T> callback) {
        this.selectionCallback = callback;
        return this;
    }

    public TransformersLayout<T> load(List<T> data, ItemCallback<T> callback) {
        this.itemCallback = callback;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // Column count rounded up: 11 items in 2 rows give 6 columns, which is more than 5, so the
        // track shows. 10 items give 5 columns, so the track hides.
        int columns = (items.size() + ROWS - 1) / ROWS;
        scrollBar.setVisibility(columns > COLUMNS_PER_SCREEN ? VISIBLE : GONE);
        recyclerView.scrollToPosition(0);
        updateScrollBar();
        return this;
    }

    /**
     * Moves the thumb across the track in proportion to the scroll. The fraction is offset /
     * (range - extent), and the thumb can travel the track width minus its own width, 20 dp. For
     * example, range 2000, extent 1000 and offset 500 give 0.5, so the thumb shifts by 10 dp in
     * pixels.
     */
    public final void updateScrollBar() {
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        int barWidth = dp(40);
        int thumbWidth = dp(20);
        int scrollable = range - extent;
        // When the content fits, nothing can scroll; this avoids dividing by zero or a negative
        // value and keeps the thumb at the left.
        float fraction = scrollable <= 0 ? 0f : (float) offset / scrollable;
        scrollThumb.setTranslationX((barWidth - thumbWidth) * fraction);
    }

    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            // The cell width is tied to the display, not to the RecyclerView's own width; for
            // example, a 1080 px wide screen gives 216 px cells.
            int width = getResources().getDisplayMetrics().widthPixels / COLUMNS_PER_SCREEN;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = dp(6);
            cell.setPadding(padding, padding, padding, padding);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setAdjustViewBounds(true);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final T item = items.get(position);
            // The image is the cell's only child, added in onCreateViewHolder.
            ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
            if (itemCallback != null) {
                itemCallback.onItem(image, item);
            }
            // The listener is set again on each bind, so a recycled cell reports the position and
            // item of its current binding.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionCallback != null) {
                        selectionCallback.onSelected(position, item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
