/*
 * Gives the banner carousel a new Jingxuan banner view holder each time it asks for one; the
 * callback passed to the constructor is not kept.
 */
package app.tab.callbacks;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;

public class BannerHolderFactory implements BannerHolderCreator<JBeanIndexIndex.BannerBean> {
    @Override
    public BannerHolder createHolder() {
        return new TabJingxuanSjwFragment.BannerViewHolder();
    }

    public BannerHolderFactory(JingxuanIndexCallback callback) {
    }
}
