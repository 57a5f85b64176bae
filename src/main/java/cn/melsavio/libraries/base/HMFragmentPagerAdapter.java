/*
 * A fragment pager adapter over (fragment, title) pairs, whose count can be cut to the first page
 * with justShowFirst. destroyItem skips the superclass, so fragments stay attached and are only
 * marked so that their next visibility dispatch is ignored. getItemPosition returns POSITION_NONE,
 * so every notifyDataSetChanged makes the pager re-query all pages. setItems removes every old
 * fragment in one immediately executed transaction before loading the new list.
 */
package cn.melsavio.libraries.base;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HMFragmentPagerAdapter extends FragmentPagerAdapter {

  public List<PageItem> pageItems;
  public boolean justShowFirst;

  public FragmentManager mFragmentManager;


  public HMFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
    pageItems = new ArrayList<>();
    mFragmentManager = fm;
  }

  public void addItem(HMBaseFragment fragment, String title) {
    pageItems.add(new PageItem(fragment, title));
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    LogUtil.verbose("HMFragmentPagerAdapter", "destroyItem -> " + position);
    ((HMBaseFragment) object).setNeedPopulate();
  }

  @Override
  public int getCount() {
    // With justShowFirst set, only the first page is offered even if more are stored.
    return justShowFirst ? 1 : pageItems.size();
  }

  @Override
  public HMBaseFragment getItem(int position) {
    return pageItems.get(position).fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return pageItems.get(position).title;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  public List<PageItem> getItems() {
    return pageItems;
  }

  public void setItems(List<PageItem> list) {
    // A null or empty list leaves the adapter with no pages.
    clear();
    if (list != null && list.size() > 0) {
      pageItems.addAll(list);
    }
    notifyDataSetChanged();
  }

  public void setPageTitle(int position, String title) {
    // Does not notify the pager; the title updates when the pager next reads it.
    pageItems.get(position).title = title;
  }

  public void clear() {
    if (getCount() > 0) {
      FragmentTransaction transaction = mFragmentManager.beginTransaction();
      Iterator<PageItem> iterator = pageItems.iterator();
      while (iterator.hasNext()) {
        PageItem item = iterator.next();
        transaction.remove(item.fragment);
      }
      // commitAllowingStateLoss lets this run after state is saved, and executePendingTransactions
      // removes the fragments before the list is emptied and the pager refreshed.
      transaction.commitAllowingStateLoss();
      mFragmentManager.executePendingTransactions();
      pageItems.clear();
    }
  }

  public static class PageItem {
    public HMBaseFragment fragment;
    public String title;

    public PageItem(HMBaseFragment fragment, String title) {
      this.fragment = fragment;
      this.title = title;
    }
  }

  public void setJustShowFirst(boolean justShowFirst) {
    this.justShowFirst = justShowFirst;
    notifyDataSetChanged();
  }

}
