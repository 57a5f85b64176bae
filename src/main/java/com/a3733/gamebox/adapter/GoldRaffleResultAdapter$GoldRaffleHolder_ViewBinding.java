/*
 * Finds the image and text views of a GoldRaffleResultAdapter.GoldRaffleHolder row and assigns
 * them to the holder's fields when constructed. unbind nulls both fields and throws on a second
 * call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GoldRaffleResultAdapter$GoldRaffleHolder_ViewBinding implements Unbinder {
  public GoldRaffleResultAdapter.GoldRaffleHolder target;

  public GoldRaffleResultAdapter$GoldRaffleHolder_ViewBinding(
      GoldRaffleResultAdapter.GoldRaffleHolder target, View source) {
    this.target = target;

    // Missing ids or wrong view types fail here with the field name in the error.
    target.ivGoldResultImage = Utils.findRequiredViewAsType(source, R.id.ivGoldResultImage, "field 'ivGoldResultImage'", ImageView.class);
    target.tvGoldResultText = Utils.findRequiredViewAsType(source, R.id.tvGoldResultText, "field 'tvGoldResultText'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldRaffleResultAdapter.GoldRaffleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind take the throwing branch.
    this.target = null;

    target.ivGoldResultImage = null;
    target.tvGoldResultText = null;
  }
}
