/*
 * Shows one game class's page: a tab strip over an inner pager with one MainLorvoTraChildFragment
 * per sub-category. Nothing is built until the fragment is first shown. onShownChanged then takes
 * the sub-categories from the class bean, uses a single "推荐" entry with an empty id when there are
 * none, fills a fresh HMFragmentPagerAdapter and sets it on the pager. Later showings keep the
 * built pages because subCategories is no longer empty. Each showing also sets a new listener on a
 * MainLorvoTraFragment parent.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

public class MainLorvoTraTypeFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public BeanIdTitle classTitle;
    /**
     * Cached sub-category list; once it is non-empty after the first showing, the pages are not
     * rebuilt.
     */
    public List<BeanIdTitle> subCategories;

    public static MainLorvoTraTypeFragment newInstance(BeanIdTitle classTitle) {
        MainLorvoTraTypeFragment fragment = new MainLorvoTraTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean_id_title_class", classTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall_type;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classTitle = (BeanIdTitle) bundle.getSerializable("bean_id_title_class");
        }
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFromParent) {
        super.onShownChanged(isShown, isFromParent);
        if (isShown) {
            if (subCategories == null || subCategories.isEmpty()) {
                // classTitle comes from the arguments, so this needs the fragment to be created
                // through newInstance with a non-null class.
                subCategories = classTitle.getGameCate();
                if (subCategories == null || subCategories.isEmpty()) {
                    // Fallback: a single "推荐" entry with an empty id, which gives exactly one
                    // page.
                    subCategories = new ArrayList<>();
                    BeanIdTitle beanIdTitle = new BeanIdTitle();
                    beanIdTitle.setId("");
                    beanIdTitle.setTitle("推荐");
                    subCategories.add(beanIdTitle);
                }

                pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

                // 添加子分类碎片
                int size = subCategories.size();
                for (int i = 0; i < size; i++) {
                    BeanIdTitle bean = subCategories.get(i);
                    // Null entries are skipped and produce no page.
                    if (bean != null) {
                        MainLorvoTraChildFragment fragment = MainLorvoTraChildFragment.newInstance(classTitle, bean);
                        pagerAdapter.addItem(fragment, bean.getTitle());
                    }
                }
                viewPager.setAdapter(pagerAdapter);

                // Tabs appear only with two or more entries; for example, the "推荐" fallback has
                // size 1, so the tab strip is hidden.
                if (size > 1) {
                    tabLayout.setupWithViewPager(viewPager);
                    // Replaces each tab's default label with an item_new_tab_game_cate view that
                    // carries the title and the selector_game_cate_tab background.
                    for (int i = 0; i < subCategories.size(); i++) {
                        BeanIdTitle bean = subCategories.get(i);
                        if (bean != null) {
                            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                            String title = bean.getTitle();
                            // Inflated without a parent; setCustomView then places it in the tab.
                            View view = LayoutInflater.from(activity).inflate(R.layout.item_new_tab_game_cate, null);
                            TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
                            tvTabTitle.setText(title);
                            tvTabTitle.setBackgroundResource(R.drawable.selector_game_cate_tab);
                            tabAt.setCustomView(view);
                        }
                    }
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
            }

            // Each time this fragment is shown inside a MainLorvoTraFragment, a fresh listener is
            // set on that parent.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof MainLorvoTraFragment) {
                MainLorvoTraFragment fragment = (MainLorvoTraFragment) parentFragment;
                if (fragment != null) {
                    fragment.setOnLorvoTraListener(new MainLorvoTraFragment.OnLorvoTraListener() {
                    });
                }
            }
        }
    }
}
