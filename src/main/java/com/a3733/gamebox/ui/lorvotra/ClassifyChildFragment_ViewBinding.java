/*
 * Binds the nineteen views that ClassifyChildFragment declares with @BindView, and clears them on
 * unbind. The constructor finds each id in the inflated source view and casts the view to its
 * field's type. unbind first drops the target reference and then nulls every field, so the
 * fragment no longer refers to the views afterwards.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameOrderFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class ClassifyChildFragment_ViewBinding implements Unbinder {
  public ClassifyChildFragment target;

  /**
   * The layout must already be inflated, because every lookup is required: a missing id or a view
   * of another type throws, and the message names the field.
   */
  public ClassifyChildFragment_ViewBinding(ClassifyChildFragment target, View source) {
    this.target = target;

    // Index list that initView fills through indexAdapter.
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
    target.ivNoDataIndex = Utils.findRequiredViewAsType(source, R.id.ivNoDataIndex, "field 'ivNoDataIndex'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrowSize = Utils.findRequiredViewAsType(source, R.id.ivArrowSize, "field 'ivArrowSize'", ImageView.class);
    // The two filter views are the app's own widgets, so the cast is checked against
    // GameSizeFilterLayout and GameOrderFilterLayout.
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivArrowOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowOrder, "field 'ivArrowOrder'", ImageView.class);
    target.orderFilter = Utils.findRequiredViewAsType(source, R.id.orderFilter, "field 'orderFilter'", GameOrderFilterLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.llNew, "field 'llNew'", LinearLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.ivHotSel = Utils.findRequiredViewAsType(source, R.id.ivHotSel, "field 'ivHotSel'", ImageView.class);
    target.ivNewSel = Utils.findRequiredViewAsType(source, R.id.ivNewSel, "field 'ivNewSel'", ImageView.class);
  }

  /**
   * Fields are cleared in the same order the constructor bound them.
   */
  @Override
  public void unbind() {
    ClassifyChildFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_index = null;
    target.ivNoDataIndex = null;
    target.tvSize = null;
    target.ivArrowSize = null;
    target.sizeFilter = null;
    target.llSize = null;
    target.tvOrder = null;
    target.ivArrowOrder = null;
    target.orderFilter = null;
    target.llOrder = null;
    target.ivNoData = null;
    target.llTab = null;
    target.llTab2 = null;
    target.llHot = null;
    target.llNew = null;
    target.tvHot = null;
    target.tvNew = null;
    target.ivHotSel = null;
    target.ivNewSel = null;
  }
}
