/*
 * Binds GameTradeMainActivity's back icon, my-trading label and help icon: the constructor looks
 * up each required view by id and type, failing if any is absent, and unbind clears all three from
 * the activity.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameTradeMainActivity_ViewBinding implements Unbinder {
    public GameTradeMainActivity target;

    public GameTradeMainActivity_ViewBinding(GameTradeMainActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvMyTrading = Utils.findRequiredViewAsType(source, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
        target.ivTradeToKnow = Utils.findRequiredViewAsType(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameTradeMainActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvMyTrading = null;
        target.ivTradeToKnow = null;
    }
}
