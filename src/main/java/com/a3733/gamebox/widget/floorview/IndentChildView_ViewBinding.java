/*
 * Fills IndentChildView's colour fields by resolving colour resources from the view's context. No
 * view references are kept, so unbinding has nothing to release.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.mobile.auth.R;

import androidx.core.content.ContextCompat;

public class IndentChildView_ViewBinding implements Unbinder {

  @Deprecated
  public IndentChildView_ViewBinding(IndentChildView target, View view) {
    Context ctx = view.getContext();
    target.colorPrimary = ContextCompat.getColor(ctx, R.color.colorPrimary);
    // Two of these lookups return values that are not stored in any field.
    ContextCompat.getColor(ctx, com.wxyx.gamebox.R.color.red_normal);
    target.gray50 = ContextCompat.getColor(ctx, com.wxyx.gamebox.R.color.gray50);
    ContextCompat.getColor(ctx, com.wxyx.gamebox.R.color.gray160);
    target.gray245 = ContextCompat.getColor(ctx, com.wxyx.gamebox.R.color.gray245);
  }

  @Override
  public void unbind() {
  }
}
