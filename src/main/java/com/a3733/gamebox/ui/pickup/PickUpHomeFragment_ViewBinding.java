/*
 * Binds the fragment's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each required id, checks its type and assigns it into target, and it wires
 * five clickable views to target.OnClick through debouncing listeners. The clickable views are
 * also kept in this object so that unbind can remove their listeners. unbind may run only once: it
 * nulls every bound field and listener, and a second call throws.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.IxneLorTradePlatformView;
import com.a3733.gamebox.widget.IxneLorTradePriceType;
import com.wxyx.gamebox.R;

public class PickUpHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    public PickUpHomeFragment target;

    /**
     * The five view fields are kept only so that unbind can detach the click listeners set in the
     * constructor.
     */
    public View rlSearchView;
    public View llPutOnView;
    public View llGamePriceView;
    public View llChooseGameGreenView;
    public View llGamePlatformView;

    public PickUpHomeFragment_ViewBinding(final PickUpHomeFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, so the layout must contain
        // every id used here.
        target.llOperation = Utils.findRequiredView(source, R.id.llOperation, "field 'llOperation'");
        View view;
        view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'OnClick'");
        target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = view;
        // The debouncing listener forwards the clicked view, so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
        target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
        // The cast result is discarded because the fragment has no llPutOn field; the call only
        // checks the view's type.
        Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
        llPutOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvGamePrice = Utils.findRequiredViewAsType(source, R.id.tvGamePrice, "field 'tvGamePrice'", TextView.class);
        target.ivGamePriceArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePriceArrowDown, "field 'ivGamePriceArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llGamePrice, "field 'llGamePrice' and method 'OnClick'");
        // As with llPutOn, this cast only checks the type, and the view is kept just for its
        // listener.
        Utils.castView(view, R.id.llGamePrice, "field 'llGamePrice'", LinearLayout.class);
        llGamePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
        // Unlike llPutOn, this chip is both stored on the fragment and clickable, because OnClick
        // and applyGame toggle its visibility.
        target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
        llChooseGameGreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", IxneLorTradeChooseType.class);
        target.flPriceType = Utils.findRequiredViewAsType(source, R.id.flPriceType, "field 'flPriceType'", IxneLorTradePriceType.class);
        view = Utils.findRequiredView(source, R.id.llGamePlatform, "field 'llGamePlatform' and method 'OnClick'");
        // Again the cast only checks the type; the platform row is kept just for its listener.
        Utils.castView(view, R.id.llGamePlatform, "field 'llGamePlatform'", LinearLayout.class);
        llGamePlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
        target.ivGamePlatformArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePlatformArrowDown, "field 'ivGamePlatformArrowDown'", ImageView.class);
        target.flGamePlatform = Utils.findRequiredViewAsType(source, R.id.flGamePlatform, "field 'flGamePlatform'", IxneLorTradePlatformView.class);
    }

    @Override
    public void unbind() {
        PickUpHomeFragment target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the fragment's references to the bound views.
        target.llOperation = null;
        target.rlSearch = null;
        target.tvPutOn = null;
        target.ivPutOnArrowDown = null;
        target.tvGamePrice = null;
        target.ivGamePriceArrowDown = null;
        target.tvChooseGameGreen = null;
        target.llChooseGameGreen = null;
        target.emptyLayout = null;
        target.flPutOnType = null;
        target.flPriceType = null;
        target.tvGamePlatform = null;
        target.ivGamePlatformArrowDown = null;
        target.flGamePlatform = null;

        // Listeners are removed through the saved views rather than the fragment fields, which
        // were nulled above.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        llPutOnView.setOnClickListener(null);
        llPutOnView = null;
        llGamePriceView.setOnClickListener(null);
        llGamePriceView = null;
        llChooseGameGreenView.setOnClickListener(null);
        llChooseGameGreenView = null;
        llGamePlatformView.setOnClickListener(null);
        llGamePlatformView = null;
    }
}
