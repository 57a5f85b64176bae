/*
 * Fills the nine fields of a game-list ViewHolder from its inflated row, throwing if any required
 * id is absent or a view has a different type. unbind nulls every field it set and the target
 * reference. A second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameNewGameSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.ViewHolder target;

  public GameNewGameSjwAdapter$ViewHolder_ViewBinding(GameNewGameSjwAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layoutAddDate and layoutItem are bound as plain View, so any view class is accepted for
    // them.
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameNewGameSjwAdapter.ViewHolder target = this.target;
    // The null check turns a repeated unbind into an immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddDate = null;
    target.tvAddDate = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvBriefContent = null;
    target.layoutItem = null;
    target.ivTag = null;
  }
}
