package app.common.collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state of a list of Selectable items (single or multiple choice). Listeners hear of
 * every item that becomes selected or normal.
 */
public class SelectManager<T extends SelectManager.Selectable> {

    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public interface SelectListener {
        void onSelected(int position, Object item);

        void onNormal(int position, Object item);
    }

    public enum SelectMode {SINGLE, MULTI}

    /** The list the positions refer to (the adapter's items). */
    public List<T> items = new ArrayList<>();
    public SelectMode mode = SelectMode.SINGLE;
    public final VisitableList<SelectListener> listeners = new VisitableList<>();

    public void setMode(SelectMode mode) {
        this.mode = mode;
    }

    public void addSelectListener(SelectListener listener) {
        listeners.items.add(listener);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /**
     * Selects or clears the item at position; in SINGLE mode selecting clears every other item.
     */
    public void setSelected(int position, boolean selected) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (selected && mode == SelectMode.SINGLE) {
            for (int i = 0; i < items.size(); i++) {
                T other = items.get(i);
                if (i != position && other.isSelected()) {
                    other.setSelected(false);
                    listeners.visitUntilTrue(new NormalItemVisitor(this, i, other));
                }
            }
        }
        T item = items.get(position);
        item.setSelected(selected);
        if (selected) {
            listeners.visitUntilTrue(new SelectedItemVisitor(this, position, item));
        } else {
            listeners.visitUntilTrue(new NormalItemVisitor(this, position, item));
        }
    }

    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }
}
