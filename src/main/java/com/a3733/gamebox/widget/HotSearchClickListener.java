/*
 * Handles a throttled tap on one hot-search chip by looking up that chip's keyword in the
 * adapter's list and passing the chip and keyword to the adapter's tag listener.
 */
package com.a3733.gamebox.widget;

import cn.melsavio.libraries.widget.TagGroup;

import io.reactivex.functions.Consumer;

public class HotSearchClickListener implements Consumer<Object> {
    public final HotSearchAdapter adapter;

    public final RadiusTextView textView;
    public final int position;

    public HotSearchClickListener(HotSearchAdapter adapter, RadiusTextView textView, int position) {
        this.adapter = adapter;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Read at tap time; with no listener the tap is dropped.
        TagGroup.OnTagClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onTagClick(textView, adapter.keywords.get(position).getKeyword());
        }
    }
}
