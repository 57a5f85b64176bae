/*
 * Looks up the detail activity's required views from the layout and stores the one the activity
 * has a field for.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class InfoMethodDetailActivity_ViewBinding implements Unbinder {
  public InfoMethodDetailActivity target;

  public InfoMethodDetailActivity_ViewBinding(InfoMethodDetailActivity target, View source) {
    this.target = target;

    // Only ivTitlePic is stored on the activity.
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    // These views have no field in the activity; they are only looked up so a missing view still fails here.
    Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because the first one already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
