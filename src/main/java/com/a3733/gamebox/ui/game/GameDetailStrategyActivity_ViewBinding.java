/*
 * Finds the six views the strategy activity uses inside its root view and assigns them to its
 * fields. unbind clears all six again, and a second call throws.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.wxyx.gamebox.R;

public class GameDetailStrategyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, so a null value marks bindings that are already released.
     */
    public GameDetailStrategyActivity target;

    public GameDetailStrategyActivity_ViewBinding(GameDetailStrategyActivity target, View source) {
        this.target = target;

        // Fields typed as plain View use findRequiredView, which throws if the id is missing but
        // needs no type check.
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        // The custom layouts are type-checked, so a view of the wrong class under this id fails
        // here with the field named in the error.
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        target.gameNewsLayout = Utils.findRequiredViewAsType(source, R.id.gameNewsLayout, "field 'gameNewsLayout'", GameNewsLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        GameDetailStrategyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so a second unbind throws instead of running
        // twice.
        this.target = null;

        target.layoutContainer = null;
        target.rootView = null;
        target.ivClose = null;
        target.vipPriceLayout = null;
        target.gameNewsLayout = null;
        target.tvEmpty = null;
    }
}
