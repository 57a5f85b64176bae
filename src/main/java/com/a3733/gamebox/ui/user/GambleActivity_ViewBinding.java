/*
 * Binds views from a GambleActivity layout when the object is built. Each required id is looked up
 * in the given source view through ButterKnife's Utils. Only ivAvatar and recyclerView are stored
 * on the activity; the other views are fetched and then dropped. unbind() may run once after
 * construction: it drops the target reference and sets the activity's recyclerView to null.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class GambleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(), then null; that null is how a second unbind() is detected.
   */
  public GambleActivity target;

  public GambleActivity_ViewBinding(GambleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // Only looked up so that a missing view fails early; the activity keeps no field for these
    TextView tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    TextView tvGoldAmount = Utils.findRequiredViewAsType(source, R.id.tvGoldAmount, "field 'tvGoldAmount'", TextView.class);
    TextView tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    TextView tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    TextView tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
    ImageView ivCard1 = Utils.findRequiredViewAsType(source, R.id.ivCard1, "field 'ivCard1'", ImageView.class);
    ImageView ivCard2 = Utils.findRequiredViewAsType(source, R.id.ivCard2, "field 'ivCard2'", ImageView.class);
    ImageView ivCard3 = Utils.findRequiredViewAsType(source, R.id.ivCard3, "field 'ivCard3'", ImageView.class);
    RadioGroup rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    RadioGroup rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    RadiusTextView btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", RadiusTextView.class);
    LinearLayout layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
    // Second and last view kept on the activity; unbind() clears this one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    GambleActivity target = this.target;
    // A repeated unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
