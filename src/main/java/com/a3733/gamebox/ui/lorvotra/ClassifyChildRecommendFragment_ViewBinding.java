/*
 * Binds the single ivNoData image view of ClassifyChildRecommendFragment and nulls it on unbind.
 * The lookup throws if the id is missing or is not an ImageView, and a second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ClassifyChildRecommendFragment_ViewBinding implements Unbinder {
  public ClassifyChildRecommendFragment target;

  public ClassifyChildRecommendFragment_ViewBinding(ClassifyChildRecommendFragment target,
      View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassifyChildRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
  }
}
