/*
 * A RecyclerView adapter base that shows an optional header at position 0, then the item list,
 * then an optional footer as the last row that reflects a load state. getItemCount adds one row
 * each for header and footer, and getItem and getNextItem subtract the header offset so subclasses
 * work with list indexes. onCreateViewHolder builds the footer itself, returns the supplied header
 * holder as is, and passes every other view type to onCreate. setState rebinds only the footer
 * row, whose holder turns the state into text, tip and progress visibility through updateFooter.
 */
package cn.melsavio.libraries.base;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.RetryListener;
import app.core.listener.ErrorRetryListener;
import app.core.listener.FooterClickListener;

import cn.melsavio.libraries.R;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<HMBaseViewHolder> {

    public Activity activity;

    public boolean transparentFooter;
    public boolean darkMode;
    public boolean enableFooter;
    public ArrayList<T> items;
    /**
     * Current footer state; changing it through setState is what repaints the footer.
     */
    public LoadState state;
    public RetryListener retryListener;
    public Interpolator interpolator;
    public int animDuration;
    /**
     * Highest adapter position whose entry animations have run; -1 means none yet, so the first
     * bound row animates.
     */
    public int lastAnimPosition;
    /**
     * When non-null this holder occupies position 0 and shifts every item's adapter position up by
     * one.
     */
    public HMBaseViewHolder headerViewHolder;
    /**
     * Records whether the most recent addItems call replaced the list; only written in the shown
     * code.
     */
    public boolean isReplacing;

    public String noMoreText;
    public String moreGameText;
    public boolean moreGameTip;

    public HMBaseAdapter(Activity activity) {
        getClass().getSimpleName();
        this.items = new ArrayList<>();
        this.state = LoadState.NONE;
        this.enableFooter = true;

        this.interpolator = new LinearInterpolator();
        this.animDuration = 300;
        this.lastAnimPosition = -1;
        this.isReplacing = false;

        this.noMoreText = "已经到底~~";
        this.moreGameText = "查找更多好游戏 >";
        this.moreGameTip = false;
        this.activity = activity;
    }

    public void addItem(T item) {
        items.add(item);
    }

    /**
     * Appends, or replaces when replace is true, and picks the narrowest notification. With a
     * header and 5 existing items, adding 3 gives startPos 6 and notifies an insertion of 3 rows
     * at 6, ahead of the footer. A replace, or an empty list before the call, leaves startPos at 0
     * and falls back to a full refresh.
     */
    public void addItems(List<T> list, boolean replace) {
        this.isReplacing = replace;
        if (replace) {
            items.clear();
        }
        int startPos = items.size();
        // The header offset applies only when items already exist; an empty list takes the
        // full-refresh path anyway.
        if (startPos > 0 && headerViewHolder != null) {
            startPos += 1;
        }
        int insert = 0;
        if (list != null && list.size() > 0) {
            items.addAll(list);
            insert = list.size();
        }
        if (startPos > 0) {
            notifyItemRangeInserted(startPos, insert);
        } else {
            notifyDataSetChanged();
        }
    }

    public View inflateView(ViewGroup parent, int res){
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    /**
     * Default single type 0; overrides must avoid -1 and -2, which onCreateViewHolder reserves for
     * header and footer.
     */
    public int resolveViewType(int position, T item) {
        return 0;
    }

    public abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Meaningful only when the footer is enabled; getItemViewType checks enableFooter before
     * calling this.
     */
    public boolean isFooterPosition(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * A null tipView is allowed in every state. In NO_MORE with moreGameTip set, the tip text is
     * shown instead of the main text.
     */
    public void updateFooter(TextView view, TextView tipView, ProgressBar progressBar) {
        switch (state) {
            case DRAGGING:
                progressBar.setVisibility(View.GONE);
                view.setText("放开加载更多");
                view.setVisibility(View.VISIBLE);
                if(null != tipView) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                if(null != tipView) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            case NO_MORE:
                progressBar.setVisibility(View.GONE);
                view.setText(noMoreText);
                view.setVisibility(View.VISIBLE);
                if(null != tipView) {
                    if (moreGameTip) {
                        tipView.setText(moreGameText);
                        tipView.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                    } else {
                        tipView.setVisibility(View.GONE);
                    }
                }
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                view.setText("点击重新加载");
                view.setVisibility(View.VISIBLE);
                if(null != tipView) {
                    tipView.setVisibility(View.GONE);
                }
                break;
            case NONE:
            default:
                progressBar.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                if(null != tipView) {
                    tipView.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void onFooterClick() {

    }

    /**
     * Takes an adapter position, so with a header position 3 reads items[2]; passing the header or
     * footer position is out of range.
     */
    public T getItem(int position) {
        if (headerViewHolder != null) {
            position -= 1;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // With 10 items, a header and the footer enabled this returns 12.
        int count = items.size();
        if (headerViewHolder != null) {
            count += 1;
        }
        return enableFooter ? count + 1 : count;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        if (headerViewHolder != null && position == 0) {
            return HEADER_TYPE;
        }
        // getItem is reached only for item rows, because header and footer positions return first.
        return enableFooter && isFooterPosition(position) ? FOOTER_TYPE : resolveViewType(position, getItem(position));
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Returns the item after the one at this adapter position, or null at the end; with a header,
     * position 4 maps to index 3 and returns items[4].
     */
    public T getNextItem(int position) {
        if (headerViewHolder != null) {
            position -= 1;
        }
        position += 1;
        return position >= items.size() ? null : items.get(position);
    }

    @Override
    public final HMBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HMBaseViewHolder vh;
        if (viewType == FOOTER_TYPE) {
            vh = new FooterViewHolder(inflateView(parent, R.layout.item_footer_view));
        } else if (viewType == HEADER_TYPE) {
            // The same header holder is returned every time; it is not inflated here.
            vh = headerViewHolder;
        } else {
            vh = onCreate(parent, viewType);
        }
        // Only an unset adapter is filled in, so a holder that already has an owner keeps it.
        if (vh != null && vh.adapter == null) {
            vh.adapter = this;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        holder.bind(position);
        List<Animator> anims = getAnimators(holder.itemView, position);
        if (anims != null && !anims.isEmpty()) {
            // Rows animate only when bound at a position beyond any already animated, so scrolling
            // back up does not replay them.
            int pos = holder.getAdapterPosition();
            boolean run = pos > lastAnimPosition;
            if (run) {
                for (Animator anim : anims) {
                    anim.setDuration(animDuration).start();
                    anim.setInterpolator(interpolator);
                }
                lastAnimPosition = pos;
            }
        }
    }

    /**
     * Returning null or an empty list turns row animation off.
     */
    public List<Animator> getAnimators(View view, int position) {
        return null;
    }


    /**
     * Like addItem, this changes the list without notifying the RecyclerView; the caller must
     * notify.
     */
    public void removeItem(T item) {
        items.remove(item);
    }

    /**
     * Read only when a FooterViewHolder is constructed, as is transparentFooter, so both must be
     * set before the footer is created.
     */
    public void setDarkMode() {
        this.darkMode = true;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /**
     * Does not notify; counts and positions change at once.
     */
    public void setHeaderViewHolder(HMBaseViewHolder holder) {
        this.headerViewHolder = holder;
    }

    public void setItems(List<T> list) {
        addItems(list, true);
    }

    /**
     * Setting -1 lets every row animate again on its next bind.
     */
    public void setLastAnimPosition(int pos) {
        this.lastAnimPosition = pos;
    }

    public void setMoreGameTip(boolean tip) {
        this.moreGameTip = tip;
    }

    public void setNoMoreTip(String tip){
        this.noMoreText = tip;
    }

    public void setOnRetryListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public void setState(LoadState state) {
        this.state = state;
        if (enableFooter) {
            // The footer is always the last row, so only that row is rebound.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private static final int FOOTER_TYPE = -2;

    private static final int HEADER_TYPE = -1;

    public enum LoadState {NONE, DRAGGING, LOADING, NO_MORE, ERROR}

    /**
     * An inner class so its constructor and bind read the adapter's flags and state directly.
     */
    public class FooterViewHolder extends HMBaseViewHolder {
        /** The adapter this footer belongs to; the footer's click listeners read it. */
        public final HMBaseAdapter<T> adapter = HMBaseAdapter.this;
        public ProgressBar progressBar;
        public TextView textView;
        public TextView tipView;
        public FrameLayout itemLayout;

        private FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            textView = (TextView) itemView.findViewById(R.id.textView);
            tipView = (TextView) itemView.findViewById(R.id.tvTip);
            itemLayout = (FrameLayout) itemView.findViewById(R.id.flItemLayout);
            // The whole footer row gets ErrorRetryListener, while the main text and tip views get
            // FooterClickListener.
            itemView.setOnClickListener(new ErrorRetryListener(this, HMBaseAdapter.this));
            if (transparentFooter) {
                itemLayout.setBackgroundDrawable(null);
            }
            if (darkMode) {
                textView.setTextColor(Color.LTGRAY);
            }
            textView.setOnClickListener(new FooterClickListener(this,HMBaseAdapter.this));
            tipView.setOnClickListener(new FooterClickListener(this,HMBaseAdapter.this));
        }

        @Override
        public void bind(int position) {
            updateFooter(textView, tipView, progressBar);
        }
    }

    /**
     * Debounces within 500 ms of the last accepted click: a click at 1000 is accepted and
     * recorded, one at 1300 is rejected without updating the time, one at 1600 is accepted. The
     * first click is accepted because lastClickTime starts at 0.
     */
    public boolean isClickTooFast() {
        boolean clickTooFast;
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            clickTooFast = true;
        } else {
            clickTooFast = false;
            lastClickTime = time;
        }
        return clickTooFast;
    }

    public long lastClickTime;

}
