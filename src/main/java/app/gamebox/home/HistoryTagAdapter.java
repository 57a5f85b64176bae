/*
 * Tag adapter for search history. It renders each history entry as a tag with its own click and
 * delete handlers, and puts a footer from SearchTagLayout at position moreIndex. Both handlers are
 * throttled to 500 ms.
 */
package app.gamebox.home;

import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryTagAdapter extends TagGroup.TagAdapter {

    public final List histories;
    public final SearchTagLayout layout;
    public final int moreIndex;

    public HistoryTagAdapter(SearchTagLayout layout, int moreIndex, List histories) {
        this.layout = layout;
        this.moreIndex = moreIndex;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        // Positions 0 to moreIndex - 1 are history items and position moreIndex is the footer. For
        // example, moreIndex 3 gives four tags: histories 0, 1 and 2, then the footer. The
        // histories list must therefore hold at least moreIndex entries.
        return moreIndex + 1;
    }

    @Override
    public View getView(String tag, int position) {
        if (position == moreIndex) {
            return SearchTagLayout.getHistoryFooter(layout);
        }
        // The listener is read each time a view is built, so a later change to layout.tagListener
        // affects only views built after it.
        TagGroup.OnTagClickListener onTagClickListener = layout.tagListener;
        LBeanSearchHistory bean = (LBeanSearchHistory) histories.get(position);
        final View view = View.inflate(layout.getContext(), R.layout.item_search_history_new, null);
        TextView tvHistory = view.findViewById(R.id.tvHistory);
        tvHistory.setText(bean.getSearchKey());

        // A tap on the tag body runs the search for the saved key.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new TagClickConsumer(layout, onTagClickListener, view, bean));

        // The delete button has its own subscription, separate from the tag body's, so it removes
        // this entry through DeleteHistoryConsumer.
        RxView.clicks(view.findViewById(R.id.btnDel))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new DeleteHistoryConsumer(layout, bean));

        return view;
    }
}
