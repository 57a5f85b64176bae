/*
 * Binds the single-picture holder's image view and three text views to the row view by id, and
 * nulls them again in unbind. A missing id or a view of another type makes the constructor throw.
 * Once unbind has cleared the holder reference, a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeHotAdapter$OneHolder_ViewBinding implements Unbinder {
   public HomeHotAdapter.OneHolder holder;

   public HomeHotAdapter$OneHolder_ViewBinding(HomeHotAdapter.OneHolder target, View source) {
      this.holder = target;
      target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
      target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
   }

   @Override
   public void unbind() {
      HomeHotAdapter.OneHolder holder1 = this.holder;
      if (holder1 == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The holder reference is cleared before the fields, so a repeated unbind throws instead
         // of writing into an already cleared holder.
         this.holder = null;
         holder1.ivImg = null;
         holder1.tvTitle = null;
         holder1.tvTime = null;
         holder1.tvReport = null;
      }
   }
}
