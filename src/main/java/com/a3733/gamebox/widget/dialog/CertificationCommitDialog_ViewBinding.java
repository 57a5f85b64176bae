/*
 * Assigns the certification result dialog's text and image views from the layout by id and fails
 * if either is absent; unbind nulls both fields after clearing target, so a second unbind throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CertificationCommitDialog_ViewBinding implements Unbinder {
  public CertificationCommitDialog target;

  public CertificationCommitDialog_ViewBinding(CertificationCommitDialog target, View source) {
    this.target = target;

    target.tvCertificationKnow = Utils.findRequiredViewAsType(source, R.id.tvCertificationKnow, "field 'tvCertificationKnow'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificationCommitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificationKnow = null;
    target.ivImg = null;
  }
}
