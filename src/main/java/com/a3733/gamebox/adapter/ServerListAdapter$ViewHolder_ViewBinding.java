/*
 * Connects the nine view fields of ServerListAdapter.ViewHolder to the views of one list row, and
 * later clears them. The row includes the custom DownloadButton and RemindMeButton widgets. The
 * constructor looks each view up by id inside the row view and casts it to the field's declared
 * type. ButterKnife.bind in the holder's constructor reaches this class through its name. unbind
 * releases the holder reference and then nulls each field in the holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.RemindMeButton;
import com.wxyx.gamebox.R;

public class ServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    public ServerListAdapter.ViewHolder target;

    public ServerListAdapter$ViewHolder_ViewBinding(ServerListAdapter.ViewHolder target, View source) {
        this.target = target;
        // A lookup fails with an exception naming the field when the layout lacks the id or holds
        // a view of another type, so item_server_list must contain all nine ids.
        target.ivGameIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = (TextView) Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo1 = (TextView) Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.layoutTag = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = (TextView) Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvInfo2 = (TextView) Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.downloadButton = (DownloadButton) Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnRemindMe = (RemindMeButton) Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
        target.tvDiscount = (TextView) Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ServerListAdapter.ViewHolder target = this.target;
        // Calling unbind twice fails here instead of silently clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call trips the check above.
        this.target = null;
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo1 = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvInfo2 = null;
        target.downloadButton = null;
        target.btnRemindMe = null;
        target.tvDiscount = null;
    }
}
