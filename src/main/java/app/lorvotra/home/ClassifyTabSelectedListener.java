package app.lorvotra.home;

import android.graphics.Typeface;

import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for the classify fragment that makes a newly selected tab's text bold and returns
 * an unselected tab's text to normal weight.
 */
public class ClassifyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ClassifyFragment fragment;

    public ClassifyTabSelectedListener(ClassifyFragment fragment) { this.fragment = fragment; }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The text view is looked up once for the check and again for the change; a null result
        // leaves the tab untouched instead of throwing.
        if (ClassifyFragment.getTabTextView(fragment, tab.view) != null) {
            ClassifyFragment.getTabTextView(fragment, tab.view).setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (ClassifyFragment.getTabTextView(fragment, tab.view) != null) {
            ClassifyFragment.getTabTextView(fragment, tab.view).setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Reselecting a tab changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
