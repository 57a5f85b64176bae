package app.gamebox.home;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.SearchTagLayout;

import io.reactivex.functions.Consumer;

public class TagClickConsumer implements Consumer<Object> {

    public final TagGroup.OnTagClickListener tagListener;
    public final RadiusTextView tvHistory;
    public final LBeanSearchHistory bean;

    public TagClickConsumer(SearchTagLayout searchTagLayout, TagGroup.OnTagClickListener onTagClickListener, RadiusTextView tvHistory, LBeanSearchHistory bean) {
        this.tagListener = onTagClickListener;
        this.tvHistory = tvHistory;
        this.bean = bean;
    }

    /**
     * Forwards a history tag click to the tag listener with the search key. With no listener, the
     * click does nothing.
     */
    @Override
    public void accept(Object o) throws Exception {
        if (tagListener != null) {
            tagListener.onTagClick(tvHistory, bean.getSearchKey());
        }
    }
}
