package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import app.banner.BannerListener;

/**
 * Only holds the banner binder. No BannerListener callbacks are overridden here.
 */
public class MainHomeBannerListener implements BannerListener {
    public final MainHomePageFragment.BannerBinder binder;

    public MainHomeBannerListener(MainHomePageFragment.BannerBinder binder) { this.binder = binder; }
}
