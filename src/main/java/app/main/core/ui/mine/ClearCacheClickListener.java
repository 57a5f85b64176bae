package app.main.core.ui.mine;

import android.content.DialogInterface;

import app.util.FileUtils;
import common.ui.ViewUtils;

import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Asks, then clears the cache and shows the new cache size.
 */
public class ClearCacheClickListener implements Consumer<Object> {

    public final MineZybTabFragment fragment;

    public ClearCacheClickListener(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ViewUtils.showConfirmDialog(fragment.activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewUtils.showProgress(fragment.activity, "请稍等……");
                FileUtils.clearCache(fragment.activity);
                fragment.itemClearCache.getTvRight().setText(FileUtils.getCacheSize(fragment.activity));
                ViewUtils.dismissProgress();
            }
        });
    }
}
