/*
 * Connects the transaction detail screen's widgets to its inflated layout and later undoes that
 * connection. The constructor looks up each id in source and writes the typed views into the
 * activity's fields. For the ten clickable views it also keeps the raw View in a field of this
 * binding and attaches a debounced listener that calls target.onClick. unbind is meant to run once
 * after construction: it clears the activity's fields, detaches every stored listener and drops
 * the references, and a second call throws IllegalStateException.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

/**
 * Butter Knife binding for TransactionIxneLorDetailActivity. It fills the activity's view fields
 * from the inflated layout and routes every clickable view to target.onClick. All clicks share
 * that one method, so onClick has to tell the views apart by id.
 */
public class TransactionIxneLorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public TransactionIxneLorDetailActivity target;

  /**
   * Back button view, kept only so unbind can detach its listener, because the activity has no
   * field for ivBack.
   */
  public View backView;

  /**
   * Needs a fully inflated layout in source: a missing id or a view of the wrong class throws
   * IllegalStateException, and the message uses the quoted description string to name the field or
   * method.
   */
  public TransactionIxneLorDetailActivity_ViewBinding(final TransactionIxneLorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.flViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.flViewPagerLayout, "field 'flViewPagerLayout'", FrameLayout.class);
        // Clickable views are first fetched as plain View so that one reference can get the
        // listener and be saved for unbind; castView then checks the type before it is stored in
        // the activity field.
        view = Utils.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
        target.ivKefu = Utils.castView(view, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
        kefuView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the
        // re-enabling runnable it posts to the main thread has run, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        // The cast here only checks that the view is an ImageView; the activity keeps no field for
        // it, so shareView is the only reference.
        Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
        target.tvIxneLorID = Utils.findRequiredViewAsType(source, R.id.tvIxneLorID, "field 'tvIxneLorID'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivQuestion, "field 'ivQuestion' and method 'onClick'");
        // As with ivShare, the result is not stored on the activity; questionView alone holds this
        // view.
        Utils.castView(view, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
        target.tvXhDays = Utils.findRequiredViewAsType(source, R.id.tvXhDays, "field 'tvXhDays'", TextView.class);
        target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tvShowTime, "field 'tvShowTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tvGameArea, "field 'tvGameArea'", TextView.class);
        target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
        // Only the type is checked; the view is stored in cardViewButton so unbind can remove its
        // listener.
        Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        cardViewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
        target.tvMoreConsumer = Utils.castView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
        moreConsumerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
        target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
        buySellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // ivBack is bound only for its click, so its description names just the method and a
        // missing view is reported against onClick.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

      /**
       * Clickable views kept so unbind can remove the listeners set in the constructor; each is
       * non-null from construction until unbind.
       */
      public View kefuView;
      public View shareView;
      public View questionView;
      public View cardViewButton;
      public View moreView;
      public View moreConsumerView;
      public View collectionView;
      public View buySellView;
      public View deleteView;

  /**
   * Clears target before anything else so that a second call hits the null check and throws
   * instead of working on already cleared fields.
   */
  @Override
  public void unbind() {
    TransactionIxneLorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so any code that touches them after
    // unbind fails with a NullPointerException.
    target.flViewPagerLayout = null;
    target.ivKefu = null;
    target.viewPager = null;
    target.indicator = null;
    target.tvGameContent = null;
    target.tvIxneLorID = null;
    target.tvRecharge = null;
    target.tvPrice = null;
    target.tvGoldNum = null;
    target.tvXhDays = null;
    target.tvShowTime = null;
    target.tvDesc = null;
    target.ivImgPic = null;
    target.tvDiscount = null;
    target.tvGameTitle = null;
    target.tvGameArea = null;
    target.tvTwoLevelPwd = null;
    target.ivCheck = null;
    target.tvMore = null;
    target.recyclerView = null;
    target.tvMoreConsumer = null;
    target.llMoreConsumer = null;
    target.scrollView = null;
    target.ivCollection = null;
    target.btnBuySell = null;
    target.btnDelete = null;
    target.llAction = null;
    target.rootView = null;

    // Each anonymous listener holds target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    kefuView.setOnClickListener(null);
        kefuView = null;
    shareView.setOnClickListener(null);
        shareView = null;
    questionView.setOnClickListener(null);
        questionView = null;
    cardViewButton.setOnClickListener(null);
        cardViewButton = null;
    moreView.setOnClickListener(null);
        moreView = null;
    moreConsumerView.setOnClickListener(null);
        moreConsumerView = null;
    collectionView.setOnClickListener(null);
        collectionView = null;
    buySellView.setOnClickListener(null);
        buySellView = null;
    deleteView.setOnClickListener(null);
        deleteView = null;
      backView.setOnClickListener(null);
        backView = null;
      }
}
