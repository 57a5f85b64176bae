/*
 * Looks up the eight views of an account-management row (a status badge, a game icon and six text
 * fields), stores them in the holder, then nulls them all on unbind. The constructor throws as
 * soon as one id is missing or of the wrong view type, leaving the fields found before it already
 * set. Unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxneLorManageAdapter$ViewHolder_ViewBinding implements Unbinder {
   public IxneLorManageAdapter.ViewHolder target;

   public IxneLorManageAdapter$ViewHolder_ViewBinding(IxneLorManageAdapter.ViewHolder target, View source) {
      this.target = target;
      target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
      target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
      target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
      target.tvIxneLorID = Utils.findRequiredViewAsType(source, R.id.tvIxneLorID, "field 'tvIxneLorID'", TextView.class);
      target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
   }

   @Override
   public void unbind() {
      IxneLorManageAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling the target first makes this binding refuse a second unbind, while the field
         // clears release the holder's views.
         this.target = null;
         target.ivStatus = null;
         target.ivGameIcon = null;
         target.tvTitle = null;
         target.tvNickname = null;
         target.tvSell = null;
         target.tvTime = null;
         target.tvIxneLorID = null;
         target.tvMoney = null;
      }
   }
}
