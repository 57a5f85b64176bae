/*
 * Pages a list of headline entries, one full-size banner image per page. Tapping a page opens the
 * entry's link through a click stream throttled to the first click in any 500 ms. Page containers
 * are cached per position and emptied and rebuilt on every instantiation, and setData replaces the
 * list reference and notifies the pager.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.pager.listener.ToutiaoLinkListener;
import app.image.ImageLoader;

import com.a3733.gamebox.bean.BeanToutiao;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 头条图片分页
 */
public class ToutiaoViewPagerAdapter extends PagerAdapter {

    public Activity activity;
    public SparseArray<ToutiaoPageView> pageViews;
    public List<BeanToutiao> items;

    public ToutiaoViewPagerAdapter(Activity activity) {
        this.activity = activity;
        pageViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // Zero until setData supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the cached container for the position, which is the object instantiateItem
        // returned; the cache entry stays for reuse.
        ToutiaoPageView pageView = pageViews.get(position);
        if (pageView != null) {
            container.removeView(pageView);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A container is created once per position and reused on later visits.
        ToutiaoPageView pageView = pageViews.get(position);
        if (pageView == null) {
            pageView = new ToutiaoPageView(activity);
            pageViews.put(position, pageView);
        }

        BeanToutiao toutiao = items.get(position);
        // The old banner is cleared first, so a reused container holds only one item view.
        pageView.removeAllViews();

        View itemView = View.inflate(activity, R.layout.item_view_pager_tou_tiao, null);
        ImageView iv = itemView.findViewById(R.id.ivThumb);
        String banner = toutiao.getBanner();
        String url = toutiao.getUrl();
        // The banner address is loaded into the thumbnail view; the link address goes only to the
        // click listener.
        ImageLoader.display(activity, banner, iv);

        // The first click passes and any others within 500 ms are dropped.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ToutiaoLinkListener(pageView, url));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pageView.addView(itemView, lp);

        container.addView(pageView);
        return pageView;
    }

    public void setData(List<BeanToutiao> data) {
        // The list is held by reference, not copied.
        items = data;
        notifyDataSetChanged();
    }

    public class ToutiaoPageView extends LinearLayout {

        public final ToutiaoViewPagerAdapter adapter = ToutiaoViewPagerAdapter.this;
        public ToutiaoPageView(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
        }
    }
}
