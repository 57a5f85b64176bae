/*
 * Binds IxneLorRecycleRecordActivity's summary text views and list header from the inflated
 * layout, and nulls those fields again in unbind, which throws if called a second time.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class IxneLorRecycleRecordActivity_ViewBinding implements Unbinder {
  public IxneLorRecycleRecordActivity target;

  public IxneLorRecycleRecordActivity_ViewBinding(IxneLorRecycleRecordActivity target, View source) {
    this.target = target;

    target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tvRecycleCount, "field 'tvRecycleCount'", TextView.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tvOfficial, "field 'tvOfficial'", TextView.class);
    // Because this lookup is required, the layout must contain a tvText1 view of type TextView.
    TextView tv_text1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
  }

  @Override
  public void unbind() {
    IxneLorRecycleRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecycleCount = null;
    target.tvPtbNum = null;
    target.tvOfficial = null;
    target.header = null;
  }
}
