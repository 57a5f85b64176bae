/*
 * Looks up CountryCodeActivity's country label and LetterSideBar by required ID, failing at bind
 * time if either is missing or has the wrong type, and sets both to null on unbind. The activity's
 * recycler view and refresh layout are not bound here.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.LetterSideBar;
import com.wxyx.gamebox.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  public CountryCodeActivity target;

  public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
    this.target = target;

    target.tvShowCountry = Utils
        .findRequiredViewAsType(source, R.id.tvShowCountry, "field 'tvShowCountry'", TextView.class);
    target.letterSideBar = Utils
        .findRequiredViewAsType(source, R.id.letterSideBar, "field 'letterSideBar'", LetterSideBar.class);
  }

  @Override
  public void unbind() {
    CountryCodeActivity target = this.target;
    // Throws if called twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowCountry = null;
    target.letterSideBar = null;
  }
}
