/*
 * Supplies the banner widget with item holders for the featured tab. Each call to createHolder
 * returns a new TabJingxuanFragment.BannerHolder, and the constructor argument is not stored.
 */
package app.gamebox.index.callback;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;

public class BannerHolderFactory implements BannerHolderCreator<JBeanIndexIndex.BannerBean> {

    public BannerHolderFactory(JingxuanIndexCallback jingxuanIndexCallback) {
    }

    @Override
    public BannerHolder createHolder() {
        return new TabJingxuanFragment.BannerHolder();
    }
}
