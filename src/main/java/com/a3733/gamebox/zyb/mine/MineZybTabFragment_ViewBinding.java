/*
 * Connects the fragment's view fields to the inflated layout and later clears them. The
 * constructor finds each id in the source view, checks its type and stores it on the target.
 * unbind releases the same fields and the target, and it may run only once for each binding, after
 * construction.
 */
package com.a3733.gamebox.zyb.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

public class MineZybTabFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public MineZybTabFragment target;

    public MineZybTabFragment_ViewBinding(MineZybTabFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view is not of
        // the given class.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        RelativeLayout layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
        Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
        target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
        target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
        target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineZybTabFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException, so callers
        // must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment no longer references any of the bound views.
        target.ivAvatar = null;
        target.tvNickname = null;
        target.itemClearCache = null;
        target.itemCheckUpdate = null;
        target.itemSettings = null;
        target.btnDebug = null;
        target.refreshLayout = null;
    }
}
