/*
 * Builds the category tabs and pages of the speedup game list from the response. Three fixed
 * categories, with ids 201, 3 and 1, are created in that order on every success. The response adds
 * only size categories, which make the size row visible and preselect the first size. Each
 * category becomes both a RadioButton in rgTab and a BtnSpeedupGameSjwListFragment page in a new
 * pager adapter. The first tab is checked before the adapter is attached. On failure the tab row
 * is hidden and one page with a null id is shown instead.
 */
package app.sjw.filter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.fragment.BtnSpeedupGameSjwListFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeedupListCallback extends ApiCallback {

    private final BtnSpeedupGameSjwListActivity activity;

    public SpeedupListCallback(BtnSpeedupGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameCateSimple jBeanGameCateSimple = (JBeanGameCateSimple) result;
        List<BeanIdTitle> cates = new ArrayList<>();
        cates.add(new BeanIdTitle("201", "推荐"));
        cates.add(new BeanIdTitle("3", "最新"));
        cates.add(new BeanIdTitle("1", "最热"));

        List<BeanIdTitle> beanIdTitles = jBeanGameCateSimple.getData().getSizeCate();
        if (beanIdTitles != null && !beanIdTitles.isEmpty()) {
            activity.itemSize.setVisibility(View.VISIBLE);
            // The first size returned becomes the current selection, and the full list is handed
            // to the size filter.
            activity.selectedSize = beanIdTitles.get(0);
            activity.sizeFilter.setSizeList(beanIdTitles);
        }

        int length = cates.size();

        RadioGroup rgTab = activity.rgTab;
        rgTab.setVisibility(View.VISIBLE);
        // Clearing rgTab first means a later call rebuilds the row instead of appending to the
        // tabs already there.
        rgTab.removeAllViews();

        int padding = ViewUtils.dp2px(10);
        // A new adapter is created on each call, replacing any pages from an earlier one.
        activity.pagerAdapter = new HMFragmentPagerAdapter(activity.getSupportFragmentManager());
        for (int i = 0; i < length; i++) {
            BeanIdTitle item = cates.get(i);

            RadioButton tvTab = new RadioButton(activity.activity);
            // Tab ids are the index plus one, so the fixed categories get ids 1, 2 and 3. This is
            // why check(1) below selects the first category.
            tvTab.setId(i + 1);
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setTextSize(14);
            tvTab.setBackgroundColor(Color.TRANSPARENT);
            tvTab.setPadding(padding, 0, padding, 0);
            // The transparent button drawable and the null compound drawables remove the radio
            // circle, leaving only styled text.
            tvTab.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            tvTab.setCompoundDrawables(null, null, null, null);
            if (item != null) {
                tvTab.setText(item.getTitle());
                tvTab.setTag(item);
            }
            tvTab.setTextColor(activity.getResources().getColorStateList(R.color.selector_black_main));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The left margin is half the 10dp padding, so tabs sit 5dp apart.
            params.leftMargin = padding / 2;
            tvTab.setLayoutParams(params);

            rgTab.addView(tvTab);

            // The page order follows the tab order, so page i belongs to the tab with id i + 1.
            activity.pagerAdapter.addItem(BtnSpeedupGameSjwListFragment.newInstance(item.getId()), item.getTitle());
        }
        // The first tab is checked before the adapter is attached to the pager.
        rgTab.check(1);
        activity.viewPager.setAdapter(activity.pagerAdapter);
    }

    @Override
    public void onFailure(int errCode, String msg) {
        activity.rgTab.setVisibility(View.GONE);
        activity.pagerAdapter = new HMFragmentPagerAdapter(activity.getSupportFragmentManager());
        // The single fallback page passes a null category id and its own fixed label.
        activity.pagerAdapter.addItem(BtnSpeedupGameSjwListFragment.newInstance(null), "加速版");
        activity.viewPager.setAdapter(activity.pagerAdapter);
    }
}
