/*
 * Looks up the views of the account-sale detail screen inside a given root view, stores them in
 * fields of AccountSaleDetailActivity, and routes clicks from ten of them to the activity's single
 * onClick. The constructor does every lookup at once and fails fast if any required id is absent
 * or has the wrong type, so the layout must contain every id listed. Views that get a listener are
 * also kept in this object's own fields so unbind can detach them later. unbind must be called at
 * most once, after construction; it drops both the activity's view fields and the listeners.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every reference it
 * set up through one unbind call.
 */
public class AccountSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a sign that it was
   * already called.
   */
  public AccountSaleDetailActivity activity;

  /**
   * Each of these fields keeps a view that got a click listener, whether or not the activity has a
   * field for it, so unbind can reach it; the share and back icons, for instance, are reachable
   * only through here.
   */
  public View kefuIcon;
  public View shareIcon;
  public View cardViewContainer;
  public View moreTextView;
  public View moreConsumerView;
  public View collectionView;
  public View buySellButton;
  public View deleteButton;
  public View tradeHistoryView;
  public View backIcon;

  /**
   * Every id below is searched within the given root view, in the order written, and the first
   * missing or mistyped view aborts binding with an exception whose message names the field or
   * method that needed it.
   */
  public AccountSaleDetailActivity_ViewBinding(AccountSaleDetailActivity activity, View view) {
    this.activity = activity;
    // findRequiredView throws rather than returning null when the id is not found, so the code
    // after it can use kefuView without a null check.
    View kefuView = Utils.findRequiredView(view, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
    activity.ivKefu = Utils.castView(kefuView, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
    kefuIcon = kefuView;
    // DebouncingOnClickListener drops rapid repeat clicks that arrive before the previous one has
    // been handled, then passes the view to doClick.
    kefuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick, so the activity must
        // tell the sources apart by the clicked view, such as its id.
        activity.onClick(v);
      }
    });
    View shareView = Utils.findRequiredView(view, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    ImageView shareImage = Utils.castView(shareView, R.id.ivShare, "field 'ivShare'", ImageView.class);
    shareIcon = shareView;
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Views without a click handler are only looked up and typed; this object keeps nothing for
    // them, because unbind only has to null the activity's field.
    activity.tvGameContent = Utils.findRequiredViewAsType(view, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    activity.tvGoldNum = Utils.findRequiredViewAsType(view, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    activity.tvDesignatedUser = Utils.findRequiredViewAsType(view, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
    activity.tvDesc = Utils.findRequiredViewAsType(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    FrameLayout itemLayout = Utils.findRequiredViewAsType(view, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    activity.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    activity.ivGameIconMini = Utils.findRequiredViewAsType(view, R.id.ivGameIconMini, "field 'ivGameIconMini'", ImageView.class);
    activity.tvTitleMini = Utils.findRequiredViewAsType(view, R.id.tvTitleMini, "field 'tvTitleMini'", TextView.class);
    activity.ivTuijian = Utils.findRequiredViewAsType(view, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    activity.layoutTag = Utils.findRequiredViewAsType(view, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    activity.tvOtherInfo = Utils.findRequiredViewAsType(view, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    activity.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    LinearLayout btnLayout = Utils.findRequiredViewAsType(view, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    activity.downloadButton = Utils.findRequiredViewAsType(view, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    activity.ivCheck = Utils.findRequiredViewAsType(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    View cardViewRoot = Utils.findRequiredView(view, R.id.cardView, "field 'cardView' and method 'onClick'");
    activity.cardView = Utils.castView(cardViewRoot, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewContainer = cardViewRoot;
    cardViewRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View moreView = Utils.findRequiredView(view, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    TextView moreText = Utils.castView(moreView, R.id.tvMore, "field 'tvMore'", TextView.class);
    moreTextView = moreView;
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View moreConsumerRoot = Utils.findRequiredView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
    activity.tvMoreConsumer = Utils.castView(moreConsumerRoot, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
    moreConsumerView = moreConsumerRoot;
    moreConsumerRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.llMoreConsumer = Utils.findRequiredViewAsType(view, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
    // The id for scrollView is taken from com.mobile.auth.R rather than the app's own R, so the
    // layout must carry that resource id for this lookup to succeed.
    activity.scrollView = Utils.findRequiredViewAsType(view, com.mobile.auth.R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    View collectionRoot = Utils.findRequiredView(view, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
    activity.ivCollection = Utils.castView(collectionRoot, R.id.ivCollection, "field 'ivCollection'", TextView.class);
    collectionView = collectionRoot;
    collectionRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View buySellRoot = Utils.findRequiredView(view, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
    activity.btnBuySell = Utils.castView(buySellRoot, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
    buySellButton = buySellRoot;
    buySellRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View deleteRoot = Utils.findRequiredView(view, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    activity.btnDelete = Utils.castView(deleteRoot, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    deleteButton = deleteRoot;
    deleteRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.llAction = Utils.findRequiredViewAsType(view, R.id.llAction, "field 'llAction'", LinearLayout.class);
    activity.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
    activity.platformContainer = Utils.findRequiredViewAsType(view, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    activity.videoPlayer = Utils.findRequiredViewAsType(view, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    activity.rvPic = Utils.findRequiredViewAsType(view, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
    activity.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    activity.tvInfo = Utils.findRequiredViewAsType(view, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    View tradeHistoryRoot = Utils.findRequiredView(view, R.id.tvTradeHistory, "field 'tvTradeHistory' and method 'onClick'");
    activity.tvTradeHistory = Utils.castView(tradeHistoryRoot, R.id.tvTradeHistory, "field 'tvTradeHistory'", TextView.class);
    tradeHistoryView = tradeHistoryRoot;
    tradeHistoryRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // ivBack is bound for its click alone; the activity gets no field for it, so this object's
    // field is the only handle unbind has to remove the listener.
    backIcon = Utils.findRequiredView(view, R.id.ivBack, "method 'onClick'");
    backIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  /**
   * Releases in two passes: first the activity's view fields, then the listeners this object
   * attached, together with its own references to those views.
   */
  @Override
  public void unbind() {
    AccountSaleDetailActivity target = activity;
    // A second call finds the field already null and throws, so callers must invoke unbind only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    activity = null;

    // Nulling these lets the views be collected even if the activity object outlives its layout;
    // only fields that the constructor set appear here.
    target.tvGameContent = null;
    target.tvPrice = null;
    target.tvGoldNum = null;
    target.tvDesignatedUser = null;
    target.tvDesc = null;
    target.ivGameIcon = null;
    target.ivGameIconMini = null;
    target.tvTitleMini = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvDiscount = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.ivCheck = null;
    target.cardView = null;
    target.recyclerView = null;
    target.tvMoreConsumer = null;
    target.llMoreConsumer = null;
    target.scrollView = null;
    target.ivCollection = null;
    target.btnBuySell = null;
    target.btnDelete = null;
    target.llAction = null;
    target.rootView = null;
    target.platformContainer = null;
    target.videoPlayer = null;
    target.rvPic = null;
    target.layoutContainer = null;
    target.tvInfo = null;
    target.tvTradeHistory = null;

    // Each anonymous listener captured the activity passed to the constructor, so removing it
    // breaks the link from the view back to the activity, which nulling the fields above does not
    // do. These fields are dereferenced without null checks, so unbind relies on the constructor
    // having completed.
    kefuIcon.setOnClickListener(null);
    kefuIcon = null;
    shareIcon.setOnClickListener(null);
    shareIcon = null;
    cardViewContainer.setOnClickListener(null);
    cardViewContainer = null;
    moreTextView.setOnClickListener(null);
    moreTextView = null;
    moreConsumerView.setOnClickListener(null);
    moreConsumerView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    buySellButton.setOnClickListener(null);
    buySellButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    tradeHistoryView.setOnClickListener(null);
    tradeHistoryView = null;
    backIcon.setOnClickListener(null);
    backIcon = null;
  }
}
