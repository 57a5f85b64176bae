/*
 * Looks up the fragment's search box by id into etSearch when bound, and clears it on unbind,
 * which throws if called a second time.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TabFanliGameFragment_ViewBinding implements Unbinder {
  public TabFanliGameFragment target;

  public TabFanliGameFragment_ViewBinding(TabFanliGameFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    TabFanliGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
