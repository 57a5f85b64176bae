/*
 * Copies the views of the top-three ranking row into the fields of a HeaderHolder, and clears
 * those fields again on unbind. The constructor finds each view by id in source through
 * ButterKnife's Utils, which throws if an id is missing or the view has the wrong type. unbind
 * nulls the same fields and drops the holder reference, so it can run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameNewGameSjwAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  public GameNewGameSjwAdapter.HeaderHolder target;

  public GameNewGameSjwAdapter$HeaderHolder_ViewBinding(
      GameNewGameSjwAdapter.HeaderHolder target, View source) {
    this.target = target;

    // Each lookup fails fast with the quoted field name in the message, so a layout without this
    // id cannot yield a half-filled holder.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    // The result is not stored, so this call only requires layoutTop to be present in the layout.
    Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    // These three lookups only check that the download-count views exist and have type TextView;
    // the holder gets no field for them.
    Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
    target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
    target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  public void unbind() {
    GameNewGameSjwAdapter.HeaderHolder target = this.target;
    // A second call, or one after a failed bind, throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fields the constructor assigned, so the holder keeps no views once the row is
    // gone.
    target.ivBackground = null;
    target.ivArrow = null;
    target.tvRankName = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.btnDownload1 = null;
    target.btnDownload2 = null;
    target.btnDownload3 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
  }
}
