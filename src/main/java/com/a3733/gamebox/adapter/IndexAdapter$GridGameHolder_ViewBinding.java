/*
 * Looks up the five views that IndexAdapter.GridGameHolder uses for its header, more button and
 * horizontal game strip, and nulls them again in unbind. A missing id makes construction throw an
 * IllegalStateException that names the field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.wxyx.gamebox.R;

public class IndexAdapter$GridGameHolder_ViewBinding implements Unbinder {
  public IndexAdapter.GridGameHolder target;

  public IndexAdapter$GridGameHolder_ViewBinding(IndexAdapter.GridGameHolder target,
      View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // btnMore is fetched as a plain View here, unlike the TextView of the same id in the game-row
    // binding, because this holder only toggles its visibility and listens for clicks.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.GridGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
