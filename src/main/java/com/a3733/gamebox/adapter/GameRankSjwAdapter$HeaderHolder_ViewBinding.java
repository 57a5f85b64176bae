/*
 * Connects a GameRankSjwAdapter.HeaderHolder to the views of its header layout, and later detaches
 * them. The constructor looks up each view by id inside the given source view with ButterKnife's
 * Utils and stores it in the matching public field of the holder. A missing id, or a view of the
 * wrong class, makes the lookup throw, so the layout must contain every id used here. unbind
 * reverses the work by nulling the same fields, and it can succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameRankSjwAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  public GameRankSjwAdapter.HeaderHolder target;

  /**
   * The lookups run in order. If one throws, the fields assigned by the earlier lines stay set on
   * the holder.
   */
  public GameRankSjwAdapter$HeaderHolder_ViewBinding(GameRankSjwAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    target.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
    target.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
    target.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
    target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
    target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  public void unbind() {
    GameRankSjwAdapter.HeaderHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a failure below leaves this
    // binding marked as cleared.
    this.target = null;

    // Nulls every field the constructor filled, so the holder no longer keeps these views
    // reachable after unbinding.
    target.ivBackground = null;
    target.tvRankName = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.tvDownCount1 = null;
    target.tvDownCount2 = null;
    target.tvDownCount3 = null;
    target.btnDownload1 = null;
    target.btnDownload2 = null;
    target.btnDownload3 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
  }
}
