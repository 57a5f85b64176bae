/*
 * Builds the cracked-game list screen from the category response. It fills the optional size
 * filter, loads the categories into rgFilter with a fixed 全部 entry, and adds a single pager page
 * titled 推荐. It then checks the preset category, or "0" if there is none, in rgFilter. Unlike
 * BtnGameListCallback, categories here are filter choices and do not get their own pages. The
 * RadioSyncPageListener registered here keeps the activity's radioGroup in step with the pager.
 */
package app.gamebox.index.callback;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.ui.index.BtnCrackGameListFragment;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.AppUtils;

/**
 * 破解游戏列表分类请求回调
 *
 */
public class CrackGameListCallback extends ApiCallback<JBeanGameCateSimple> {

    public final BtnCrackGameListActivity activity;

    public CrackGameListCallback(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        List<BeanIdTitle> gameCate = bean.getData().getGameCate();
        if (gameCate == null) {
            gameCate = new ArrayList<>();
        }
        // size 筛选项
        List<BeanIdTitle> sizeCate = bean.getData().getSizeCate();
        // The first size entry becomes the default sizeInfo and its title is shown. With no size
        // entries, the size controls are left untouched.
        if (sizeCate != null && !sizeCate.isEmpty()) {
            activity.sizeInfo = sizeCate.get(0);
            activity.tvSize.setText(activity.sizeInfo.getTitle());
            activity.llSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizeCate);
        }
        // 自定义筛选列表
        activity.rgFilter.setCate(AppUtils.removeZeroIdTitle(gameCate));
        // The 全部 entry is set apart from the category list with id "0", which matches the default
        // id checked below.
        BeanIdTitle gameGlobalCate = new BeanIdTitle();
        gameGlobalCate.setId("0");
        gameGlobalCate.setTitle("全部");
        activity.rgFilter.setFixed(gameGlobalCate);

        // 分类列表展示
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        // 增加页面
        activity.pagerAdapter.addItem(BtnCrackGameListFragment.newInstance(activity.gameClassId, "201"), "推荐");

        // Defaults to "0", the fixed entry's id. A preset cate replaces it with that category's
        // id.
        String gameCateId = "0";
        // 切换指定分类
        if (activity.cate != null)
            gameCateId = activity.cate.getId();
        activity.rgFilter.check(gameCateId);

        // 刷新页面
        activity.setupTabs();
        activity.viewPager.addOnPageChangeListener(new RadioSyncPageListener(this));
        activity.viewPager.setCurrentItem(0);

        // The filter is hidden when the server sent no categories, even though the fixed 全部 entry
        // was already set.
        activity.rgFilter.setVisibility(gameCate.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.emptyLayout != null)
            activity.emptyLayout.onNg(true, msg);
    }
}
