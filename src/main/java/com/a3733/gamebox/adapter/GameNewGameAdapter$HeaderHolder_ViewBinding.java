/*
 * Looks up the header views of the top-three layout under a root view, stores them on a
 * HeaderHolder, and clears those fields again on unbind. Each lookup in the constructor throws if
 * its id is missing from the layout or the view has another type, so binding fails at once instead
 * of leaving a null field. Some lookups keep no result and serve only as such checks. unbind can
 * run once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameNewGameAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.HeaderHolder target;

  public GameNewGameAdapter$HeaderHolder_ViewBinding(GameNewGameAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    // The result is dropped: this only requires layoutTop to exist, and the holder has no field
    // for it.
    Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    // The three download-count lookups are likewise checks only; their TextViews are never stored.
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
    GameNewGameAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check above and throw.
    this.target = null;

    // Only fields set in the constructor are nulled; the check-only lookups left nothing to clear.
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
