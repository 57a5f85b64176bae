/*
 * Adapter that shows BeanZhuanti entries as cards with a title, a description and a banner whose
 * height follows a ratio. The ratio in scale defaults to 2.35 and is replaced from the first item
 * each time items are added. Each holder applies the ratio only once, at creation, so holders made
 * before a later change keep the old height. A click opens TabZhuantiGameActivity with the banner
 * as a shared element and logs an analytics event.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.wxyx.gamebox.R;

import app.session.AnalyticsManager;

import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiAdapter extends HMBaseAdapter<BeanZhuanti> {

    /**
     * Banner ratio: the height is screenSize[0] divided by this value.
     */
    public double scale = 2.35;
    public final int[] screenSize = ViewUtils.getScreenSize(activity);

    public ZhuantiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public List<Animator> getAnimators(View view, int position) {
        // Positions 0 to 3 get no entry animation. From position 4 on, each row fades in from
        // alpha 0 and slides up from its measured height to its resting place.
        if (position < 4) {
            return null;
        }

        List<Animator> animators = new ArrayList<>();
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        ObjectAnimator animatorTranslation = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0);
        animators.add(animatorAlpha);
        animators.add(animatorTranslation);
        return animators;
    }

    @Override
    public void addItems(List<BeanZhuanti> items, boolean checkDataExist) {
        super.addItems(items, checkDataExist);

        // Only the first item decides the ratio, and it is read again after every append. An empty
        // list or a first item without info keeps the current value.
        BeanZhuanti bean = getItem(0);
        if (bean != null) {
            if (bean.getInfo() != null) {
                scale = bean.getInfo().getScale();
            }
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_zhuanti));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvInfoTitle)
        public TextView tvInfoTitle;
        @BindView(R.id.ivInfoIcon)
        public ImageView ivInfoIcon;
        @BindView(R.id.tvDescribe)
        public TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With screenSize[0] of 1080 and scale 2.35, the height is (int) 459.57, which is 459.
            ViewUtils.setHeight(ivInfoIcon, (int) (screenSize[0]/ scale));
        }

        @Override
        public void bind(int position) {
            BeanZhuanti bean = getItem(position);
            tvInfoTitle.setText(bean.getInfo().getTitle());
            tvDescribe.setText(bean.getInfo().getSubjectDesc());
            ImageLoader.display(activity, bean.getInfo().getTitlepic(), ivInfoIcon);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClickTooFast()) {
                        return;
                    }

                    // The banner view and its title picture are passed on, so the next screen can
                    // animate the same image into place.
                    TabZhuantiGameActivity.SharedElement sharedElement = new TabZhuantiGameActivity.SharedElement(bean.getInfo().getTitlepic());
                    TabZhuantiGameActivity.start(activity, bean.getInfo(), ivInfoIcon, sharedElement);
                    AnalyticsManager.instance.onEvent(activity, "click_zhuanti");
                }
            };
            itemView.setOnClickListener(listener);
        }
    }
}
