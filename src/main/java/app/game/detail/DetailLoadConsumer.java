/*
 * Builds the game detail screen once the loaded detail can be shown. accept is called with a Long
 * tick and does nothing until gameOpenServerLayout reports ready. It then disposes
 * pollSubscription, copies the response onto the activity and fills the header, fuli text, rating,
 * coupon panel and tab pager. FuliTextRunnable finishes sizing the fuli text after layout, and
 * bindCouponInfo totals the normal and SVIP coupons and sets couponEnabled. Every piece of state
 * read or written lives on the owning activity, reached through owner.activity.
 */
package app.game.detail;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailCommentFragment;
import com.a3733.gamebox.ui.game.GameDetailFragment;
import com.a3733.gamebox.ui.game.GameDetailServerFragment;
import com.a3733.gamebox.ui.game.GameDetailTradeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import app.base.ui.EventBus;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import app.text.TextBuilder;
import common.ui.ViewUtils;

public class DetailLoadConsumer implements Consumer<Long> {

    /**
     * Gives access to the detail activity; every view and field used below is reached through
     * owner.activity.
     */
    public final GameDetailActivity.DetailOwner owner;
    /**
     * Detail response whose data supplies the game, the rating and the coupon groups.
     */
    public final JBeanGameDetail detail;

