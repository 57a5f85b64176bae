/*
 * Keeps MyStarsActivity.initialTab equal to the ViewPager page last selected; scroll progress and
 * scroll-state changes are ignored.
 */
package app.ui.collect;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.user.MyStarsActivity;

public class MyStarsPageChangeListener implements ViewPager.OnPageChangeListener {
        public final MyStarsActivity activity;

        public MyStarsPageChangeListener(MyStarsActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stores the zero-based page position, e.g. 1 after the second tab is selected.
            activity.initialTab = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
