/*
 * ButterKnife binding for ExpandableLayout2. The constructor finds each bound view in the inflated
 * source by id and stores it in the matching field of target. unbind clears those fields again.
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

public class ExpandableLayout2_ViewBinding implements Unbinder {
  public ExpandableLayout2 target;

  public ExpandableLayout2_ViewBinding(ExpandableLayout2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted field name is used in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
  }

  @Override
  public void unbind() {
    ExpandableLayout2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    this.target = null;

    target.tvTitle = null;
    target.layoutTag = null;
    target.tagGroup = null;
    target.tvNote = null;
    target.etv = null;
    target.lineHorLighterGray = null;
    target.layoutHint = null;
  }
}
