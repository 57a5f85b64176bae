/*
 * Shows the games a user can pick for a sale and hands the tapped one back to the screen that
 * started this list. onCreate inflates a row, and ViewHoler binds its views through ButterKnife.
 * bind fills the name, count text and icon from the row's bean, then subscribes to clicks on the
 * row. A click returns the bean as an activity result under "game_bean" and closes the activity,
 * so the starting screen reads it back under that key.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.KeyboardUtils;

import java.util.concurrent.TimeUnit;

public class AccountSaleChooseGameAdapter extends HMBaseAdapter<JBeanAccountSaleChooseGameList.GameBean> {


    public AccountSaleChooseGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_account_sale_choose_game));
    }

    public class ViewHoler extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvAccountNum)
        public TextView tvAccountNum;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanAccountSaleChooseGameList.GameBean gameBean = getItem(position);
            // A null item leaves the row's views as they were last bound.
            if (gameBean == null) return;

            tvGameName.setText(gameBean.getGameName());
            tvAccountNum.setText(String.format("有%d个小号", gameBean.getXhCount()));
            ImageLoader.display(activity, gameBean.getGameIcon(), ivGameIcon);

            // throttleFirst passes the first click and drops any others in the next 500 ms, so a
            // quick double tap sends one result.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        Intent intent = new Intent();
                        intent.putExtra("game_bean", gameBean);
                        activity.setResult(Activity.RESULT_OK, intent);
                        KeyboardUtils.hideKeyboard(activity, itemView);
                        activity.finish();
                    });
        }
    }

}
