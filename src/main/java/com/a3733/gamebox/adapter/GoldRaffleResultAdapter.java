/*
 * Lists BeanGoldRaffle.ListBean prizes, each shown as an image and a name, with no click handling.
 * onCreate inflates item_gold_raffle_result into a GoldRaffleHolder, whose constructor binds the
 * two views. bind(position) reads the item at that position, loads its icon URL into the image
 * view through ImageLoader and sets the prize name as the text.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

public class GoldRaffleResultAdapter extends HMBaseAdapter<BeanGoldRaffle.ListBean> {

    public GoldRaffleResultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Each viewType gets the same result layout.
        return new GoldRaffleHolder(inflateView(parent, R.layout.item_gold_raffle_result));
    }

    public class GoldRaffleHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGoldResultImage)
        public ImageView ivGoldResultImage;
        @BindView(R.id.tvGoldResultText)
        public TextView tvGoldResultText;

        public GoldRaffleHolder(View itemView) {
            super(itemView);
            // The two view fields are set here, before bind can use them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGoldRaffle.ListBean listBean = getItem(position);
            // A null item leaves the row showing whatever it displayed before.
            if (listBean == null)
                return;

            String goodsIconUrl = listBean.getGoodsIconUrl(); // 图标
            String goodsName = listBean.getGoodsName(); // 奖品名称

            // Loading is handed to ImageLoader with the activity as context.
            ImageLoader.display(activity, goodsIconUrl, ivGoldResultImage);
            tvGoldResultText.setText(goodsName);
        }
    }
}
