/*
 * Collects the details of an in-game account to put up for sale, checks them, uploads the
 * screenshots and submits the listing. The account is chosen through a started activity. Its
 * result fills in the account, the game name and the fee parameters, which onTextChanged then uses
 * to turn the typed price into an estimated income. Tapping btnBuy checks every field and opens a
 * notice dialog whose confirm listener receives the entered values. uploadImages sends the
 * screenshots one at a time, and submitSale then creates the trade and resets the form on success.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.ImageUploader;

import app.session.AccountManager;
import app.session.AnalyticsManager;

import app.ixnelor.listener.SellBindPhoneClickListener;
import app.ixnelor.listener.SellConfirmListener;
import app.ixnelor.listener.SellLoginClickListener;
import app.ixnelor.listener.SellPhotoActionListener;
import app.ixnelor.listener.SellVideoActionListener;
import app.ixnelor.listener.SellVideoSelectListener;
import app.ixnelor.listener.IxneLorSelectTouchListener;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 小号出售 */
public class SellIxneLorFragment extends HMBaseFragment implements TextWatcher {

    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.tvPriceTips)
    public TextView tvPriceTips;

    @BindView(R.id.rvImages)
    public RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    public RecyclerView rvVideo;
    @BindView(R.id.etChooseGameArea)
    public EditText etChooseGameArea;
    @BindView(R.id.etGameTitle)
    public EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    public EditText etGameDetail;
    @BindView(R.id.etRoleName)
    public EditText etRoleName;
    @BindView(R.id.etGamePassWord)
    public EditText etGamePassWord;
    @BindView(R.id.etDesignatedUser)
    public EditText etDesignatedUser;

    @BindView(R.id.tvChooseIxneLor)
    public TextView tvChooseIxneLor;
    @BindView(R.id.tvChooseGame)
    public TextView tvChooseGame;
    @BindView(R.id.tvPaySum)
    public TextView tvPaySum;
    @BindView(R.id.rlChooseGame)
    public View rlChooseGame;

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;
    public GridLayoutManager imageLayoutManager;
    /**
     * The position uploadImages handles next. In this class it only grows, by one step per
     * finished image.
     */
    public int imageIndex = 0;
    /**
     * images and videoPaths are passed to the adapters in initView. submitSale clears them in
     * place and then notifies both adapters.
     */
    public ArrayList<GalleryMagic.BeanImage> images = new ArrayList<>();

    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Collects server URLs in screenshot order and is passed whole to createTrade.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();

    // 上传图片的缓存 Map，key 为文件路径，value 为上传后的 URL
    public Map<String, String> uploadedUrlCache = new HashMap<>();

    public TradeSellToKnowDialog sellKnowDialog; // 出售须知dialog

    public String gameCode;
    /**
     * Selling price in yuan as last parsed by onTextChanged, or 0 after unparsable input. btnBuy
     * checks this field, not the text.
     */
    public double price;
    public String selectedAccountId; // 选中的小号 id

    public double feeRate; //手续费比例
    public int minFeePtb; //最小收费额
    public String feeTip;
    /**
     * paySum, feeRate, minFeePtb and feeTip are set from the account-choice result. paySum must be
     * above zero for showTradeVideoDialog to open.
     */
    public float paySum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_sell;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        String priceHint = getResources().getString(R.string.sell_xiao_hao_price_hint);
        SpannableString spannableString = new SpannableString(priceHint);
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(12, true);
        // The span covers the whole hint, so the hint draws at 12 dp whatever the field's own text
        // size is.
        spannableString.setSpan(textSize, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPrice.setHint(spannableString);

        etPrice.setOnTouchListener(new IxneLorSelectTouchListener(this));
        // Registering this fragment as the TextWatcher makes onTextChanged recompute the income
        // tip on every edit.
        etPrice.addTextChangedListener(this);

        photoAdapter = new PhotoAdapter(activity, images);
        imageLayoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(imageLayoutManager);
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videoPaths);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);

        photoAdapter.setIsUserChooseToDeleteImage(new SellPhotoActionListener(this));
        videoAdapter.setIsUserChooseToDeleteImage(new SellVideoActionListener(this));
    }

    /**
     * Repeat taps are filtered twice: by ViewUtils.isFastClick for every id, and by isFastClick
     * for btnBuy as well.
     */
    @OnClick({R.id.btnBuy, R.id.rlChooseIxneLor, R.id.llVipTip, R.id.rlChooseGameArea})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnBuy:
                if (isFastClick()) return;
                // All texts are read first. The checks below then run in a fixed order, and each
                // stops at the first failure with a toast.
                String game = getTextTrimmed(tvChooseGame);
                String ixneLor = getTextTrimmed(tvChooseIxneLor);
                String gameArea = getTextTrimmed(etChooseGameArea);
                String price = getTextTrimmed(etPrice);
                String gameTitle = getTextTrimmed(etGameTitle);
                String gameDetail = getTextTrimmed(etGameDetail);
                String gamePassWord = getTextTrimmed(etGamePassWord);
                String gameDesignatedUser = getTextTrimmed(etDesignatedUser);
                // The placeholder text counts as no game chosen.
                if (game.equals("请选择游戏")) {
                    ToastUtil.showToast(activity, "请添加游戏！");
                    return;
                }
                if (TextUtils.isEmpty(ixneLor) || ixneLor.equals("选择游戏中的小号")) {
                    ToastUtil.showToast(activity, "请选择游戏中的小号！");
                    return;
                }

                if (TextUtils.isEmpty(gameArea)) {
                    ToastUtil.showToast(activity, "请输入区服！");
                    return;
                }

                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showToast(activity, "请输入售价！");
                    return;
                }

                if (TextUtils.isEmpty(gameTitle)) {
                    ToastUtil.showToast(activity, "请输入标题！");
                    return;
                }
                if (gameTitle.length() < 5) {
                    ToastUtil.showToast(activity, "标题不能少于5个字!");
                    return;
                }

                // The 6 yuan floor uses the parsed field. Text like "abc" passes the emptiness
                // check above, but it leaves this.price at 0 and stops here.
                if (this.price < 6) {
                    ToastUtil.showToast(activity, "售价不能低于6元!");
                    return;
                }
                // Login and a bound phone are checked before the screenshot count. Each missing
                // one opens a confirm dialog whose listener gets this fragment.
                if (!AccountManager.instance.isLoggedIn()) {
                    ViewUtils.showConfirmDialog(activity, null,
                            "当前账号未登录，是否登录？", new SellLoginClickListener(this));
                    return;
                }

                if (TextUtils.isEmpty(AccountManager.instance.getMobile2())) {
                    ViewUtils.showConfirmDialog(activity, null,
                            "当前账号未绑定手机号，是否绑定？", new SellBindPhoneClickListener(this));
                    return;
                }
                // Requiring at least 3 screenshots also means images.get in uploadImages always
                // finds an element at index 0.
                if (images.size() < 3) {
                    ToastUtil.showToast(activity, "游戏截图不能少于3张!");
                    return;
                }

                sellKnowDialog = new TradeSellToKnowDialog(activity);
                // The listener gets only the trimmed text values. The chosen account id is kept
                // separately in selectedAccountId.
                sellKnowDialog.setUserCellToKnow(new SellConfirmListener(this,
                        price,
                        gameTitle,
                        gameArea,
                        gameDetail,
                        gamePassWord,
                        gameDesignatedUser)
                ).show();
                break;
            case R.id.rlChooseGameArea:
                break;
            case R.id.rlChooseIxneLor:
                if (AccountManager.instance.isLoggedIn()) {
                    // 启动选择游戏小号的Activity
                    ActivityUtils.startFragmentForResult(this, IxneLorAllPayerChooseAccountActivity.class, 3);
                } else {
                    LoginActivity.start(activity);
                    return;
                }
                break;
            case R.id.llVipTip:
                // 开通平台会员SVIP
                if (AccountManager.instance.isLoggedIn()) {
                    AppUtils.openRechargeSvip(activity);
                    AnalyticsManager.instance.onEvent(activity, "Bottom_sales_page_SVIP");
                } else {
                    LoginActivity.start(activity);
                }
                break;
            default:
                break;
        }
    }

    public static long lastClickTime;

    /**
     * The method is static, so all instances share one timestamp. The time is stored even when a
     * tap is rejected. For taps at 0, 300 and 700 ms, the results are false, true, true, because
     * each tap is measured against the previous tap, not the last accepted one.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < 500L;
        lastClickTime = time;
        return flag;
    }

    // 已选小号且有充值金额时弹出交易视频对话框
    public static void showTradeVideoDialog(SellIxneLorFragment fragment) {
        // Opens only when an account is chosen and paySum is above zero. The first selected video,
        // or null, is passed in as the current one.
        String ixneLor = fragment.getTextTrimmed(fragment.tvChooseIxneLor);
        if (!TextUtils.isEmpty(ixneLor) && !ixneLor.equals("选择游戏中的小号")
                && !(fragment.paySum <= 0.0F)) {
            String videoPath = !fragment.videoPaths.isEmpty() ? fragment.videoPaths.get(0) : null;
            new TradeVideoDialog(fragment.activity, fragment.selectedAccountId, videoPath)
                    .setOnTradeVideoListener(new SellVideoSelectListener(fragment)).show();
        } else {
            ToastUtil.showToast(fragment.activity, "请选择游戏中的小号！");
        }
    }

    /**
     * Uploads images from imageIndex onward, one at a time. The next upload starts only inside the
     * previous success callback, so uploadedUrls stays in screenshot order. Example with three
     * images where the second is cached: index 0 uploads, index 1 adds its cached URL directly,
     * and index 2 uploads and, being last, calls submitSale. On failure the method only dismisses
     * loading, leaving imageIndex, uploadedUrls and the cache as they are.
     */
    public final void uploadImages(final String price,
                                   final String gameTitle,
                                   final String gameArea,
                                   final String gameDetail,
                                   final String gamePassWord,
                                   final String gameDesignatedUser,
                                   final String accountId) {

        // Check if the image URL is already cached
        String imagePath = images.get(imageIndex).getPath();
        // The cache is keyed by file path, so the same file picked again reuses its URL. A missing
        // or empty entry means the file must be uploaded.
        String cachedUrl = uploadedUrlCache.get(imagePath);

        if (!TextUtils.isEmpty(cachedUrl)) {
            // If cached, add it to the uploadedUrls and proceed
            uploadedUrls.add(cachedUrl);
            // images.size() - 1 is the last index. Reaching it hands the collected URLs to
            // submitSale instead of recursing.
            if (imageIndex >= images.size() - 1) {
                submitSale(price, gameTitle, gameArea, gameDetail, gamePassWord, gameDesignatedUser, uploadedUrls, accountId);
            } else {
                imageIndex++;
                uploadImages(price, gameTitle, gameArea, gameDetail, gamePassWord, gameDesignatedUser, accountId);
            }
        } else {
            ImageUploader.instance.uploadImage("trade", new File(imagePath), activity, new ApiCallback() {
                @Override
                public void onSuccess(Object bean) {
                    // The URL is cached before the list grows, so if a later image fails, this one
                    // is reused on the next attempt.
                    String url = ((JBeanImageUpload) bean).getData().getObject();

                    // Cache the uploaded image URL
                    uploadedUrlCache.put(imagePath, url);

                    uploadedUrls.add(url);
                    if (imageIndex >= images.size() - 1) {
                        submitSale(price, gameTitle, gameArea, gameDetail, gamePassWord, gameDesignatedUser, uploadedUrls, accountId);
                    } else {
                        imageIndex++;
                        uploadImages(price, gameTitle, gameArea, gameDetail, gamePassWord, gameDesignatedUser, accountId);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ViewUtils.dismissLoading();
                }
            });
        }
    }

    public final void submitSale(String price,
                                 String gameTitle,
                                 String gameArea,
                                 String gameDetail,
                                 String gamePassWord,
                                 String gameDesignatedUser,
                                 ArrayList<String> uploadedUrls,
                                 String accountId) {
        // Only the first video path is sent. With no videos, videoPath stays null.
        String videoPath = null;
        if (videoPaths != null && !videoPaths.isEmpty()) {
            videoPath = videoPaths.get(0);
        }
        String role = getTextTrimmed(etRoleName);
        GameBoxApi.instance.createTrade(activity, accountId, price, gameTitle, gameArea, gameDetail, gamePassWord,
                uploadedUrls, gameCode, videoPath, gameDesignatedUser, role, new ApiCallback() {
                    @Override
                    public void onSuccess(Object bean) {
                        JBeanBase base = (JBeanBase) bean;
                        ViewUtils.dismissLoading();
                        // sellKnowDialog is the dialog opened by btnBuy, and it is dismissed on
                        // both outcomes.
                        sellKnowDialog.dismiss();
                        String msg = base.getMsg();
                        // A blank server message is replaced by a default success text.
                        if (msg.equals("")) {
                            msg = "上传资料成功！";
                        }
                        ToastUtil.showToast(activity, msg);
                        rlChooseGame.setVisibility(View.GONE);
                        tvChooseGame.setText("");
                        tvChooseIxneLor.setText("");
                        selectedAccountId = null;
                        etChooseGameArea.setText("");
                        etPrice.setText("");
                        etGameTitle.setText("");
                        etGameDetail.setText("");
                        etGamePassWord.setText("");
                        // The lists are cleared in place and both adapters are then notified so
                        // the grids empty. The URL cache is dropped as well, because the next
                        // listing starts fresh.
                        images.clear();
                        videoPaths.clear();
                        SellIxneLorFragment.this.uploadedUrls.clear();
                        photoAdapter.notifyDataSetChanged();
                        videoAdapter.notifyDataSetChanged();
                        uploadedUrlCache.clear();
                        // 发布成功，打开我的交易页面
                        MyTradeActivity.startViewPager(activity, 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ViewUtils.dismissLoading();
                        sellKnowDialog.dismiss();
                        // Code -30 closes the loading view and the dialog without a toast. Any
                        // other code shows the server message.
                        if (code == -30) return;
                        ToastUtil.showToast(activity, msg);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString().trim(); //获得输入框的值
        if (!TextUtils.isEmpty(input)) {

            try {
                price = Double.parseDouble(input); //转化为double类型的变量
            } catch (NumberFormatException e) {
                price = 0;
                tvPriceTips.setVisibility(View.GONE);
                return;
            }

            // This local price shadows the field and is in platform coins: yuan times 10, rounded
            // up. Example with 12.34 yuan, feeRate 0.05 and minFeePtb 50: ceil(123.4) = 124, the
            // fee floor(6.2) = 6 is raised to 50, and the gain is 74.
            double price = Math.ceil(this.price * 10); //售价对应的平台币

            double fee = Math.floor(price * feeRate); // 向下取整

            //取最大值
            fee = fee >= minFeePtb ?  fee : minFeePtb;

            double gain = price - fee; // 真实得到多少钱

            gain = gain >= 0 ?  gain : 0;

            NumberFormat instance = NumberFormat.getInstance(); // 不带千位分隔符的格式
            instance.setGroupingUsed(false);
            // price and fee are whole numbers, so gain is whole and formats with no decimals.
            // Grouping is off, so Integer.parseInt accepts the text.
            String cst = instance.format(gain);

            // Integer division drops the last coin digit, so 74 coins show as 7 yuan.
            int myIncome = Integer.parseInt(cst) / 10;

            tvPriceTips.setVisibility(View.VISIBLE);
            // Without a fee text from the server, a fixed wording is shown instead. Either way the
            // numbers come from feeRate and minFeePtb.
            if(TextUtils.isEmpty(feeTip)){
                tvPriceTips.setText("手续费5%(最低5元),,售出可得" + myIncome + "元(" + cst + "平台币)");
            }else{
                tvPriceTips.setText(feeTip + ",售出可得" + myIncome + "元(" + cst + "平台币)");
            }

        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code (1, 2 and 3) also needs the matching result code. Code 1 sets the game
        // name, code 2 the account, and code 3 both plus the fee data.
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data != null) {
                    BeanGame bean = (BeanGame) data.getSerializableExtra("game_bean");
                    if (bean != null) {
                        bean.getId();
                        String gameName = bean.getTitle();
                        tvChooseGame.setText(gameName);
                    }
                }
            }
        }
        if (requestCode == 2) {
            if (resultCode == 2) {
                if (data != null) {
                    JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean bean =
                            (JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean) data.getSerializableExtra("account_bean");
                    if (bean != null) {
                        String ixneLor = bean.getNickname();
                        // 获取选中的小号Id
                        selectedAccountId = String.valueOf(bean.getId());
                        tvChooseIxneLor.setText(ixneLor);
                    }
                }
            }
        }
        if(requestCode == 3){
            if(resultCode == 3){
                if (data != null) {

                    JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList bean =
                            (JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) data.getSerializableExtra("all_player_account_bean");
                    if(bean != null){
                        String nickname = bean.getNickname();
                        String gameName = bean.getGameName();
                        selectedAccountId = String.valueOf(bean.getId());
                        rlChooseGame.setVisibility(View.VISIBLE);
                        tvChooseIxneLor.setText(nickname);
                        tvChooseIxneLor.setTextColor(getResources().getColor(R.color.gray50));
                        tvChooseGame.setText(gameName);
                    }

                    JBeanIxneLorPaySum.PaySumBean bean2 =
                            (JBeanIxneLorPaySum.PaySumBean) data.getSerializableExtra("all_player_account_pay_sum");


                    // The fee values change here, but the income tip is only recalculated on the
                    // next edit of etPrice.
                    if(bean2 != null){

                        feeRate =  bean2.getFeeRate();

                        minFeePtb =  bean2.getMinFeePtb();

                        paySum = bean2.getPaySum();

                        feeTip = bean2.getText1();

                        // paySum is a float, so the text reads like 30.0元.
                        tvPaySum.setText(paySum +"元" );
                    }
                }
            }
        }
    }
}
