/*
 * Looks up the views of MainMySelfFragment's inflated layout by resource id and assigns them to
 * the fragment's public fields in one pass in the constructor. Every lookup is required, so the
 * layout must contain each id, and for typed lookups a view of the named class, or the constructor
 * throws before returning. unbind later clears the fragment's fields and marks the binding as
 * spent; a second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.google.android.material.appbar.AppBarLayout;
import com.wxyx.gamebox.R;

public class MainMySelfFragment_ViewBinding implements Unbinder {
  public MainMySelfFragment target;

  public MainMySelfFragment_ViewBinding(MainMySelfFragment target, View source) {
    // Assignments happen in source order, so if a lookup throws, the fields bound before it remain
    // set on the fragment and the later ones stay unset.
    this.target = target;

    // The text argument only names the field in the failure message. The class argument makes the
    // lookup cast, so changing R.id.ivSetting in the layout from an ImageView to a TextView, for
    // example, would throw here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
    // Untyped lookups such as this one return a plain View, so the fragment field must be declared
    // as View or a supertype, and the layout may use any view class for this id.
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    RelativeLayout layoutTopAction = Utils.findRequiredViewAsType(source, R.id.layoutTopAction, "field 'layoutTopAction'", RelativeLayout.class);
    // Avatar and nickname each have a full id and a Mini id, each bound to its own field, so both
    // variants must exist in the layout at the same time.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarMini = Utils.findRequiredViewAsType(source, R.id.ivAvatarMini, "field 'ivAvatarMini'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvNicknameMini = Utils.findRequiredViewAsType(source, R.id.tvNicknameMini, "field 'tvNicknameMini'", TextView.class);
    target.ivVisitorTag = Utils.findRequiredViewAsType(source, R.id.ivVisitorTag, "field 'ivVisitorTag'", ImageView.class);
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tvLoginTips, "field 'tvLoginTips'", TextView.class);
    target.llLoginStatus = Utils.findRequiredViewAsType(source, R.id.llLoginStatus, "field 'llLoginStatus'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserCertificationStatus = Utils.findRequiredViewAsType(source, R.id.tvUserCertificationStatus, "field 'tvUserCertificationStatus'", TextView.class);
    // These are cast to the app's own ExpIcon and RichIcon widgets, so the layout must declare
    // those classes or subclasses of them for the casts to succeed.
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    target.llExpAndRich = Utils.findRequiredViewAsType(source, R.id.llExpAndRich, "field 'llExpAndRich'", LinearLayout.class);
    target.llUserItemLayoutMini = Utils.findRequiredViewAsType(source, R.id.llUserItemLayoutMini, "field 'llUserItemLayoutMini'", LinearLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    // layoutGold, layoutCoupon, layoutPtb and layoutTop are all cast to LinearLayout, so replacing
    // any of them with another container class in the layout breaks binding.
    target.layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.layoutPtb = Utils.findRequiredViewAsType(source, R.id.layoutPtb, "field 'layoutPtb'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    // Both status bar views are bound untyped, so they can be any view class in the layout.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.viewStatusBar2 = Utils.findRequiredView(source, R.id.viewStatusBar2, "field 'viewStatusBar2'");
    target.rlSvipLayout = Utils.findRequiredViewAsType(source, R.id.rlSvipLayout, "field 'rlSvipLayout'", RelativeLayout.class);
    TextView tvSvipTips = Utils.findRequiredViewAsType(source, R.id.tvSvipTips, "field 'tvSvipTips'", TextView.class);
    target.tvOpenSvipAction = Utils.findRequiredViewAsType(source, R.id.tvOpenSvipAction, "field 'tvOpenSvipAction'", TextView.class);
    target.ivSVipArrow = Utils.findRequiredView(source, R.id.ivSVipArrow, "field 'ivSVipArrow'");
    target.rlSupportLayout = Utils.findRequiredViewAsType(source, R.id.rlSupportLayout, "field 'rlSupportLayout'", RelativeLayout.class);
    target.tvSupportDay = Utils.findRequiredViewAsType(source, R.id.tvSupportDay, "field 'tvSupportDay'", TextView.class);
    // HMSwipeRefreshLayout comes from an external widget library; the cast requires that class or
    // a subclass of it at this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    // empty and cardView are kept as plain View fields, so no cast applies to them.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    Utils.findRequiredView(source, R.id.cardViewGame, "field 'cardViewGame'");
    target.tvGameTip = Utils.findRequiredViewAsType(source, R.id.tvGameTip, "field 'tvGameTip'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // The field name differs from the id: mRecyclerView is read from R.id.recyclerView, so
    // renaming either one must keep this pairing intact.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the reference into a local and nulling this.target first makes a second unbind throw
    // instead of touching the fragment again.
    MainMySelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each field the constructor assigned, in the same order, so the fragment keeps no
    // reference to views of a layout that is being torn down. A field added to the constructor
    // needs a matching line here.
    target.toolbar = null;
    target.ivMessageCenter = null;
    target.redMessagePoint = null;
    target.ivSetting = null;
    target.ivService = null;
    target.ivAvatar = null;
    target.ivAvatarMini = null;
    target.tvNickname = null;
    target.tvNicknameMini = null;
    target.ivVisitorTag = null;
    target.tvLoginTips = null;
    target.llLoginStatus = null;
    target.tvUsername = null;
    target.tvUserMobile = null;
    target.tvUserCertificationStatus = null;
    target.expIcon = null;
    target.llExpIcon = null;
    target.richIcon = null;
    target.llRichIcon = null;
    target.llExpAndRich = null;
    target.llUserItemLayoutMini = null;
    target.tvGoldNum = null;
    target.layoutGold = null;
    target.tvCouponSum = null;
    target.redPoint = null;
    target.layoutCoupon = null;
    target.tvPtbNum = null;
    target.layoutPtb = null;
    target.layoutTop = null;
    target.viewStatusBar = null;
    target.viewStatusBar2 = null;
    target.rlSvipLayout = null;
    target.tvOpenSvipAction = null;
    target.ivSVipArrow = null;
    target.rlSupportLayout = null;
    target.tvSupportDay = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.btnDebug = null;
    target.empty = null;
    target.cardView = null;
    target.tvGameTip = null;
    target.layoutContainer = null;
    target.convenientBanner = null;
    target.mRecyclerView = null;
    target.ivArrow = null;
    target.tvEdit = null;
    target.tvCenter = null;
  }
}
