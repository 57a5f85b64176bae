/*
 * Shows update text in a non-cancelable dialog with cancel and confirm buttons plus a no-tips
 * checkbox, and hands the user's choice to a registered listener. Each button's clicks are
 * throttled to one per 500 ms, and the handler reports two flags and then dismisses. The first
 * flag is the inverse of the checkbox, so it is true while the box is unchecked. The second flag
 * is false for cancel and true for confirm. Back press and outside taps cannot close the dialog,
 * so the user closes it with the two buttons.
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

import app.listener.MainUpdateDialogCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCheckUpdateDialog extends Dialog {

    public UpdateChoiceListener updateListener;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;
    @BindView(R.id.tvShowGameUpdateInfo)
    public TextView tvShowGameUpdateInfo;
    @BindView(R.id.cbNoTips)
    public CheckBox cbNoTips;


    public GameCheckUpdateDialog(Context context, String update_info) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_game_check_update, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        setCancelable(false);


        tvShowGameUpdateInfo.setText(update_info);

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (null != updateListener) {
                            ((MainUpdateDialogCallback) updateListener).onUpdateChoice(!cbNoTips.isChecked(), false);
                        }
                        dismiss();
                    }
                });
        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if (null != updateListener) {
                            ((MainUpdateDialogCallback) updateListener).onUpdateChoice(!cbNoTips.isChecked(), true);
                        }

                        dismiss();
                    }
                });

    }


    public interface UpdateChoiceListener {
        void onUpdateChoice(boolean check, boolean autoUpdate);
    }

    public GameCheckUpdateDialog setUserChooseGameUpdate(UpdateChoiceListener updateListener) {
        this.updateListener = updateListener;

        return this;
    }


}
