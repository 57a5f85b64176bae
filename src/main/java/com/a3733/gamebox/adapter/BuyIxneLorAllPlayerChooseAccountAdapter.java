/*
 * Lists IxneLorAllPlayerList entries so the user can pick one, and hands the choice back to the
 * calling activity as a result. Each row shows the nickname, a status text in the colour the data
 * supplies, and the game's icon and title. A click returns the item at once when fromFanli is set.
 * Otherwise it first asks GameBoxApi.getPaySum for that account and returns both objects. The
 * caller reads them under ALL_PLAYER_ACCOUNT_BEAN and ALL_PLAYER_ACCOUNT_PAY_SUM with result code
 * 3. fromFanli is read at bind time for the label and at click time for the action.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.image.ImageLoader;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyIxneLorAllPlayerChooseAccountAdapter extends HMBaseAdapter<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> {

    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";
    /**
     * This is passed to setResult in place of RESULT_OK, so the caller has to match the value 3.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;

    /**
     * This field is public and is also set by setIsFromFanli. Changing it after rows are bound
     * does not relabel them until they are bound again.
     */
    public boolean fromFanli;

    public BuyIxneLorAllPlayerChooseAccountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    public class ViewHoler extends HMBaseViewHolder {

        @BindView(R.id.tvIxneLor)
        public TextView tvIxneLor;

        @BindView(R.id.tvIxneLorStatus)
        public TextView tvIxneLorStatus;

        @BindView(R.id.ivImgPic)
        public ImageView ivImgPic;

        @BindView(R.id.tvGameTitle)
        public TextView tvGameTitle;

        private ColorStateList defaultStatusColors;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout's text colours are captured once, so a reused row whose new status has no
            // colour can return to them instead of keeping an earlier item's colour.
            defaultStatusColors = tvIxneLorStatus.getTextColors();
        }

        @Override
        public void bind(int position) {
            // Everything below, including the click handler, is skipped when there is no item at
            // this position.
            JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item = getItem(position);
            if (item != null) {
                String gameName = item.getGameName();
                String gameIcon = item.getGameIcon();
                String nickname = item.getNickname();

                BeanStatus statusInfo = item.getStatusInfo();
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String statusText = statusInfo.getStr();

                    // Color.parseColor accepts only "#RRGGBB", "#AARRGGBB" or a named colour, and
                    // throws on anything else. An empty colour restores the view's original
                    // colour.
                    if (!TextUtils.isEmpty(color)) {
                        tvIxneLorStatus.setTextColor(Color.parseColor(color));
                    } else {
                        tvIxneLorStatus.setTextColor(defaultStatusColors);
                    }
                    tvIxneLorStatus.setText(statusText);
                } else {
                    // Without status info only the text is cleared, and the colour stays as the
                    // last bound item left it.
                    tvIxneLorStatus.setText("");
                }
                // With fromFanli the bare nickname is shown; otherwise a label prefix comes before
                // it.
                if (fromFanli) {
                    tvIxneLor.setText(nickname);
                } else {
                    tvIxneLor.setText("小号: " + nickname);
                }

                if (!TextUtils.isEmpty(gameIcon)) {
                    ImageLoader.display(activity, gameIcon, ivImgPic);
                } else {
                    // The previous image is cleared first, so a reused row never keeps an earlier
                    // item's icon when no installed-app icon is found.
                    ivImgPic.setImageDrawable(null);
                    String pkgName = item.getPkgName();
                    if (!TextUtils.isEmpty(pkgName)) {
                        PackageManager packageManager = activity.getPackageManager();
                        try {
                            // This throws NameNotFoundException when the package is not installed.
                            // The exception is caught, and ivImgPic stays empty.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
                            ivImgPic.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                tvGameTitle.setText(gameName);

                // Clicks are throttled to one per 500 ms, which also stops a double tap from
                // sending two pay-sum requests.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                int id = item.getId();
                                if (fromFanli) {
                                    Intent intent = new Intent();
                                    // The item is returned alone, without a pay sum, and the
                                    // picker closes; putExtra requires the item type to be
                                    // Serializable or Parcelable.
                                    intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                    activity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                    activity.finish();
                                } else {
                                    ViewUtils.showLoading(activity, "请稍等……");
                                    // The account id and the constant 1 are both sent as strings.
                                    // The loading dialog shown above is dismissed in both
                                    // callbacks.
                                    GameBoxApi.instance.getPaySum(activity, String.valueOf(id)
                                            , String.valueOf(1), new ApiCallback() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    JBeanIxneLorPaySum jBeanIxneLorPaySum = (JBeanIxneLorPaySum) o;
                                                    ViewUtils.dismissLoading();
                                                    JBeanIxneLorPaySum.PaySumBean data = jBeanIxneLorPaySum.getData();
                                                    // When the response has no data, the dialog closes
                                                    // but the picker stays open and shows no message.
                                                    if (data != null) {
                                                        Intent intent = new Intent();
                                                        intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                                        intent.putExtra(ALL_PLAYER_ACCOUNT_PAY_SUM, data);
                                                        activity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                                        activity.finish();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    // On failure the server message is shown as a toast
                                                    // and the user can pick again.
                                                    ViewUtils.dismissLoading();
                                                    ToastUtil.showToast(activity, msg);
                                                }
                                            });
                                }
                            }
                        });
            }
        }
    }

    public void setIsFromFanli(boolean isFromFanli) {
        this.fromFanli = isFromFanli;
    }
}
