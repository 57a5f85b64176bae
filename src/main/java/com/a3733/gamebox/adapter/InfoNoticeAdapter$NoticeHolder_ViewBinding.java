/*
 * Links the notice row holder's four view fields to views found by id in the inflated row, and
 * sets them back to null in unbind. The constructor must run first, and unbind clears target
 * before the fields, so a second unbind call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class InfoNoticeAdapter$NoticeHolder_ViewBinding implements Unbinder {
  public InfoNoticeAdapter.NoticeHolder target;

  public InfoNoticeAdapter$NoticeHolder_ViewBinding(InfoNoticeAdapter.NoticeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvSmallText = Utils.findRequiredViewAsType(source, R.id.tvSmallText, "field 'tvSmallText'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoNoticeAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitlePic = null;
    target.tvSmallText = null;
    target.tvNewsTime = null;
  }
}
