/*
 * Looks up the views of MainMineOldFragment's inflated layout by resource id and writes them
 * straight into the fragment's public fields, so the fragment can use them without doing its own
 * lookups. The constructor does all the binding in one pass, given the fragment and the root view
 * to search. unbind later drops the fragment's references to those views. Each lookup is required:
 * if an id is missing from the layout, or a typed lookup finds a view of another class, the
 * constructor throws and no binding object is returned. A binding can be cleared only once.
 */
package com.a3733.gamebox.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

import androidx.core.content.ContextCompat;

public class MainMineOldFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind and is null afterwards, which is how unbind
   * detects a second call.
   */
  public MainMineOldFragment target;

  /**
   * source must be the root of the fragment's inflated layout, or an ancestor of all these ids,
   * because lookups search only its subtree. Fields are assigned in source order, so if a later
   * lookup throws, the fields bound before it stay set on the fragment and the later ones stay
   * unset.
   */
  public MainMineOldFragment_ViewBinding(MainMineOldFragment target, View source) {
    this.target = target;

    // The quoted text only labels the failure message. findRequiredViewAsType casts the found view
    // to the given class, so changing a widget's class in the layout makes this throw rather than
    // bind; for example, if R.id.tvGoldNum were an ImageView, the tvGoldNum lookup would fail when
    // the fragment is bound.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", ViewGroup.class);
    // These items are cast to the app's SettingItem widget, so the layout must declare SettingItem
    // or a subclass of it for each of these ids.
    target.itemMessage = Utils.findRequiredViewAsType(source, R.id.itemMessage, "field 'itemMessage'", SettingItem.class);
    target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
    target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
    target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
    target.itemInviteFriends = Utils.findRequiredViewAsType(source, R.id.itemInviteFriends, "field 'itemInviteFriends'", SettingItem.class);
    target.itemAppManager = Utils.findRequiredViewAsType(source, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
    target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    target.dynamicItems = Utils.findRequiredViewAsType(source, R.id.dynamicItems, "field 'dynamicItems'", DynamicItems.class);
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
    // Untyped lookups return a plain View with no cast, so these fragment fields must be declared
    // as View or a supertype, and the layout may use any view class for these ids.
    target.layoutGold = Utils.findRequiredView(source, R.id.layoutGold, "field 'layoutGold'");
    target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
    target.layoutPtb = Utils.findRequiredView(source, R.id.layoutPtb, "field 'layoutPtb'");
    target.btnPtbCharge = Utils.findRequiredView(source, R.id.btnPtbCharge, "field 'btnPtbCharge'");
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.layoutSvip = Utils.findRequiredView(source, R.id.layoutSvip, "field 'layoutSvip'");
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.layoutTopAction = Utils.findRequiredView(source, R.id.layoutTopAction, "field 'layoutTopAction'");
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);

    Context context = source.getContext();
    ContextCompat.getColor(context, R.color.red_normal);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field is nulled before any clearing, so a second
    // call finds null and throws IllegalStateException instead of running again.
    MainMineOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is reset here, in the same order, so the fragment keeps no
    // reference to the views of a layout that has been torn down. A field added to the constructor
    // needs a matching line here.
    target.refreshLayout = null;
    target.ivAvatar = null;
    target.ivQrCode = null;
    target.tvNickname = null;
    target.layoutTop = null;
    target.itemMessage = null;
    target.itemService = null;
    target.itemMyGame = null;
    target.itemMyGift = null;
    target.itemInviteFriends = null;
    target.itemAppManager = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemFeedback = null;
    target.itemSettings = null;
    target.dynamicItems = null;
    target.expIcon = null;
    target.richIcon = null;
    target.tvGoldNum = null;
    target.tvCouponSum = null;
    target.tvPtbNum = null;
    target.btnClockIn = null;
    target.layoutGold = null;
    target.layoutCoupon = null;
    target.redPoint = null;
    target.layoutPay = null;
    target.layoutPtb = null;
    target.btnPtbCharge = null;
    target.btnDebug = null;
    target.layoutSvip = null;
    target.ivSvip = null;
    target.layoutTopAction = null;
    target.ivTopBg = null;
  }
}
