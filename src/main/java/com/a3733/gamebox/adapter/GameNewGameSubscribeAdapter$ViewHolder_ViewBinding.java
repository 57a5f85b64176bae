/*
 * Connects the new-game list's row holder to its layout. The constructor looks up fifteen views in
 * the row by id and stores them in the holder's fields, and unbind releases them. Each lookup goes
 * through Utils.findRequiredView or findRequiredViewAsType, so a row layout that lacks one of
 * these ids fails when the binding is built, not later during bind. The binding keeps the holder
 * in target until unbind clears it.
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

public class GameNewGameSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameSubscribeAdapter.ViewHolder target;

  public GameNewGameSubscribeAdapter$ViewHolder_ViewBinding(GameNewGameSubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This view, layoutItem, layoutAddDate, btnGmUrl and layoutBtn are fetched as plain View with
    // no class check; the rest are checked against the class given as the last argument.
    target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.layoutBtn = Utils.findRequiredView(source, R.id.layoutBtn, "field 'layoutBtn'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GameNewGameSubscribeAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once: the first call sets target to null below, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views once the
    // binding ends.
    target.llItem = null;
    target.layoutItem = null;
    target.layoutAddDate = null;
    target.tvAddDate = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
    target.layoutBtn = null;
    target.tvDiscount = null;
  }
}
