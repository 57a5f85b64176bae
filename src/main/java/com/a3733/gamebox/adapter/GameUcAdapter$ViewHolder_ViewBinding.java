/*
 * Looks up the views of a GameUcAdapter.ViewHolder row and stores eight of them in the holder's
 * public fields, and unbind clears those eight again. Three more ids are looked up and kept only
 * in locals, so the layout must still contain them or construction fails. The constructor does all
 * lookups before the holder's constructor goes on to use layoutItem and the text views, and unbind
 * throws if called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameUcAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public GameUcAdapter.ViewHolder target;

  public GameUcAdapter$ViewHolder_ViewBinding(GameUcAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, which matches the View type of layoutItem, so no type
    // check is made for it.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    View view;
    // layoutAddDate, tvAddDate and btnGmUrl are only checked for presence here. None of them
    // reaches a holder field.
    view = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    TextView tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    view = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
  }

  @Override
  public void unbind() {
    GameUcAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight holder fields are cleared. The three local lookups left nothing on the
    // holder.
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
  }
}
