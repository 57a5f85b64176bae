package app.sjw.filter;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.fragment.BtnCrackGameSjwListFragment;

import app.net.ApiCallback;
import app.net.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类请求的回调：填充尺寸列表与分类筛选（含固定的“全部”），显示内容，
 * 添加推荐 Fragment，按传入的分类选中筛选项，并绑定 ViewPager 切页监听。
 * 失败时在 emptyLayout 上显示错误。
 */
public class CrackListCallback extends ApiCallback {

    public final BtnCrackGameSjwListActivity activity;

    public CrackListCallback(BtnCrackGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameCateSimple cateBean = (JBeanGameCateSimple) o;
        List<BeanIdTitle> cates = cateBean.getData().getGameCate();
        // A null category list is treated as empty, which later hides the filter row.
        if (cates == null) {
            cates = new ArrayList<>();
        }

        List<BeanIdTitle> sizeList = cateBean.getData().getSizeCate();
        // The first size becomes the default; with no sizes, llSize visibility and selectedSize
        // are left unchanged.
        if (sizeList != null && !sizeList.isEmpty()) {
            activity.sizeTitle = sizeList.get(0);
            activity.tvSize.setText(activity.sizeTitle.getTitle());
            activity.llSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizeList);
        }

        activity.rgFilter.setCate(AppUtils.removeZeroIdTitle(cates));
        // The fixed "全部" entry uses id "0", the same id checked below when no category was passed
        // in.
        BeanIdTitle beanIdTitle = new BeanIdTitle();
        beanIdTitle.setId("0");
        beanIdTitle.setTitle("全部");
        activity.rgFilter.setFixed(beanIdTitle);
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        // Only one page is added here, so the pager has a single index, 0.
        activity.pagerAdapter.addItem(BtnCrackGameSjwListFragment.newInstance(activity.gameClassId, "201"), "推荐");

        // Only the filter button is checked; cateId is not set here, and there is no match by
        // title.
        activity.rgFilter.check(activity.gameCate != null ? activity.gameCate.getId() : "0");

        activity.setupTabs();
        activity.viewPager.addOnPageChangeListener(new CrackPageListener(this));
        activity.viewPager.setCurrentItem(0);

        // Unlike BtGameListCallback, visibility is always set here: hidden when there are no
        // categories.
        activity.rgFilter.setVisibility(cates.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }
    }
}
