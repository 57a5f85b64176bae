/*
 * Finds tvGameName and tvRecharge in a row of IxnelorListAdapter.ViewHolder and nulls them on
 * unbind. target doubles as the bound flag, so unbind throws when it is called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxnelorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IxnelorListAdapter.ViewHolder target;

  public IxnelorListAdapter$ViewHolder_ViewBinding(IxnelorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a TextView.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    IxnelorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvRecharge = null;
  }
}
