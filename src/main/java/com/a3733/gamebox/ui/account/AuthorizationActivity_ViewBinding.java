/*
 * Connects AuthorizationActivity's annotated fields and click handlers to the views in its layout.
 * The constructor finds each required view in source and assigns the six fields. It attaches click
 * listeners that call login() for tvExchange and tvToLogin and authorization() for tvBtn. unbind()
 * undoes all of it and may be called only once.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  public AuthorizationActivity target;

  public View tvExchangeView;
  public View tvBtnView;
  public View tvToLoginView;

  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout mismatch fails as soon as the screen binds.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'login'");
    // The cast only checks that tvExchange is a TextView; the view itself is kept so unbind can
    // clear its listener.
    Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tvGame, "field 'tvGame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'authorization'");
    Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorization();
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.llNoLogin, "field 'llNoLogin'", LinearLayout.class);
    target.llAuthLogin = Utils.findRequiredViewAsType(source, R.id.llAuthLogin, "field 'llAuthLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvToLogin, "method 'login'");
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvGame = null;
    target.tvAgreement = null;
    target.llNoLogin = null;
    target.llAuthLogin = null;

    // Listeners are removed so the views no longer reference the activity.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
