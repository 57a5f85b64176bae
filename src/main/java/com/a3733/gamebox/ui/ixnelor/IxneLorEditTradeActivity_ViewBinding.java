/*
 * Wires the edit-trade screen's views into public fields of IxneLorEditTradeActivity. Each view is
 * looked up by id in the given source view, and a missing id or a view of the wrong type throws.
 * Clicks on btnBuy go to the activity's onClick through a debouncing listener. The constructor has
 * to finish before the activity reads these fields. unbind() later nulls the fields and detaches
 * the click listener, using the target and btnBuyView stored at construction.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

/**
 * Binds the views of IxneLorEditTradeActivity and its btnBuy click handler. unbind() undoes this
 * exactly once and throws if called a second time.
 */
public class IxneLorEditTradeActivity_ViewBinding implements Unbinder
{
    /**
     * Held so unbind() can reach the activity. It is nulled on the first unbind, and that null is
     * how a second call is detected.
     */
    public IxneLorEditTradeActivity target;

    /**
     * Kept only so unbind() can detach the click listener, because the btnBuy Button itself is
     * never stored on the activity.
     */
    public View btnBuyView;

    /**
     * source is the root searched by id. Each required lookup throws as soon as an id is absent,
     * so a layout that lacks one of these views fails here, naming the field, rather than later
     * with a null field.
     */
    public IxneLorEditTradeActivity_ViewBinding(final IxneLorEditTradeActivity target, View source) {
        this.target = target;

        target.tvChooseIxneLor = Utils.findRequiredViewAsType(source, R.id.tvChooseIxneLor, "field 'tvChooseIxneLor'", TextView.class);
        // Looked up only to require that rlChooseIxneLor exists in the layout; the view is not
        // kept. The same holds for the other local views below.
        View rlChooseIxneLor = Utils.findRequiredView(source, R.id.rlChooseIxneLor, "field 'rlChooseIxneLor'");
        target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
        target.rlChooseGame = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame'");
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
        target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
        target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
        View rlChooseGameArea = Utils.findRequiredView(source, R.id.rlChooseGameArea, "field 'rlChooseGameArea'");
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
        View rlPrice = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice'");
        target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
        View rlGameTitle = Utils.findRequiredView(source, R.id.rlGameTitle, "field 'rlGameTitle'");
        target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
        View llGameDetail = Utils.findRequiredView(source, R.id.llGameDetail, "field 'llGameDetail'");
        target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
        target.etDesignatedUser = Utils.findRequiredViewAsType(source , R.id.etDesignatedUser , "field 'etDesignatedUser'", EditText.class);
        View llGamePassWord = Utils.findRequiredView(source, R.id.llGamePassWord, "field 'llGamePassWord'");
        TextView tvGameScreen = Utils.findRequiredViewAsType(source, R.id.tvGameScreen, "field 'tvGameScreen'", TextView.class);
        TextView tvGameScreenTips = Utils.findRequiredViewAsType(source, R.id.tvGameScreenTips, "field 'tvGameScreenTips'", TextView.class);
        // One lookup serves both the field and the click method. The description string names
        // both, so a missing-view error also points at the onClick binding.
        View view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
        // castView checks that the view really is a Button. The returned reference is not kept, so
        // this only guards the layout.
        Button btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
        btnBuyView = view;
        // The debouncing listener drops a click that follows another one too quickly, so a rapid
        // double tap on btnBuy reaches the activity's onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source , R.id.rvVideo , "field 'rvVideo'" , RecyclerView.class);
        target.rlChooseRolePlatform = Utils.findRequiredViewAsType(source , R.id.rlChooseRolePlatform , "field 'rlChooseRolePlatform'" , RelativeLayout.class);
        target.tvChooseRolePlatform = Utils.findRequiredViewAsType(source , R.id.tvChooseRolePlatform , "field 'tvChooseRolePlatform'" , TextView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local before it is cleared, so the statements below still reach
        // the activity while this.target already marks the binding as cleared.
        IxneLorEditTradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChooseIxneLor = null;
        target.tvChooseGame = null;
        target.rlChooseGame = null;
        target.tvPaySum = null;
        target.etChooseGameArea = null;
        target.etRoleName = null;
        target.etPrice = null;
        target.tvPriceTips = null;
        target.etGameTitle = null;
        target.etGameDetail = null;
        target.etGamePassWord = null;
        target.etDesignatedUser = null;
        target.rvImages = null;
        target.rvVideo = null;
        target.rlChooseRolePlatform = null;
        target.tvChooseRolePlatform = null;

        // Removing the listener releases the anonymous class's reference to the activity, which
        // the button would otherwise keep.
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
    }
}
