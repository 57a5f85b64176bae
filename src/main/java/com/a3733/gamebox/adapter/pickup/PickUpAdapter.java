/*
 * Lists BeanPickUp entries, one item_pick_up row each, showing price, server area, an info line,
 * game icon and title, platform badges and a sell label. Tapping a row opens PickUpDetailActivity
 * for that entry. HMBaseAdapter supplies the items and the activity. onCreate inflates a row, and
 * the ViewHolder binds its views through ButterKnife. bind then fills them for a position.
 * infoMode is read on every bind, so changing it affects only rows bound after the change.
 */
package com.a3733.gamebox.adapter.pickup;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import app.net.AppUtils;
import app.admin.PlatformViewHelper;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickUpAdapter extends HMBaseAdapter<BeanPickUp> {

    public int infoMode; // 0 显示小号信息，1 显示成交时间

    public PickUpAdapter(Activity context, int infoMode) {
        super(context);
        this.infoMode = infoMode;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Each holder wraps a fresh item_pick_up view, and the holder binds its fields in its
        // constructor.
        return new ViewHolder(inflateView(parent, R.layout.item_pick_up));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.platformContainer)
        public LinearLayout platformContainer;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvServerArea)
        public TextView tvServerArea;
        @BindView(R.id.tvInfo)
        public TextView tvInfo;
        @BindView(R.id.tvSell)
        public TextView tvSell;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A position without an item leaves the row's views as they were.
            BeanPickUp bean = getItem(position);
            if (bean == null)
                return;

            String rmb = bean.getRmb();
            // For example, rmb "30" gives "￥30". The span covers only index 0 to 1, so the yuan
            // sign is drawn at 12dp while the digits keep the TextView's own size.
            SpannableString spanText = new SpannableString("￥" + rmb);
            spanText.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spanText);

            // The area is prefixed with the label "区服: ". A null area appends the text "null".
            tvServerArea.setText(new StringBuilder("区服: ").append(bean.getGameArea()).toString());

            CharSequence htmlText = null;
            // Mode 0 wraps the day count and pay sum in font tags colored #53BBDB, then parses the
            // string so the TextView shows them colored. Any mode other than 0 or 1 leaves tvInfo
            // untouched.
            if (infoMode == 0) {
                String tvInfoPrice = bean.getPaySum();
                htmlText = new StringBuilder("该小号已创建<font color=#53BBDB>").append(bean.getXhDays())
                        .append("</font>天，<font color=#53BBDB>").append(tvInfoPrice)
                        .append("</font>").toString();
                htmlText = Html.fromHtml(htmlText.toString());
                tvInfo.setText(htmlText);
            } else if (infoMode == 1){
                // Mode 1 shows plain text, with the update time passed to DateUtil.formatTimestamp
                // using a year-month-day hour:minute:second pattern.
                htmlText = new StringBuilder("成交时间: ")
                        .append(DateUtil.formatTimestamp(bean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"))
                        .toString();
                tvInfo.setText(htmlText);
            }



            BeanGame game = bean.getGame();
            // Only the icon and title views go to the shared game binding helper; every other view
            // argument is null.
            AppUtils.bindGameItem(activity, game,
                    ivGameIcon, tvTitle, null, null, null, null, null, null, null);

            List<BeanPlatform> platforms = bean.getPlatforms();
            // The row's container and this entry's platform list are passed to PlatformViewHelper.
            PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);

            // 交易开关(0开)
            if (game.getDisXhTrade() == 0) {
                // The sell label shows only when getDisXhTrade is 0. Any other value hides it with
                // GONE, so the label takes no space in the layout.
                tvSell.setVisibility(View.VISIBLE);
            } else {
                tvSell.setVisibility(View.GONE);
            }

            // throttleFirst lets the first tap through and drops taps for the next 500 ms, so a
            // quick double tap starts PickUpDetailActivity once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object v) throws Exception {
                            // bean is the entry captured when this subscription was created in
                            // bind.
                            PickUpDetailActivity.start(activity, bean);
                        }
                    });
        }
    }
}
