/*
 * Hosts two GameNewGameFragment tabs, types 1 and 3, under the title "新游", with a search button in
 * the toolbar that opens SearchActivity with search type "1". The extra_type intent value decides
 * which tab opens first. Each tab gets a custom TextView with a 56 dp top icon and text that turns
 * black when selected.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import common.util.AppContextProvider;

public class GameNewGameActivity extends BaseTabActivity {

    public int entryType;
    public int selectedTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_new_game;
    }

    @Override
    public void initWindow() {
        // Defaults to 1 when the intent has no extra_type; onCreate turns it into selectedTab.
        entryType = getIntent().getIntExtra("extra_type", 1);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        setTitleText("新游");
        toolbar.setRightTitleDrawable(R.mipmap.ic_search_black)
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ViewUtils.isFastClick filters repeated taps so a double tap opens only
                        // one search screen.
                        if (!ViewUtils.isFastClick()) {
                            SearchActivity.start(activity, null, "1");
                        }
                    }
                });
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addItem(GameNewGameFragment.newInstance(1), "新游首发");
        pagerAdapter.addItem(GameNewGameFragment.newInstance(3), "新游预约");

        // Type 3 opens the second tab, the reservation list; any other value stays on the first.
        selectedTab = entryType == 3 ? 1 : 0;

        setupTabs();

        int count = tabLayout.getTabCount();

        // Holds one icon per tab in page order; the loop indexes it by tab position, so it needs
        // as many entries as there are pages.
        int[] drawableIds = {R.drawable.ic_new_game_first_selector,
                R.drawable.ic_new_game_book_selector};
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            String tabText = tab.getText().toString();
            int drawableId = drawableIds[i];

            boolean isChecked = i == 0;

            TextView tabView = new TextView(activity);
            tabView.setText(tabText);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            // The selected state maps to black and every other state to the gray #797979.
            tabView.setTextColor(new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{},
            }, new int[]{
                    Color.BLACK,
                    Color.parseColor("#797979")
            }));
            tabView.setGravity(Gravity.CENTER);
            int paddingX = ViewUtils.dp2px(23f);
            int paddingY = ViewUtils.dp2px(0f);
            tabView.setPadding(paddingX, paddingY, paddingX, paddingY);
            Drawable drawable = getResources().getDrawable(drawableId);
            float w = 56f;
            int k = AppContextProvider.dp2px(w);
            drawable.setBounds(0, 0, k, k);
            tabView.setCompoundDrawables(null, drawable, null, null);
            // Marks only the first tab view selected; the other tab is switched to only after this
            // loop, through setCurrentItem.
            tabView.setSelected(isChecked);

            tab.setCustomView(tabView);
        }

        // Index 0 is the default page and needs no change; the upper bound keeps setCurrentItem
        // within the pages that exist.
        if (selectedTab > 0 && selectedTab < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(selectedTab);
        }
    }
}
