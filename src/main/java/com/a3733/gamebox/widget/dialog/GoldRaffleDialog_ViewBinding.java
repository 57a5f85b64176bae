/*
 * Binds the ten view fields of a GoldRaffleDialog to views found in the given source layout, and
 * clears them again on unbind. Every lookup is required and checked against the expected class. A
 * missing id or a view of another type therefore fails at construction rather than later inside
 * the dialog. unbind can run only once, and after it the dialog's fields are null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

/**
 * 金币抽奖中奖后提示选择方式
 */
public class GoldRaffleDialog_ViewBinding implements Unbinder {
  public GoldRaffleDialog target;

  /**
   * Runs from ButterKnife.bind in the dialog's constructor. The quoted field names appear in the
   * error raised when a lookup fails.
   */
  public GoldRaffleDialog_ViewBinding(GoldRaffleDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivGoldOneImage = Utils.findRequiredViewAsType(source, R.id.ivGoldOneImage, "field 'ivGoldOneImage'", ImageView.class);
    target.tvGoldOneText = Utils.findRequiredViewAsType(source, R.id.tvGoldOneText, "field 'tvGoldOneText'", TextView.class);
    target.llGoldRaffleOne = Utils.findRequiredViewAsType(source, R.id.llGoldRaffleOne, "field 'llGoldRaffleOne'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.llGoldRaffleTen = Utils.findRequiredViewAsType(source, R.id.llGoldRaffleTen, "field 'llGoldRaffleTen'", LinearLayout.class);
    // These two click targets are bound as LinearLayout, so the layout must declare them as that
    // type or a subclass for the lookup to pass.
    target.tvGoldRaffleTen = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTen, "field 'tvGoldRaffleTen'", LinearLayout.class);
    target.tvGoldRaffleOne = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleOne, "field 'tvGoldRaffleOne'", LinearLayout.class);
    target.tvGoldRaffleTenTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTenTips, "field 'tvGoldRaffleTenTips'", TextView.class);
    target.tvGoldRaffleOneTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleOneTips, "field 'tvGoldRaffleOneTips'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldRaffleDialog target = this.target;
    // Guards against a second unbind: the target reference is the only record that the bindings
    // are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivGoldOneImage = null;
    target.tvGoldOneText = null;
    target.llGoldRaffleOne = null;
    target.recyclerView = null;
    target.llGoldRaffleTen = null;
    target.tvGoldRaffleTen = null;
    target.tvGoldRaffleOne = null;
    target.tvGoldRaffleTenTips = null;
    target.tvGoldRaffleOneTips = null;
  }
}
