/*
 * Lists BeanGame items as gift entries showing icon, title and card content, and tapping one opens
 * its gift through AppUtils.openGameGift. onCreate inflates item_gift_center into a ViewHolder,
 * and bind(position) fills the three views and attaches a throttled click handler. After opening
 * the gift, the handler hides the soft keyboard, and it makes sure some view has focus so there is
 * a window token to pass to InputMethodManager.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.AppUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GiftCenterAdapter extends HMBaseAdapter<BeanGame> {

    public GiftCenterAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The same layout is used for every viewType.
        return new ViewHolder(inflateView(parent, R.layout.item_gift_center));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The item must be non-null, because its getters are called directly.
            final BeanGame game = getItem(position);
            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());
            tvContent.setText(game.getCardContent());

            // Taps within 500 ms of an accepted one are dropped, so the gift is opened once per
            // burst.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The gift is opened first, and the keyboard is hidden afterwards in
                            // the same tap.
                            AppUtils.openGameGift(activity, game);
                            // Hide the soft keyboard, focusing a hidden placeholder view if nothing has focus
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    View view = window.getCurrentFocus();
                                    // With nothing focused there is no view to take a window token
                                    // from, so one is found or created and given focus.
                                    if (view == null) {
                                        final View decor = window.getDecorView();
                                        // Looking up the tag first means the hidden EditText is
                                        // added only once per decor view and is reused on later
                                        // taps.
                                        view = decor.findViewWithTag("keyboardTagView");
                                        if (view == null) {
                                            view = new EditText(window.getContext());
                                            view.setTag("keyboardTagView");
                                            ((ViewGroup) decor).addView(view, 0, 0);
                                        }
                                        view.requestFocus();
                                    }
                                    // The service comes from the application context returned by
                                    // Utils.getApp(), not from activity.
                                    InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm != null) {
                                        // Flags 0 asks for the keyboard to be hidden with no extra
                                        // conditions.
                                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
