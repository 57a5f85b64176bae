/*
 * Rx consumer bound to one banner item: each emitted event, whatever its value, asks the adapter
 * to request that item's article detail by content id and title.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.HomeHotAdapter;
import com.a3733.gamebox.bean.JBeanHomeHot;

import io.reactivex.functions.Consumer;

public class HomeHotItemConsumer implements Consumer<Object> {

    public final HomeHotAdapter.BannerImageHolder holder;
    public final JBeanHomeHot.ResultBean.ChildElementsBean bean;

    public HomeHotItemConsumer(HomeHotAdapter.BannerImageHolder holder, JBeanHomeHot.ResultBean.ChildElementsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The event value o is not read; only the bound bean decides what is requested.
        HomeHotAdapter.requestArticleDetail(holder.adapter, bean.getContentId(), bean.getTitle());
    }
}
