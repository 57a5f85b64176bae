/*
 * Connects PostCommentActivity's fields to the views of its inflated layout and sends taps on the
 * face button to the activity's onClick. The constructor does every lookup at once through Butter
 * Knife's required-view helpers, so a layout lacking any of these ids fails when binding rather
 * than on first use. unbind is meant to run once, and afterwards the activity's view fields are
 * null and the face button has no listener.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.wxyx.gamebox.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  public PostCommentActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  public View viewBtnFace;

  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", ImageView.class);
    viewBtnFace = view;
    // Taps pass through Butter Knife's debouncing listener before reaching the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    // The result is discarded, so this call only checks that tvRating exists and is a TextView,
    // throwing if not.
    Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.ratingLayout = Utils.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout'");
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.btnQuickComm = Utils.findRequiredViewAsType(source, R.id.btnQuickComm, "field 'btnQuickComm'", TextView.class);
    target.rvQuickComment = Utils.findRequiredViewAsType(source, R.id.rvQuickComment, "field 'rvQuickComment'", ListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostCommentActivity target = this.target;
    // A second unbind, or one after the target was already cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.editText = null;
    target.btnFace = null;
    target.bottomLayout = null;
    target.ratingBar = null;
    target.ratingLayout = null;
    target.tvRule = null;
    target.btnQuickComm = null;
    target.rvQuickComment = null;
    target.recyclerView = null;

    viewBtnFace.setOnClickListener(null);
    viewBtnFace = null;
  }
}
