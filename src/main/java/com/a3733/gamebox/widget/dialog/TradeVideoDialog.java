/*
 * Lets the seller pick one video of a given ixneLor from a paged server list. The constructor
 * wires the HMRecyclerView to the swipe-refresh, empty and scroll-to-top views, registers this
 * dialog as its loading listener and starts page 1 through onRefresh. loadVideos requests the
 * current page, feeds the rows to the adapter, re-marks checkVideoId, advances page and resizes
 * the list. checkItem stores the chosen video. The adapter and the close and confirm consumers are
 * each given this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.adapter.BuyIxneLorVideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.bean.JBeanIxneLorVideo;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.dialog.listener.TradeVideoConfirmConsumer;
import app.dialog.listener.TradeVideoDismissConsumer;
import app.dialog.listener.TradeVideoTipLinkListener;
import app.text.TextBuilder;
import common.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交易 选择小号视频卡片
 */
public class TradeVideoDialog extends Dialog implements HMRecyclerView.LoadingListener {

    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.btnScrollToTop)
    public ImageView btnScrollToTop;
    @BindView(R.id.swipeRefreshLayout)
    public HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvTips)
    public TextView tvTips;
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;
    @BindView(R.id.tvUserVideo)
    public RadiusTextView tvUserVideo;

    public Activity activity;
    /**
     * Next page to request: onRefresh sets it to 1 and each successful response advances it by
     * one.
     */
    public int page;
    public String ixneLorId; // 小号Id
    public BuyIxneLorVideoAdapter adapter;
    public String checkVideoId;
    /**
     * Set by checkItem; stays null until a video is chosen.
     */
    public BeanIxneLorVideo selectedVideo;
    /**
     * Game block from the latest successful response, overwritten on every page.
     */
    public BeanGame game;

    /**
     * ixneLorId is sent as the xhId request parameter. checkVideoId is re-marked as checked after
     * every page that loads.
     */
    public TradeVideoDialog(Activity activity, String ixneLorId, String checkVideoId) {
        super(activity);
        this.activity = activity;
        this.ixneLorId = ixneLorId;
        this.checkVideoId = checkVideoId;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so it closes through ivClose or the back
        // key.
        setCanceledOnTouchOutside(false);

        View view = View.inflate(activity, R.layout.trade_dialog_video, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        recyclerView.setOnLoadingListener(this);
        recyclerView.attach(swipeRefreshLayout, emptyLayout, btnScrollToTop);
        onRefresh(); // 刚进入时，触发加载

        tvTips.setText(Html.fromHtml("小号出售仅可上传1个当前游戏视频，请选择当前小号视频。<a href=%s>前往游戏录制视频>></a>"));
        // Hands the link in the tip text to URLSpanUtil together with a TradeVideoTipLinkListener
        // bound to this dialog.
        URLSpanUtil.process(tvTips, 0xffffa200, false, new TradeVideoTipLinkListener(this));

        adapter = new BuyIxneLorVideoAdapter(activity, this);
        recyclerView.setAdapter(adapter);

        // Close and confirm each accept only the first click per second, and their consumers
        // receive this dialog itself.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TradeVideoDismissConsumer(TradeVideoDialog.this));

        RxView.clicks(tvUserVideo)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TradeVideoConfirmConsumer(TradeVideoDialog.this));
    }

    public final void loadVideos() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanIxneLorVideo jBeanIxneLorVideo = (JBeanIxneLorVideo) o;
                JBeanIxneLorVideo.DataBean dataBean = jBeanIxneLorVideo.getData();
                // A null data block ends the loading state as no data and leaves page as it was.
                if (dataBean == null) {
                    recyclerView.onOk(false, "暂无小号视频");
                    return;
                }

                game = dataBean.getGame();

                List<BeanIxneLorVideo> list = dataBean.getList();
                // The second argument is true only for page 1, telling the adapter whether this
                // response is the first page.
                adapter.addItems(list, page == 1);
                adapter.setCheckVideo(checkVideoId);

                // onOk gets true only for a non-empty list; a null or empty list passes false with
                // the no-videos message.
                recyclerView.onOk(list != null && list.size() > 0, "暂无小号视频");

                // page advances even for an empty list, so the next load-more asks for the page
                // after it.
                page++;

                // Caps the list height: more than two videos gives 2 × 85 dp, e.g. 3 videos → 170
                // dp with scrolling. Two or fewer on the first page wrap their content; later pages
                // keep the cap.
                ViewGroup viewGroup = recyclerView;
                ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                int dp85 = ViewUtils.dp2px(85.0F);
                // page has already been advanced above, so page > 2 means the response was for
                // page 2 or later. Example: page 1 with 2 videos leaves page at 2 here and wraps
                // content; page 2 with 1 video leaves page at 3 and keeps 170 dp.
                if ((list != null && list.size() > 2) || page > 2) {
                    params.height = dp85 * 2;
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                viewGroup.setLayoutParams(params);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failure hands the code and message to the list and leaves page unchanged, so the
                // next load requests the same page again.
                recyclerView.onNg(errorCode, msg);
            }
        };

        LinkedHashMap<String, String> params = api.buildCommonParams();
        // page and ixneLorId go out as the page and xhId request parameters.
        TextBuilder.putIntAndString(page, params, "page", "xhId", ixneLorId);
        // The response is parsed into JBeanIxneLorVideo, which onSuccess then casts back.
        api.execute(activity, apiCallback, JBeanIxneLorVideo.class,
                api.buildRequest("api/ixnelor/getIxneLorVideo", params, api.isDebug, true));
    }

    public void checkItem(BeanIxneLorVideo video) {
        selectedVideo = video;
    }

    @Override
    public void onLoadMore() {
        loadVideos();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response count as the first page when it reaches the
        // adapter.
        page = 1;
        loadVideos();
    }

    public OnTradeVideoListener listener;

    /**
     * Returns this for chaining; nothing in this class calls the listener itself.
     */
    public TradeVideoDialog setOnTradeVideoListener(OnTradeVideoListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTradeVideoListener {
        void onVideoChecked(BeanIxneLorVideo video);
    }
}
