/*
 * Binds VideoRecommendActivity's views. The constructor finds each required view in the given root
 * by id and writes it to the activity's public field. unbind clears those fields and drops the
 * reference, so it can run only once.
 */
package com.a3733.gamebox.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.widget.video.VideoOuterLayout;
import com.wxyx.gamebox.R;

public class VideoRecommendActivity_ViewBinding implements Unbinder {
  public VideoRecommendActivity activity;

  /**
   * ButterKnife's findRequired helpers throw if an id is missing from source or has the wrong
   * type, so every one of these views must exist in the layout.
   */
  public VideoRecommendActivity_ViewBinding(VideoRecommendActivity activity, View source) {
    this.activity = activity;
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    activity.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    activity.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    activity.videoOuterLayout = Utils.findRequiredViewAsType(source, R.id.videoOuterLayout, "field 'videoOuterLayout'", VideoOuterLayout.class);
    activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", HMEmptyLayout.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoRecommendActivity target = activity;
    // The activity reference is cleared first, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.view = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.viewPager2 = null;
    target.videoOuterLayout = null;
    target.mEmptyLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
