/*
 * A spinner adapter base over a list that keeps its own DataSetObservable, so notifyDataSetChanged
 * reaches every observer a spinner registers. addItems and setItems notify, while addItem does
 * not. Ids are positions and are not stable, and there is one view type. Subclasses must supply
 * the view methods of SpinnerAdapter as well as onItemSelected.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseSpinnerAdapter<T> implements SpinnerAdapter {

  public List<T> items;

  public DataSetObservable observable;

  public Activity activity;

  public HMBaseSpinnerAdapter(Activity activity) {
    getClass().getSimpleName();
    this.items = new ArrayList<>();
    this.observable = new DataSetObservable();
    this.activity = activity;
  }

  public abstract T onItemSelected(int position);

  public void addItem(T item) {
    items.add(item);
  }

  /**
   * Always notifies, even when nothing changed; a replace with a null list leaves the spinner
   * empty.
   */
  public void addItems(List<T> list, boolean replace) {
    if (replace) {
      items.clear();
    }
    if (list != null) {
      items.addAll(list);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public T getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean isEmpty() {
    return items.isEmpty();
  }

  public void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public void setItems(List<T> list) {
    addItems(list, true);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }

}
