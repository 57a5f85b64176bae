/*
 * Fills the four view fields of the multi-picture holder from the inflated row view and clears
 * them again in unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming
 * the field if the id is missing or the view has another type, so the layout needs all four ids.
 * unbind drops the holder reference before nulling the fields, so a repeated call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeHotAdapter$MutipleHolder_ViewBinding implements Unbinder {
   public HomeHotAdapter.MutipleHolder holder;

   public HomeHotAdapter$MutipleHolder_ViewBinding(HomeHotAdapter.MutipleHolder target, View source) {
      this.holder = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
      target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
      // The layout id ll_picLayout feeds the field llPicLayout. The quoted field name is the one
      // reported if the lookup fails.
      target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_picLayout, "field 'llPicLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeHotAdapter.MutipleHolder holder1 = this.holder;
      if (holder1 == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         holder1.tvTitle = null;
         holder1.tvTime = null;
         holder1.tvReport = null;
         holder1.llPicLayout = null;
      }
   }
}
