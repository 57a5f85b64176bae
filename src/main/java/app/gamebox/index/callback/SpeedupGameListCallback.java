/*
 * Builds the speed-up game list screen from the filter API. On success it makes two radio tabs, 热门
 * ("1") and 最新 ("3"), each with a matching pager page, and shows the size filter when sizes exist.
 * On failure it hides the tabs and shows a single page with no category.
 */
package app.gamebox.index.callback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import common.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeedupGameListCallback extends ApiCallback<JBeanGameCateSimple> {

    public final BtnSpeedupGameListActivity activity;

    public SpeedupGameListCallback(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameCateSimple data) {
        List<BeanIdTitle> cates = new ArrayList<>();
        // The tabs are fixed on the client; the response supplies only the size options.
        cates.add(new BeanIdTitle("1", "热门"));
        cates.add(new BeanIdTitle("3", "最新"));
        List<BeanIdTitle> sizeList = data.getData().getSizeCate();
        if (sizeList != null && !sizeList.isEmpty()) {
            activity.itemSize.setVisibility(View.VISIBLE);
            // The first size is the default selection, and the size item is shown only when sizes
            // exist.
            activity.selectedSize = sizeList.get(0);
            activity.sizeFilter.setSizeList(sizeList);
        }
        activity.rgTab.setVisibility(View.VISIBLE);
        // Old tabs are removed so a repeated success does not add the buttons twice.
        activity.rgTab.removeAllViews();
        int count = cates.size();
        // A new adapter is created on each call so pages from an earlier run are not kept.
        activity.pagerAdapter = new HMFragmentPagerAdapter(activity.getSupportFragmentManager());
        for (int i = 0; i < count; i++) {
            BeanIdTitle cate = cates.get(i);

            // 标签
            int padding = ViewUtils.dp2px(10.0F);
            RadioButton button = new RadioButton(activity.activity);
            // IDs start at 1, so the buttons get ids 1 and 2; rgTab.check(1) below depends on
            // this.
            button.setId(i + 1);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(14.0F);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setPadding(padding, 0, padding, 0);
            // A transparent button drawable hides the radio circle, leaving a text-only tab.
            button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            button.setCompoundDrawables(null, null, null, null);
            if (cate != null) {
                button.setText(cate.getTitle());
                button.setTag(cate);
            }
            button.setTextColor(activity.getResources().getColorStateList(R.color.selector_black_main));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // With padding of 10dp converted to px, for example 30 px, each tab gets a left margin
            // of 15 px through integer division.
            params.leftMargin = padding / 2;
            button.setLayoutParams(params);
            activity.rgTab.addView(button);

            // 列表项
            activity.pagerAdapter.addItem(BtnSpeedupGameListFragment.newInstance(cate.getId()), cate.getTitle());
        }
        // Checks the first tab, whose id is 1.
        activity.rgTab.check(1);
        // The adapter is set only after all pages are added.
        activity.viewPager.setAdapter(activity.pagerAdapter);
    }

    @Override
    public void onFailure(int code, String msg) {
        // Without tabs, a single "加速版" page with a null category is shown, so the screen still has
        // a list.
        activity.rgTab.setVisibility(View.GONE);
        activity.pagerAdapter = new HMFragmentPagerAdapter(activity.getSupportFragmentManager());
        activity.pagerAdapter.addItem(BtnSpeedupGameListFragment.newInstance(null), "加速版");
        activity.viewPager.setAdapter(activity.pagerAdapter);
    }

}
