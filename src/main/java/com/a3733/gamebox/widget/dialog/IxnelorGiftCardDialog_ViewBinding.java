/*
 * ButterKnife.bind finds this class by name and calls its constructor with the dialog window's
 * view. The three clickable views are kept in fields so that unbind can detach their listeners
 * before dropping them.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds the two text views and routes clicks on tvIxnelor, btnCancel and btnGet to the dialog's
 * onClick.
 */
public class IxnelorGiftCardDialog_ViewBinding implements Unbinder {
  public IxnelorGiftCardDialog target;

  public View tvIxnelorView;
  public View cancelView;
  public View getView;

  public IxnelorGiftCardDialog_ViewBinding(IxnelorGiftCardDialog target, View source) {
    this.target = target;

    target.tvIxnelorTag = Utils.findRequiredViewAsType(source, R.id.tvIxnelorTag, "field 'tvIxnelorTag'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.tvIxnelor, "field 'tvIxnelor' and method 'onClick'");
    // castView throws if the view it finds is not a TextView.
    target.tvIxnelor = Utils.castView(view, R.id.tvIxnelor, "field 'tvIxnelor'", TextView.class);
    tvIxnelorView = view;
    // DebouncingOnClickListener drops a click that arrives after another bound click but before
    // re-enabling has been posted back on the main thread. So two near-simultaneous taps on these
    // views reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGet, "method 'onClick'");
    getView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IxnelorGiftCardDialog target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIxnelorTag = null;
    target.tvIxnelor = null;

    tvIxnelorView.setOnClickListener(null);
    tvIxnelorView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    getView.setOnClickListener(null);
    getView = null;
  }
}
