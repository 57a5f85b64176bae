/*
 * A compound view that shows a game's benefit text in an expandable text view and, for most games,
 * a tab strip over a GFViewPager holding the rebate and VIP price pages. Every constructor calls
 * initView, which inflates the layout and looks up its children; init then fills them from one
 * BeanGame. When the game's class id is "40", the whole tab section is hidden and no pager is
 * built.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.a3733.gamebox.bean.BeanGame;
import com.google.android.material.tabs.TabLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.wxyx.gamebox.R;

import ui.feature.FeaturePageListener;

@Deprecated
public class GameFeatureView extends LinearLayout {

    public ExpandableTextView etvFuli;    // 福利
    public View layoutEtc;         // 充值返利、vip价格表布局
    public TabLayout tabLayout;
    public GFViewPager viewPager;

    public GFPagerAdapter pagerAdapter;

    public GameFeatureView(Context context) {
        super(context);
        initView(context);
    }

    public GameFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameFeatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with this view as the parent, so the layout's views become children of this
     * LinearLayout.
     */
    public final void initView(Context context) {
        View view = inflate(context, R.layout.view_game_feature, this);
        etvFuli = (ExpandableTextView) view.findViewById(R.id.etvFuli);
        layoutEtc = view.findViewById(R.id.layoutEtc);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (GFViewPager) view.findViewById(R.id.viewPager);
    }

    public void init(BeanGame bean) {
        etvFuli.setText(bean.getSmalltext());

        // For class id "40" only the benefit text is set, and the adapter, tabs and page listener
        // are skipped.
        if ("40".equals(bean.getClassid())) {
            layoutEtc.setVisibility(GONE);
        } else {
            layoutEtc.setVisibility(VISIBLE);

            pagerAdapter = new GFPagerAdapter();
            pagerAdapter.setItems(getContext(), bean);

            // Keeping every page alive means no page is destroyed and re-added while swiping; with
            // GFPagerAdapter that is two pages.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            viewPager.setAdapter(pagerAdapter);

            // tabLayout和viewpager绑定
            {
                // Tabs are added by hand here, but setupWithViewPager below clears the tabs and
                // rebuilds them from the adapter's page titles.
                int count = pagerAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
                }
            }

            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new FeaturePageListener(this));
        }
    }
}
