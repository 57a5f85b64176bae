/*
 * ButterKnife binding for VoiceCodeDialog. It looks up the three views by id in the inflated
 * layout and assigns them to the dialog's fields; findRequiredViewAsType throws if a view is
 * missing or has another type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class VoiceCodeDialog_ViewBinding implements Unbinder {
  public VoiceCodeDialog target;

  public VoiceCodeDialog_ViewBinding(VoiceCodeDialog target, View source) {
    this.target = target;

    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
    target.btnVoiceCode = Utils.findRequiredViewAsType(source, R.id.btnVoiceCode, "field 'btnVoiceCode'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceCodeDialog target = this.target;
    // Calling unbind a second time throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendCode = null;
    target.btnVoiceCode = null;
    target.ivClose = null;
  }
}
