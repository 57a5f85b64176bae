/*
 * Links a CategoryPanel to the views inside its inflated layout and undoes that link. The
 * constructor looks up each required view by id, casts it to the field's type, and stores it on
 * the panel. It also gives the summary bar and tvSize click listeners that forward to
 * CategoryPanel.onClick. unbind clears those fields and listeners and may be called only once per
 * binding.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CategoryPanel_ViewBinding implements Unbinder {
  public CategoryPanel target;

  /**
   * Kept so unbind can remove the listener from the same view after the panel's fields have been
   * nulled.
   */
  public View viewLayoutFilterResult;

  public View viewTvSize;

  public CategoryPanel_ViewBinding(final CategoryPanel target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout missing any of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutFilterResult, "field 'layoutFilterResult' and method 'onClick'");
    target.layoutFilterResult = Utils.castView(view, R.id.layoutFilterResult, "field 'layoutFilterResult'", RelativeLayout.class);
    viewLayoutFilterResult = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cateClass = Utils.findRequiredViewAsType(source, R.id.cateClass, "field 'cateClass'", CategoryLayout.class);
    target.cateType = Utils.findRequiredViewAsType(source, R.id.cateType, "field 'cateType'", CategoryLayout.class);
    target.cateTheme = Utils.findRequiredViewAsType(source, R.id.cateTheme, "field 'cateTheme'", CategoryLayout.class);
    target.cateSize = Utils.findRequiredViewAsType(source, R.id.cateSize, "field 'cateSize'", CategoryLayout.class);
    target.cateOrder = Utils.findRequiredViewAsType(source, R.id.cateOrder, "field 'cateOrder'", CategoryLayout.class);
    target.layoutCate = Utils.findRequiredViewAsType(source, R.id.layoutCate, "field 'layoutCate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSize, "field 'tvSize' and method 'onClick'");
    target.tvSize = Utils.castView(view, R.id.tvSize, "field 'tvSize'", TextView.class);
    viewTvSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryPanel target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutFilterResult = null;
    target.cateClass = null;
    target.cateType = null;
    target.cateTheme = null;
    target.cateSize = null;
    target.cateOrder = null;
    target.layoutCate = null;
    target.tvSize = null;

    // Clearing the listeners means the views no longer hold a reference back to the panel.
    viewLayoutFilterResult.setOnClickListener(null);
    viewLayoutFilterResult = null;
    viewTvSize.setOnClickListener(null);
    viewTvSize = null;
  }
}
