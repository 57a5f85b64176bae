/*
 * Binds PagerCardHolder's header tag and ViewPager from the row by id and nulls both on unbind.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.IndexTagView;
import com.wxyx.gamebox.R;

public class PagerCardHolder_ViewBinding implements Unbinder {
  public PagerCardHolder target;

  public PagerCardHolder_ViewBinding(PagerCardHolder target, View source) {
    this.target = target;

    // Fails when either id is missing or the view has another type.
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PagerCardHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTag = null;
    target.pager = null;
  }
}
