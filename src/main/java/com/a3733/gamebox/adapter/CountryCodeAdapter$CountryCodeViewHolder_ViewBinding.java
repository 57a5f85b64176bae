/*
 * Assigns the country-code row's index letter, highlight container, country name and dial code
 * views to the holder from the inflated row, failing if any id is missing from the layout. unbind
 * releases all four references and can run only once; a second call throws IllegalStateException
 * because the target was already dropped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CountryCodeAdapter$CountryCodeViewHolder_ViewBinding implements Unbinder {
    public CountryCodeAdapter.CountryCodeViewHolder target;

    public CountryCodeAdapter$CountryCodeViewHolder_ViewBinding(CountryCodeAdapter.CountryCodeViewHolder target,
            View source) {
        this.target = target;

        // The description string names the field in the error raised when this view is missing.
        target.tvPinYin = Utils.findRequiredViewAsType(source, R.id.tvPinYin, "field 'tvPinYin'", TextView.class);
        target.rlGreenCityArea = Utils.findRequiredViewAsType(source, R.id.rlGreenCityArea, "field 'rlGreenCityArea'", RelativeLayout.class);
        target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryCodeAdapter.CountryCodeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPinYin = null;
        target.rlGreenCityArea = null;
        target.tvCountryName = null;
        target.tvCountryCode = null;
    }
}
