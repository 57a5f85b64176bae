/*
 * ButterKnife binding for GameDetailWelfareView: the constructor fills its three view fields from
 * the source view, and unbind nulls them again. Each id is required, so a layout missing any of
 * them fails when binding.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.wxyx.gamebox.R;

public class GameDetailWelfareView_ViewBinding implements Unbinder {
  public GameDetailWelfareView target;

  public GameDetailWelfareView_ViewBinding(GameDetailWelfareView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
  }

  @Override
  public void unbind() {
    GameDetailWelfareView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etv = null;
    target.layoutHint = null;
  }
}
