package cn.melsavio.libraries.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

  /**
   * The adapter that created this holder (set when the adapter creates or is given it); row
   * listeners reach the adapter's activity and items through it.
   */
  public HMBaseAdapter adapter;

  public HMBaseViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Receives the adapter position, which includes the header offset when a header is set.
   */
  public abstract void bind(int position);

}
