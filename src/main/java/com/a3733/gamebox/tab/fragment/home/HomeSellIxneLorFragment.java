/*
 * Drives a form for listing a game account for sale: the user picks an account through a chooser
 * screen, fills in server, price, title, details and password, and adds screenshots and an
 * optional video. Each price edit recomputes the estimated proceeds in platform coins and yuan,
 * using fee data that arrives with the chosen account. The sell button checks the fields in a
 * fixed order and then shows a confirmation dialog holding the entered values. uploadImages
 * uploads the screenshots one at a time, reusing cached URLs, and hands the list to
 * submitSellInfo, which creates the trade and resets the form.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.bean.JBeanIxneLorPaySum;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.tab.activity.TransactionIxneLorChooseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.net.WebUrls;

import app.session.AccountManager;

import app.home.listener.HomeSellBindPhoneClickListener;
import app.home.listener.HomeSellLoginClickListener;
import app.home.listener.HomeSellTradeConfirmListener;
import app.home.listener.HomeSellVideoActionListener;
import app.home.listener.HomeSellVideoSelectListener;
import app.home.listener.PhotoItemClickListener;
import app.home.listener.SelectIxneLorTouchListener;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that is also the TextWatcher for etPrice, so price and the proceeds tip are recomputed
 * on every edit.
 */
