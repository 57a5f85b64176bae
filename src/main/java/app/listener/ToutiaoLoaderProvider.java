package app.listener;

import com.a3733.gamebox.bean.BeanToutiao;

import lib.android.kit.widget.banner.BannerHolder;
import lib.android.kit.widget.banner.BannerHolderCreator;

public class ToutiaoLoaderProvider implements BannerHolderCreator<BeanToutiao> {
    private final BannerDataCallback parent;

    public ToutiaoLoaderProvider(BannerDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public BannerHolder createLoader() {
        // Each call builds a new ToutiaoHolder tied to the fragment, because it is an inner class
        // of that fragment.
        return parent.fragment.new ToutiaoHolder(null);
    }
}
