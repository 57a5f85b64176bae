/*
 * Builds the game-list screen from the category response: it fills the filter row, adds one pager
 * page per category, and opens the page whose id matches the activity's preset category. The
 * RefreshOnPageListener added here moves the filter row's highlight to follow the pager. The
 * activity's adapters, views and classId must exist before onSuccess runs. A failure only passes
 * its message to the empty layout.
 */
package app.gamebox.index.callback;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnGameListActivity;
import com.a3733.gamebox.ui.index.BtnGameListFragment;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.AppUtils;

/**
 * 游戏列表页 分类请求回调
 *
 */
public class BtnGameListCallback extends ApiCallback<JBeanGameCateSimple> {

    public final BtnGameListActivity activity;

    public BtnGameListCallback(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        List<BeanIdTitle> gameCate = bean.getData().getGameCate();
        if (gameCate == null) {
            gameCate = new ArrayList<>();
        }

        // An empty or null category list gets one entry with id "0" and title 全部, so there is
        // always at least one page. A non-empty list is passed through AppUtils.removeZeroIdTitle
        // instead.
        if (gameCate.isEmpty()) {
            BeanIdTitle gameGlobalCate = new BeanIdTitle();
            gameGlobalCate.setId("0");
            gameGlobalCate.setTitle("全部");
            gameCate.add(gameGlobalCate);
        }else {
            gameCate = AppUtils.removeZeroIdTitle(gameCate);
        }

        activity.filterAdapter.setItems(gameCate);

        // 分类列表展示
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        // Stays 0 when no category id matches activity.cate. For example, ids 5, 7 and 9 with a
        // cate id of 7 give index 1. If ids repeat, the last match wins.
        int selectIndex = 0;
        // 增加页面
        for (int i = 0; i < gameCate.size(); i++) {
            BeanIdTitle beanIdTitle = gameCate.get(i);
            activity.pagerAdapter.addItem(BtnGameListFragment.newInstance(activity.classId, beanIdTitle.getId()), beanIdTitle.getTitle());
            if (activity.cate != null && activity.cate.getId() != null && activity.cate.getId().equals(beanIdTitle.getId())) {
                selectIndex = i;
            }
        }

        // 刷新页面
        activity.setupTabs();
        // The listener is registered before the jump to selectIndex, so if that jump changes the
        // page, the filter row's highlight is refreshed too.
        activity.viewPager.addOnPageChangeListener(new RefreshOnPageListener(this));
        activity.viewPager.setCurrentItem(selectIndex);

        // One category or fewer hides the filter row, for example when only the fallback 全部 entry
        // exists.
        activity.rvFilter.setVisibility(gameCate.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.emptyLayout != null)
            activity.emptyLayout.onNg(true, msg);
    }
}
