/*
 * Fills a GameCateDialog's root frame, inner panel and two grid fields from views found by id in
 * the source view. GameCateDialog reads these right after ButterKnife.bind, so each lookup must
 * succeed or construction throws. unbind nulls the fields and drops the target.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameCateDialog_ViewBinding implements Unbinder {
    public GameCateDialog target;

    public GameCateDialog_ViewBinding(GameCateDialog target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GameCateDialog target = this.target;
        // Calling unbind twice throws here, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.llLayout = null;
        target.rvClass = null;
        target.rvType = null;
    }
}
