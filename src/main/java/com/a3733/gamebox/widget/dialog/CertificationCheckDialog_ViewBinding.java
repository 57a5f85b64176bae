/*
 * Looks up the two image views of the certification check dialog by id and assigns them to its
 * fields; unbind clears target first, so a second call throws, and then nulls both fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CertificationCheckDialog_ViewBinding implements Unbinder {
  public CertificationCheckDialog target;

  public CertificationCheckDialog_ViewBinding(CertificationCheckDialog target, View source) {
    this.target = target;

    target.ivUserCertification = Utils.findRequiredViewAsType(source, R.id.ivUserCertification, "field 'ivUserCertification'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificationCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserCertification = null;
    target.ivClose = null;
  }
}
