package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Looks up the three LeftImageHolder views, whose ids must exist in item_strategy_left_image.
 */
public class HomeStrategyLeftImageAdapter$LeftImageHolder_ViewBinding implements Unbinder {
   public HomeStrategyLeftImageAdapter.LeftImageHolder holder;

   public HomeStrategyLeftImageAdapter$LeftImageHolder_ViewBinding(HomeStrategyLeftImageAdapter.LeftImageHolder target, View source) {
      this.holder = target;
      // Each lookup throws if its view is missing or of another type, so a layout mismatch fails
      // at bind time.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
      target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
   }

   @Override
   public void unbind() {
      HomeStrategyLeftImageAdapter.LeftImageHolder holder1 = this.holder;
      if (holder1 == null) {
         // Calling unbind twice throws.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         // Every field is nulled so that the holder keeps no view references after unbind.
         holder1.tvTitle = null;
         holder1.ivTitlePic = null;
         holder1.tvNewsTime = null;
      }
   }
}