    @Override
    public void accept(Long tick) throws Exception {
        // Cleared on every tick, including ticks that arrive before the layout is ready and so do
        // nothing else.
        owner.activity.sharedEnter = false;

        // Until the open-server layout is ready, each tick returns without changes; on the first
        // ready tick pollSubscription is disposed before any binding starts.
        if (owner.activity.gameOpenServerLayout.isReady()) {
            EventBus.disposeIfActive(owner.activity.pollSubscription);
            // gameDetail and beanGame must be set before bindGame runs and before the fragments
            // below are created, because those read them from the activity.
            owner.activity.gameDetail = detail.getData();
            owner.activity.beanGame = owner.activity.gameDetail.getDetail();
            owner.activity.bindGame(owner.activity.beanGame, true);
            owner.activity.layoutArrow.setVisibility(View.VISIBLE);
            // The warning-prefixed fuli text is used only when smalltext is non-empty and the
            // class id is none of 40, 43 or 70; every other case falls to the plain subtitle
            // branch.
            if (!TextUtils.isEmpty(owner.activity.beanGame.getSmalltext())
                    && !"40".equals(owner.activity.beanGame.getClassid()) && !"43".equals(owner.activity.beanGame.getClassid()) && !"70".equals(owner.activity.beanGame.getClassid())) {
                // A fixed warning sentence and a <br/> break go in front of the raw small text,
                // and the whole string is then parsed as HTML.
                String action = TextBuilder.create("*请勿相信游戏内的任何折扣广告、加群消息等谨防上当受骗！*<br/>")
                        .append(owner.activity.beanGame.getRawSmallText())
                        .toString();
                Spanned spanned = Html.fromHtml(action);
                // The warning sentence is 29 characters and the <br/> becomes one newline, so
                // characters 0 to 30 cover exactly the prefix. The span is drawn red at 12sp and
                // is applied only when fromHtml returns a SpannableStringBuilder.
                if (spanned instanceof SpannableStringBuilder) {
                    ((SpannableStringBuilder) spanned).setSpan(new HighlightSizeSpan(owner.activity, ViewUtils.sp2px(12)), 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                owner.activity.tvFuliContent.setText(spanned);
                // Posted so that FuliTextRunnable reads the line count only after the TextView has
                // laid out the new text.
                owner.activity.tvFuliContent.post(new FuliTextRunnable(owner.activity));
            } else {
                // Excluded classes and empty smalltext end up here. Any smalltext goes into the
                // plain subtitle, and the fuli container and arrow area are hidden.
                if (!TextUtils.isEmpty(owner.activity.beanGame.getSmalltext())) {
                    owner.activity.tvSubTitle2.setVisibility(View.VISIBLE);
                    owner.activity.tvSubTitle2.setText(owner.activity.beanGame.getSmalltext());
                }
                owner.activity.layoutArrow.setVisibility(View.INVISIBLE);
                owner.activity.fuliContainer.setVisibility(View.GONE);
                // A collapsedTopMargin of 0 also becomes layoutArrow's height, so the invisible
                // arrow area takes no space.
                owner.activity.collapsedTopMargin = 0;
                ViewGroup.LayoutParams layoutParams = owner.activity.layoutArrow.getLayoutParams();
                layoutParams.height = owner.activity.collapsedTopMargin;
                owner.activity.layoutArrow.requestLayout();
            }

            AppBarLayout.LayoutParams infoParams = (AppBarLayout.LayoutParams)
                    owner.activity.layoutInfo.getLayoutParams();
            // With SCROLL plus EXIT_UNTIL_COLLAPSED, the info header scrolls away with the content
            // but stops at its minimum height instead of leaving entirely.
            infoParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            // 设置评分
            if (owner.activity.itemDiscount.isShown()) {
                // 该游戏有优惠活动则隐藏评分
                owner.activity.itemGoal.setVisibility(View.GONE);
            } else {
                // The rating comes from the same detail object as beanGame. A null rating leaves
                // itemGoal with whatever visibility it already had.
                BeanRating rating = detail.getData().getDetail().getRating();
                if (rating != null) {
                    owner.activity.myRating = rating.getMyRating();
                    owner.activity.itemGoal.setVisibility(View.VISIBLE);
                    // A user_num of "0" shows the 暂无 placeholder at 17sp in normal weight with an
                    // empty bar. Otherwise the score is shown bold and halved for the bar; for
                    // example, a rating of 8 sets the bar to 4.0.
                    if ("0".equals(rating.getUser_num())) {
                        owner.activity.tvGoal.setTextSize(17);
                        owner.activity.tvGoal.setText("暂无");
                        owner.activity.tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        owner.activity.ratingBar.setRating(0);
                    } else {
                        owner.activity.tvGoal.setText(String.valueOf(rating.getRating()));
                        owner.activity.tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        owner.activity.ratingBar.setRating(rating.getRating() / 2f);
                    }
                }
            }

            // clCoupon is shown whether or not any coupons exist; bindCouponInfo decides between
            // real totals and the 敬请期待 placeholder.
            bindCouponInfo(detail.getData().getCoupon());
            owner.activity.clCoupon.setVisibility(View.VISIBLE);

            // 设置tab viewpager
            owner.activity.emptyLayout.onOk();
            owner.activity.content.setVisibility(View.VISIBLE);
            owner.activity.tabLayout.setVisibility(View.VISIBLE);

            // The detail and comment pages are always added first, so the comment page is index 1,
            // matching currentTab.
            owner.activity.detailFragment = GameDetailFragment.newInstance(owner.activity.gameDetail, owner.activity.isMod);
            owner.activity.pagerAdapter.addItem(owner.activity.detailFragment, "详情");
            owner.activity.commentFragment = GameDetailCommentFragment.newInstance(owner.activity.beanGame);
            owner.activity.pagerAdapter.addItem(owner.activity.commentFragment, "评论");
            owner.activity.currentTab = 1;
            // The server page, and the trade page unless the index config hides it, are added only
            // when canTrade is true, so the pager ends with 2, 3 or 4 pages.
            if (owner.activity.canTrade()) {
                owner.activity.pagerAdapter.addItem(GameDetailServerFragment.newInstance(owner.activity.beanGame), "开服");
                if (!IndexConfigStore.INSTANCE.isTradeHidden()) {
                    owner.activity.tradeFragment = GameDetailTradeFragment.newInstance(owner.activity.beanGame);
                    owner.activity.pagerAdapter.addItem(owner.activity.tradeFragment, "交易");
                }
            }

            // Three or more tabs scroll horizontally; two tabs fill the width in fixed mode.
            if (owner.activity.pagerAdapter.getCount() >= 3) {
                owner.activity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                owner.activity.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // Tabs are built only after every page has been added. A non-negative index then jumps
            // to the requested page; otherwise the pager stays on page 0.
            owner.activity.setupTabs();
            owner.activity.viewPager.addOnPageChangeListener(new TabPageChangeListener(owner.activity));
            if (owner.activity.index >= 0) {
                owner.activity.viewPager.setCurrentItem(owner.activity.index);
            }

            // showCouponLayout opens the coupon list, passing any refresh action from the intent,
            // and also triggers the comment count request below.
            if (owner.activity.showCouponLayout) {
                // 跳转优惠券
                String refreshAction = owner.activity.getIntent().getStringExtra("SDK_REFRESH_COUPON_ACTION");
                CouponListActivity.start(owner.activity.activity, owner.activity.beanGame.getId(), refreshAction);
            }

            // Only the comment total from this response is used; CommentCountCallback writes it
            // into the badge of currentTab.
            if (owner.activity.showCouponLayout && owner.activity.gameDetail != null) {
                GameBoxApi.instance.getCommentsBySource(owner.activity.gameDetail.getDetail().getId(),
                        null, 1, 3, owner.activity.activity, new CommentCountCallback(owner.activity));
            }

            // Index 2 is the 开服 page when canTrade added it; its badge shows beanGame's server
            // count.
            owner.activity.updateTabBadge(2, owner.activity.beanGame.getServerCount());
        }
    }

    public DetailLoadConsumer(GameDetailActivity.DetailOwner owner, JBeanGameDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    /**
     * Fills the coupon panel from two groups: normal coupons (count, sum, list) and SVIP coupons
     * (sCount, sSum, sList). Each shown group adds its amount to sum and its count to count. For
     * example, 2 normal coupons worth 10 and 1 SVIP coupon worth 5 give count 3 and a sum of 15.
     * When showCoupon is off, both stay zero and the summary falls to the placeholder.
     */
    private void bindCouponInfo(JBeanGameDetail.Coupon coupon) {
        // 显示优惠券布局
        int count = 0;
        BigDecimal sum = new BigDecimal(0);
        if (IndexConfigStore.INSTANCE.showCoupon) {
            // The panel is shown when either group has coupons; a null coupon, or both counts at
            // zero, hides layoutCoupon.
            if (coupon != null && (coupon.getCount() != 0 || coupon.getsCount() != 0)) {
                owner.activity.layoutCoupon.setVisibility(View.VISIBLE);
                if (coupon.getCount() > 0) {
                    owner.activity.layoutNormalCoupon.setVisibility(View.VISIBLE);
                    owner.activity.tvNormalCouponAmount.setText(TextBuilder.create("¥ ").append(coupon.getSum()).toString());
                    List<BeanCoupon> normalCoupons = coupon.getList();
                    // The 满…可用 threshold text appears only when the count and the list size both
                    // equal 1; any other case shows the total, such as 共3张.
                    if (coupon.getCount() == 1 && normalCoupons.size() == 1) {
                        owner.activity.tvNormalCouponSum.setText(TextBuilder.create("满").append(normalCoupons.get(0).getReachMoney()).append("可用").toString());
                    } else {
                        owner.activity.tvNormalCouponSum.setText(String.format(Locale.CHINA, "共%d张", coupon.getCount()));
                    }
                    sum = AppUtils.add(sum.toString(), coupon.getSum());
                    count += coupon.getCount();
                }

                if (coupon.getsCount() > 0) {
                    // When both groups are shown, the SVIP block gets a 10dp right margin to
                    // separate them.
                    if (coupon.getCount() > 0) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) owner.activity.layoutSvipCoupon.getLayoutParams();
                        lp.rightMargin = ViewUtils.dp2px(10);
                        owner.activity.layoutSvipCoupon.requestLayout();
                    }
                    owner.activity.layoutSvipCoupon.setVisibility(View.VISIBLE);
                    owner.activity.tvSvipCouponAmount.setText(TextBuilder.create("¥ ").append(coupon.getsSum()).toString());
                    List<BeanCoupon> svipCoupons = coupon.getsList();
                    if (coupon.getsCount() == 1 && svipCoupons.size() == 1) {
                        owner.activity.tvSvipCouponSum.setText(TextBuilder.create("满").append(svipCoupons.get(0).getReachMoney()).append("可用").toString());

                    } else {
                        owner.activity.tvSvipCouponSum.setText(String.format(Locale.CHINA, "共%d张", coupon.getsCount()));
                    }
                    sum = AppUtils.add(sum.toString(), coupon.getsSum());
                    count += coupon.getsCount();
                }
            } else {
                owner.activity.layoutCoupon.setVisibility(View.GONE);
            }
        }
        // The summary needs both a positive total and a non-zero count; coupons whose sums add to
        // 0 fall to 敬请期待 with couponEnabled false.
        if (AppUtils.isPositiveNumber(sum.toString()) && count != 0) {
            owner.activity.tvCouponCount.setText(String.valueOf(count));
            owner.activity.tvCouponCount.setVisibility(View.VISIBLE);
            String couponStr = String.format("价值%s元", sum);
            // Text longer than 6 characters, such as 价值1000元 at 7 characters, is shrunk to 10sp.
            if (couponStr.length() > 6) {
                owner.activity.tvCouponSum.setTextSize(10);
            }
            owner.activity.tvCouponSum.setText(couponStr);
            owner.activity.couponEnabled = true;
        } else {
            owner.activity.couponEnabled = false;
            owner.activity.tvCouponCount.setVisibility(View.GONE);
            owner.activity.tvCouponSum.setText("敬请期待");
        }
    }
}
