/*
 * Shows hot news items as cards with a picture and title and no footer, and opens
 * InfoMethodDetailActivity with the whole item when a card is tapped. onCreate always returns a
 * MethodHeadHolder, whose bind fills the views from getItem.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.tab.fragment.infomation.InfoMethodDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InfoHeadAdapter extends HMBaseAdapter<BeanNewsMessageHot> {

    public InfoHeadAdapter(Activity activity) {
        super(activity);
        // Clears the HMBaseAdapter flag enableFooter in the constructor, so it is already off
        // before any row is created.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MethodHeadHolder(inflateView(parent, R.layout.item_info_method_head));
    }

    public class MethodHeadHolder extends HMBaseViewHolder {

        @BindView(R.id.ivTitlePic)
        public ImageView ivTitlePic;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public MethodHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Final so the click handler passes this exact item; a null item leaves the row as
            // last bound.
            final BeanNewsMessageHot item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();
            String titlePic = item.getTitlepic();

            // An empty title or picture URL hides that view with GONE; otherwise it is made
            // visible again for recycled rows.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(titlePic)) {
                ivTitlePic.setVisibility(View.VISIBLE);
                ImageLoader.display(activity, titlePic, ivTitlePic);
            } else {
                ivTitlePic.setVisibility(View.GONE);
            }

            // Taps are throttled to one per 500 ms, and the detail screen receives the item object
            // rather than a URL.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            InfoMethodDetailActivity.start(activity, item);
                        }
                    });
        }
    }
}
