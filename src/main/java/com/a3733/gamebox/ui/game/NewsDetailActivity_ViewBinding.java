/*
 * Connects NewsDetailActivity's annotated fields to views in its layout and wires the game-item
 * click, then undoes all of it on unbind. The constructor looks up each required view in the
 * source view and assigns it to the target. layoutItem also gets a debouncing listener that calls
 * target.onClick. unbind clears every field and the listener, and it works only once.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  public NewsDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View layoutItemView;

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsInfo = Utils.findRequiredViewAsType(source, R.id.tvNewsInfo, "field 'tvNewsInfo'", TextView.class);
    target.layoutWebView = Utils.findRequiredViewAsType(source, R.id.layoutWebView, "field 'layoutWebView'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    view = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = view;
    layoutItemView = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession. The activity
    // also runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsInfo = null;
    target.layoutWebView = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutItem = null;

    // Removing the listener stops the view from keeping a path back to the activity.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
