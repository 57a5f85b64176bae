/*
 * Connects IxnelorGiftSelectDialog's views to their fields and sends clicks on tvIxnelor, btnGet
 * and btnCancel to its onClick method. The constructor looks up each view in the source view,
 * stores it on the target where a field exists, and keeps the clickable views so unbind can detach
 * their listeners. Each click goes through ButterKnife's debouncing listener before reaching
 * onClick.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IxnelorGiftSelectDialog_ViewBinding implements Unbinder {
  public IxnelorGiftSelectDialog target;

  /**
   * The clickable views are held here only so unbind can remove their listeners. tvIxnelor, btnGet
   * and btnCancel are stored in declaration order.
   */
  public View view2131232838;

  public View view2131230902;

  public View view2131230936;

  public IxnelorGiftSelectDialog_ViewBinding(final IxnelorGiftSelectDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the layout lacks the view.
    target.tvIxnelorTag = Utils.findRequiredViewAsType(source, R.id.tvIxnelorTag, "field 'tvIxnelorTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIxnelor, "field 'tvIxnelor' and method 'onClick'");
    target.tvIxnelor = Utils.castView(view, R.id.tvIxnelor, "field 'tvIxnelor'", TextView.class);
    view2131232838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onClick'");
    target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", TextView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnCancel gets a click listener but no field, since the dialog declares none for it.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IxnelorGiftSelectDialog target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIxnelorTag = null;
    target.tvIxnelor = null;
    target.btnGet = null;

    // Listeners are removed so the views no longer hold the dialog through these callbacks.
    view2131232838.setOnClickListener(null);
    view2131232838 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
  }
}
