package app.sjw.filter;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.fragment.BtnBtGameSjwListFragment;

import app.net.ApiCallback;
import app.net.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类请求的回调：填充尺寸列表与分类筛选（含固定的“全部”），显示内容，
 * 添加推荐/最新/最热三个 Fragment，按传入的分类选中筛选项，并绑定 ViewPager 切页监听。
 * 失败时在 emptyLayout 上显示错误。
 */
public class BtGameListCallback extends ApiCallback {

    public final BtnBtGameSjwListActivity activity;

    public BtGameListCallback(BtnBtGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameCateSimple cateBean = (JBeanGameCateSimple) o;
        List<BeanIdTitle> cates = cateBean.getData().getGameCate();
        // A null category list is treated as empty, which later hides the filter row when
        // showCateFilter is set.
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

        // Pages are added in this order, giving pager indices 0, 1, 2; each fragment gets a
        // different second argument.
        activity.pagerAdapter.addItem(BtnBtGameSjwListFragment.newInstance(activity.gameClassId, "201"), "推荐");
        activity.pagerAdapter.addItem(BtnBtGameSjwListFragment.newInstance(activity.gameClassId, "3"), "最新");
        activity.pagerAdapter.addItem(BtnBtGameSjwListFragment.newInstance(activity.gameClassId, "1"), "最热");

        if (activity.gameCate != null) {
            // A category with no id is matched by title, and the id that checkName returns becomes
            // cateId.
            if (TextUtils.isEmpty(activity.gameCate.getId())) {
                activity.typeId = activity.rgFilter.checkName(activity.gameCate.getTitle());
            } else {
                activity.rgFilter.check(activity.gameCate.getId());
                activity.typeId = activity.gameCate.getId();
            }
        } else {
            // With no category passed in, "0" is checked but cateId is left unchanged.
            activity.rgFilter.check("0");
        }

        // Tabs are built only after all three pages exist; then the page listener is attached and
        // page 0 selected.
        activity.setupTabs();
        activity.viewPager.addOnPageChangeListener(new BtGamePageListener(this));
        activity.viewPager.setCurrentItem(0);

        // Without showCateFilter, the filter row's visibility is not touched.
        if (activity.showCate){
            activity.rgFilter.setVisibility(cates.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }
    }
}
