package app.gamebox.home;

import android.view.View;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.widget.SearchTagLayout;

import io.reactivex.functions.Consumer;

/**
 * Consumer for a click on a search-history tag. It sends the tag view and the entry's search key
 * to the layout's tag listener, when one is set.
 */
public class TagClickConsumer implements Consumer<Object> {

    public final TagGroup.OnTagClickListener tagListener;
    public final View tagView;
    public final LBeanSearchHistory bean;

    public TagClickConsumer(SearchTagLayout searchTagLayout, TagGroup.OnTagClickListener onTagClickListener, View tagView, LBeanSearchHistory bean) {
        this.tagListener = onTagClickListener;
        this.tagView = tagView;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The listener may be null, so clicks are ignored until one is set.
        if (tagListener != null) {
            tagListener.onTagClick(tagView, bean.getSearchKey());
        }
    }
}
