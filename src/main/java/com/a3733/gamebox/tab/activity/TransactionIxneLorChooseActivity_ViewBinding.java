/*
 * ButterKnife binding for TransactionIxneLorChooseActivity. The constructor finds the search box
 * and root layout by id in source and assigns them to the activity's fields. unbind nulls those
 * fields again.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionIxneLorChooseActivity_ViewBinding implements Unbinder {
  public TransactionIxneLorChooseActivity target;

  public TransactionIxneLorChooseActivity_ViewBinding(TransactionIxneLorChooseActivity target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionIxneLorChooseActivity target = this.target;
    // Only one unbind is allowed. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rootLayout = null;
  }
}