public class HomeSellIxneLorFragment extends HMBaseFragment implements TextWatcher {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tvChooseGame)
    public TextView tvChooseGame;
    @BindView(R.id.rlChooseGame)
    public View rlChooseGame;
    @BindView(R.id.tvChooseIxneLor)
    public TextView tvChooseIxneLor;
    @BindView(R.id.etChooseGameArea)
    public EditText etChooseGameArea;
    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.tvPriceTips)
    public TextView tvPriceTips;
    @BindView(R.id.etGameTitle)
    public EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    public EditText etGameDetail;
    @BindView(R.id.etGamePassWord)
    public EditText etGamePassWord;
    @BindView(R.id.rvImages)
    public RecyclerView rvImages;
    @BindView(R.id.tvPaySum)
    public TextView tvPaySum;
    @BindView(R.id.rvVideo)
    public RecyclerView rvVideo;

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Static, so it is shared by every instance; isFastClick compares the current time against it.
     */
    public static long lastClickTime;
    public boolean transStatusBar;

    public GridLayoutManager gridLayoutManager;

    /**
     * Index into images of the screenshot uploadImages is handling; uploadImages reads it
     * directly, so it must point at the first screenshot before a run starts.
     */
    public int uploadIndex = 0;
    /**
     * The adapters are built over images and videos, so clearing these lists and notifying the
     * adapters empties the grids.
     */
    public ArrayList<GalleryMagic.BeanImage> images = new ArrayList<>();
    public ArrayList<String> videos = new ArrayList<>();
    /**
     * URLs collected in image order and passed to submitSellInfo; cleared only after a successful
     * submit.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();

    /**
     * Maps a local file path to its uploaded URL, so an image uploaded in an earlier attempt is
     * not sent again.
     */
    public Map<String, String> uploadedUrlMap = new HashMap<>();
    public String tradeVideo;
    public String gameId;
    public String accountId;
    public TradeSellToKnowDialog knowDialog;

    /**
     * Fee settings from the account chooser result (request 3); they stay 0 until such a result
     * arrives, and then onTextChanged charges no fee.
     */
    public double feeRate;
    public int minFeePtb;
    public float paySum;
    public String feeText;
    /**
     * Last price parsed by onTextChanged; the sell button's minimum-price check reads this instead
     * of parsing etPrice again.
     */
    public double price;

    /**
     * The flag is stored in the arguments and read back in initData.
     */
    public static HomeSellIxneLorFragment newInstance(boolean transStatusBar) {

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);

        HomeSellIxneLorFragment fragment = new HomeSellIxneLorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_xiao_hao_sell;
    }

    @Override
    public void initData() {
        // Defaults to true when the argument is absent, so initView then applies the status-bar
        // padding.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The hint gets a 12 dp size span (the second argument true means dp) over its whole
        // length, so it shows smaller than typed text.
        SpannableString s = new SpannableString(getResources().getString(R.string.sell_xiao_hao_price_hint));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        s.setSpan(ass, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPrice.setHint(s);
        etPrice.setOnTouchListener(new SelectIxneLorTouchListener(this));
        etPrice.addTextChangedListener(this);

        photoAdapter = new PhotoAdapter(activity, images);
        gridLayoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(gridLayoutManager);
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videos);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoItemClickListener(this));

        videoAdapter.setIsUserChooseToDeleteImage(new HomeSellVideoActionListener(this));

        // Pads the root by the status bar height only when transStatusBar is set.
        if (transStatusBar) {
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs the result code to equal its request code; any other pair is ignored.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (beanGame != null) {
                    tvChooseGame.setText(beanGame.getTitle());
                }
            }
        }

        if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean accountBean =
                        (JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean) data.getSerializableExtra("account_bean");
                if (accountBean != null) {
                    // The nickname is shown, while the numeric id is kept as a string in
                    // accountId, which showVideoDialog passes to the video dialog.
                    String game_id = accountBean.getNickname();
                    this.accountId = String.valueOf(accountBean.getId());
                    tvChooseIxneLor.setText(game_id);
                }
            }
        }

        if (requestCode == 3 && resultCode == 3) {
            if (data != null) {
                JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList allPlayer =
                        (JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) data.getSerializableExtra("all_player_account_bean");
                if (allPlayer != null) {
                    String nickname = allPlayer.getNickname();
                    String gameName = allPlayer.getGameName();
                    this.accountId = String.valueOf(allPlayer.getId());

                    // Choosing from the full account list also reveals the game row, greys the
                    // account name and fills in the game name.
                    rlChooseGame.setVisibility(View.VISIBLE);
                    tvChooseIxneLor.setText(nickname);
                    tvChooseIxneLor.setTextColor(getResources().getColor(R.color.gray50));
                    tvChooseGame.setText(gameName);
                }

                JBeanIxneLorPaySum.PaySumBean sumBean =
                        (JBeanIxneLorPaySum.PaySumBean) data.getSerializableExtra("all_player_account_pay_sum");
                // Fee data is read as a separate extra, so an account can come back without the
                // fee figures being updated.
                if (sumBean != null) {
                    feeRate = sumBean.getFeeRate();
                    minFeePtb = sumBean.getMinFeePtb();
                    paySum = sumBean.getPaySum();
                    feeText = sumBean.getText1();
                    tvPaySum.setText(paySum + "元");
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString().trim();
        if (!TextUtils.isEmpty(text)) {
            try {
                // An entry that is not a number, such as ".", sets price to 0 and hides the tip.
                price = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                price = 0;
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            // Price is in yuan, and one yuan is ten platform coins, rounded up: 12.34 yuan gives
            // ceil(123.4) = 124 coins.
            double pricePtb = Math.ceil(price * 10);//向上取值

            // The fee is rounded down and raised to minFeePtb. With feeRate 0.05 and minFeePtb 50,
            // 200 coins give floor(10) = 10, which is raised to 50, so proceeds = 150.
            double feePtb = Math.floor(pricePtb * feeRate);
            if (feePtb < minFeePtb) {
                feePtb = minFeePtb;
            }
            double proceeds = pricePtb - feePtb;
            // Clamped so that a price below the minimum fee shows 0 instead of a negative amount.
            if (proceeds < 0) {
                proceeds = 0;
            }
            NumberFormat numberFormat = NumberFormat.getInstance();
            // Grouping is turned off so that Integer.parseInt can read the string, since "1,500"
            // would throw. proceeds is always a whole number, so no decimals appear.
            numberFormat.setGroupingUsed(false);
            String proceedsText = numberFormat.format(proceeds);
            int proceedsPtb = Integer.parseInt(proceedsText);
            // Integer division drops the remainder: 124 coins minus a 50-coin fee leaves 74 coins,
            // shown as 7 yuan.
            int proceedsYuan = proceedsPtb / 10;
            tvPriceTips.setVisibility(View.VISIBLE);
            // When the server sent no fee text, a built-in fee description is shown.
            if (TextUtils.isEmpty(feeText)) {
                tvPriceTips.setText("手续费5%(最低5元)," + ",售出可得" + proceedsYuan + "元(" + proceedsText + "平台币)");
            } else {
                tvPriceTips.setText(feeText + "," + "售出可得" + proceedsYuan + "元(" + proceedsText + "平台币)");
            }
        } else {
            // Empty input hides the tip and leaves price unchanged.
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // 逐张上传截图（已上传过的直接复用地址），全部完成后提交
    public final void uploadImages(String accountId, String priceStr, String titleStr, String chooseGameArea, String gameDetail, String gamePassWord) {
        // images.get throws if uploadIndex is out of range, so the list must be non-empty and the
        // index valid.
        String path = images.get(uploadIndex).getPath();
        String uploadedUrl = uploadedUrlMap.get(path);
        if (TextUtils.isEmpty(uploadedUrl)) {
            ImageUploader.instance.uploadImage("trade", new File(path), activity, new ApiCallback<JBeanImageUpload>() {
                @Override
                public void onSuccess(JBeanImageUpload jBean) {
                    String url = jBean.getData().getObject();
                    uploadedUrlMap.put(path, url);

                    uploadedUrls.add(url);
                    // The last index submits: with 3 screenshots, index 2 meets 2 >= 3 - 1;
                    // otherwise the index advances and the method calls itself for the next image
                    // from inside this callback.
                    if (uploadIndex >= images.size() - 1) {
                        submitSellInfo(accountId, priceStr, titleStr, chooseGameArea, gameDetail, gamePassWord, uploadedUrls);
                    } else {
                        uploadIndex++;
                        uploadImages(accountId, priceStr, titleStr, chooseGameArea, gameDetail, gamePassWord);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ViewUtils.dismissLoading();
                }
            });
        } else {
            // A cached URL is appended with no network call, and the same advance-or-submit step
            // follows at once.
            uploadedUrls.add(uploadedUrl);

            if (uploadIndex >= images.size() - 1) {
                submitSellInfo(accountId, priceStr, titleStr, chooseGameArea, gameDetail, gamePassWord, uploadedUrls);
            } else {
                uploadIndex++;
                uploadImages(accountId, priceStr, titleStr, chooseGameArea, gameDetail, gamePassWord);
            }
        }
    }

    /**
     * Sends the trade with the uploaded URLs and the fragment's gameId and tradeVideo. Success and
     * failure both dismiss knowDialog, so the sell button must have created it before this runs.
     */
    public final void submitSellInfo(String accountId, String priceStr, String titleStr, String chooseGameArea, String gameDetail, String gamePassWord, ArrayList<String> images) {
        GameBoxApi.instance.createTrade(activity, accountId, priceStr, titleStr, chooseGameArea,
                gameDetail, gamePassWord, images,
                gameId, tradeVideo, "", "", new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase jBean) {
                        ViewUtils.dismissLoading();
                        knowDialog.dismiss();
                        String msg = jBean.getMsg();
                        // An empty server message is replaced by a default success text.
                        ToastUtil.showToast(activity, msg.equals("") ? "上传资料成功！" : msg);
                        rlChooseGame.setVisibility(View.GONE);
                        tvChooseGame.setText("");
                        tvChooseIxneLor.setText("");
                        HomeSellIxneLorFragment.this.accountId = null;
                        etChooseGameArea.setText("");
                        // Clearing etPrice fires onTextChanged, which hides the proceeds tip.
                        etPrice.setText("");
                        etGameTitle.setText("");
                        etGameDetail.setText("");
                        etGamePassWord.setText("");

                        HomeSellIxneLorFragment.this.images.clear();
                        HomeSellIxneLorFragment.this.videos.clear();
                        HomeSellIxneLorFragment.this.uploadedUrls.clear();
                        photoAdapter.notifyDataSetChanged();
                        videoAdapter.notifyDataSetChanged();
                        // The URL cache is cleared as well, so a new listing reuses none of the
                        // old uploads.
                        uploadedUrlMap.clear();
                        // After the reset, opens the trade list at page index 1.
                        MyTradeActivity.startViewPager(activity, 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ViewUtils.dismissLoading();
                        knowDialog.dismiss();
                    }
                });
    }

    public static void showVideoDialog(HomeSellIxneLorFragment fragment) {
        String ixneLorName = fragment.getTextTrimmed(fragment.tvChooseIxneLor);
        // An account counts as chosen only when the label differs from its placeholder and paySum
        // has been set above 0 from the chooser's fee data.
        if (TextUtils.isEmpty(ixneLorName) || ixneLorName.equals("选择游戏中的小号") || fragment.paySum <= 0) {
            ToastUtil.showToast(fragment.activity, "请选择游戏中的小号！");
            return;
        }

        // With no videos left in the grid, the earlier video URL is dropped so the dialog does not
        // show it.
        if (fragment.videos.isEmpty()) {
            fragment.tradeVideo = null;
        }
        new TradeVideoDialog(fragment.activity, fragment.accountId, fragment.tradeVideo)
                .setOnTradeVideoListener(new HomeSellVideoSelectListener(fragment))
                .show();
    }

    /**
     * Returns true when called within 500 ms of the previous call. It records the time on every
     * call, so in a rapid double tap only the second tap is rejected.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < 500;
        lastClickTime = time;
        return flag;
    }

    @OnClick({R.id.rlChooseIxneLor, R.id.btnBuy, R.id.ivTradeToKnow, R.id.rlChooseGame})
    public void onClick(View view) {
        // ViewUtils.isFastClick guards every click, and the sell button then also checks this
        // class's own 500 ms window.
        if (ViewUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.rlChooseIxneLor:
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                // Request code 3 matches the onActivityResult branch that fills in the account,
                // game and fee data.
                ActivityUtils.startFragmentForResult(HomeSellIxneLorFragment.this, TransactionIxneLorChooseActivity.class, 3);
                break;
            case R.id.btnBuy:
                if (isFastClick()) return;

                // These gameId and accountId locals hold label text and shadow the fields; they
                // are only compared with the placeholders.
                String gameId = getTextTrimmed(tvChooseGame);
                String accountId = getTextTrimmed(tvChooseIxneLor);
                String chooseGameArea = getTextTrimmed(etChooseGameArea);
                String priceStr = getTextTrimmed(etPrice);
                String titleStr = getTextTrimmed(etGameTitle);
                String gameDetail = getTextTrimmed(etGameDetail);
                String gamePassWord = getTextTrimmed(etGamePassWord);
                String tipToast = null;
                // The checks run in order and only the first failure is reported; the login and
                // phone-binding cases open confirmation dialogs and return instead of showing a
                // toast.
                if (gameId.equals("请选择游戏")) {
                    tipToast = "请添加游戏！";
                } else if (TextUtils.isEmpty(accountId) || accountId.equals("选择游戏中的小号")) {
                    tipToast = "请选择游戏中的小号！";
                } else if (TextUtils.isEmpty(chooseGameArea)) {
                    tipToast = "请输入区服！";
                } else if (TextUtils.isEmpty(priceStr)) {
                    tipToast = "请输入售价！";
                } else if (TextUtils.isEmpty(titleStr)) {
                    tipToast = "请输入标题！";
                } else if (titleStr.length() < 5) {
                    tipToast = "标题不能少于5个字!";
                } else if (price < 6) {
                    tipToast = "售价不能低于6元!";
                } else if (!AccountManager.instance.isLoggedIn()) {
                    ViewUtils.showConfirmDialog(activity, null, "当前账号未登录，是否登录？", new HomeSellLoginClickListener(this));
                    return;
                } else if (TextUtils.isEmpty(AccountManager.instance.getMobile2())) {
                    ViewUtils.showConfirmDialog(activity, null, "当前账号未绑定手机号，是否绑定？", new HomeSellBindPhoneClickListener(this));
                    return;
                } else if (images.size() < 3) {
                    tipToast = "游戏截图不能少于3张!";
                } else {
                    // knowDialog is kept in a field because submitSellInfo dismisses it when the
                    // trade request finishes.
                    knowDialog = new TradeSellToKnowDialog(activity);
                    knowDialog.setUserCellToKnow(new HomeSellTradeConfirmListener(this, priceStr,
                            titleStr, chooseGameArea, gameDetail, gamePassWord))
                            .show();
                    return;
                }
                ToastUtil.showToast(activity, tipToast);
                break;
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, WebUrls.tradeExplainUrl());
                break;
        }
    }
}
