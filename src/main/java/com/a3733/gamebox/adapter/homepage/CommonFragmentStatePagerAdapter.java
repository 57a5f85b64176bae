/*
 * Backs a fragment view pager with an ordered list of fragment/title pairs. getItemPosition always
 * returns POSITION_NONE, so each notifyDataSetChanged makes the pager rebuild its pages from the
 * current list. setItems first removes the old fragments from the manager and runs that removal at
 * once, then adds the new pairs. When justShowFirst is set, only the first page is counted.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.melsavio.libraries.base.HMBaseFragment;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public List<FragmentItem> items = new ArrayList<>();
    public FragmentManager fragmentManager;
    public boolean justShowFirst;

    public CommonFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void addItem(HMBaseFragment fragment, String title) {
        items.add(new FragmentItem(fragment, title));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Instead of the base class's destroy behaviour, the fragment is only flagged with
        // setNeedPopulate.
        LogUtil.debug("ClassifyFragmentStatePagerAdapter", "destroyItem -> " + position);
        ((HMBaseFragment) object).setNeedPopulate();
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as gone lets setItems and setJustShowFirst replace pages even when
        // positions are unchanged.
        return POSITION_NONE;
    }

    public void clear() {
        if (getCount() > 0) {

            FragmentTransaction trans = fragmentManager.beginTransaction();
            for (FragmentItem item : items) {
                trans.remove(item.fragment);
            }
            // Allowing state loss lets the removal commit even after the host's state has been
            // saved.
            trans.commitAllowingStateLoss();
            // Runs the removal now, so the old fragments are gone from the manager before the list
            // is refilled.
            fragmentManager.executePendingTransactions();
            items.clear();
        }
    }

    public List<FragmentItem> getItems() {
        return items;
    }

    public void setItems(List<FragmentItem> items) {
        // Replaces rather than appends; a null or empty list leaves the pager with no items.
        clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public HMBaseFragment getItem(int position) {
        return items.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    public void setPageTitle(int position, String title) {
        // Changes only the stored title; no notifyDataSetChanged is issued here.
        items.get(position).title = title;
    }

    @Override
    public int getCount() {
        // Reports one page whatever the list size, hiding every page after the first.
        if (justShowFirst) {
            return 1;
        }
        return items.size();
    }

    public void setJustShowFirst(boolean justShowFirst) {
        this.justShowFirst = justShowFirst;
        notifyDataSetChanged();
    }

    public class FragmentItem {
        public HMBaseFragment fragment;
        public String title;

        public FragmentItem(HMBaseFragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }
    }
}
