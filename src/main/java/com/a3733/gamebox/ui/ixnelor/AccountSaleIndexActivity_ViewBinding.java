/*
 * Connects AccountSaleIndexActivity's annotated fields to the views in its layout and sends clicks
 * on four views to its onClick. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. For the clickable views it also keeps the view in a field of
 * its own, so unbind can remove the listener later. unbind nulls every target field and detaches
 * the listeners; a second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class AccountSaleIndexActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public AccountSaleIndexActivity target;

    /**
     * Kept only so unbind can detach its click listener; llChooseGamePlayFrom is the one click
     * view that is also stored on the target.
     */
    public View viewChooseGamePlayFrom;
    public View viewChooseGame;
    public View viewChooseIxnelor;
    public View viewNext;

    public AccountSaleIndexActivity_ViewBinding(final AccountSaleIndexActivity target, View source) {
        this.target = target;

        View view;
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.llPlatformContainer = Utils.findRequiredViewAsType(source, R.id.llPlatformContainer, "field 'llPlatformContainer'", LinearLayout.class);
        target.tvChooseIxnelor = Utils.findRequiredViewAsType(source, R.id.tvChooseIxnelor, "field 'tvChooseIxnelor'", TextView.class);
        target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
        target.etGameArea = Utils.findRequiredViewAsType(source, R.id.etGameArea, "field 'etGameArea'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
        target.llRecharge = Utils.findRequiredViewAsType(source, R.id.llRecharge, "field 'llRecharge'", LinearLayout.class);
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
        // This view is both a target field and a click source, so it is found once and then cast,
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.llChooseGamePlayFrom, "field 'llChooseGamePlayFrom' and method 'onClick'");
        target.llChooseGamePlayFrom = Utils.castView(view, R.id.llChooseGamePlayFrom, "field 'llChooseGamePlayFrom'", LinearLayout.class);
        viewChooseGamePlayFrom = view;
        // DebouncingOnClickListener drops clicks that come too close together, and onClick also
        // runs its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
        // llChooseGame, llChooseIxnelor and btnNext are not stored on the target; the activity
        // only sees them through the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.llChooseGame, "method 'onClick'");
        viewChooseGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llChooseIxnelor, "method 'onClick'");
        viewChooseIxnelor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSaleIndexActivity target = this.target;
        // Throws if called again after the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatusBar = null;
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.llPlatformContainer = null;
        target.tvChooseIxnelor = null;
        target.etRoleName = null;
        target.etGameArea = null;
        target.etPrice = null;
        target.tvPriceTips = null;
        target.llRecharge = null;
        target.tvPaySum = null;
        target.llChooseGamePlayFrom = null;
        target.tvGamePlatform = null;

        // Listeners are removed before the view references are dropped, so a later click cannot
        // reach a screen that has been unbound.
        viewChooseGamePlayFrom.setOnClickListener(null);
        viewChooseGamePlayFrom = null;
        viewChooseGame.setOnClickListener(null);
        viewChooseGame = null;
        viewChooseIxnelor.setOnClickListener(null);
        viewChooseIxnelor = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
