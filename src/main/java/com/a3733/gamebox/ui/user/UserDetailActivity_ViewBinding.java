/*
 * Binds UserDetailActivity's avatar and nickname views and sends taps on the four profile buttons
 * to its onClick. Each button view is kept in its own field so unbind can remove the listeners the
 * constructor set. A missing id in the layout makes the constructor throw, and calling unbind a
 * second time throws instead of clearing again.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  public UserDetailActivity target;

  public View viewFollowers;

  public View viewFollowing;

  public View viewUserComments;

  public View viewUserCollections;

  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    // The returned view is discarded, so this only confirms tvPoint is present and is a TextView.
    Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    // The description names only the onClick method, since no activity field holds this button.
    view = Utils.findRequiredView(source, R.id.btnFollowers, "method 'onClick'");
    viewFollowers = view;
    // Each button gets its own debouncing listener, but all four call the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFollowing, "method 'onClick'");
    viewFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUserComments, "method 'onClick'");
    viewUserComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUserCollections, "method 'onClick'");
    viewUserCollections = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;

    // Listeners are cleared on the stored views so that, after unbind, the buttons no longer
    // reference the activity.
    viewFollowers.setOnClickListener(null);
    viewFollowers = null;
    viewFollowing.setOnClickListener(null);
    viewFollowing = null;
    viewUserComments.setOnClickListener(null);
    viewUserComments = null;
    viewUserCollections.setOnClickListener(null);
    viewUserCollections = null;
  }
}
