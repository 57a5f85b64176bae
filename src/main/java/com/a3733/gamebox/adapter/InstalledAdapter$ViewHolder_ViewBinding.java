/*
 * Links the nine view fields of an installed-app row holder to views looked up by id in the row,
 * and sets them all back to null in unbind. unbind clears target before the fields, so it works
 * once per binding, and a second call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class InstalledAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InstalledAdapter.ViewHolder target;

  public InstalledAdapter$ViewHolder_ViewBinding(InstalledAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in the order written here. The first id that is missing, or whose view is not
    // the requested class, stops the constructor with an exception naming that field, and the
    // fields after it stay unset.
    target.cbUserToDelete = Utils.findRequiredViewAsType(source, R.id.cbUserToDelete, "field 'cbUserToDelete'", CheckBox.class);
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
    InstalledAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what marks this binding as used, so the check above stops
    // later calls.
    this.target = null;

    target.cbUserToDelete = null;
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
