/*
 * Shows the details of one order. initWindow reads the serialized order from the intent into the
 * order field, and onCreate fills the views from that field. Each info row whose value is empty or
 * zero is hidden, and styleActionView chooses the visible buttons, their labels and colours from
 * the order status. Throttled clicks on tvAction and tvChange go to consumer objects that receive
 * this activity, the status and the order id. The static payOrder and changeOrder make the network
 * calls with callbacks bound to this activity. start and startByOrder launch the screen, and
 * onActivityResult passes a RESULT_OK from request code 1 on to the caller before finishing.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanIxneLorOrder;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ixnelor.listener.OrderCancelConsumer;
import app.ixnelor.listener.OrderDetailActionConsumer;
import app.ixnelor.listener.OrderDetailCallback;
import app.ixnelor.listener.OrderPayUrlCallback;
import app.admin.PlatformViewHelper;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.DateUtil;
import app.util.ToastUtil;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows one BeanIxneLorOrder passed under the "order_bean" extra. With no bean the layout stays as
 * inflated and no click handlers are attached to tvAction or tvChange.
 */
public class IxneLorOrderDetailActivity extends HMBaseActivity
{
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvCurrentState)
    public TextView tvCurrentState;

    @BindView(R.id.ivImgPic)
    public ImageView ivImgPic; //图片
    @BindView(R.id.tvGameTitle)
    public TextView tvGameTitle;  //游戏名字
    @BindView(R.id.tvServerArea)
    public TextView tvServerArea;  //区服
    @BindView(R.id.tvContent)
    public TextView tvContent;  //详情
    @BindView(R.id.tvOrderId)
    public TextView tvOrderId;   //订单编号
    @BindView(R.id.tvTradeId)
    public TextView tvTradeId;  //交易编号
    @BindView(R.id.tvCreatedAt)
    public TextView tvCreatedAt;  //创建时间
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;   //支付时间
    @BindView(R.id.tvPayType)
    public TextView tvPayType;   //支付方式
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvTradeNo)
    public TextView tvTradeNo;

    @BindView(R.id.ll_orderItem)
    public LinearLayout llOrderItem;
    @BindView(R.id.ll_tradeIdItem)
    public LinearLayout llTradeIdItem;
    @BindView(R.id.ll_tradeNoItem)
    public LinearLayout llTradeNoItem;
    @BindView(R.id.ll_creataAtItem)
    public LinearLayout llCreataAtItem;
    @BindView(R.id.ll_payTimeItem)
    public LinearLayout llPayTimeItem;
    @BindView(R.id.ll_payModeItem)
    public LinearLayout llPayModeItem;

    @BindView(R.id.tvTwoLevelPwd)
    public TextView tvTwoLevelPwd;
    @BindView(R.id.ll_TwoLevelPwd)
    public LinearLayout llTwoLevelPwd;

    @BindView(R.id.platformContainer)
    public LinearLayout platformContainer;


    @BindView(R.id.tvTime)
    public TextView tvTime;  //剩余时间
    @BindView(R.id.tvEdit)
    public TextView tvEdit; //编辑
    @BindView(R.id.tvAction)
    public TextView tvAction;
    @BindView(R.id.tvChange)
    public TextView tvChange;
    /**
     * Null when the "order_bean" extra is missing. In that case onCreate fills nothing and
     * attaches no throttled click handlers.
     */
    public BeanIxneLorOrder order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_order_detail;
    }


    @Override
    public void initWindow() {
        // getSerializableExtra returns null when the extra is absent. An extra of any other
        // Serializable type makes the cast throw ClassCastException.
        order = (BeanIxneLorOrder) getIntent().getSerializableExtra("order_bean");
    }


    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        // The visible title is the custom tvTitle view inside the toolbar. The toolbar's own title
        // is blanked so that only this text shows.
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText("订单详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity,true);
        if (order != null) {
            BeanStatus beanStatus=order.getStatusInfo();
            if (beanStatus != null)
            {
                String colorStr=beanStatus.getColor();
                String statusText=beanStatus.getStr();
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
                // colorStr is passed exactly as the status info supplies it.
                tvCurrentState.setTextColor(Color.parseColor(colorStr));
                tvCurrentState.setText(statusText);
            }
            BeanGame gameBean = order.getGame();
            if (gameBean != null) {
                String picPath = gameBean.getTitlepic();
                String gameName = gameBean.getTitle();

                if (picPath != null) {
                    // The image is requested only when a path exists; otherwise ivImgPic keeps
                    // whatever the layout gives it.
                    ImageLoader.displayRounded(activity, picPath, ivImgPic, 6.0f, R.drawable.shape_place_holder, 100);
                }
                tvGameTitle.setText(gameName);
            }

            BeanTradeSnapShot snapShot = order.getTradeSnapshot();
            if (snapShot != null)
            {
                String qufu=snapShot.getGameArea();   //区服
                String title=snapShot.getTitle();     //详情
                String price=snapShot.getPrice();

                tvServerArea.setText("区服: "+qufu);
                tvContent.setText(title);
                // The span covers index 0 to 1, only the currency sign, and sets it to 12dp while
                // the amount keeps the view's own size. For example, price "30" renders as "￥30"
                // with just "￥" at 12dp.
                SpannableString spanString = new SpannableString("￥"+price);  //金额
                AbsoluteSizeSpan absoluteSize = new AbsoluteSizeSpan(ViewUtils.dp2px(12.0f));
                spanString.setSpan(absoluteSize, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spanString);
            }
            String orderNo= order.getOrderId();     //订单编号
            // With no snapshot, tradeId falls back to 0 and tradeTwoPwd to null. Both values then
            // trigger the hide branches below, so their rows disappear.
            int tradeId= snapShot != null ? snapShot.getTradeId() : 0;     //交易编号
            String tradeNo = order.getTradeNo();

            long orderCreatedAt= order.getCreateTime();   //订单创建时间
            long orderPayTime= order.getPayTime();     //订单支付时间
            String payType= order.getPayModeStr();    //订单支付方式
            String tradeTwoPwd= snapShot != null ? snapShot.getSecret() : null;
            // Every info row below follows one rule: hide the whole row when its value is empty
            // (or zero for numbers), otherwise write the value into its text view.
            if (TextUtils.isEmpty(orderNo))
            {
                llOrderItem.setVisibility(View.GONE);
            }
            else
            {
                tvOrderId.setText(orderNo);
            }
            if (tradeId == 0)
            {
                llTradeIdItem.setVisibility(View.GONE);
            }
            else
            {
                tvTradeId.setText(String.valueOf(tradeId));
            }

            if (TextUtils.isEmpty(tradeNo))
            {
                llTradeNoItem.setVisibility(View.GONE);
            }
            else
            {
                tvTradeNo.setText(tradeNo);
            }
            // The creation time is always formatted, and its row is hidden only when DateUtil
            // returns empty text. The pay time below is instead checked for zero before any
            // formatting.
            String date = DateUtil.formatTimestamp(orderCreatedAt, "yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(date))
            {
                llCreataAtItem.setVisibility(View.GONE);
            }
            else
            {
                tvCreatedAt.setText(date);    //创建时间
            }

            if (orderPayTime==0)
            {
                llPayTimeItem.setVisibility(View.GONE);
            }
            else
            {
                // If formatting yields empty text, the pay-time row stays visible with the text it
                // already had.
                String timeStamp = DateUtil.formatTimestamp(orderPayTime, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(timeStamp)) {
                    tvPayTime.setText(timeStamp);
                }
            }

            if (TextUtils.isEmpty(payType))
            {
                llPayModeItem.setVisibility(View.GONE);
            }
            else
            {
                // The payment mode gets the suffix "支付", so a mode string "X" shows as "X支付".
                tvPayType.setText(payType+"支付");       //支付方式
            }
            if (TextUtils.isEmpty(tradeTwoPwd))
            {
               llTwoLevelPwd.setVisibility(View.GONE);
            }
            else
            {
                tvTwoLevelPwd.setText(tradeTwoPwd);
            }

            List<BeanPlatform> platforms = order.getPlatforms();
            PlatformViewHelper.showPlatforms(activity, platformContainer, platforms);

            //根据订单状态设置按钮
            int status= order.getStatus();
            long countdown = order.getCountdown();
            // Integer division turns countdown seconds into whole minutes, rounding down. For
            // example, 150 gives "2" and 59 gives "0".
            String timeStamp = ( countdown/60)+"";
            timeStamp = "(将于 "+timeStamp+" 分钟后关闭)";
            // Status 0 shows the countdown, pay and cancel. Status 1 shows a login action and
            // delete. Status 2 shows only delete. Statuses 0 to 2 all hide tvEdit, while status 3
            // and any other value leave all four views as inflated.
            switch (status)
            {
                case 0:
                    styleActionView(tvTime, timeStamp, 6);               //剩余时间
                    tvEdit.setVisibility(View.GONE);
                    styleActionView(tvAction, "支付", 2);
                    styleActionView(tvChange, "取消", 5);
                    break;
                case 1:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    styleActionView(tvAction,"如何登录" , 2);
                    styleActionView(tvChange, "删除", 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    styleActionView(tvChange, "删除", 5);
                    break;
                case 3:
                    break;
                default:
                    break;
            }

            // Both handlers are attached for every status, even when a view was hidden above.
            // throttleFirst passes the first click in each 500 ms window and drops the rest. Each
            // consumer gets the status and order number captured here.
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new OrderDetailActionConsumer(this , status , orderNo));
            RxView.clicks(tvChange)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new OrderCancelConsumer(this,status,orderNo));
        }
    }


    /**
     * 设置 页面的 按钮颜色
     * @param type 1=红色  2=黄色  3=蓝色   4=绿色  5=灰色  6=灰色文字（无背景）
     */
    public final void styleActionView(TextView view, String text, int type) {
        // An empty text leaves the view's visibility and text untouched, so a view hidden in the
        // layout stays hidden. The styling below still applies.
        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
        // Types 5 and 6 use the same grey text colour, but only type 5 replaces the background.
        // Any type outside 1 to 6 changes neither colour nor background, leaving only the text set
        // above.
        switch (type) {
            case 1:
                view.setTextColor(activity.getResources().getColor(R.color.trade_red));
                view.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2:
                view.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                view.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3:
                view.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                view.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4:
                view.setTextColor(activity.getResources().getColor(R.color.trade_green));
                view.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5:
                view.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                view.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6:
                view.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
            default:
                break;
        }
    }

    /**
     * Requests a payment URL for the order. The reply goes to an OrderPayUrlCallback bound to this
     * screen, and "201" is passed through unchanged.
     */
    public static void payOrder(IxneLorOrderDetailActivity target, String orderId) {
        GameBoxApi.instance.getPayUrl(target.activity, orderId, "201", new OrderPayUrlCallback(target));
    }

    /**
     * Sends the given type as the order's new status request. The reply goes to an
     * OrderDetailCallback bound to this screen.
     */
    public static void changeOrder(IxneLorOrderDetailActivity target, String orderId, String type) {
        GameBoxApi.instance.changeOrderStatus(target.activity, orderId, type, new OrderDetailCallback(target));
    }

    @OnClick({R.id.rlOrder})
    public void onClick(View v) {
        // A second guard against quick repeat taps, on top of the debouncing listener installed by
        // the binding class.
        if (ViewUtils.isFastClick()) return;


        switch (v.getId())
        {
            case R.id.rlOrder:
               //跳转 to  交易详情
                AccountSaleDetailActivity.startByOrder(activity, order);
                break;
            default:
                break;
        }
    }


    /**
     * A null order only shows a toast, so no screen is opened without data to show.
     */
    public static void start(Context activity, BeanIxneLorOrder order) {
        if (order==null) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }
        Intent intent = new Intent(activity, IxneLorOrderDetailActivity.class);
        intent.putExtra("order_bean", order);
        ActivityUtils.startIntent(activity, intent);
    }

    /**
     * Started for a result with request code 1, the same code onActivityResult handles. This lets
     * the fragment receive the RESULT_OK this screen forwards.
     */
    public static void startByOrder(Fragment fragment, BeanIxneLorOrder order) {
        if (order==null) {
            ToastUtil.showToast(fragment.getContext(), "缺少参数");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), IxneLorOrderDetailActivity.class);
        intent.putExtra("order_bean", order);
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is acted on. The screen passes RESULT_OK to its own
        // caller and closes, so screens chained through code 1 all close in turn.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
