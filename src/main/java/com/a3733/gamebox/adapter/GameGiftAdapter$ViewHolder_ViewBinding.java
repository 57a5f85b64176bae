/*
 * Connects each of the gift row holder's twelve view fields to the view with the matching id in
 * the inflated row, casting each one to its field's type, and sets them all back to null on
 * unbind. Every lookup is required, so if the layout lacks any of these ids, building the holder
 * fails right away rather than later during bind. unbind clears target first, so a second call
 * throws instead of running twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GiftCodeButton;
import com.wxyx.gamebox.R;

public class GameGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGiftAdapter.ViewHolder target;

  public GameGiftAdapter$ViewHolder_ViewBinding(GameGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // layoutRemain is kept as a plain View, so no cast is applied to it.
    target.layoutRemain = Utils.findRequiredView(source, R.id.layoutRemain, "field 'layoutRemain'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    // btnGiftCode is cast to the app's GiftCodeButton widget, so the view with this id in the
    // layout must be of that type.
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.btnJoinGroup = Utils.findRequiredViewAsType(source, R.id.btnJoinGroup, "field 'btnJoinGroup'", Button.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llCardPass = Utils.findRequiredViewAsType(source, R.id.llCardPass, "field 'llCardPass'", LinearLayout.class);
    target.tvCardPass = Utils.findRequiredViewAsType(source, R.id.tvCardPass, "field 'tvCardPass'", TextView.class);
  }

  @Override
  public void unbind() {
    GameGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvType = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvExtra = null;
    target.layoutRemain = null;
    target.progressBar = null;
    target.tvRemain = null;
    target.btnGiftCode = null;
    target.btnJoinGroup = null;
    target.llContainer = null;
    target.llCardPass = null;
    target.tvCardPass = null;
  }
}
