/*
 * Binds the NoScrollViewPager from the layout into MyGameTabActivity's viewPager field, throwing
 * if it is missing or of another type. unbind clears the binder's reference and the field, and
 * throws if called a second time.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NoScrollViewPager;
import com.wxyx.gamebox.R;

public class MyGameTabActivity_ViewBinding implements Unbinder {
  public MyGameTabActivity target;

  public MyGameTabActivity_ViewBinding(MyGameTabActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyGameTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
