/*
 * Connects UserFeedbackActivity's annotated fields to views found under the source view, and
 * routes btnOk clicks to target.onClick. unbind clears every field and the click listener. After
 * that the binding holds no target, and a second unbind throws.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.wxyx.gamebox.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The target is set from construction until unbind. unbind uses null here to detect that it has
   * already run.
   */
  public UserFeedbackActivity target;

  /**
   * The button reference is kept only so unbind can remove its listener.
   */
  public View btnOk;

  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvPhoneModel = Utils.findRequiredViewAsType(source, R.id.tvPhoneModel, "field 'tvPhoneModel'", TextView.class);
    target.rvReportCate = Utils.findRequiredViewAsType(source, R.id.rvReportCate, "field 'rvReportCate'", RecyclerView.class);
    target.etProblemDesc = Utils.findRequiredViewAsType(source, R.id.etProblemDesc, "field 'etProblemDesc'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // This view is found as a plain View with no type cast, matching the field's View type.
    target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOk = view;
    // The library's debouncing listener filters rapid repeat clicks before doClick calls the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvPhoneModel = null;
    target.rvReportCate = null;
    target.etProblemDesc = null;
    target.etContact = null;
    target.emptyLayout = null;
    target.content = null;

    // The listener is removed before the reference is dropped, so the button stops calling back
    // into the cleared activity.
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
