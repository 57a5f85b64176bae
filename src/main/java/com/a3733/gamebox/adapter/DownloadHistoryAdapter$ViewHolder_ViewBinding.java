/*
 * Connects a DownloadHistoryAdapter.ViewHolder to the views of one item layout. The constructor
 * looks up eight views by id in the source view and stores each in the matching holder field, and
 * unbind sets them all to null again. The holder's constructor starts this through
 * ButterKnife.bind, so the fields are filled before it touches downloadButton, btnUninstall or
 * tvInfo3.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class DownloadHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DownloadHistoryAdapter.ViewHolder target;

  public DownloadHistoryAdapter$ViewHolder_ViewBinding(DownloadHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails when the row is created rather than later through a null field.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadHistoryAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.downloadButton = null;
    target.btnUninstall = null;
    target.btnMore = null;
  }
}
