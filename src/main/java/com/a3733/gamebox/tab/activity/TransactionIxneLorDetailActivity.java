/*
 * Shows the detail page for one traded game account, built from either a BeanIxneLorOrder or a
 * BeanIxneLorTrade passed as an intent extra by the static start helpers. onCreate fills the text,
 * images and optional video pager from whichever bean is present, preferring the order. It then
 * calls resolveTradeId to derive the trade id and ownership flags and asks the server for the
 * trade status. The ownership flags and tradeStatus together decide what the buy/sell and delete
 * buttons do in onClick. tradeStatus starts at 0, which no case handles, so those two buttons do
 * nothing until it is assigned.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.util.ToastUtil;
import app.util.ActivityUtils;
import app.util.DateUtil;
import app.image.ImageLoader;
import app.base.ui.ActivityStack;
import app.base.ui.EventBus;
import app.net.GameBoxApi;

import app.session.AccountManager;
import app.tab.activity.CancelOrderListener;
import app.tab.activity.CancelSellClickListener;
import app.tab.activity.CancelSellConfirmListener;
import app.tab.activity.ConfirmOrderListener;
import app.tab.activity.DetailScrollListener;
import app.tab.activity.CollectionToggleCallback;
import app.tab.activity.ShareInfoCallback;
import app.tab.activity.PayOrderCallback;
import app.tab.activity.IxneLorDetailFinishCallback;
import app.tab.activity.ViewPagerImageTarget;
import app.tab.activity.IxneLorStatusCallback;

import java.util.List;

public class TransactionIxneLorDetailActivity extends BaseActivity {
	public static final String GAME_BEAN = "game_bean";
	@BindView(R.id.rootView)
	public LinearLayout rootView;
	/**
	 * Copied from whichever bean is bound in onCreate and used by the more-trades links; stays
	 * null when the bean has no game or neither bean exists.
	 */
	public BeanGame game;

	@Override
	public boolean isSlideTranslucent() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_transaction_xiao_hao_detail;
	}

	/**
	 * Reads both extras, though each start helper puts only one; if neither is present onCreate
	 * binds no data and resolveTradeId yields -1.
	 */
	@Override
	public void initWindow() {
		Intent intent = getIntent();
		orderBean = (BeanIxneLorOrder) intent.getSerializableExtra("order_bean");
		tradeBean = (BeanIxneLorTrade) intent.getSerializableExtra("trade_bean");
	}

	/**
	 * Only acts while the screen is in sensor-landscape: it restores portrait and clears
	 * translucent navigation, and if the player's full-screen view exists it removes it and hands
	 * back to the player, consuming the press. In landscape without that view, the orientation is
	 * still reset and normal back handling follows.
	 */
	@Override
	public void onBackPressed() {
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
			// full-screen view added by the video player
			View newView = findViewById(33797);
			if (newView != null) {
				contentView.removeView(newView);
				JCVideoPlayer.backPress();
				return;
			}
		}

		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases every player so audio does not keep going after the page is gone.
		JCVideoPlayer.releaseAllVideos();
	}

	/**
	 * Remembered so onPageSelected can reapply the hidden state, which it does only on page 0 when
	 * there is a video.
	 */
	public boolean indicatorHidden;

	public void changeIndicator(boolean hidden) {
		indicatorHidden = hidden;
		// Null check lets this run even before the indicator view is bound.
		if (null != indicator) {
			indicator.setVisibility(hidden ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * Set by setupImageViewPager; onPageSelected touches playback and indicator visibility only
	 * when this is true.
	 */
	public boolean hasVideo;
	/**
	 * Threaded through setVideoPause: onPause passes false, onResume passes true, and each stores
	 * the returned value, so the flag carries from pause to resume.
	 */
	public boolean videoPaused = false;

	@Override
	public void onPause() {
		super.onPause();
		videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
	}

	@Override
	public void onResume() {
		super.onResume();
		videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
	}

	/**
	 * Attached to the vertical recycler list in onCreate.
	 */
	public BuyIxneLorAdapter buyAdapter;

	@BindView(R.id.llMoreConsumer)
	public LinearLayout llMoreConsumer;
	@BindView(R.id.tvGameArea)
	public TextView tvGameArea;
	@BindView(R.id.tvGameContent)
	public TextView tvGameContent;
	@BindView(R.id.tvGameTitle)
	public TextView tvGameTitle;
	@BindView(R.id.tvDesc)
	public TextView tvDesc;
	@BindView(R.id.tvGoldNum)
	public RadiusTextView tvGoldNum;
	@BindView(R.id.tvPrice)
	public TextView tvPrice;
	@BindView(R.id.tvTwoLevelPwd)
	public TextView tvTwoLevelPwd;
	@BindView(R.id.tvIxneLorID)
	public TextView tvIxneLorID;
	@BindView(R.id.tvRecharge)
	public TextView tvRecharge;
	@BindView(R.id.tvShowTime)
	public TextView tvShowTime;
	@BindView(R.id.tvXhDays)
	public TextView tvXhDays;
	@BindView(R.id.tvDiscount)
	public TextView tvDiscount;
	@BindView(R.id.btnBuySell)
	public TextView btnBuySell;
	@BindView(R.id.btnDelete)
	public TextView btnDelete;
	@BindView(R.id.ivImgPic)
	public ImageView ivImgPic;
	@BindView(R.id.ivCheck)
	public ImageView ivCheck;
	@BindView(R.id.viewPager)
	public ViewPager viewPager;
	@BindView(R.id.ivCollection)
	public TextView ivCollection;
	@BindView(R.id.flViewPagerLayout)
	public FrameLayout flViewPagerLayout;
	@BindView(R.id.indicator)
	public LinearLayout indicator;
	@BindView(R.id.ivKefu)
	public ImageView ivKefu;
	@BindView(R.id.llAction)
	public LinearLayout llAction;
	@BindView(R.id.recyclerView)
	public RecyclerView recyclerView;
	@BindView(com.mobile.auth.R.id.scrollView)
	public MyNestedScrollView scrollView;
	@BindView(R.id.tvMore)
	public TextView tvMore;
	@BindView(R.id.tvMoreConsumer)
	public TextView tvMoreConsumer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the base class reports statusBarApplied, the root gets top padding equal to the
		// status bar height so content is not drawn beneath it.
		ActivityUtils.setStatusBarDarkIcons(activity, true);
		if (statusBarApplied) {
			rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
		}

		// Must exist before the binding block, because setupImageViewPager hands bean data to this
		// adapter and sets it on the pager.
		imageAdapter = new TradeImageViewPagerAdapter();

		buyAdapter = new BuyIxneLorAdapter(activity, false);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(buyAdapter);

		// INVISIBLE rather than GONE keeps the icon's layout space.
		ivKefu.setVisibility(View.INVISIBLE);

		llMoreConsumer.setVisibility(View.GONE);

		// a missing snapshot skips the view binding; the status request below still runs
		bindDetail:
		{
			List<BeanPlatform> platforms;
			String desc;
			String gameArea;
			String title;
			String price;
			String paySum;

			String secret;

			// The order bean takes precedence; the trade branch runs only when no order was
			// passed.
			if (orderBean != null) {
				int xhId = orderBean.getXhId();

				BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();
				if (tradeSnapshot == null) {
					// finish() does not end onCreate, so resolveTradeId later finds no snapshot
					// and the status request goes out with id "-1".
					finish();
					break bindDetail;
				}

				desc = tradeSnapshot.getDesc();
				gameArea = tradeSnapshot.getGameArea();
				title = tradeSnapshot.getTitle();
				secret = tradeSnapshot.getSecret();

				// An empty or null secret hides the row entirely instead of showing a blank value.
				if (TextUtils.isEmpty(secret)) {
					tvTwoLevelPwd.setVisibility(View.GONE);
				} else {
					tvTwoLevelPwd.setVisibility(View.VISIBLE);
					tvTwoLevelPwd.setText(secret);
				}

				tvIxneLorID.setText("小号ID: " + xhId);
				tvGameArea.setText("区服: " + gameArea);
				tvGameContent.setText(title);
				if (!TextUtils.isEmpty(desc)) {
					tvDesc.setText(desc);
				} else {
					tvDesc.setVisibility(View.GONE);
				}

				// With no game, the title and picture keep their layout defaults.
				game = orderBean.getGame();
				if (game != null) {
					String gameImg = game.getTitlepic();
					tvGameTitle.setText(game.getTitle());
					if (gameImg != null) {
						ImageLoader.displayRounded(activity, gameImg, ivImgPic, 6.0F, R.drawable.shape_place_holder, 100);
					}
				}

				long showTime = tradeSnapshot.getShowTime();
				price = tradeSnapshot.getPrice();
				int goldNum = orderBean.getGoldNum();
				paySum = tradeSnapshot.getPaySum();
				String dateStr = DateUtil.formatTimestamp(showTime, "yyyy-MM-dd HH:mm:ss");
				tvPrice.setText("￥" + price);
				tvGoldNum.setText("立返" + goldNum + "金币");
				// Zero gold hides the badge; any other value, e.g. 20, shows it with that count.
				tvGoldNum.setVisibility(goldNum != 0 ? View.VISIBLE : View.GONE);
				tvRecharge.setText("总价值: " + paySum);
				// A show time of 0 gets a fixed label instead of a formatted epoch date; the trade
				// branch below formats the date even for 0.
				String showTimeInfo = showTime == 0L ? "未上架" : dateStr;
				tvShowTime.setText("上架时间: " + showTimeInfo);

				setupImageViewPager(tradeSnapshot.getImages());

				platforms = orderBean.getPlatforms();
				// Kept for the buy notice dialog shown in onClick.
				platformNames = joinPlatformNames(platforms);
			} else if (tradeBean != null) {
				int xhId = tradeBean.getXhId();
				desc = tradeBean.getDesc();
				gameArea = tradeBean.getGameArea();
				title = tradeBean.getTitle();

				secret = tradeBean.getSecret();

				if (TextUtils.isEmpty(secret)) {
					tvTwoLevelPwd.setVisibility(View.GONE);
				} else {
					tvTwoLevelPwd.setVisibility(View.VISIBLE);
					tvTwoLevelPwd.setText(secret);
				}

				tvIxneLorID.setText("小号ID: " + xhId);
				tvGameArea.setText("区服: " + gameArea);
				tvGameContent.setText(title);

				if (!TextUtils.isEmpty(desc)) {
					tvDesc.setText(desc);
				} else {
					tvDesc.setVisibility(View.GONE);
				}

				game = tradeBean.getGame();
				if (game != null) {
					String gameImg = game.getTitlepic();

					tvGameTitle.setText(game.getTitle());
					if (gameImg != null) {
						ImageLoader.displayRounded(activity, gameImg, ivImgPic, 6.0F, R.drawable.shape_place_holder, 100);
					}
				}

				long showTime = tradeBean.getShowTime();
				// Price here is a float, so concatenation prints its float form: 12.5 gives
				// "￥12.5" and 12 gives "￥12.0", unlike the string price of the order branch.
				float priceNum = tradeBean.getPrice();
				int goldNum = tradeBean.getGoldNum();
				paySum = tradeBean.getPaySum();
				String dateStr = DateUtil.formatTimestamp(showTime, "yyyy-MM-dd HH:mm:ss");
				tvPrice.setText("￥" + priceNum);
				tvGoldNum.setText("立返" + goldNum + "金币");
				tvGoldNum.setVisibility(goldNum != 0 ? View.VISIBLE : View.GONE);
				tvRecharge.setText("总价值: " + paySum);
				tvShowTime.setText("上架时间: " + dateStr);

				int xhDays = tradeBean.getXhDays();
				// A zero day count leaves the row at the visibility the layout gives it.
				if (xhDays != 0) {
					tvXhDays.setText(String.format("该小号已创建%d天", xhDays));
					tvXhDays.setVisibility(View.VISIBLE);
				}

				// Discount comes only from the game; empty or missing hides it with INVISIBLE,
				// keeping its space.
				String discount = game != null ? game.getDiscount() : null;
				if (TextUtils.isEmpty(discount)) {
					tvDiscount.setVisibility(View.INVISIBLE);
				} else {
					tvDiscount.setText(discount);
					tvDiscount.setVisibility(View.VISIBLE);
				}

				setupImageViewPager(tradeBean.getImages());
				platforms = tradeBean.getPlatforms();
				platformNames = joinPlatformNames(platforms);
			}

			// Runs for both branches and when no bean exists; only a missing snapshot skips it.
			Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
			// setCompoundDrawables uses the drawable's own bounds, so they are fixed at 8dp square
			// here; the same drawable instance is shared by both text views.
			drawable.setBounds(0, 0, ViewUtils.dp2px(8.0F), ViewUtils.dp2px(8.0F));
			tvMore.setCompoundDrawables(null, null, drawable, null);
			tvMoreConsumer.setCompoundDrawables(null, null, drawable, null);
		}

		// Also sets isOrderOwner or isTradeOwner as a side effect, which onClick relies on.
		int tradeId = resolveTradeId();
		GameBoxApi.instance.getTradeStatus(activity, String.valueOf(tradeId), new IxneLorStatusCallback(this));
		scrollView.setOnScrollChangeListener(new DetailScrollListener(this));
	}

	public BeanIxneLorTrade tradeBean;
	public BeanIxneLorOrder orderBean;
	/**
	 * Compared against 1 to 5 in onClick; other values make the two action buttons do nothing.
	 */
	public int tradeStatus;
	/**
	 * Set only by resolveTradeId and only when a user id exists, so it stays false when logged
	 * out; true implies tradeBean is non-null.
	 */
	public boolean isTradeOwner;
	public boolean isOrderOwner;
	/**
	 * "" when the bean has no platforms.
	 */
	public String platformNames;
	public TradeBuyToKnowDialog buyToKnowDialog;

	/**
	 * Shows a loading dialog before the request. IxneLorDetailFinishCallback receives the activity
	 * to handle the result.
	 */
	public static void updateTradeState(TransactionIxneLorDetailActivity activity, String tradeId, String status) {
		ViewUtils.showLoading(activity.activity, "请稍等……");
		GameBoxApi.instance.changeTradeStatus(activity.activity, tradeId, status, new IxneLorDetailFinishCallback(activity));
	}

	/**
	 * Color.parseColor throws IllegalArgumentException for an unparseable string; "#FF0000" gives
	 * a red rectangle with 5dp corners.
	 */
	public final GradientDrawable createRoundedBackground(String color) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setColor(Color.parseColor(color));
		drawable.setCornerRadius(ViewUtils.dp2px(5.0F));
		return drawable;
	}

	/**
	 * Margins are in pixels; views whose layout params are not MarginLayoutParams, or are null,
	 * are left untouched, and requestLayout applies the change.
	 */
	public static void setMargins(View v, int l, int t, int r, int b) {
		if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			p.setMargins(l, t, r, b);
			v.requestLayout();
		}
	}

	/**
	 * Joins the non-null entries with "/": names "Android" and "iOS" give "Android/iOS". The
	 * trailing slash is removed, and a list of only null entries gives "" because nothing was
	 * appended.
	 */
	public final String joinPlatformNames(List<BeanPlatform> platforms) {
		if (platforms == null || platforms.isEmpty()) return "";

		StringBuilder platformNames = new StringBuilder();
		int size = platforms.size();

		for (int i = 0; i < size; i++) {
			BeanPlatform platform = platforms.get(i);
			if (platform != null) {
				platformNames.append(platform.getName()).append("/");
			}
		}

		if (platformNames.length() > 0) {
			platformNames.deleteCharAt(platformNames.length() - 1);
		}
		return platformNames.toString();
	}

	/**
	 * Recomputed on each call from the current user, so share, collection and onActivityResult all
	 * see fresh ownership. Order path: the snapshot's trade id; trade path: the bean id; otherwise
	 * -1. Ownership compares the user id string to String.valueOf(memId), so user "123" matches
	 * memId 123.
	 */
	public final int resolveTradeId() {
		int tradeId = -1;
		String memberId = AccountManager.instance.getUserId();
		if (orderBean != null) {
			if (!TextUtils.isEmpty(memberId)) {
				isOrderOwner = memberId.equals(String.valueOf(orderBean.getMemId()));
			}
			BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();
			if (tradeSnapshot != null) {
				tradeId = tradeSnapshot.getTradeId();
			}
		} else if (tradeBean != null) {
			if (!TextUtils.isEmpty(memberId)) {
				isTradeOwner = memberId.equals(String.valueOf(tradeBean.getMemId()));
			}
			tradeId = tradeBean.getId();
		}
		return tradeId;
	}

	public final void setupImageViewPager(List<String> imgUrlList) {
		// An empty or null list hides the whole pager area.
		flViewPagerLayout.setVisibility(imgUrlList != null && !imgUrlList.isEmpty() ? View.VISIBLE : View.GONE);
		if (imgUrlList != null && !imgUrlList.isEmpty()) {
			String url = imgUrlList.get(0);
			RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
			// Only the first image is fetched here, as a bitmap delivered to ViewPagerImageTarget;
			// ALL caches both the source and transformed results on disk.
			RequestBuilder<Bitmap> requestBuilder = Glide.with(activity)
					.asBitmap()
					.load(url)
					.apply(options);
			ViewPagerImageTarget target = new ViewPagerImageTarget(this);
			requestBuilder.into(target);
		}

		String videoUrl = "";
		// The video URL and adapter data follow the same order-first rule as onCreate.
		if (null != orderBean) {
			videoUrl = orderBean.getVideoUrl();
			hasVideo = !TextUtils.isEmpty(videoUrl);
			imageAdapter.setOrderData(activity, orderBean);
		} else if (null != tradeBean) {
			videoUrl = tradeBean.getVideoUrl();
			hasVideo = !TextUtils.isEmpty(videoUrl);
			imageAdapter.setTradeData(activity, tradeBean);
		}

		// Keeping every image page alive avoids reloading them while swiping.
		viewPager.setOffscreenPageLimit(imgUrlList != null ? imgUrlList.size() : 0);
		viewPager.setAdapter(imageAdapter);

		// No dots are built when there are no images, even if a video exists.
		if (imgUrlList != null && !imgUrlList.isEmpty()) {
			indicator.removeAllViews();
			int size = imgUrlList.size();
			// the video takes one extra page
			if (!TextUtils.isEmpty(videoUrl)) {
				// For example, 3 images plus a video give 4 dots, the first green and the rest
				// white.
				size++;
			}

			for (int i = 0; i < size; i++) {
				ImageView point = new ImageView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dp2px(15.0F), ViewUtils.dp2px(15.0F));
				point.setScaleType(ImageView.ScaleType.CENTER_CROP);
				point.setBackgroundResource(i == 0 ? R.mipmap.ic_green : R.mipmap.ic_white);
				point.setLayoutParams(params);
				indicator.addView(point);
			}
		}

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				Log.e("--->", "i:" + position + ",v:" + positionOffset + ",i1:" + positionOffsetPixels);
			}

			// Recolours the dots so only the selected position is green.
			@Override
			public void onPageSelected(int position) {
				int count = indicator.getChildCount();
				for (int i = 0; i < count; i++) {
					View child = indicator.getChildAt(i);
					child.setBackgroundResource(i == position ? R.mipmap.ic_green : R.mipmap.ic_white);
				}
				// Treats page 0 as the video page: leaving it pauses playback, returning to it may
				// resume, and the indicator is hidden only on page 0 while indicatorHidden is set.
				if (hasVideo) {
					controlVideoPlayback(TransactionIxneLorDetailActivity.this, viewPager.getCurrentItem() != 0);
					indicator.setVisibility(indicatorHidden && viewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Pause only pauses a player that is currently playing. Resume requires that the user has not
	 * paused it manually (or there is no player yet) and that it is not already playing. Both
	 * branches swallow exceptions so media player state errors do not crash the page.
	 */
	public static void controlVideoPlayback(TransactionIxneLorDetailActivity activity, boolean pause) {
		if (pause) {
			try {
				if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null && JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
					JCMediaManager.instance().mediaPlayer.pause();
				}
			} catch (Exception e) {
			}
		} else if (activity.imageAdapter.getVideoPlayer() == null || !activity.imageAdapter.getVideoPlayer().isUserPause()) {
			try {
				if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null && JCMediaManager.instance().mediaPlayer != null && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
					JCMediaManager.instance().mediaPlayer.start();
				}
			} catch (Exception e) {
			}
		}
	}

	public TradeImageViewPagerAdapter imageAdapter;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1001 reruns resolveTradeId, recomputing ownership for the current user, then
		// fetches the status again.
		if (requestCode == 1001) {
			int tradeId = resolveTradeId();
			GameBoxApi.instance.getTradeStatus(activity, String.valueOf(tradeId), new IxneLorStatusCallback(this));
		}
	}

	@OnClick({R.id.ivBack, R.id.ivShare, R.id.btnBuySell, R.id.btnDelete, R.id.tvMore, R.id.tvMoreConsumer,
			R.id.ivKefu, R.id.ivQuestion, R.id.cardView, R.id.ivCollection})
	public void onClick(View v) {
		// Drops rapid repeat taps so dialogs and requests are not doubled.
		if (ViewUtils.isFastClick()) {
			return;
		}

		// Local variable shadows the field; the more-trades case uses this.game explicitly.
		BeanGame game = null;
		switch (v.getId()) {
			case R.id.ivBack:
				finish();
				break;
			case R.id.ivShare:
				GameBoxApi.instance.getShareInfo(activity, "3", String.valueOf(resolveTradeId()), new ShareInfoCallback(this));
				break;
			case R.id.ivKefu:
				ServiceCenterActivity.start(activity);
				break;
			case R.id.ivQuestion:
				ViewUtils.showTip(activity, "当前小号所有区服充值总额");
				break;
			// Logged out goes to login. Owners confirm status 2 or 4 to request "3" and status 3
			// to request "4"; non-owners at status 3 get the buy notice and then an order. Any
			// other status, or non-owners at 2 or 4, do nothing.
			case R.id.btnBuySell:
				if (AccountManager.instance.isLoggedIn()) {
					switch (tradeStatus) {
						case 2:
							if (isTradeOwner) {
								ViewUtils.showConfirmDialog(activity, "确定上架？", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Safe to read tradeBean here because isTradeOwner is only
										// true when a trade bean was passed.
										String tradeId = String.valueOf(tradeBean.getId());
										if (!TextUtils.isEmpty(tradeId)) {
											updateTradeState(TransactionIxneLorDetailActivity.this, tradeId, String.valueOf(3));
										}
									}
								});
							}
							break;
						case 3:
							if (isTradeOwner) {
								TradeSoldOutDialog dialog = new TradeSoldOutDialog(activity);
								dialog.setUserSoldOut(new TradeSoldOutDialog.SoldOutListener() {
									@Override
									public void onSoldOut(boolean confirm) {
										if (confirm) {
											String tradeId = String.valueOf(tradeBean.getId());
											if (!TextUtils.isEmpty(tradeId)) {
												updateTradeState(TransactionIxneLorDetailActivity.this, tradeId, String.valueOf(4));
											}
										}
									}
								});
								dialog.show();
							} else {
								buyToKnowDialog = new TradeBuyToKnowDialog(activity, platformNames);
								buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.UserConfirmListener() {
									@Override
									public void onConfirm(boolean confirm) {
										if (!confirm) {
											return;
										}
										TransactionIxneLorDetailActivity activity = TransactionIxneLorDetailActivity.this;
										// Uses the order bean first; with an order but no snapshot
										// the price stays null when the order is created.
										String sellId = null;
										String price = null;
										if (activity.orderBean != null) {
											sellId = String.valueOf(activity.orderBean.getSsId());
											BeanTradeSnapShot snapShot = activity.orderBean.getTradeSnapshot();
											if (snapShot != null) {
												price = String.valueOf(snapShot.getPrice());
											}
										} else if (activity.tradeBean != null) {
											sellId = String.valueOf(activity.tradeBean.getSsId());
											price = String.valueOf(activity.tradeBean.getPrice());
										}
										ViewUtils.showLoading(activity.activity, "请稍等……");
										GameBoxApi.instance.createOrder(activity.activity, sellId, price, new PayOrderCallback(activity));
									}
								});
								buyToKnowDialog.show();
							}
							break;
						case 4:
							if (isTradeOwner) {
								ViewUtils.showConfirmDialog(activity, "确定上架？", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										String tradeId = String.valueOf(tradeBean.getId());
										if (!TextUtils.isEmpty(tradeId)) {
											updateTradeState(TransactionIxneLorDetailActivity.this, tradeId, String.valueOf(3));
										}
									}
								});
							}
							break;
					}
				} else {
					LoginActivity.startForResult(activity);
				}
				break;
			// Logged out goes to login. The order owner is checked before the trade owner, and
			// status 5 uses different confirm listeners from statuses 1 to 4.
			case R.id.btnDelete:
				if (AccountManager.instance.isLoggedIn()) {
					switch (tradeStatus) {
						case 1:
						case 2:
						case 3:
						case 4:
							if (isOrderOwner) {
								ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？", new ConfirmOrderListener(this));
							} else if (isTradeOwner) {
								TradeCancelSellDialog dialog = new TradeCancelSellDialog(activity);
								dialog.setUserCancelSell(new CancelSellConfirmListener(this));
								dialog.show();
							}
							break;
						case 5:
							if (isOrderOwner) {
								ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？", new CancelOrderListener(this));
							} else if (isTradeOwner) {
								ViewUtils.showConfirmDialog(activity, null, "删除后无法恢复，确认删除？", new CancelSellClickListener(this));
							}
							break;
					}
				} else {
					LoginActivity.startForResult(activity);
				}
				break;
			case R.id.tvMore:
			case R.id.tvMoreConsumer:
				// an open trade list is brought to front and told which game to show
				if (ActivityStack.INSTANCE.containsActivity(GameTradeMainActivity.class)) {
					ActivityUtils.startActivity(activity, GameTradeMainActivity.class);
					EventBus.SingletonHolder.INSTANCE.bus.accept(new GameTradeMainActivity.GameEvent(this.game));
				} else {
					// With no open trade list a new one starts for the game, which may be null.
					GameTradeMainActivity.startByGameDetail(activity, this.game);
				}
				break;
			case R.id.cardView:
				// Reads the game from the bean again rather than using the field, and toasts when
				// neither bean has one.
				game = null;

				if (orderBean != null) {
					game = orderBean.getGame();
				} else if (tradeBean != null) {
					game = tradeBean.getGame();
				}

				if (game != null) {
					GameDetailActivity.start(activity, game, ivImgPic);
				} else {
					ToastUtil.showToast(activity, "参数为空!");
				}
				break;
			case R.id.ivCollection:
				if (AccountManager.instance.isLoggedIn()) {
					if (!AccountManager.instance.isLoggedIn()) {
						LoginActivity.startForResult(activity);
					} else {
						// Sends the inverse of the current selected state, so each tap toggles
						// collection.
						GameBoxApi.instance.collectResource(String.valueOf(5),
								String.valueOf(resolveTradeId()), !ivCollection.isSelected(),
								activity, new CollectionToggleCallback(this));
					}
				} else {
					LoginActivity.startForResult(activity);
				}
				break;
		}
	}

	/**
	 * A null bean only shows a toast and starts nothing; only the order extra is set, so the trade
	 * bean reads as null.
	 */
	public static void startByOrder(Context context, BeanIxneLorOrder bean) {
		if (bean == null) {
			ToastUtil.showToast(context, "缺少参数");
			return;
		}

		Intent i = new Intent(context, TransactionIxneLorDetailActivity.class);
		i.putExtra("order_bean", bean);
		ActivityUtils.startIntent(context, i);
	}

	public static void startByTrade(Context context, BeanIxneLorTrade bean) {
		if (bean == null) {
			ToastUtil.showToast(context, "缺少参数");
			return;
		}

		Intent i = new Intent(context, TransactionIxneLorDetailActivity.class);
		i.putExtra("trade_bean", bean);
		ActivityUtils.startIntent(context, i);
	}

	/**
	 * Started from the fragment so the result returns to that fragment's onActivityResult with the
	 * given request code.
	 */
	public static void startByTradeForRequestCode(Fragment fragment, BeanIxneLorTrade bean, int requestCode) {
		Context context = fragment.getContext();
		if (bean == null) {
			ToastUtil.showToast(context, "缺少参数");
			return;
		}

		Intent i = new Intent(context, TransactionIxneLorDetailActivity.class);
		i.putExtra("trade_bean", bean);
		fragment.startActivityForResult(i, requestCode);
	}

}
