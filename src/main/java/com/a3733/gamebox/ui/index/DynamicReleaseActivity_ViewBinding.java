/*
 * Binds the views of DynamicReleaseActivity to its fields, routes btnFace clicks to the activity's
 * onClick, and undoes both in unbind. Every lookup is required, so a missing view stops binding
 * with an exception that names the field.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiEditText;
import com.wxyx.gamebox.R;

public class DynamicReleaseActivity_ViewBinding implements Unbinder {
  public DynamicReleaseActivity target;

  public View btnFaceView;

  public DynamicReleaseActivity_ViewBinding(final DynamicReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // The toolbar and the divider are looked up only so that their absence is reported; neither is
    // stored.
    Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", ImageView.class);
    btnFaceView = view;
    // Clicks pass through Butterknife's DebouncingOnClickListener before reaching target.onClick,
    // on top of the activity's own ViewUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicReleaseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.editText = null;
    target.btnFace = null;
    target.bottomLayout = null;
    target.recyclerView = null;

    // The listener is removed from the stored view, since btnFace on the target has already been
    // set to null.
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
  }
}
