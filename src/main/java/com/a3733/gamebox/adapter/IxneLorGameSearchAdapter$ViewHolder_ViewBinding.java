/*
 * Binds the search-history row holder's title text and delete icon from the inflated item view,
 * and clears them on unbind; unbind can succeed once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorGameSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
   public IxneLorGameSearchAdapter.ViewHolder target;

   public IxneLorGameSearchAdapter$ViewHolder_ViewBinding(IxneLorGameSearchAdapter.ViewHolder target, View source) {
      this.target = target;
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      // Each lookup throws if the id is absent from the layout or its view is not of the requested
      // type.
      target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
   }

   @Override
   public void unbind() {
      IxneLorGameSearchAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvTitle = null;
         target.ivDelete = null;
      }
   }
}
