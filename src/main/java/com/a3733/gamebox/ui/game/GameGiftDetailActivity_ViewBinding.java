/*
 * Binds the gift detail activity's view fields by id from the inflated layout and sends clicks on
 * the game row and the copy control to its onClick. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time with the quoted field name in the message. The two clicked
 * views are kept so unbind can remove their listeners; unbind then clears every field and the
 * target, and a second call throws.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.GiftCodeButton;
import com.wxyx.gamebox.R;

public class GameGiftDetailActivity_ViewBinding implements Unbinder {
  public GameGiftDetailActivity target;

  public View layoutGameView;

  public View tvCopyView;

  public GameGiftDetailActivity_ViewBinding(final GameGiftDetailActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
    target.tvCardpass = Utils.findRequiredViewAsType(source, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
    target.llCardPass = Utils.findRequiredViewAsType(source, R.id.llCardPass, "field 'llCardPass'", LinearLayout.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'tvInstructions'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    // content is looked up with an id from com.mobile.auth.R rather than the app's R, and as a
    // plain View without a type check.
    target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    View view;
    // The layoutGame view is found once and used for both its field and its click handler, so the
    // message names both.
    view = Utils.findRequiredView(source, R.id.layoutGame, "field 'layoutGame' and method 'onClick'");
    target.layoutGame = Utils.castView(view, R.id.layoutGame, "field 'layoutGame'", LinearLayout.class);
    layoutGameView = view;
    // The debouncing listener drops clicks that come too close together before onClick, which
    // applies its own fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCopy gets only a click listener, not a field.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameGiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above catch a repeated unbind.
    this.target = null;

    target.emptyLayout = null;
    target.tvGiftTitle = null;
    target.tvCardpass = null;
    target.llCardPass = null;
    target.btnGiftCode = null;
    target.tvGiftContent = null;
    target.tvTimeLimit = null;
    target.tvInstructions = null;
    target.ivGameIcon = null;
    target.content = null;
    target.tvNotes = null;
    target.tvGameTitle = null;
    target.layoutGame = null;

    layoutGameView.setOnClickListener(null);
    layoutGameView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
