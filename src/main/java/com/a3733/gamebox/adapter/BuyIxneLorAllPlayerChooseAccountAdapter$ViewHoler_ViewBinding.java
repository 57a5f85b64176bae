/*
 * Binds the four view fields of a BuyIxneLorAllPlayerChooseAccountAdapter.ViewHoler to views of
 * the inflated row, and nulls them in unbind. Each lookup requires the id to exist with the given
 * view class. Calling unbind a second time throws, because target has already been cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding implements Unbinder {
  public BuyIxneLorAllPlayerChooseAccountAdapter.ViewHoler target;

  public BuyIxneLorAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding(
      BuyIxneLorAllPlayerChooseAccountAdapter.ViewHoler target, View source) {
    this.target = target;

    target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
    target.tvIxneLorStatus = Utils.findRequiredViewAsType(source, R.id.tvIxneLorStatus, "field 'tvIxneLorStatus'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyIxneLorAllPlayerChooseAccountAdapter.ViewHoler target = this.target;
    // The null check on target is what rejects the second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIxneLor = null;
    target.tvIxneLorStatus = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
  }
}
