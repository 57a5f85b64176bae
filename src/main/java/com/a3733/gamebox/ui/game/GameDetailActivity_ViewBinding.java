/*
 * Connects GameDetailActivity's view fields to the views of its layout using Butter Knife's Utils,
 * and releases them in unbind. The two-argument constructor looks up each id under source and
 * assigns the result to the matching field on target. findRequiredView and findRequiredViewAsType
 * throw an IllegalStateException naming the field when an id is missing or the view has another
 * type, so a layout lacking any of these views fails at construction. The one-argument constructor
 * searches the activity's whole window. unbind nulls the same fields the constructor sets and may
 * run only once.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.GameActivityLayout;
import com.a3733.gamebox.widget.GameNewOpenServerLayout;
import com.a3733.gamebox.widget.GameQuestionLayout;
import com.a3733.gamebox.widget.PipeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.wxyx.gamebox.R;

/**
 * Binds the views of GameDetailActivity by id and clears them again in unbind.
 */
public class GameDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards means the bindings have been cleared.
     */
    public GameDetailActivity target;

    /**
     * source is the root that every id is searched under, and all views must exist there before
     * this returns.
     */
    public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
        this.target = target;

        // The AsType lookup also casts, so changing a view's class in the layout without changing
        // the field type throws here.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // Plain findRequiredView does no cast, so titleBar accepts any view class; the same holds
        // for the other fields bound this way.
        target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
        target.llCouponAndActivities = Utils.findRequiredViewAsType(source, R.id.llCouponAndActivities, "field 'llCouponAndActivities'", LinearLayout.class);
        target.llServer = Utils.findRequiredViewAsType(source, R.id.llServer, "field 'llServer'", LinearLayout.class);
        // The coupon block and the question, opening-server and activity widgets are app-specific
        // classes, so the layout must use exactly these types.
        target.clCoupon = Utils.findRequiredViewAsType(source, R.id.clCoupon, "field 'clCoupon'", ConstraintLayout.class);
        target.gameQuestionLayout = Utils.findRequiredViewAsType(source, R.id.gameQuestionLayout, "field 'gameQuestionLayout'", GameQuestionLayout.class);
        target.gameOpenServerLayout = Utils.findRequiredViewAsType(source, R.id.gameOpenServerLayout, "field 'gameOpenServerLayout'", GameNewOpenServerLayout.class);
        target.gameActivityLayout = Utils.findRequiredViewAsType(source, R.id.gameActivityLayout, "field 'gameActivityLayout'", GameActivityLayout.class);
        target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        // The field name is spelled as it stands; the field, the id and the message must match
        // each other.
        target.fuliSrcollView = Utils.findRequiredViewAsType(source, R.id.fuliSrcollView, "field 'fuliSrcollView'", NestedScrollView.class);
        target.llScoreAndHot = Utils.findRequiredViewAsType(source, R.id.llScoreAndHot, "field 'llScoreAndHot'", LinearLayout.class);
        target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'tvServiceDate'", TextView.class);
        target.clGift = Utils.findRequiredViewAsType(source, R.id.clGift, "field 'clGift'", ConstraintLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.layoutMenu = Utils.findRequiredView(source, R.id.layoutMenu, "field 'layoutMenu'");
        target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        // Unlike the other ids, this one comes from the R class of the com.mobile.auth package, so
        // the layout view must carry that package's id.
        target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
        // The normal and SVIP coupon texts are four separate fields; each needs its own id in the
        // layout.
        target.tvNormalCouponSum = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponSum, "field 'tvNormalCouponSum'", TextView.class);
        target.tvNormalCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponAmount, "field 'tvNormalCouponAmount'", TextView.class);
        target.tvSvipCouponSum = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponSum, "field 'tvSvipCouponSum'", TextView.class);
        target.tvSvipCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponAmount, "field 'tvSvipCouponAmount'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.ivTopMask = Utils.findRequiredViewAsType(source, R.id.ivTopMask, "field 'ivTopMask'", ImageView.class);
        target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", TextView.class);
        target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", TextView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        target.tvYxfTitle = Utils.findRequiredViewAsType(source, R.id.tvYxfTitle, "field 'tvYxfTitle'", TextView.class);
        target.tvStatusTrade = Utils.findRequiredViewAsType(source, R.id.tvStatusTrade, "field 'tvStatusTrade'", TextView.class);
        target.tvStatusSupport = Utils.findRequiredViewAsType(source, R.id.tvStatusSupport, "field 'tvStatusSupport'", TextView.class);
        target.tvGoldPay = Utils.findRequiredViewAsType(source, R.id.tvGoldPay, "field 'tvGoldPay'", TextView.class);
        target.tvGiftMsgCount = Utils.findRequiredViewAsType(source, R.id.tvGiftMsgCount, "field 'tvGiftMsgCount'", TextView.class);
        target.tvFuliTitle = Utils.findRequiredViewAsType(source, R.id.tvFuliTitle, "field 'tvFuliTitle'", TextView.class);
        target.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rlVideoImg, "field 'rlVideoImg'", RelativeLayout.class);
        target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
        target.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tvDiscount2, "field 'tvDiscount2'", TextView.class);
        // itemGoal, layoutCoupon, itemDiscount and the two coupon layouts are bound as plain
        // views, so any view class works for them.
        target.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.itemDiscount = Utils.findRequiredView(source, R.id.itemDiscount, "field 'itemDiscount'");
        target.layoutSvipCoupon = Utils.findRequiredView(source, R.id.layoutSvipCoupon, "field 'layoutSvipCoupon'");
        target.layoutNormalCoupon = Utils.findRequiredView(source, R.id.layoutNormalCoupon, "field 'layoutNormalCoupon'");
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
        target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        // Both start buttons must be real Button views, because the cast would reject other
        // classes.
        target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
        target.btnH5Start = Utils.findRequiredViewAsType(source, R.id.btnH5Start, "field 'btnH5Start'", Button.class);
        // The empty-state view and the rating bar further down are library widget types, checked
        // by the cast like the rest.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.itemActivities = Utils.findRequiredViewAsType(source, R.id.itemActivities, "field 'itemActivities'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
        target.layoutArrow = Utils.findRequiredView(source, R.id.layoutArrow, "field 'layoutArrow'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.btnComment = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment'");
        target.btnService = Utils.findRequiredView(source, R.id.btnService, "field 'btnService'");
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
        target.layoutFuli = Utils.findRequiredView(source, R.id.layoutFuli, "field 'layoutFuli'");
        target.fuliContainer = Utils.findRequiredView(source, R.id.fuliContainer, "field 'fuliContainer'");
        target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
        // The download button and badge are app download widgets and must be declared with these
        // classes in the layout.
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.tvFuliContent = Utils.findRequiredViewAsType(source, R.id.tvFuliContent, "field 'tvFuliContent'", TextView.class);
        target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
        target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
        target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tvFeatures, "field 'tvFeatures'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        // The last lookup; any field added to the activity must be bound here and cleared in
        // unbind.
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", PipeImageView.class);
    }

    /**
     * Searches from the window's decor view, so it works only once the activity has a window with
     * its content set.
     */
    public GameDetailActivity_ViewBinding(GameDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the views are released.
        GameDetailActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above even if a later line throws.
        this.target = null;

        // Nulling each field drops the activity's references to the views; code reading them after
        // unbind gets null.
        target.appBarLayout = null;
        target.titleBar = null;
        target.layoutTag = null;
        target.scrollViewTag = null;
        target.llCouponAndActivities = null;
        target.llServer = null;
        target.clCoupon = null;
        target.gameQuestionLayout = null;
        target.gameOpenServerLayout = null;
        target.gameActivityLayout = null;
        target.layoutInfo = null;
        target.layoutContainer = null;
        target.fuliSrcollView = null;
        target.llScoreAndHot = null;
        target.tvServiceDate = null;
        target.clGift = null;
        target.ivGameIcon = null;
        target.layoutMenu = null;
        target.btnGmUrl = null;
        target.llTopLayout = null;
        target.ivCollection = null;
        // The com.mobile.auth view is released like the rest.
        target.content = null;
        target.tvNormalCouponSum = null;
        target.tvNormalCouponAmount = null;
        target.tvSvipCouponSum = null;
        target.tvSvipCouponAmount = null;
        target.ivThumb = null;
        target.ivTopMask = null;
        target.tvSubTitle1 = null;
        target.tvSubTitle2 = null;
        target.tvTopTitle = null;
        target.tvYxfTitle = null;
        target.tvStatusTrade = null;
        target.tvStatusSupport = null;
        target.tvGoldPay = null;
        target.tvGiftMsgCount = null;
        target.tvFuliTitle = null;
        target.rlVideoImg = null;
        target.tvGoal = null;
        target.tvDiscount2 = null;
        target.itemGoal = null;
        target.coordinatorLayout = null;
        target.layoutCoupon = null;
        target.tvTitle = null;
        target.itemDiscount = null;
        target.layoutSvipCoupon = null;
        target.layoutNormalCoupon = null;
        target.llCoupon = null;
        target.llGift = null;
        target.ivArrow = null;
        // Both start buttons are cleared, matching the two that were bound.
        target.btnUcDownload = null;
        target.btnH5Start = null;
        target.emptyLayout = null;
        target.itemActivities = null;
        target.ratingBar = null;
        target.layoutArrow = null;
        target.ivBack = null;
        target.btnComment = null;
        target.btnService = null;
        target.ivShare = null;
        target.bottomBar = null;
        target.layoutFuli = null;
        target.fuliContainer = null;
        target.tvUserCount = null;
        target.downloadButton = null;
        // The download widgets are released along with the other views.
        target.downloadBadgeView = null;
        target.tvFuliContent = null;
        target.tvCouponSum = null;
        target.tvGiftContent = null;
        target.tvFeatures = null;
        target.tvCouponCount = null;
        target.tvDiscount = null;
        // The list here must hold the same fields as the constructor; any field left out keeps its
        // view referenced after unbind.
        target.ivTopBg = null;
    }
}
