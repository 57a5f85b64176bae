/*
 * Swaps the custom view of home tabs as the selection moves. The selected tab gets the fragment's
 * tab view, and a tab losing selection drops its custom view. Reselecting the same tab changes
 * nothing.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;
import com.google.android.material.tabs.TabLayout;

public class HomeTabSelectListener implements TabLayout.OnTabSelectedListener{
      public final MainHomeTabFragment fragment;

      public HomeTabSelectListener(MainHomeTabFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
         tab.setCustomView(fragment.getTabView(tab));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
         tab.setCustomView(null);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) { 
      }
   }
