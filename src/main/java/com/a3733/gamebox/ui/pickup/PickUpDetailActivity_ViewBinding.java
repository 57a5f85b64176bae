/*
 * Binds the pick-up detail screen's views to fields of a PickUpDetailActivity, routes clicks from
 * eight views to its onClick method, and undoes both on unbind. The constructor looks up each view
 * by id in the source tree and writes it into the activity's fields. For each clickable view it
 * also keeps its own reference so the listener can be removed later. Unbind must run at most once,
 * after construction; it clears the activity's fields and detaches every listener.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.wxyx.gamebox.R;

public class PickUpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public PickUpDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; views such as ivBack have no activity
   * field, so this is the binding's sole handle on them.
   */
  public View viewBtnBuySell;

  public View viewIvCollection;

  public View viewTvTradeHistory;

  public View viewTvMore;

  public View viewIvBack;

  public View viewIvKefu;

  public View viewIvShare;

  public View viewCardView;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the field
   * when an id is missing from source, and castView throws when the view is not of the given type,
   * so a layout change fails at bind time rather than later.
   */
  public PickUpDetailActivity_ViewBinding(final PickUpDetailActivity target, View source) {
    this.target = target;

    View view;
    // The scrollView id comes from the com.mobile.auth R class, unlike the other ids, which use
    // the app's R.
    target.scrollView = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    // Clickable views are found once as plain View and then cast for the field, so the same
    // instance receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
    target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
    viewBtnBuySell = view;
    // The anonymous listener captures target; DebouncingOnClickListener drops further clicks on
    // any such listener until the main thread runs the re-enable it posts, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same onClick and pass the clicked view, which is the
        // only thing the one handler receives to tell which view was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTradeHistory, "field 'tvTradeHistory' and method 'onClick'");
    target.tvTradeHistory = Utils.castView(view, R.id.tvTradeHistory, "field 'tvTradeHistory'", TextView.class);
    viewTvTradeHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvTitleMini = Utils.findRequiredViewAsType(source, R.id.tvTitleMini, "field 'tvTitleMini'", TextView.class);
    target.ivGameIconMini = Utils.findRequiredViewAsType(source, R.id.ivGameIconMini, "field 'ivGameIconMini'", ImageView.class);
    // Only checks that the view exists; the result is not stored on the activity
    Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
    // The next four views are bound only for clicks; the description string names just the method,
    // since no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onClick'");
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onClick'");
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickUpDetailActivity target = this.target;
    // Clearing this.target before anything else makes a repeated unbind hit this check and throw,
    // instead of calling setOnClickListener on the already nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; any later use of them in
    // the activity sees null.
    target.scrollView = null;
    target.tvPrice = null;
    target.layoutContainer = null;
    target.llAction = null;
    target.btnBuySell = null;
    target.ivCollection = null;
    target.tvInfo = null;
    target.tvTradeHistory = null;
    target.rootView = null;
    target.tvTitleMini = null;
    target.ivGameIconMini = null;
    target.tvSell = null;
    target.platformContainer = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.tvMore = null;
    target.emptyLayout = null;
    target.recyclerView = null;
    target.llMoreConsumer = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable; each stored view is non-null only because the constructor ran to
    // completion.
    viewBtnBuySell.setOnClickListener(null);
    viewBtnBuySell = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewTvTradeHistory.setOnClickListener(null);
    viewTvTradeHistory = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewCardView.setOnClickListener(null);
    viewCardView = null;
  }
}
