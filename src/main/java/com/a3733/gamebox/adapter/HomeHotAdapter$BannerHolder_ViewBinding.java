/*
 * Attaches the banner holder's convenientBanner field to the view with that id inside the row
 * view, and detaches it in unbind. The constructor has to run before unbind. unbind can run only
 * once: the second call finds the holder reference already null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class HomeHotAdapter$BannerHolder_ViewBinding implements Unbinder {
   public HomeHotAdapter.BannerHolder holder;

   public HomeHotAdapter$BannerHolder_ViewBinding(HomeHotAdapter.BannerHolder target, View source) {
      this.holder = target;
      target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
   }

   @Override
   public void unbind() {
      HomeHotAdapter.BannerHolder holder1 = this.holder;
      if (holder1 == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         holder1.convenientBanner = null;
      }
   }
}
