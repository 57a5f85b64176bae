/*
 * Binds each view field of CommentDialogAdapter.RatingViewHolder to the view with the matching id
 * under the given root, and releases those references again in unbind. The constructor does every
 * lookup at once, so a layout that lacks any listed id fails while the holder is being built
 * rather than later in bind. unbind may run only once for each binding object.
 */
package com.a3733.gamebox.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CommentDialogAdapter$RatingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills; unbind sets it to null, which is how a second unbind
   * call is recognised.
   */
  public CommentDialogAdapter.RatingViewHolder target;

  public CommentDialogAdapter$RatingViewHolder_ViewBinding(
      CommentDialogAdapter.RatingViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's Utils throws IllegalStateException, naming the
    // quoted field, when the id is missing, and the AsType variants also throw when the found view
    // is not of the requested class.
    target.LayoutRatting = Utils.findRequiredView(source, R.id.LayoutRatting, "field 'LayoutRatting'");
    // LayoutRatting and itemRatting are bound as plain View, so no type check applies to them.
    target.itemRatting = Utils.findRequiredView(source, R.id.itemRatting, "field 'itemRatting'");
    target.tvNoRatting = Utils.findRequiredViewAsType(source, R.id.tvNoRatting, "field 'tvNoRatting'", TextView.class);
    target.tvScoreTotalNum = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalNum, "field 'tvScoreTotalNum'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvCommentPeopleNum, "field 'tvCommentPeopleNum'", TextView.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvScoreTotalCount = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalCount, "field 'tvScoreTotalCount'", TextView.class);
    target.ivReviewRules = Utils.findRequiredViewAsType(source, R.id.ivReviewRules, "field 'ivReviewRules'", ImageView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CommentDialogAdapter.RatingViewHolder target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field makes the holder drop its view references; any use of these fields after
    // unbind meets null.
    target.LayoutRatting = null;
    target.itemRatting = null;
    target.tvNoRatting = null;
    target.tvScoreTotalNum = null;
    target.progressBar5 = null;
    target.progressBar4 = null;
    target.progressBar3 = null;
    target.progressBar2 = null;
    target.progressBar1 = null;
    target.tvEmpty = null;
    target.tvScoreTotalCount = null;
    target.ivReviewRules = null;
    target.rgType = null;
  }
}
