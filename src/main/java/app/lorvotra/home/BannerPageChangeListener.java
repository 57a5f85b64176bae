/*
 * Keeps the home page background in step with the banner carousel by passing the newly selected
 * banner to the fragment's setBannerBackground. The scroll callbacks do nothing.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class BannerPageChangeListener implements OnPageChangeListener {
    public final MainHomePageFragment fragment;
    public final List banners;

    public BannerPageChangeListener(MainHomePageFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes banners directly, so the list must match the carousel's pages one to
        // one and hold only BannerBean items.
        JBeanIndexIndex.BannerBean bannerBean = (JBeanIndexIndex.BannerBean) banners.get(position);
        fragment.setBannerBackground(bannerBean);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
