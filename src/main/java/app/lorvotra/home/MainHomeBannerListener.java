package app.lorvotra.home;

import androidx.palette.graphics.Palette;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

/**
 * Takes the banner image's main colour from the palette and hands it to the home page as a
 * top-to-bottom gradient background.
 */
public class MainHomeBannerListener implements Palette.PaletteAsyncListener {
    public final MainHomePageFragment fragment;
    public final JBeanIndexIndex.BannerBean bannerBean;

    public MainHomeBannerListener(MainHomePageFragment fragment, JBeanIndexIndex.BannerBean bannerBean) {
        this.fragment = fragment;
        this.bannerBean = bannerBean;
    }

    @Override
    public void onGenerated(Palette palette) {
        if (palette == null) {
            return;
        }
        int mainColor = palette.getVibrantColor(palette.getDominantColor(0));
        fragment.applyGradientBackground(bannerBean, new int[]{mainColor, 0});
    }
}
