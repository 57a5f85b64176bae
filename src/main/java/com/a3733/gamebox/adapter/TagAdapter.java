/*
 * Lists a game's tags as rounded grey labels. Each label shows the tag name at the text size given
 * to the constructor, on a light or dark background chosen by darkGrey when the row is bound.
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

import com.a3733.gamebox.bean.BeanGame;
import com.wxyx.gamebox.R;

public class TagAdapter extends HMBaseAdapter<BeanGame.AppTagBean> {
    /**
     * Passed to TextView.setTextSize(float), so Android reads it as sp.
     */
    public int textSize;
    public boolean darkGrey = false;

    public TagAdapter(Activity activity, int textSize) {
        super(activity);
        this.enableFooter = false;
        this.textSize = textSize;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TagHolder(inflateView(parent, R.layout.item_tag));
    }

    public class TagHolder extends HMBaseViewHolder {
        @BindView(R.id.ivTag)
        public ImageView ivTag;
        @BindView(R.id.tvTag)
        public TextView tvTag;

        public TagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame.AppTagBean item = getItem(position);
            // A null item is skipped, leaving whatever a recycled view last showed.
            if (item == null) return;

            tvTag.setText(item.getName());
            // Set on every bind, so a reused view always shows this adapter's size and the current
            // background choice.
            tvTag.setTextSize(textSize);
            if (darkGrey) {
                tvTag.setBackgroundResource(R.drawable.shape_gray_dark_radius5);
            } else {
                tvTag.setBackgroundResource(R.drawable.shape_gray_radius5);
            }
        }
    }

    /**
     * Affects only rows bound afterward, since no refresh is triggered.
     */
    public void setDarkGrey(boolean darkGrey) {
        this.darkGrey = darkGrey;
    }
}
