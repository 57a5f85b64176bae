/*
 * Fills the game-list screen once its filter options arrive from the API. It merges game
 * categories with theme entries, moves the category the screen was opened with to the front, adds
 * a fixed "全部" option and shows the size filter when sizes exist. It then builds the 热门 and 最新
 * pages and attaches a page listener that keeps the radio tabs in step with the pager. For
 * logged-in users arriving through the JS path, it also starts a reward countdown.
 */
package app.gamebox.index.callback;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListFragment;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.session.AccountManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes directly into the activity's public views and fields, so it must run on the main thread
 * after those views are bound.
 */
public class BtnBtGameListCallback extends ApiCallback<JBeanGameCateSimple> {
    public final BtnBtGameListActivity activity;

    public BtnBtGameListCallback(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    /**
     * 后台获取删选列表
     */
    @Override
    public void onSuccess(JBeanGameCateSimple data) {
        // One combined list is built, with game categories first and then themes, so both kinds
        // show in one filter row.
        List<BeanIdTitle> cateList = new ArrayList<>();
        List<BeanIdTitle> gameCateList = data.getData().getGameCate();
        if (gameCateList != null) {
            cateList.addAll(gameCateList);
        }
        List<BeanIdTitle> themeList = data.getData().getThemeList();
        if (themeList != null && themeList.size() > 0) {
            for (BeanIdTitle item : themeList) {
                // Theme entries are flagged so that GameCateSelectListener can copy the flag into
                // activity.theme when one is picked.
                item.setTheme(true);
                cateList.add(item);
            }
        }
        List<BeanIdTitle> sizeList = data.getData().getSizeCate();
        if (sizeList != null && !sizeList.isEmpty()) {
            // The first size entry becomes the default selection and its title is shown on the
            // size button; GameSizeFilterListener.onHide later relies on sizeTitle being set.
            activity.sizeTitle = sizeList.get(0);
            activity.tvSize.setText(activity.sizeTitle.getTitle());
            activity.llSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizeList);
        }

        // Zero-id entries are dropped here because id "0" belongs to the "全部" item added below
        // through setFixed.
        List<BeanIdTitle> filteredList = AppUtils.removeZeroIdTitle(cateList);
        BeanGameCate gameCate = activity.cate;
        if (gameCate != null) {
            // move the category matching the incoming one to the front
            if (filteredList != null && !filteredList.isEmpty()) {
                BeanIdTitle matched = new BeanIdTitle();
                for (int i = 0; i < filteredList.size(); i++) {
                    // The first list title contained in the incoming title wins; for example, an
                    // incoming "RPG Games" matches an item titled "RPG", which is then taken out
                    // of its slot.
                    if (gameCate.getTitle().contains(filteredList.get(i).getTitle())) {
                        matched = filteredList.get(i);
                        filteredList.remove(i);
                        break;
                    }
                }
                // An empty title means no list item matched, so the placeholder is filled from the
                // incoming category, keeping it as the first option anyway.
                if (TextUtils.isEmpty(matched.getTitle())) {
                    matched.setTitle(gameCate.getTitle());
                    matched.setId(gameCate.getId());
                    matched.setTheme(false);
                }
                filteredList.add(0, matched);
            }
            activity.rgFilter.setCate(filteredList);
        } else {
            // Without an incoming category, the list keeps its server order.
            activity.rgFilter.setCate(AppUtils.removeZeroIdTitle(cateList));
        }

        // 全部
        BeanIdTitle itemAll = new BeanIdTitle();
        itemAll.setId("0");
        itemAll.setTitle("全部");
        activity.rgFilter.setFixed(itemAll);

        // The loading or empty state is cleared before the content is shown.
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        // 初始化ViewPager滑动内容
        activity.pagerAdapter.addItem(BtnBtGameListFragment.newInstance(activity.gameClassId, "1"), "热门");
        activity.pagerAdapter.addItem(BtnBtGameListFragment.newInstance(activity.gameClassId, "3"), "最新");

        if (gameCate != null) {
            // Selects the incoming category by its title and stores the id that checkName returns
            // as the current type filter.
            activity.typeId = activity.rgFilter.checkName(gameCate.getTitle());
        } else {
            // Selects the fixed "全部" item, whose id is "0".
            activity.rgFilter.check("0");
        }

        activity.setupTabs();

        // The listener is attached before setCurrentItem(0), so page changes from here on move the
        // radio selection.
        activity.viewPager.addOnPageChangeListener(new RadioPageChangeListener(this));
        activity.viewPager.setCurrentItem(0);
        if (activity.showCate) {
            // Visibility depends on cateList as built before zero-id filtering, so the row shows
            // whenever the server sent any category or theme.
            activity.rgFilter.setVisibility(cateList.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            activity.rgFilter.setVisibility(View.GONE);
        }
        if (activity.fromJs
                && AccountManager.instance.isLoggedIn()) {
            // The timer ticks every 100 ms over countDownMillis; the countingDown flag keeps a
            // second success from starting it again.
            activity.countDownTimer = new RewardCountDownTimer(activity,
                    activity.countDownMillis, 100L);
            if (!activity.countingDown) {
                activity.countingDown = true;
                activity.countDownTimer.start();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The empty layout may already be gone, so it is null-checked before the error message is
        // shown.
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }
    }
}
