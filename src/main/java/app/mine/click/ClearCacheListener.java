/*
 * Shows a confirmation dialog. When the dialog's listener fires, it clears the app cache and
 * writes the new cache size into the right-hand text of the given setting row.
 */
package app.mine.click;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.widget.SettingItem;

import app.util.FileUtils;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class ClearCacheListener implements Consumer<Object> {

    private final BaseFragment fragment;
    private final SettingItem itemClearCache;

    public ClearCacheListener(BaseFragment fragment, SettingItem itemClearCache) {
        this.fragment = fragment;
        this.itemClearCache = itemClearCache;
    }

    @Override
    public void accept(Object o) throws Exception {
        // accept returns as soon as the dialog is shown, and all of the clearing work happens
        // later in the dialog callback.
        ViewUtils.showConfirmDialog(fragment.activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The loading indicator, clearing and size refresh run one after another in the
                // click handler. The label therefore shows the size measured just after clearing.
                ViewUtils.showLoading(fragment.activity, "请稍等……");
                FileUtils.clearCache(fragment.activity);
                itemClearCache.getTvRight().setText(FileUtils.getCacheSize(fragment.activity));
                ViewUtils.dismissLoading();
            }
        });
    }
}
