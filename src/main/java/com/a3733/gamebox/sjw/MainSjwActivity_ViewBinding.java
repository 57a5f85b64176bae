/*
 * Attaches the views of a MainSjwActivity layout to the activity's fields and later detaches them.
 * The constructor resolves each id under the given source view with Butter Knife's Utils helpers.
 * Those helpers throw when a required view is absent or has the wrong type, so the layout must
 * hold every id listed. Unbind drops its reference to the target and nulls the fields it lists.
 */
package com.a3733.gamebox.sjw;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.wxyx.gamebox.R;

public class MainSjwActivity_ViewBinding implements Unbinder {
  public MainSjwActivity target;

  public MainSjwActivity_ViewBinding(MainSjwActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    RelativeLayout rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", RelativeLayout.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RedPointRadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rbTab2, "field 'rbTab2'", RedPointRadioButton.class);
    RedPointRadioButton rbTab3 = Utils.findRequiredViewAsType(source, R.id.rbTab3, "field 'rbTab3'", RedPointRadioButton.class);
    target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rbTab4, "field 'rbTab4'", RedPointRadioButton.class);
    target.rbTab5 = Utils.findRequiredViewAsType(source, R.id.rbTab5, "field 'rbTab5'", RedPointRadioButton.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    FrameLayout layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
    // This id is read from the com.mobile.auth R class, while the other lookups use the app's own
    // R class.
    target.container = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so a second unbind
    // finds null and throws.
    MainSjwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTab = null;
    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab4 = null;
    target.rbTab5 = null;
    target.ivMenu = null;
    target.container = null;
  }
}
