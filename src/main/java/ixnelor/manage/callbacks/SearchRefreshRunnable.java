/*
 * Deferred search check that re-reads the trimmed search text and refreshes the fragment only when
 * that text is non-empty and differs from keyword. While a load is running, it posts a new copy of
 * itself on etSearch every 300 ms until loading clears.
 */
package ixnelor.manage.callbacks;

import android.text.TextUtils;

import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageFragment;

public class SearchRefreshRunnable implements Runnable {
    public final IxneLorManageFragment fragment;

    @Override
    public void run() {
        if (fragment.viewDestroyed)
            return;

        String newText = fragment.getTextTrimmed(fragment.etSearch);
        // Empty text never starts a search, so clearing the box triggers no refresh.
        if (!TextUtils.isEmpty(newText) && !newText.equals(fragment.keyword)) {
            if (fragment.loading) { // 如果正在加载中，300毫秒后重新搜索
                if (!fragment.viewDestroyed)
                    fragment.etSearch.postDelayed(new SearchRefreshRunnable(fragment), 300);
            } else {
                fragment.onRefresh();
            }
        }
    }

    public SearchRefreshRunnable(IxneLorManageFragment fragment) {
        this.fragment = fragment;
    }
}
