/*
 * Click handler for the mine tab's clear-cache item. It asks for confirmation first. On confirm it
 * shows a loading indicator, clears the cache, writes the newly measured cache size into the
 * item's right-hand text, and then hides the indicator.
 */
package app.mine.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;

import app.util.FileUtils;
import io.reactivex.functions.Consumer;
import common.ui.ViewUtils;

public class MineClearCacheClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineClearCacheClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ViewUtils.showConfirmDialog(fragment.activity, "确定清除缓存？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewUtils.showLoading(fragment.activity, "请稍等……");
                        FileUtils.clearCache(fragment.activity);
                        // The size is read after clearing, so the label shows what is left rather
                        // than the old figure.
                        fragment.itemClearCache.getTvRight().setText(FileUtils.getCacheSize(fragment.activity));
                        ViewUtils.dismissLoading();
                    }
                });
    }
}
