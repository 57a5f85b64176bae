/*
 * Builds the speed-up page's top tabs and pager. On success it creates three fixed tabs, 推荐, 最新
 * and 最热, as RadioButtons in rgTab, each with a matching TabSpeedupListFragment page. It also sets
 * up the size filter when the response has size entries. On failure it hides the tab row and
 * installs a single 加速版 page created with a null id. Both paths replace fragment.pagerAdapter with
 * a new adapter on the child fragment manager and then set it on the viewPager.
 */
package app.gamebox.index.callback;

import common.ui.ViewUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.TabSpeedupFragment;
import com.a3733.gamebox.ui.index.TabSpeedupListFragment;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

/**
 * 加速版页顶部 Tab 标题 + 尺寸筛选项加载回调
 * 成功 → 创建 RadioButton 标签页
 * 失败 → 降级为单一"加速版"标签
 *
 */
public class SpeedupTabCallback extends ApiCallback<JBeanGameCateSimple> {

    public final TabSpeedupFragment fragment;

    public SpeedupTabCallback(TabSpeedupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        List<BeanIdTitle> titles = new ArrayList<>();
        // The tab titles and ids are fixed here and do not come from the response. Only the size
        // list is read from the server.
        titles.add(new BeanIdTitle("201", "推荐"));
        titles.add(new BeanIdTitle("3", "最新"));
        titles.add(new BeanIdTitle("1", "最热"));

        List<BeanIdTitle> sizeCate = bean.getData().getSizeCate();
        // The first size becomes the default selectedSize. Without sizes, itemSize keeps its
        // current visibility.
        if (sizeCate != null && !sizeCate.isEmpty()) {
            fragment.itemSize.setVisibility(View.VISIBLE);
            fragment.selectedSize = sizeCate.get(0);
            fragment.sizeFilter.setSizeList(sizeCate);
        }

        fragment.rgTab.setVisibility(View.VISIBLE);
        // Clearing first keeps a repeated success from adding a second set of buttons.
        fragment.rgTab.removeAllViews();
        int count = titles.size();
        fragment.pagerAdapter = new HMFragmentPagerAdapter(fragment.getChildFragmentManager());
        for (int i = 0; i < count; i++) {
            BeanIdTitle item = titles.get(i);
            int padding = ViewUtils.dp2px(10.0F);
            RadioButton radioButton = new RadioButton(fragment.getContext());
            // Ids start at 1, so the tab at index i has id i + 1. check(1) below therefore selects
            // the first tab, 推荐.
            radioButton.setId(i + 1);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextSize(14);
            radioButton.setBackgroundColor(Color.TRANSPARENT);
            radioButton.setPadding(padding, 0, padding, 0);
            // A transparent button drawable hides the radio circle, leaving only the text, which
            // the color selector styles.
            radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            radioButton.setCompoundDrawables(null, null, null, null);
            if (item != null) {
                radioButton.setText(item.getTitle());
                radioButton.setTag(item);
            }
            radioButton.setTextColor(fragment.getResources().getColorStateList(R.color.selector_black_main));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Neighbouring tabs are spaced by half of the 10dp padding.
            params.leftMargin = padding / 2;
            radioButton.setLayoutParams(params);
            fragment.rgTab.addView(radioButton);
            fragment.pagerAdapter.addItem(TabSpeedupListFragment.newInstance(item.getId()), item.getTitle());
        }
        // Checking id 1 highlights 推荐, which is also page 0 of the pager set next.
        fragment.rgTab.check(1);
        fragment.viewPager.setAdapter(fragment.pagerAdapter);
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.rgTab.setVisibility(View.GONE);
        fragment.pagerAdapter = new HMFragmentPagerAdapter(fragment.getChildFragmentManager());
        // The fallback page is created with a null id instead of a tab id, and it is the only
        // page.
        fragment.pagerAdapter.addItem(TabSpeedupListFragment.newInstance(null), "加速版");
        fragment.viewPager.setAdapter(fragment.pagerAdapter);
    }
}
