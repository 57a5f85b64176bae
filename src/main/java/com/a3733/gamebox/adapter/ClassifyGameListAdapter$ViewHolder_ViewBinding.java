/*
 * Wires the plain list-row holder to its layout views and releases them again. The constructor
 * resolves each id under the source view into the holder's fields. unbind nulls those fields and
 * drops the target, so it can run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ClassifyGameListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ClassifyGameListAdapter.ViewHolder target;

    public ClassifyGameListAdapter$ViewHolder_ViewBinding(ClassifyGameListAdapter.ViewHolder target, View source) {
        this.target = target;

        // layoutItem is looked up without a type check, so any View class in the layout satisfies
        // it. The other assigned lookups also require the named class.
        target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);

        Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");

        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClassifyGameListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, and the exception stops a second release.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clears the same eleven fields that the constructor assigns, so the holder no longer
        // holds these views.
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.ivTag = null;
        target.ivIconTag = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.tvDiscount = null;
        target.layoutBtn = null;
    }
}
