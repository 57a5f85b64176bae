package app.lorvotra.home;

import android.text.TextUtils;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.ui.lorvotra.MainLorvoTraFragment;
import com.a3733.gamebox.ui.lorvotra.MainLorvoTraTypeFragment;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import app.net.ApiCallback;

/**
 * Builds the category pager once the category list arrives. The class list is stored on the
 * fragment and a page is added for each non-null category. The pager and tab layout are then
 * linked, and three buttons get click handlers. The page whose id matches the fragment's requested
 * class id becomes current. A failed request or missing data leaves the screen unchanged.
 */
public class MainLorvoTraCategoryCallback extends ApiCallback {
    public final MainLorvoTraFragment fragment;

    public MainLorvoTraCategoryCallback(MainLorvoTraFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Object bean) {
        JBeanGameCateNav result = (JBeanGameCateNav)bean;

        // Once the fragment's view is destroyed, everything below is skipped, including the click
        // wiring.
        if (fragment.viewDestroyed) return;

        JBeanGameCateNav.DataBean data = result.getData();
        if (data != null) {
            fragment.gameCates = data.getClassList();
            // A new adapter is made on each successful response, so any pages from an earlier one
            // are dropped.
            fragment.pagerAdapter = new HMFragmentPagerAdapter(fragment.getChildFragmentManager());
            // Stays 0 when the requested id is empty or nothing matches, so the first page is
            // shown.
            int currentIndex = 0;
            if (fragment.gameCates != null && !fragment.gameCates.isEmpty()) {
                for (int i = 0; i < fragment.gameCates.size(); i++) {
                    BeanIdTitle beanTitle = fragment.gameCates.get(i);
                    if (beanTitle != null) {
                        String id = beanTitle.getId();
                        // A later match overwrites an earlier one, so with duplicate ids the last
                        // matching position wins.
                        if (!TextUtils.isEmpty(fragment.gameClassId) && fragment.gameClassId.equals(id)) {
                            currentIndex = i;
                        }
                        fragment.pagerAdapter.addItem(MainLorvoTraTypeFragment.newInstance(beanTitle), beanTitle.getTitle());
                    }
                }
            }

            //第一步设置适配器，第二步tablayout关联viewpager
            fragment.viewPager.setAdapter(fragment.pagerAdapter);
            fragment.tabLayout.setupWithViewPager(fragment.viewPager);

            // throttleFirst passes the first click and drops any more within 1000 ms. These
            // handlers exist only after data arrives, so the search, download badge and category
            // buttons get no subscription here on failure or null data.
            RxView.clicks(fragment.ivSearch).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new SearchClickConsumer(fragment));


            RxView.clicks(fragment.downloadBadgeView).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new AppManagerClickConsumer(fragment));


            RxView.clicks(fragment.ivGameChoose).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new GameCateClickConsumer(fragment));

            // Only a non-zero match moves the pager. For example, a match at position 2 selects
            // the third page, while a match at 0 needs no call.
            if (currentIndex != 0) {
                fragment.viewPager.setCurrentItem(currentIndex);
            }
        }
    }

    /**
     * Failures are ignored, leaving the pager and button wiring untouched.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
