/*
 * Looks up the seven views a GameTransformAdapter.GameTransformHolder needs in its row view and
 * stores them in the holder's public fields, then clears them again on unbind. Every lookup
 * happens in the constructor, so the holder's fields are all set before its bind method reads
 * them. unbind works only once, because it nulls target first and a second call finds it empty and
 * throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameTransformAdapter$GameTransformHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  public GameTransformAdapter.GameTransformHolder target;

  public GameTransformAdapter$GameTransformHolder_ViewBinding(
      GameTransformAdapter.GameTransformHolder target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field from the description string when the
    // id is absent or the view has another type, so a layout without one of these ids breaks at
    // construction rather than later with a null field.
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponTotal = Utils.findRequiredViewAsType(source, R.id.tvCouponTotal, "field 'tvCouponTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameTransformAdapter.GameTransformHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the holder outlive its views without keeping them reachable.
    target.tvCouponMoney = null;
    target.tvCouponTotal = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.ivGameIcon = null;
  }
}
