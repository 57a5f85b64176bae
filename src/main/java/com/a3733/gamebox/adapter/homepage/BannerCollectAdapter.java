/*
 * Supplies pages to a banner carousel of collections. Each page inflates banner_collect and sizes
 * its image to the screen width less 30dp, with the height at imageRatio of that width. It then
 * loads a rounded image, shows the title and opens the collection screen on click. The context is
 * cast to Activity, so it must be one.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.youth.banner.adapter.BannerAdapter;

import common.ui.ViewUtils;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerCollectAdapter extends BannerAdapter<BeanHomeCollect, BannerCollectAdapter.BannerViewHolder> {

    public Context context;
    /**
     * Height-to-width ratio for the banner image.
     */
    public float imageRatio = 0.5635f;

    public BannerCollectAdapter( Context context, List<BeanHomeCollect> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_collect,parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BeanHomeCollect item, int position, int size) {

        LinearLayout llCollectLayout = holder.llCollectLayout;

        // A null item hides the whole page layout instead of showing stale content.
        if(item != null){

            llCollectLayout.setVisibility(View.VISIBLE);

            String banner = item.getBanner();

            //宽度为屏幕宽度减去两侧边距，高度根据宽高比计算
            holder.ivGameIcon.getLayoutParams().width = (context.getResources().getDisplayMetrics().widthPixels - ViewUtils.dp2px(30.0F));
            // Example: on a 1080px-wide screen at density 3, dp2px(30) is 90, so the width is 990
            // and the height is (int) (990 * 0.5635) = 557.
            holder.ivGameIcon.getLayoutParams().height = (int) (holder.ivGameIcon.getLayoutParams().width * imageRatio);
            // The layout params were changed in place, so a layout pass must be requested for the
            // new size to apply.
            holder.ivGameIcon.requestLayout();

            // Rounds the corners with radius 10 and shows shape_place_holder until the banner URL
            // loads.
            ImageLoader.displayRounded((Activity) context, banner, holder.ivGameIcon, 10.0F, R.drawable.shape_place_holder, 95);

            holder.tvGameTitle.setText(item.getTitle());

        }else {
            llCollectLayout.setVisibility(View.GONE);
        }

        // Only the first click in each one-second window opens the collection screen, passing the
        // item and its banner URL.
        RxView.clicks(holder.llCollectLayout)
                .throttleFirst(1 * 1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameCollectMainActivity.start((Activity) context, item, item.getBanner());
                    }
                });

    }

    /**
     * Finds its three views by id in the constructor, so the holder is filled as soon as it is
     * built.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivGameIcon)
        public ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        public TextView tvGameTitle;
        @BindView(R.id.llCollectLayout)
        public LinearLayout llCollectLayout;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
            tvGameTitle = itemView.findViewById(R.id.tvGameTitle);
            llCollectLayout = itemView.findViewById(R.id.llCollectLayout);

        }
    }
}
