/*
 * Attaches the game-type label view to its holder and detaches it again; unbind nulls the stored
 * target first, so a second call finds it null and throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds the single label view. It throws if tvIxneLorType is absent or is not a TextView.
 */
public class IxneLorGameTypeAdapter$IxneLorGameTypeHolder_ViewBinding implements Unbinder {
   public IxneLorGameTypeAdapter.IxneLorGameTypeHolder target;

   public IxneLorGameTypeAdapter$IxneLorGameTypeHolder_ViewBinding(IxneLorGameTypeAdapter.IxneLorGameTypeHolder target, View source) {
      this.target = target;
      // Writes the holder field directly from this class, so that field cannot be private.
      target.tvIxneLorType = Utils.findRequiredViewAsType(source, R.id.tvIxneLorType, "field 'tvIxneLorType'", TextView.class);
   }

   @Override
   public void unbind() {
      IxneLorGameTypeAdapter.IxneLorGameTypeHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvIxneLorType = null;
      }
   }
}
