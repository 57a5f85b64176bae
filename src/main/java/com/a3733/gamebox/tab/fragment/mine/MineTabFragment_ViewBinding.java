/*
 * Binds the views in the profile tab layout to MineTabFragment's public fields, and unbind clears
 * them again. The constructor looks up each id in the inflated root and casts it to the expected
 * type. Butter Knife's required lookups throw when an id is absent or the view has another type,
 * so the layout must contain every view listed here. unbind can run only once.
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

public class MineTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  public MineTabFragment target;

  public MineTabFragment_ViewBinding(MineTabFragment target, View source) {
    this.target = target;

    // Each result is stored straight into the fragment's public field, so the fragment can use
    // these views only after this constructor has run.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.tvTransForm = Utils.findRequiredViewAsType(source, R.id.tvTransForm, "field 'tvTransForm'", TextView.class);
    target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.llFunction, "field 'llFunction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineTabFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, so a double call is exposed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference the constructor set lets the destroyed view tree be collected while
    // the fragment instance lives on.
    target.ivAvatar = null;
    target.tvNickname = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemSettings = null;
    target.itemFeedback = null;
    target.btnDebug = null;
    target.refreshLayout = null;
    target.tvRebate = null;
    target.tvTransForm = null;
    target.tvIxneLor = null;
    target.llFunction = null;
  }
}
