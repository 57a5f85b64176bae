/*
 * Builds the two pages for a game's feature tabs from one BeanGame: a recharge-rebate text page
 * and a VIP price table. It hands them to a ViewPager as views made ahead of time. setItems must
 * run before the adapter is attached, because titles and pages are parallel lists indexed by
 * position and getCount reads titles. Pages are made once and reused: instantiateItem adds the
 * stored view to the container, destroyItem removes that same view, and the view itself is the key
 * object the pager tracks.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.wxyx.gamebox.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GFPagerAdapter extends PagerAdapter {

    /**
     * Kept parallel to pages: index i holds the tab title for page i, so both lists must be filled
     * in the same order.
     */
    public List<String> titles;   // 标题
    public List<View> pages;      // 页面
    public int grayColor;

    public GFPagerAdapter() {
        titles = new ArrayList<>();
        pages = new ArrayList<>();
    }

    public void setItems(Context context, BeanGame game) {
        // Read on each call, so the alternating row shade comes from the given context's
        // resources.
        grayColor = context.getResources().getColor(R.color.gray250);

        // Clearing both lists first means a repeat call to setItems rebuilds the pages instead of
        // appending duplicates.
        titles.clear();
        pages.clear();

        {
            String activity = "充值返利";
            titles.add(activity);

            CharSequence content = game.getActivity();
            // Null or empty activity text falls back to a placeholder, so the page is never blank.
            if (TextUtils.isEmpty(content)) {
                content = "暂无返利活动";
            }

            TextView tv = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
            tv.setText(content);

            pages.add(tv);
        }

        {
            String vipPriceTitle = "vip价格表";
            titles.add(vipPriceTitle);

            View page = null;

            List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
            // A null or empty price list gets a placeholder text page instead of an empty layout,
            // so this block always adds exactly one view to pages.
            if (vipPrices != null && !vipPrices.isEmpty()) {
                LinearLayout layout = new LinearLayout(context);
                page = layout;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(lp);
                layout.setOrientation(LinearLayout.VERTICAL);

                int size = vipPrices.size();
                for (int i = 0; i < size; i++) {
                    BeanGame.BeanVipPrice vipPrice = vipPrices.get(i);

                    View container = View.inflate(context, R.layout.view_game_frature_price, null);
                    // Each row after the first gets 1 pixel of top padding, which leaves a thin
                    // gap line between rows.
                    if (i != 0) {
                        container.setPadding(0, 1, 0, 0);
                    }

                    TextView tvLevelTitle = (TextView) container.findViewById(R.id.tvLevelTitle);
                    TextView tvRecharge = (TextView) container.findViewById(R.id.tvRecharge);

                    tvLevelTitle.setText(vipPrice.getLevelTitle());
                    tvRecharge.setText(vipPrice.getRecharge());

                    int bgColor;
                    // Rows alternate shades by index: 0, 2, 4 are white and 1, 3 use grayColor, so
                    // a three-row table reads white, gray, white.
                    if (i % 2 == 0) {
                        bgColor = Color.WHITE;
                    } else {
                        bgColor = grayColor;
                    }

                    tvLevelTitle.setBackgroundColor(bgColor);
                    tvRecharge.setBackgroundColor(bgColor);

                    ((LinearLayout) page).addView(container);
                }
            }
            else {
                TextView tv = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
                page = tv;
                tv.setText("暂无vip价格表");
            }

            pages.add(page);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored page rather than the passed object; they are the same view because
        // instantiateItem returns the page itself.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check works because instantiateItem returns the page view as its key.
        return view == object;
    }
}
