/*
 * Binds the buy-tab fragment's views from its inflated layout and sends clicks on five of them to
 * the fragment's single OnClick handler. The constructor looks up each required view by id, checks
 * its type and stores it on the fragment. For the clickable views it also keeps the view in this
 * binding, so the listener can be removed later. unbind undoes that work one time: it nulls the
 * fragment's view fields, detaches every click listener and drops its own references. So it must
 * come after the constructor and be called only once.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.IxneLorGameType;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class HomeBuyIxneLorFragment_ViewBinding implements Unbinder {
  public HomeBuyIxneLorFragment target;

  /**
   * These five fields are the only handle unbind has on the clicked views; llPutOn, llGameType and
   * tvSearchGame are not kept on the fragment, so without these fields their listeners could not
   * be detached.
   */
  public View viewTvSearch;

  public View viewLlPutOn;

  public View viewLlGameType;

  public View viewLlChooseGameGreen;

  public View viewTvSearchGame;

  public HomeBuyIxneLorFragment_ViewBinding(final HomeBuyIxneLorFragment target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // The description string names the field and the handler, and it becomes part of the error
    // ButterKnife raises if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // Each of the five listeners forwards to the same target.OnClick, so that method has to tell
    // the views apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    viewLlPutOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
    target.ivGameTypeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGameTypeArrowDown, "field 'ivGameTypeArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llGameType, "field 'llGameType' and method 'OnClick'");
    Utils.castView(view, R.id.llGameType, "field 'llGameType'", LinearLayout.class);
    viewLlGameType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    viewLlChooseGameGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", IxneLorTradeChooseType.class);
    target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", IxneLorGameType.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    // tvSearchGame is bound for its click only, with no type check and no fragment field.
    view = Utils.findRequiredView(source, R.id.tvSearchGame, "method 'OnClick'");
    viewTvSearchGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBuyIxneLorFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds any of its bound views after
    // unbinding.
    target.llSearch = null;
    target.tvSearch = null;
    target.tvPutOn = null;
    target.tabLayout = null;
    target.ivPutOnArrowDown = null;
    target.tvGameType = null;
    target.ivGameTypeArrowDown = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.flGameType = null;
    target.ivTradeChangeView = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener classes hold through target.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLlPutOn.setOnClickListener(null);
    viewLlPutOn = null;
    viewLlGameType.setOnClickListener(null);
    viewLlGameType = null;
    viewLlChooseGameGreen.setOnClickListener(null);
    viewLlChooseGameGreen = null;
    viewTvSearchGame.setOnClickListener(null);
    viewTvSearchGame = null;
  }
}
