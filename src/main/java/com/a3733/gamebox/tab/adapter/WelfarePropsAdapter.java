/*
 * Shows exchangeable props inside a welfare section, one row per BeanStrategyProps with its icon,
 * title and coin text. Each holder reads the style data from IndexConfigStore once when it is
 * created, and bind uses it to choose the button background. Tapping the button sends a logged-out
 * user to login. A logged-in user instead sees a prompt dialog built from fixed text and a unit
 * string resource.
 */
package com.a3733.gamebox.tab.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStrategyProps;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.StrategyCommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelfarePropsAdapter extends HMBaseAdapter<BeanStrategyProps> {
    public WelfarePropsAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_welfare_props));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.iv)
        public ImageView iv;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvGold)
        public TextView tvGold;
        @BindView(R.id.tvBtn)
        public TextView tvBtn;

        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This is read once per holder, so a later change in the store reaches only holders
            // created after it.
            styleData = IndexConfigStore.INSTANCE.styleData;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(int position) {
            BeanStrategyProps item = WelfarePropsAdapter.this.getItem(position);
            if (item == null) {
                return;
            }

            ImageLoader.display(WelfarePropsAdapter.this.activity, item.getP_icon(), iv);
            tvName.setText(item.getTitle());

            tvGold.setText(item.getCoin_title());
            // Without style data the button keeps whatever background it already has, which is the
            // layout's own or the one set in an earlier bind.
            if (styleData != null) {
                // A color value of 1 picks the blue background, and any other value picks the
                // default one.
                tvBtn.setBackgroundResource(styleData.getColor() == 1 ? R.drawable.bg_btn_get_gold_blue : R.drawable.bg_btn_get_gold);
            }

            RxView.clicks(tvBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // 登录判断
                            boolean loggedIn = AccountManager.instance.isLoggedIn();
                            if (!loggedIn) {
                                LoginActivity.startForResult(WelfarePropsAdapter.this.activity);
                            }
                            if (loggedIn) {
                                // For a logged-in user every tap ends in this dialog. It says the
                                // user's current amount of the unit resource is too low to
                                // exchange the selected item.
                                new StrategyCommonDialog(WelfarePropsAdapter.this.activity)
                                        .setTitle("提示")
                                        .setContent(new StringBuilder("您当前")
                                                .append(WelfarePropsAdapter.this.activity.getString(R.string.unit_strategy))
                                                .append("不足，无法兑换所选商品")
                                                .toString())
                                        .show();
                            }
                        }
                    });
        }
    }
}
