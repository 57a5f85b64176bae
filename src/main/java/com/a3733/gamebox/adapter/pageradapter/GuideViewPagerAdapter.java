/*
 * Shows a fixed list of prebuilt views as ViewPager pages. Each page is added to the pager when it
 * is instantiated, removed when it is destroyed, and is itself the key object for its position.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {

    public List<View> pages;

    public GuideViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        if (pages != null) {
            return pages.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //添加page
        ((ViewPager) container).addView(pages.get(position), 0);
        // The view itself is the key, and isViewFromObject matches it by identity.
        return pages.get(position);
    }
}
