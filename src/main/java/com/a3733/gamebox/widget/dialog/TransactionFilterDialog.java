/*
 * Builds a filter dialog for transaction listings. It inflates the filter layout, binds its views,
 * preselects a platform radio button from the filterType argument and pins a full-width window to
 * the bottom of the screen. User input goes to helper objects, each handed this dialog so it can
 * reach the public fields: a check listener on the radio group and throttled consumers for the
 * confirm and close buttons. A further callback receives the category request that is sent to
 * GameBoxApi while the dialog is being built.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.adapter.transaction.GameTypeFilterAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.TransactionFilterApplyConsumer;
import app.dialog.listener.TransactionFilterCallback;
import app.dialog.listener.TransactionFilterCheckListener;
import app.dialog.listener.TransactionFilterDismissConsumer;
import app.net.GameBoxApi;

import java.util.concurrent.TimeUnit;

public class TransactionFilterDialog extends Dialog {

    @BindView(R.id.rvCate)
    public RecyclerView rvCate;
    @BindView(R.id.btnConfirm)
    public TextView btnConfirm;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.rbAll)
    public RadioButton rbAll;
    @BindView(R.id.rbAndroid)
    public RadioButton rbAndroid;
    @BindView(R.id.rbIOS)
    public RadioButton rbIOS;
    @BindView(R.id.rgType)
    public RadioGroup rgType;

    public Activity activity;
    public GameTypeFilterAdapter adapter;
    public FilterCallback listener;
    public int gameType;
    public int filterType;

    public interface FilterCallback {
        void onResult(String rg, String gjz, String gjzSearchUrl, boolean isJp, boolean isLh, int filterType);
    }

    /**
     * Order matters here: setContentView and ButterKnife.bind must run before the radio buttons
     * and other views are touched, because those fields stay null until the binding fills them.
     */
    public TransactionFilterDialog(Activity activity, final FilterCallback listener, int gameType, int filterType) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_transaction_filter, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.gameType = gameType;
        this.filterType = filterType;

        // Only 0, 11 and 12 preselect a button. Any other value leaves the group with nothing
        // checked, while filterType still keeps that value.
        switch (filterType) {
            case 0:
                rbAll.setChecked(true);
                break;
            case 11:
                rbAndroid.setChecked(true);
                break;
            case 12:
                rbIOS.setChecked(true);
                break;
        }

        setCanceledOnTouchOutside(true);

        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width panel anchored to the bottom edge, only as tall as its content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        rgType.setOnCheckedChangeListener(new TransactionFilterCheckListener(TransactionFilterDialog.this));

        // throttleFirst keeps only the first click in each 1000 ms window, so a quick double tap
        // is handled once.
        RxView.clicks(btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionFilterApplyConsumer(TransactionFilterDialog.this));

        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionFilterDismissConsumer(TransactionFilterDialog.this));

        // The category list is requested as soon as the dialog is constructed, before it is shown.
        // The result is delivered to a callback that holds this dialog.
        GameBoxApi.instance.getTradeCate(activity, new TransactionFilterCallback(TransactionFilterDialog.this));
    }
}
