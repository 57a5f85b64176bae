/*
 * Connects the four view fields of the recycle-search row holder to their views by id and type,
 * and clears them again in unbind. Both methods must cover the same fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class BuyIxneLorRecycleSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyIxneLorRecycleSearchAdapter.ViewHolder target;

  public BuyIxneLorRecycleSearchAdapter$ViewHolder_ViewBinding(
      BuyIxneLorRecycleSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing or a view has another type, findRequiredViewAsType throws, and the
    // message names the field.
    target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
    target.tvIxneLorStatus = Utils.findRequiredViewAsType(source, R.id.tvIxneLorStatus, "field 'tvIxneLorStatus'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyIxneLorRecycleSearchAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIxneLor = null;
    target.tvIxneLorStatus = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
  }
}
