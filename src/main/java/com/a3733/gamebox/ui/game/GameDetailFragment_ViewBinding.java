/*
 * Connects GameDetailFragment's annotated view fields and its feedback click handler to views
 * found under a given root, and clears them again in unbind. The constructor looks up each
 * required view by id with its expected type, keeps the feedback button, and routes its clicks
 * through a debouncing listener to the fragment's onClick. unbind can succeed only once, since it
 * clears the fragment reference that it checks first.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.wxyx.gamebox.R;

public class GameDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and serves as the marker that bindings are still in
     * place.
     */
    public GameDetailFragment fragment;
    /**
     * Kept only so unbind can detach the click listener.
     */
    public View feedbackButton;

    public GameDetailFragment_ViewBinding(GameDetailFragment target, View source) {
        this.fragment = target;
        // Each lookup names its field in the error text, so a missing id or a view of the wrong
        // type in the layout fails with a message naming that field.
        target.ll_fuli_fanli_Layout = Utils.findRequiredViewAsType(source, R.id.ll_fuli_fanli_Layout, "field 'll_fuli_fanli_Layout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'scrollView'", MyNestedScrollView.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.elJieshao = Utils.findRequiredViewAsType(source, R.id.elJieshao, "field 'elJieshao'", ExpandableLayout2.class);
        target.elFuli = Utils.findRequiredViewAsType(source, R.id.elFuli, "field 'elFuli'", GameDetailWelfareView.class);
        target.elSubscribe = Utils.findRequiredViewAsType(source, R.id.elSubscribe, "field 'elSubscribe'", ExpandableLayout.class);
        target.elFanli = Utils.findRequiredViewAsType(source, R.id.elFanli, "field 'elFanli'", ExpandableLayout.class);
        target.llModGameStatementLayout = Utils.findRequiredViewAsType(source, R.id.llModGameStatementLayout, "field 'llModGameStatementLayout'", LinearLayout.class);
        target.tvModGameStatement = Utils.findRequiredViewAsType(source, R.id.tvModGameStatement, "field 'tvModGameStatement'", TextView.class);
        target.gameInfoView = Utils.findRequiredViewAsType(source, R.id.gameInfoView, "field 'gameInfoView'", GameInformationLayoutNew.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        target.gameVideoLayout = Utils.findRequiredViewAsType(source, R.id.gameVideoLayout, "field 'gameVideoLayout'", GameVideoLayout.class);
        target.rlComments = Utils.findRequiredViewAsType(source, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
        target.gameCommentsRecycler = Utils.findRequiredViewAsType(source, R.id.gameCommentsRecycler, "field 'gameCommentsRecycler'", HMRecyclerView.class);
        target.tvCommentsMore = Utils.findRequiredViewAsType(source, R.id.tvCommentsMore, "field 'tvCommentsMore'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
        feedbackButton = view;
        // The debouncing listener collapses clicks that arrive in quick succession, before the
        // fragment's own isFastClick check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GameDetailFragment target = fragment;
        if (target == null) {
            // A second unbind fails here because the first one cleared fragment.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, fragment code that runs late, such as a posted runnable, sees null views and
        // must check for them.
        fragment = null;
        target.ll_fuli_fanli_Layout = null;
        target.scrollView = null;
        target.rvImages = null;
        target.elJieshao = null;
        target.elFuli = null;
        target.elSubscribe = null;
        target.elFanli = null;
        target.llModGameStatementLayout = null;
        target.tvModGameStatement = null;
        target.gameInfoView = null;
        target.rvRecommend = null;
        target.vipPriceLayout = null;
        target.gameVideoLayout = null;
        target.rlComments = null;
        target.gameCommentsRecycler = null;
        target.tvCommentsMore = null;
        // The listener is detached before the reference is dropped, so the button no longer holds
        // the fragment.
        feedbackButton.setOnClickListener(null);
        feedbackButton = null;
    }
}
