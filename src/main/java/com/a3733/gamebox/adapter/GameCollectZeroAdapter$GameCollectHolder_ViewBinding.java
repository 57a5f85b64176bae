/*
 * Connects a GameCollectZeroAdapter.GameCollectHolder to the eleven views of its row and detaches
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's name.
 * The constructor fills each bound field, and unbind clears holder first and then those fields, so
 * it may run only once after construction.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameCollectZeroAdapter$GameCollectHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are bound; it becomes null after unbind, which makes a second unbind
     * throw.
     */
    public GameCollectZeroAdapter.GameCollectHolder holder;

    public GameCollectZeroAdapter$GameCollectHolder_ViewBinding(GameCollectZeroAdapter.GameCollectHolder holder,
                                                                View source) {
        this.holder = holder;

        // Each lookup throws, with the field name in the message, if source lacks the id or the
        // view is not of the given type. A layout missing any of these views therefore fails as
        // soon as the row is created.
        holder.rlGameLayout = Utils.findRequiredViewAsType(source, R.id.rlGameLayout, "field 'rlGameLayout'", RelativeLayout.class);
        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        holder.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        GameCollectZeroAdapter.GameCollectHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Every field set in the constructor is cleared here, one for one, dropping the holder's
        // references to the row's views.
        target.rlGameLayout = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.ivTag = null;
        target.ivIconTag = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
        target.tvDiscount = null;
    }
}
