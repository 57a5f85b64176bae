/*
 * Supplies banner holders for BeanToutiao items. Each call creates a new TouTiaoBannerHolder bound
 * to the fragment held by the BannerDataCallback parent.
 */
package app.listener;

import com.a3733.gamebox.bean.BeanToutiao;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

public class ToutiaoLoaderProvider implements BannerHolderCreator<BeanToutiao> {
    private final BannerDataCallback parent;

    public ToutiaoLoaderProvider(BannerDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public BannerHolder createHolder() {
        // An inner-class instance needs its enclosing fragment, hence the qualified "new" on
        // parent.fragment.
        return parent.fragment.new TouTiaoBannerHolder();
    }
}
