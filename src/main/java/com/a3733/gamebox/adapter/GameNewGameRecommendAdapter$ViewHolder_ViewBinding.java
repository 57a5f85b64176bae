/*
 * Connects the twelve views of a normal game row to the fields of the row holder and clears the
 * same twelve on unbind. The constructor runs once per inflated row, and each lookup fails at once
 * if the layout lacks the id, so the layout and the holder's fields must change together.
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

public class GameNewGameRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.ViewHolder target;

  public GameNewGameRecommendAdapter$ViewHolder_ViewBinding(GameNewGameRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // These are fetched without a type check, matching the holder's plain View fields; the lookups
    // below are checked against their declared widget types.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layoutTopBar, "field 'layoutTopBar'");
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The download button must be the app's own button class, because the holder calls its init
    // and listener methods.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
  }

  @Override
  public void unbind() {
    GameNewGameRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, a second unbind throws instead of nulling the fields again.
    this.target = null;

    target.layoutItem = null;
    target.layoutTopBar = null;
    target.tvTopTitle = null;
    target.btnMore = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
  }
}
