/*
 * Binds the views of one row in the new-game top list to the public fields of
 * GameNewGameTopAdapter.ViewHolder, and clears them again. The constructor fills the fields from
 * the row view, and unbind later sets them back to null. unbind works once per binding object, so
 * calls must go construct, then unbind at most once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameNewGameTopAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameNewGameTopAdapter.ViewHolder holder;

    /**
     * Each lookup finds the view by id under source and casts it to the field's type. A missing
     * view or one of the wrong type throws, naming the field in the message, so a layout change
     * surfaces here rather than later as a null field.
     */
    public GameNewGameTopAdapter$ViewHolder_ViewBinding(GameNewGameTopAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
        holder.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        // layout1 is only checked to exist in the layout. No holder field receives it, so unbind
        // has nothing to clear for it.
        Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
    }

    @Override
    public void unbind() {
        // The holder reference is taken and then nulled before the fields are cleared, so a second
        // unbind finds null and throws instead of clearing twice.
        GameNewGameTopAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Only the fields set in the constructor are released, in the same order.
        holder.tvIndex = null;
        holder.ivIndex = null;
        holder.ivGameIcon = null;
        holder.tvTitle = null;
        holder.ivIconTag = null;
        holder.layoutTag = null;
        holder.tvOtherInfo = null;
        holder.tvBriefContent = null;
        holder.downloadButton = null;
        holder.tvDiscount = null;
    }
}
