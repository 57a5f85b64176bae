/*
 * Clears the app cache from the old mine fragment after the user confirms in a dialog. When
 * confirmed, it shows a loading dialog, deletes the cache, updates the cache-size row and then
 * hides the loading dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.MainMineOldFragment;

import common.ui.ViewUtils;

import app.util.FileUtils;

import io.reactivex.functions.Consumer;

public class MineClearCacheListener implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineClearCacheListener(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ViewUtils.showConfirmDialog(fragment.activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewUtils.showLoading(fragment.activity, "请稍等……");
                FileUtils.clearCache(fragment.activity);
                // The size is read again after clearing, so the row shows what is left rather than
                // the old total.
                fragment.itemClearCache.getTvRight().setText(FileUtils.getCacheSize(fragment.activity));
                ViewUtils.dismissLoading();
            }
        });
    }
}
