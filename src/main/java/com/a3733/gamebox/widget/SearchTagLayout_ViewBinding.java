/*
 * Binds SearchTagLayout's fields to views in its inflated layout and clears them again. The
 * constructor looks up each id under source and assigns the matching field. unbind nulls those
 * same fields and can run only once. ButterKnife.bind in SearchTagLayout's constructor finds this
 * class by its name, so each id looked up here must exist in view_search_tag.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.TagGroup;

import com.wxyx.gamebox.R;

public class SearchTagLayout_ViewBinding implements Unbinder {
    public SearchTagLayout target;

    public SearchTagLayout_ViewBinding(SearchTagLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout lacking any of these ids fails during construction.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        RecyclerViewHeader header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tagHot = Utils.findRequiredViewAsType(source, R.id.tagHot, "field 'tagHot'", TagGroup.class);
        target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layoutHot, "field 'layoutHot'", LinearLayout.class);
        target.btnClearHistory = Utils.findRequiredViewAsType(source, R.id.btnClearHistory, "field 'btnClearHistory'", ImageView.class);
        target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", TagGroup.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
        target.layoutHotGame = Utils.findRequiredViewAsType(source, R.id.layoutHotGame, "field 'layoutHotGame'", LinearLayout.class);
        target.tagHotGame = Utils.findRequiredViewAsType(source, R.id.tagHotGame, "field 'tagHotGame'", TagGroup.class);
        // Kept as a plain View, so no type check is made for this one.
        target.layoutSearchLike = Utils.findRequiredView(source, R.id.layoutSearchLike, "field 'layoutSearchLike'");
        target.layoutHistoryRecord = Utils.findRequiredViewAsType(source, R.id.layoutHistoryRecord, "field 'layoutHistoryRecord'", LinearLayout.class);
        target.tagHistoryRecord = Utils.findRequiredViewAsType(source, R.id.tagHistoryRecord, "field 'tagHistoryRecord'", TagGroup.class);
        target.btnClearHistoryRecord = Utils.findRequiredViewAsType(source, R.id.btnClearHistoryRecord, "field 'btnClearHistoryRecord'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchTagLayout target = this.target;
        // A second unbind throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the binding no longer refers to
        // the layout afterwards.
        this.target = null;

        target.recyclerView = null;
        target.tagHot = null;
        target.layoutHot = null;
        target.btnClearHistory = null;
        target.tagHistory = null;
        target.layoutHistory = null;
        target.layoutHotGame = null;
        target.tagHotGame = null;
        target.layoutSearchLike = null;
        target.layoutHistoryRecord = null;
        target.tagHistoryRecord = null;
        target.btnClearHistoryRecord = null;
    }
}
