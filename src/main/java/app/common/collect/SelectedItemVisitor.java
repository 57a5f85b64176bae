package app.common.collect;

import java.util.Iterator;

/**
 * Sends a stored position and item to each SelectListener it visits by calling onSelected. It
 * returns false every time, so every listener is notified.
 */
public class SelectedItemVisitor implements ItemVisitor {
    public final int position;
    public final Object item;

    public SelectedItemVisitor(SelectManager selectManager, int position, Object item) {
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean visit(int position, Object t, Iterator itr) {
        ((SelectManager.SelectListener) t).onSelected(this.position, item);
        return false;
    }
}
