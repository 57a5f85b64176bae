/*
 * Fills the horizontal strip of topic images shown inside a recommendation row. Each image is
 * sized from the screen array and from the scale taken from the first item added. Spacer views pad
 * only the ends of the strip, and a tap opens the topic's game screen and logs an analytics event.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import common.ui.ViewUtils;
import app.session.AnalyticsManager;

import java.util.List;

public class TuijianZhuantiAdapter extends HMBaseAdapter<BeanZhuanti.InfoBean> {

    public double scale = 2.25;
    public int[] widths;

    public TuijianZhuantiAdapter(Activity activity) {
        super(activity);
        widths = ViewUtils.getScreenSize(this.activity);
        // With the footer disabled, the strip holds topic cards only.
        enableFooter = false;
    }

    @Override
    public void addItems(List<BeanZhuanti.InfoBean> items, boolean isReset) {
        super.addItems(items, isReset);
        if (items != null && !items.isEmpty()) {
            // The first item of a non-empty batch sets scale, and only holders created after that
            // pick it up.
            scale = items.get(0).getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_screenshots));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.paddingLeft)
        public View paddingLeft;
        @BindView(R.id.paddingRight)
        public View paddingRight;
        @BindView(R.id.imageView)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each card takes two thirds of widths[0] and keeps the scale ratio. For example, 1080
            // gives a width of 720 and, with scale 2.25, a height of 320.
            int curWidth = (int) (widths[0] / 1.5f);
            double height = ((double) curWidth) / scale;
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = curWidth;
            lp.height = (int) height;
            imageView.setLayoutParams(lp);
        }

        @Override
        public void bind(int position) {
            final BeanZhuanti.InfoBean item = getItem(position);
            // The left spacer appears only before the first card and the right one only where
            // isFooterPosition is true, so inner cards show neither.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            paddingRight.setVisibility(isFooterPosition(position) ? View.VISIBLE : View.GONE);
            ImageLoader.display(activity, item.getTitlepic(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isClickTooFast drops rapid repeat taps before the screen starts or the event
                    // is logged.
                    if (isClickTooFast()) {
                        return;
                    }
                    TabZhuantiGameActivity.SharedElement element = new TabZhuantiGameActivity.SharedElement(item.getTitlepic());
                    TabZhuantiGameActivity.start(activity, item, imageView, element);
                    AnalyticsManager.instance.onEvent(activity, "click_zhuanti");
                }
            });
        }
    }
}
