/*
 * Binds all ten @BindView fields of InviteFriendsActivity from a source view. Typed lookups cast
 * to the declared widget class. Plain lookups are used where the field is declared as View.
 * unbind() may run once: it drops the target and sets every one of those ten fields back to null.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  public InviteFriendsActivity target;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the requested class; the quoted field name
    // goes into the error.
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    // findRequiredView does no cast, matching a field declared as plain View.
    target.btnInviteFriends = Utils.findRequiredView(source, R.id.btnInviteFriends, "field 'btnInviteFriends'");
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.btnGoldRecord = Utils.findRequiredViewAsType(source, R.id.btnGoldRecord, "field 'btnGoldRecord'", Button.class);
    target.btnGoldShop = Utils.findRequiredViewAsType(source, R.id.btnGoldShop, "field 'btnGoldShop'", Button.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'tvUserNum'", TextView.class);
    target.itemIncome = Utils.findRequiredView(source, R.id.itemIncome, "field 'itemIncome'");
    target.itemCount = Utils.findRequiredView(source, R.id.itemCount, "field 'itemCount'");
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind() throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity holds no views after
    // unbinding.
    target.tvRules = null;
    target.btnInviteFriends = null;
    target.btnBack = null;
    target.btnGoldRecord = null;
    target.btnGoldShop = null;
    target.layoutTop = null;
    target.tvGoldNum = null;
    target.tvUserNum = null;
    target.itemIncome = null;
    target.itemCount = null;
  }
}
