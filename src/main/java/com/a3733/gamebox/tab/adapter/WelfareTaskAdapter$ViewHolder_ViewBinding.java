/*
 * Binds a welfare task row's title, content, icon and button into its holder's fields by id, and
 * releases them in unbind. The first unbind call nulls target, so a second call throws instead of
 * clearing again.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class WelfareTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WelfareTaskAdapter.ViewHolder target;

  public WelfareTaskAdapter$ViewHolder_ViewBinding(WelfareTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  public void unbind() {
    WelfareTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.btn = null;
  }
}
