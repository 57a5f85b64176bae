/*
 * ButterKnife binding for ExpandableLayout. The constructor finds eleven views in the inflated
 * source by id and assigns each to the matching field of target. unbind sets the same eleven
 * fields back to null.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.wxyx.gamebox.R;

public class ExpandableLayout_ViewBinding implements Unbinder {
  public ExpandableLayout target;

  public ExpandableLayout_ViewBinding(ExpandableLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    // findRequiredView is used for fields typed as plain View, so no cast check is made. It still
    // fails if the id is missing from source.
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
  }

  @Override
  public void unbind() {
    ExpandableLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeated unbind throws
    // IllegalStateException.
    this.target = null;

    // After this, ExpandableLayout setters that touch these views throw NullPointerException until
    // the layout is bound again.
    target.tvTitle = null;
    target.tvFrom = null;
    target.viewSpace = null;
    target.itemRight = null;
    target.layoutTag = null;
    target.tagGroup = null;
    target.tvNote = null;
    target.etv = null;
    target.lineHorLighterGray = null;
    target.layoutTop = null;
    target.layoutHint = null;
  }
}
