package app.gamebox.home;

import android.view.View;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.widget.SearchTagLayout;

import io.reactivex.functions.Consumer;

public class TagClickConsumer2 implements Consumer<Object> {
    public final TagGroup.OnTagClickListener listener;
    public final View view;
    public final LBeanSearchHistory history;

    /**
     * The SearchTagLayout argument is not kept.
     */
    public TagClickConsumer2(SearchTagLayout searchTagLayout, TagGroup.OnTagClickListener listener, View view, LBeanSearchHistory history) {
        this.listener = listener;
        this.view = view;
        this.history = history;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // With no listener the tap is dropped. Otherwise the history entry's search key is passed
        // as the tag text.
        if (listener != null) {
            listener.onTagClick(view, history.getSearchKey());
        }
    }
}
