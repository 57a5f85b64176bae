package cn.melsavio.libraries.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

  public HMBaseViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Receives the adapter position, which includes the header offset when a header is set.
   */
  public abstract void bind(int position);

}
