/*
 * Shows BeanGame items as rows with coupon totals and amounts, and tapping a row opens
 * GameTransFormExChangeActivity for that game. onCreate inflates one layout and wraps it in
 * GameTransformHolder, whose constructor binds the annotated view fields. bind(position) then
 * reads the item at that position and fills the coupon texts itself. It hands title, brief
 * content, tags and other info to AppUtils.bindGameItem and loads the icon through ImageLoader.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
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
import com.a3733.gamebox.ui.dalromex.tab.GameTransFormExChangeActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/***
 *
 * 游戏转游适配器
 *
 */
public class GameTransformAdapter extends HMBaseAdapter<BeanGame> {

    public GameTransformAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses the same layout.
        return new GameTransformHolder(inflateView(parent, R.layout.item_trans_form_game_into_new));
    }

    /***
     * 创建一个自定义的ViewHolder 并继承 HMBaseViewHolder
     *
     */
    public class GameTransformHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCouponMoney)
        public TextView tvCouponMoney;
        @BindView(R.id.tvCouponTotal)
        public TextView tvCouponTotal;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        public TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        public LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        public TextView tvOtherInfo;

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;

        public GameTransformHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below. It must run here, before any bind call touches
            // them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            // A null item returns at once, so the row's views keep whatever they last showed and
            // no click handler is attached.
            BeanGame game = getItem(position);

            if (game == null)
                return;

            int couponTotal = game.getCouponTotal();
            String couponMoney = game.getCouponMoney();

            // For example, couponTotal 3 gives 共3张券.
            tvCouponTotal.setText("共" + couponTotal + "张券");
            // String.valueOf turns a null couponMoney into the text "null" instead of throwing.
            tvCouponMoney.setText(String.valueOf(couponMoney));

            // The icon slot is passed null here because the icon is loaded on the next line
            // instead, with 12.0F rounded corners and shape_place_holder as the placeholder.
            AppUtils.bindGameItem(activity, game, null, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, null, null, null);
            ImageLoader.displayRoundedDefault(activity, game.getTitlepic(), ivGameIcon, 12.0F, R.drawable.shape_place_holder);

            // throttleFirst passes only the first click in each 1000 ms window, so a quick double
            // tap starts the exchange screen once.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameTransFormExChangeActivity.start(activity, game);
                        }
                    });

        }
    }

}
