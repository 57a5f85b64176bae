/*
 * Fills the profile page's top banner from the toutiao list the API returns. A non-empty list
 * makes the banner visible, sets its pages, indicators and auto-turning, and sizes it from the
 * first item's scale. An empty or null list hides it. A failure leaves the banner unchanged.
 */
package app.listener;

import android.view.View;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.ui.MainMySelfFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;

import java.util.List;

public class BannerDataCallback extends ApiCallback {
    public final MainMySelfFragment fragment;

    public BannerDataCallback(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanTouTiao bean = (JBeanTouTiao) data;
        ConvenientBanner<BeanToutiao> convenientBanner = fragment.convenientBanner;
        // A null banner view means there is nothing to update, so the response is dropped.
        if (convenientBanner != null) {
            List<BeanToutiao> banners = bean.getData().getList();
            if (banners != null && !banners.isEmpty()) {
                convenientBanner.setVisibility(View.VISIBLE);
                convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Keeps up to five pages off screen on each side of the current one.
                convenientBanner.setOffscreenPageLimit(5);
                // Pages are built through ToutiaoLoaderProvider and turn every 5000 ms.
                convenientBanner.setPages(new ToutiaoLoaderProvider(this), banners).startTurning(5000L);
                // Only a positive scale on the first item resizes the banner; zero or negative
                // keeps its current height.
                if (banners.get(0).getScale() > 0.0) {
                    convenientBanner.setHeight(fragment.activity, banners.get(0).getScale());
                }

                // A single banner shows no indicator and does not loop; two or more enable both.
                if (banners.size() > 1) {
                    convenientBanner.setIndicatorVisible(true);
                    convenientBanner.setCanLoop(true);
                } else {
                    convenientBanner.setIndicatorVisible(false);
                    convenientBanner.setCanLoop(false);
                }
            } else {
                convenientBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {}
}
