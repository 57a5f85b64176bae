/*
 * Lists BeanPickUp entries in item_pick_up_detail rows, showing price, server area, the account's
 * age and pay sum, game icon and title, platform badges and a sell label. Tapping a row opens
 * PickUpDetailActivity for that entry. HMBaseAdapter supplies the items and the activity. onCreate
 * inflates a row, the holder binds its views in its constructor, and bind fills them for a
 * position. The info line always uses the same colored HTML form.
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

import app.net.AppUtils;
import app.admin.PlatformViewHelper;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickUpDetailAdapter extends HMBaseAdapter<BeanPickUp> {

    public boolean detail;

    public PickUpDetailAdapter(Activity context, boolean detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Each holder wraps a fresh item_pick_up_detail view.
        return new ViewHolder(inflateView(parent, R.layout.item_pick_up_detail));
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
            // For example, rmb "30" gives "￥30". The span covers only index 0 to 1, so only the
            // yuan sign is drawn at 12dp.
            SpannableString spanText = new SpannableString("￥" + rmb);
            spanText.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spanText);

            // A null area appends the text "null" after the label.
            tvServerArea.setText(new StringBuilder("区服: ").append(bean.getGameArea()).toString());

            String tvInfoPrice = bean.getPaySum();
            // The day count and pay sum are wrapped in font tags colored #53BBDB. Html.fromHtml
            // turns the tags into colored spans, so the raw tags are never shown.
            CharSequence htmlText = new StringBuilder("该小号已创建<font color=#53BBDB>").append(bean.getXhDays())
                    .append("</font>天，<font color=#53BBDB>").append(tvInfoPrice)
                    .append("</font>").toString();
            htmlText = Html.fromHtml(htmlText.toString());
            tvInfo.setText(htmlText);

            BeanGame game = bean.getGame();
            // Only the icon and title views go to the shared game binding helper; every other view
            // argument is null.
            AppUtils.bindGameItem(activity, game,
                    ivGameIcon, tvTitle, null, null, null, null, null, null, null);

            List<BeanPlatform> platforms = bean.getPlatforms();
            PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);

            // 交易开关(0开)
            if (game.getDisXhTrade() == 0) {
                // The sell label shows only when getDisXhTrade is 0. Any other value hides it with
                // GONE.
                tvSell.setVisibility(View.VISIBLE);
            } else {
                tvSell.setVisibility(View.GONE);
            }

            // throttleFirst lets the first tap through and drops taps for the next 500 ms, so a
            // double tap opens the detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object v) throws Exception {
                            PickUpDetailActivity.start(activity, bean);
                        }
                    });
        }
    }
}
