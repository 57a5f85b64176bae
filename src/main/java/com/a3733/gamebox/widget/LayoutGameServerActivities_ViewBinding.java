/*
 * Butter Knife binding for the server row. It fills the three view fields and sends clicks on both
 * entries to the target's onClick through DebouncingOnClickListener. The two clickable views are
 * kept so that unbind can detach their listeners.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class LayoutGameServerActivities_ViewBinding implements Unbinder {
  public LayoutGameServerActivities target;

  public View itemServerView;
  public View itemActivitiesView;

  public LayoutGameServerActivities_ViewBinding(LayoutGameServerActivities target, View source) {
    this.target = target;

    target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tvServerTime, "field 'tvServerTime'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
    itemServerView = view;
    // The debouncing wrapper drops a click that arrives right after another one. Both entries
    // share the same target method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.tvActivities, "field 'tvActivities'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.ivNewTag, "field 'ivNewTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.itemActivities, "field 'itemActivities' and method 'onClick'");
    itemActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LayoutGameServerActivities target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServerTime = null;
    target.tvServerName = null;
    target.ivNewTag = null;

    // Removing the listeners stops a later click from reaching the target after its fields have
    // been nulled.
    itemServerView.setOnClickListener(null);
    itemServerView = null;
    itemActivitiesView.setOnClickListener(null);
    itemActivitiesView = null;
  }
}
