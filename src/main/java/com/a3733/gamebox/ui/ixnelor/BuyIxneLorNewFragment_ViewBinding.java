/*
 * Looks up the fragment's views in the inflated layout, stores them in its fields, and sends
 * clicks on five header views to its OnClick through debouncing listeners. The constructor runs
 * against the inflated layout before the fragment uses its fields. unbind then clears those fields
 * and detaches the click listeners, and it can run once per binding.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.IxneLorGameType;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.IxneLorTradePlatformView;
import com.wxyx.gamebox.R;

public class BuyIxneLorNewFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second call to unbind throws.
     */
    public BuyIxneLorNewFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    public View searchGameView;
    public View putOnView;
    public View gameTypeView;
    public View gamePlatformView;
    public View chooseGameGreenView;

    public BuyIxneLorNewFragment_ViewBinding(BuyIxneLorNewFragment target, View source) {
        this.target = target;

        // findRequiredView throws with the given description when the id is missing from the
        // layout, so a layout lacking any bound view fails right away.
        View view = Utils.findRequiredView(source, R.id.tvSearchGame, "field 'tvSearchGame' and method 'OnClick'");
        target.tvSearchGame = Utils.castView(view, R.id.tvSearchGame, "field 'tvSearchGame'", TextView.class);
        searchGameView = view;
        // The debouncing listener ignores further clicks until it resets, and then calls the
        // fragment's OnClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
        target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
        // The view is cast only to check its type; the result is discarded because the fragment
        // has no field for this container.
        Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
        putOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
        target.ivGameTypeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGameTypeArrowDown, "field 'ivGameTypeArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llGameType, "field 'llGameType' and method 'OnClick'");
        // Same check as for llPutOn; only the click listener and the stored view are kept.
        Utils.castView(view, R.id.llGameType, "field 'llGameType'", LinearLayout.class);
        gameTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llGamePlatform, "field 'llGamePlatform' and method 'OnClick'");
        // Same type check; clicks here reach the platform branch of OnClick.
        Utils.castView(view, R.id.llGamePlatform, "field 'llGamePlatform'", LinearLayout.class);
        gamePlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
        target.ivGamePlatformArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePlatformArrowDown, "field 'ivGamePlatformArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
        // This container is both stored in the fragment and clickable, since OnClick hides it when
        // the chosen game is cleared.
        target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
        chooseGameGreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", IxneLorTradeChooseType.class);
        target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", IxneLorGameType.class);
        target.flGamePlatform = Utils.findRequiredViewAsType(source, R.id.flGamePlatform, "field 'flGamePlatform'", IxneLorTradePlatformView.class);
        target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the views are released.
        BuyIxneLorNewFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before any other step, so a repeated unbind fails at the check above.
        this.target = null;

        target.tvSearchGame = null;
        target.tvPutOn = null;
        target.ivPutOnArrowDown = null;
        target.tvGameType = null;
        target.ivGameTypeArrowDown = null;
        target.tvChooseGameGreen = null;
        target.tvGamePlatform = null;
        target.ivGamePlatformArrowDown = null;
        target.llChooseGameGreen = null;
        target.emptyLayout = null;
        target.flPutOnType = null;
        target.flGameType = null;
        target.flGamePlatform = null;
        target.ivTradeChangeView = null;

        // Detaching the listeners stops the views from holding a path back to the fragment through
        // the listener objects.
        searchGameView.setOnClickListener(null);
        searchGameView = null;
        putOnView.setOnClickListener(null);
        putOnView = null;
        gameTypeView.setOnClickListener(null);
        gameTypeView = null;
        gamePlatformView.setOnClickListener(null);
        gamePlatformView = null;
        chooseGameGreenView.setOnClickListener(null);
        chooseGameGreenView = null;
    }
}
