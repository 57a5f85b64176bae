/*
 * Butter Knife binding for VideoRecommendByIdActivity. The constructor fills its spacer, back and
 * search icons, pager, outer video layout, empty layout and swipe-refresh layout from the given
 * root view. unbind sets all seven fields back to null. A required id that is missing from the
 * layout makes its lookup throw.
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

public class VideoRecommendByIdActivity_ViewBinding implements Unbinder {
    public VideoRecommendByIdActivity target;

    public VideoRecommendByIdActivity_ViewBinding(VideoRecommendByIdActivity target, View source) {
        this.target = target;

        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        // The layout id view_pager2 is stored in the field viewPager2.
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
        target.videoOuterLayout = Utils.findRequiredViewAsType(source, R.id.videoOuterLayout, "field 'videoOuterLayout'", VideoOuterLayout.class);
        // The ids emptyLayout and swipeRefreshLayout are stored in the fields mEmptyLayout and
        // mSwipeRefreshLayout.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", HMEmptyLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", HMSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VideoRecommendByIdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Bindings can be cleared only once; a second unbind throws.
        this.target = null;

        target.view = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.viewPager2 = null;
        target.videoOuterLayout = null;
        target.mEmptyLayout = null;
        target.mSwipeRefreshLayout = null;
    }
}
