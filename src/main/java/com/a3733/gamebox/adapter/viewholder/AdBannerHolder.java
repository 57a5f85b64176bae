/*
 * Shows an auto-turning ad banner as one row of a BeanCommon list. The constructor inflates the
 * row, binds the banner view, and registers for shown/hidden callbacks when the adapter is a
 * CommonAdapter. It forwards those callbacks to the banner so page turning can follow the row's
 * visibility. The banner is configured once, on the first bind, from that row item's ad list.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.wxyx.gamebox.R;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

import java.util.List;

public class AdBannerHolder extends HMBaseViewHolder implements CommonAdapter.OnShownChangedListener {

    @BindView(R.id.convenientBanner)
    public ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;
    /**
     * Becomes true after the first bind. Later binds, even at another position or after new data,
     * skip banner setup entirely.
     */
    public boolean bannerLoaded;

    public AdBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_ad_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        if (adapter instanceof CommonAdapter) {
            ((CommonAdapter) adapter).addCommonAdapterCallback(this);
        }
    }

    @Override
    public void bind(int position) {
        if (!bannerLoaded) {
            // This list must hold at least one entry, because the height below is read from
            // banners.get(0).
            List<JBeanIndexIndex.BannerBean> banners = adapter.getItem(position).getAdBannerList();
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                    R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // Height comes from the first banner's scale, and pages advance automatically every
            // 5000 ms, that is every five seconds.
            convenientBanner.setHeight(activity, banners.get(0).getScale())
                    .setPages(new BannerHolderCreator<JBeanIndexIndex.BannerBean>() {
                        @Override
                        public BannerHolder createHolder() {
                            return new TabJingxuanFragment.BannerHolder();
                        }
                    }, banners).startTurning(5000);
            bannerLoaded = true;
        }
        // Runs on every bind, including those that skip setup, so the row view always carries this
        // tag.
        itemView.setTag("Ad");
    }

    @Override
    public void onShownChanged(boolean lastShown, boolean nowShown) {
        // The binding's unbind sets this field to null, so visibility callbacks arriving after
        // that are ignored.
        if (convenientBanner != null) {
            convenientBanner.onShownChanged(nowShown);
        }
    }
}
