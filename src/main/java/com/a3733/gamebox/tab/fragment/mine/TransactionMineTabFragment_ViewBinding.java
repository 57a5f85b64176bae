/*
 * Binds TransactionMineTabFragment's public view fields to views found by id in the inflated
 * layout, and unbind clears them. Each lookup is a Butter Knife required lookup that throws when
 * the id is missing or the view has the wrong type. The fragment's layout must therefore hold
 * every id listed here, including layoutTop and llFunction, which have no field in the fragment.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

public class TransactionMineTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are gone.
   */
  public TransactionMineTabFragment target;

  public TransactionMineTabFragment_ViewBinding(TransactionMineTabFragment target, View source) {
    this.target = target;

    // The fragment's listeners and updateUserInfo rely on these fields, so they work only after
    // this constructor has run.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.itemMyCollection = Utils.findRequiredViewAsType(source, R.id.itemMyCollection, "field 'itemMyCollection'", SettingItem.class);
    target.itemBuyAccount = Utils.findRequiredViewAsType(source, R.id.itemBuyAccount, "field 'itemBuyAccount'", SettingItem.class);
    target.itemSellAccount = Utils.findRequiredViewAsType(source, R.id.itemSellAccount, "field 'itemSellAccount'", SettingItem.class);
    target.itemMySubAccount = Utils.findRequiredViewAsType(source, R.id.itemMySubAccount, "field 'itemMySubAccount'", SettingItem.class);
    target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    target.itemSetting = Utils.findRequiredViewAsType(source, R.id.itemSetting, "field 'itemSetting'", SettingItem.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.tvTransForm = Utils.findRequiredViewAsType(source, R.id.tvTransForm, "field 'tvTransForm'", TextView.class);
    target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.llFunction, "field 'llFunction'", LinearLayout.class);
    // The fragment casts this view's layout params to RelativeLayout.LayoutParams, so in the
    // layout it must stay a direct child of a RelativeLayout.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransactionMineTabFragment target = this.target;
    // A second unbind throws, so a double call is exposed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field the constructor set lets the old view tree be released while the
    // fragment object remains.
    target.ivAvatar = null;
    target.tvNickname = null;
    target.itemMyCollection = null;
    target.itemBuyAccount = null;
    target.itemSellAccount = null;
    target.itemMySubAccount = null;
    target.itemFeedback = null;
    target.itemSetting = null;
    target.btnDebug = null;
    target.refreshLayout = null;
    target.tvRebate = null;
    target.tvTransForm = null;
    target.tvIxneLor = null;
    target.ivSetting = null;
  }
}
