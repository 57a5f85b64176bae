/*
 * Shows a tips dialog for the gold turntable that closes only through its confirm button and
 * records whether the tips should appear again. On confirm, it saves the inverse of the
 * do-not-show checkbox to the settings preferences and dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;
import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GoldTurnTableTipsDialog extends Dialog {

    @BindView(R.id.cbNoTips)
    public CheckBox cbNoTips;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public GoldTurnTableTipsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_game_gold_turn_table_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Back press and outside taps are both disabled, so the confirm handler is the one path
        // that closes the dialog and saves the choice.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SettingsStore settings = SettingsStore.INSTANCE;
                        // Checked means do not show again. A checked box stores false under
                        // game_gold_turn_table_show_tips, and an unchecked box stores true.
                        boolean showTips = !cbNoTips.isChecked();
                        TextBuilder.putBoolean(settings.prefs, "game_gold_turn_table_show_tips", showTips);
                        dismiss();
                    }
                });

    }

}
