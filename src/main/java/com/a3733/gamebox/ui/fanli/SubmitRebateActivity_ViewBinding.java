/*
 * Binds SubmitRebateActivity's views by id into its public fields and routes clicks on the
 * btnCheckRoleId and btnSubmit buttons to its onCLick method. The constructor does every lookup at
 * once and fails if a required view is missing or has the wrong type. unbind reverses this,
 * clearing the fields and both click listeners, and may be called only once.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.InputLayout;
import com.wxyx.gamebox.R;

public class SubmitRebateActivity_ViewBinding implements Unbinder {
  public SubmitRebateActivity target;

  /**
   * The two buttons are held here only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  public View viewCheckRoleId;

  public View viewSubmit;

  public SubmitRebateActivity_ViewBinding(final SubmitRebateActivity target, View source) {
    this.target = target;

    View view;
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.inputGame = Utils.findRequiredViewAsType(source, R.id.inputGame, "field 'inputGame'", InputLayout.class);
    target.inputGameIxneLor = Utils.findRequiredViewAsType(source, R.id.inputGameIxneLor, "field 'inputGameIxneLor'", InputLayout.class);
    target.inputRoleName = Utils.findRequiredViewAsType(source, R.id.inputRoleName, "field 'inputRoleName'", InputLayout.class);
    target.inputServer = Utils.findRequiredViewAsType(source, R.id.inputServer, "field 'inputServer'", InputLayout.class);
    target.inputRoleId = Utils.findRequiredViewAsType(source, R.id.inputRoleId, "field 'inputRoleId'", InputLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCheckRoleId, "field 'btnCheckRoleId' and method 'onCLick'");
    // Checks that the button is a TextView, but the cast result is discarded and the plain View is
    // kept.
    Utils.castView(view, R.id.btnCheckRoleId, "field 'btnCheckRoleId'", TextView.class);
    viewCheckRoleId = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onCLick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
    Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.etExtra, "field 'etExtra'", EditText.class);
  }

  @Override
  public void unbind() {
    SubmitRebateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvService = null;
    target.inputGame = null;
    target.inputGameIxneLor = null;
    target.inputRoleName = null;
    target.inputServer = null;
    target.inputRoleId = null;
    target.tvAmount = null;
    target.tvTip = null;
    target.etExtra = null;

    viewCheckRoleId.setOnClickListener(null);
    viewCheckRoleId = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
