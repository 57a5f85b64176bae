/*
 * Shows an icon telling whether a game supports account resale. A status of 1 leaves the icon
 * unselected, 0 selects it, and any other value hides the view. Tapping the icon opens a
 * one-button dialog that explains the current status.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameStatusTradeView extends LinearLayout {

    public ImageView ivStatusTrade;

    public GameStatusTradeView(Context context) {
        super(context);
        initView();
    }

    public GameStatusTradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameStatusTradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = inflate(getContext(), R.layout.game_status_trade_view, this);
        ivStatusTrade = view.findViewById(R.id.imageView);
    }

    /**
     * Statuses other than 0 and 1 hide the view, yet the click stream is still bound; its handler
     * then matches no branch and shows nothing.
     */
    public void setIvStatusTrade(final Activity activity, final int status) {
        if (status == 1) {
            ivStatusTrade.setSelected(false);
        } else if (status == 0) {
            ivStatusTrade.setSelected(true);
        } else {
            setVisibility(View.GONE);
        }

        // Taps are throttled to one per second. The status and activity are captured from this
        // call.
        RxView.clicks(ivStatusTrade)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (status == 1) {
                            showDialog(activity, "该游戏暂不支持小号出售服务");
                        } else if (status == 0) {
                            showDialog(activity, "该游戏支持小号出售服务");
                        }
                    }
                });
    }

    /**
     * Builds a Common3Dialog with the message and a single "知道了" button that has no listener.
     */
    private void showDialog(Activity activity, String msg) {
        Common3Dialog dialog = new Common3Dialog(activity);
        dialog.setMsg(msg);
        dialog.setPositiveBtn("知道了", null);
        dialog.show();
    }
}
