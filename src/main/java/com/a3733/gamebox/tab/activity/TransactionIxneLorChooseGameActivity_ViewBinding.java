/*
 * ButterKnife binding for TransactionIxneLorChooseGameActivity. The constructor finds each of the
 * six required views by id in source, casts it to the field's type and assigns it to the activity.
 * unbind nulls the same six fields.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class TransactionIxneLorChooseGameActivity_ViewBinding implements Unbinder {
  public TransactionIxneLorChooseGameActivity target;

  public TransactionIxneLorChooseGameActivity_ViewBinding(TransactionIxneLorChooseGameActivity target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", HMRecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.ivDeleteAll, "field 'ivDeleteAll'", ImageView.class);
    // Fills the activity's own recyclerView field, the one its onCreate gives a two-column grid
    // and the game adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @Override
  public void unbind() {
    TransactionIxneLorChooseGameActivity target = this.target;
    // Only one unbind is allowed. The first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvHistory = null;
    target.llHistory = null;
    target.llEmptyView = null;
    target.ivDeleteAll = null;
    target.recyclerView = null;
  }
}
