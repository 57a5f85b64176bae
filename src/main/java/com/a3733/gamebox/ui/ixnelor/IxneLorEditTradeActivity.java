/*
 * Edits an existing account-trade listing. The trade bean from the intent fills the form, image
 * grid and video grid, and a fee request starts while the price field feeds a net-price preview
 * through onTextChanged, formatNetPrice and updatePriceTips. The buy button checks the form, then
 * login and a bound phone, and opens a confirm dialog whose listener gets the collected values.
 * uploadImagesThenSubmit walks the images in order and gathers their URLs into uploadedUrls, then
 * submitTrade posts everything to api/ixnelor/editTrade, sets result code 5 and finishes. The fee
 * settings, smsCode and videoUrl are shared fields that these steps read at submit or preview
 * time.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;
import app.util.ActivityUtils;

import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.net.ApiCallback;
import app.session.AccountManager;
import app.ixnelor.listener.TradeFeeCallback;
import app.ixnelor.listener.RolePlatformConsumer;
import app.ixnelor.listener.EditPhotoActionListener;
import app.ixnelor.listener.EditVideoActionListener;
import app.ixnelor.listener.SellVideoCallback;
import app.ixnelor.listener.EditTradeLoginClickListener;
import app.ixnelor.listener.EditTradeBindPhoneClickListener;
import app.ixnelor.listener.EditTradeConfirmListener;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 编辑交易
 */
public class IxneLorEditTradeActivity extends HMBaseActivity implements TextWatcher {
    @BindView(R.id.tvChooseGame)
    public TextView tvChooseGame;
    @BindView(R.id.tvChooseIxneLor)
    public TextView tvChooseIxneLor;
    @BindView(R.id.etChooseGameArea)
    public EditText etChooseGameArea;
    @BindView(R.id.tvPaySum)
    public TextView tvPaySum;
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
    // 选择视频
    @BindView(R.id.rvVideo)
    public RecyclerView rvVideo;
    @BindView(R.id.etDesignatedUser)
    public EditText etDesignatedUser;
    @BindView(R.id.rlChooseRolePlatform)
    public RelativeLayout rlChooseRolePlatform;
    @BindView(R.id.rlChooseGame)
    public View rlChooseGame;
    @BindView(R.id.tvChooseRolePlatform)
    public TextView tvChooseRolePlatform;
    @BindView(R.id.etRoleName)
    public EditText etRoleName;

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;

    /**
     * Platform the role plays on; comes from an H5 trade or from the picker result, and its id is
     * sent as playFrom.
     */
    public JBeanAccountSaleChooseGameList.PlayFrom playFrom;
    public BeanIxneLorTrade trade;

    /**
     * feeRate, minFee and feeTip are never assigned by this class's own methods; while they keep
     * their defaults, the preview has no fee and uses the built-in tip text.
     */
    public double feeRate; // 交易手续费比率
    public int minFee; // 最低手续费
    public String feeTip; // 交易手续费提示
    /**
     * Last price parsed by onTextChanged; onClick checks this value, not the raw text, against the
     * 6 yuan minimum.
     */
    public double price;
    public String xhId; // 交易小号id
    public String tradeId;
    /**
     * smsCode and videoUrl are sent as they stand by submitTrade; showTradeVideoDialog sets
     * videoUrl from videoList.
     */
    public String smsCode; // 验证码
    public String videoUrl; // 视频url

    public TradeSellToKnowDialog sellToKnowDialog;

    /**
     * Position of the image uploadImagesThenSubmit is working on; it advances as each image
     * resolves to a URL.
     */
    public int imageIndex = 0;
    public ArrayList<GalleryMagic.BeanImage> images = new ArrayList<>(); // 图片链接数组
    public ArrayList<String> videoList = new ArrayList<>(); // 视频链接集合
    /**
     * Filled in the same order as images, so the submitted list keeps the on-screen order.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>(); // 已经上传的图片集合

    @Override
    public boolean isSlideTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_edit_trade;
    }

    @Override
    public void initWindow() {
        // May be null; onCreate then skips all prefilling and the fee request.
        trade = (BeanIxneLorTrade) getIntent().getSerializableExtra("trade_bean");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText("交易编辑");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);


        // throttleFirst drops further taps within 500 ms of the first, so a double tap opens the
        // platform picker only once.
        RxView.clicks(rlChooseRolePlatform).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new RolePlatformConsumer(this));

        // The hint is wrapped in a 15sp span so it can have its own size, separate from the typed
        // text.
        SpannableString ss = new SpannableString(getResources().getString(R.string.sell_xiao_hao_price_hint));//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPrice.setHint(ss);
        // The watcher is added before the prefill below, so setting the trade's price also runs
        // onTextChanged and fills the price field and the preview.
        etPrice.addTextChangedListener(this);

        photoAdapter = new PhotoAdapter(activity, images);
        rvImages.setLayoutManager(new GridLayoutManager(activity, 3));
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videoList);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);

        // The delete callbacks get this activity so they can change images and videoList, which
        // the adapters render.
        photoAdapter.setIsUserChooseToDeleteImage(new EditPhotoActionListener(this));

        videoAdapter.setIsUserChooseToDeleteImage(new EditVideoActionListener(this));

        if (trade != null) {
            tradeId = String.valueOf(trade.getId());
            String mNickname = trade.getNickname(); // 小号昵称
            String mPaySum = trade.getPaySum(); // 投入总计，单位元
            String mGameArea = trade.getGameArea(); // 游戏区服
            float mPrice = trade.getPrice(); // 出售价格
            String mTitle = trade.getTitle(); // 简单描述
            String mDesc = trade.getDesc(); // 详细描述
            String mSecret = trade.getSecret(); // 游戏密码
            String specifyUserName = trade.getSpecifyUsername();
            String roleName = trade.getRoleName();
            List<String> mImages = trade.getImages(); // 图片列表
            String videoUrl = trade.getVideoUrl();
            // The platform row is shown only for H5 trades; onClick then requires playFrom to be
            // set.
            if (trade.isH5()) {
                playFrom = new JBeanAccountSaleChooseGameList.PlayFrom();
                playFrom.setName(trade.getPlayFromName());
                playFrom.setId(trade.getPlayFrom());
                tvChooseRolePlatform.setText(trade.getPlayFromName());
                rlChooseRolePlatform.setVisibility(View.VISIBLE);
            }
            BeanGame beanGame = trade.getGame();
            if (beanGame != null) {
                String title = beanGame.getTitle();
                tvChooseGame.setText(title);
            }
            tvChooseIxneLor.setText(mNickname);
            rlChooseGame.setVisibility(View.VISIBLE);
            tvPaySum.setText(mPaySum + "元");
            etChooseGameArea.setText(mGameArea);
            // The float is shown with String.valueOf, so a price of 12 shows as "12.0";
            // Double.parseDouble reads it back as 12.
            etPrice.setText(String.valueOf(mPrice));
            etGameTitle.setText(mTitle);
            etGameDetail.setText(mDesc);
            etGamePassWord.setText(mSecret);
            etDesignatedUser.setText(specifyUserName);
            if (!TextUtils.isEmpty(roleName)) {
                etRoleName.setText(roleName);
            }
            // Null entries are skipped. Each URL is used as both path and thumb, so
            // uploadImagesThenSubmit later sees these as http paths and does not upload them
            // again.
            if (mImages != null) {
                images.clear();
                // 添加原有图片集合
                for (String image : mImages) {
                    if (image != null) {
                        GalleryMagic.BeanImage beanImage = new GalleryMagic.BeanImage();
                        beanImage.setPath(image);
                        beanImage.setThumb(image);
                        images.add(beanImage);
                    }
                }
                photoAdapter.notifyDataSetChanged(); // 图片
            }
            // At most one video is kept, at index 0, which showTradeVideoDialog reads back.
            if (!TextUtils.isEmpty(videoUrl)) {
                videoList.clear();
                videoList.add(videoUrl);
                videoAdapter.notifyDataSetChanged(); // 视频
            }
        }

        if (trade != null) {
            xhId = String.valueOf(trade.getXhId());
            if (!TextUtils.isEmpty(xhId)) {
                // The loading overlay stays up until TradeFeeCallback handles the getPaySum reply.
                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi.instance.getPaySum(activity, xhId, String.valueOf(1), new TradeFeeCallback(this));
            }
        }

    }


    @OnClick({R.id.btnBuy})
    public void onClick(View v) {
        // Taps that come too fast are ignored, so one press cannot open two confirm dialogs.
        if (ViewUtils.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.btnBuy) {

            String errMsg = null;
            // Checked first: with the platform row visible, no other field matters until a
            // platform is picked.
            if (rlChooseRolePlatform.getVisibility() == View.VISIBLE && playFrom == null) {
                errMsg = "请选择角色所在端口！";
            } else {
                // An empty fromId makes submitTrade leave out the playFrom parameter.
                String fromId = playFrom == null ? "" : playFrom.getId();
                String mChooseGame = getTrimmedText(tvChooseGame);
                String mIxneLor = getTrimmedText(tvChooseIxneLor);
                String mGameArea = getTrimmedText(etChooseGameArea);
                String mPrice = getTrimmedText(etPrice);
                String mTitle = getTrimmedText(etGameTitle);
                String mDesc = getTrimmedText(etGameDetail);
                String mSecret = getTrimmedText(etGamePassWord);
                String specifyUser = getTrimmedText(etDesignatedUser);

                // The game and account checks compare against the placeholder texts, so an
                // unchanged label counts as not chosen.
                if (mChooseGame.equals("请选择游戏")) {
                    errMsg = "请添加游戏！";
                } else if (TextUtils.isEmpty(mIxneLor) || mIxneLor.equals("选择游戏中的小号")) {
                    errMsg = "请选择游戏中的小号！";
                } else if (TextUtils.isEmpty(mGameArea)) {
                    errMsg = "请输入区服！";
                } else if (TextUtils.isEmpty(mPrice)) {
                    errMsg = "请输入售价！";
                } else if (TextUtils.isEmpty(mTitle)) {
                    errMsg = "请输入标题！";
                } else if (mTitle.length() < 5) {
                    errMsg = "标题不能少于5个字!";
                } else if (price < 6) {
                    errMsg = "售价不能低于6元!";
                } else if (!AccountManager.instance.isLoggedIn()) {
                    ViewUtils.showConfirmDialog(activity, null, "当前账号未登录，是否登录？", new EditTradeLoginClickListener(this));
                } else if (TextUtils.isEmpty(AccountManager.instance.getMobile2())) {
                    ViewUtils.showConfirmDialog(activity, null, "当前账号未绑定手机号，是否绑定？", new EditTradeBindPhoneClickListener(this));
                } else {
                    sellToKnowDialog = new TradeSellToKnowDialog(activity);
                    // The return skips the toast check; the trimmed strings go to the confirm
                    // listener as they were when tapped.
                    sellToKnowDialog.setUserCellToKnow(new EditTradeConfirmListener(this, mPrice, mTitle, mGameArea, mDesc, mSecret, specifyUser, fromId)).show();
                    return;
                }
            }
            if (errMsg != null) {
                ToastUtil.showToast(activity, errMsg);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text that parses counts, so "6.5" sets price to 6.5 and shows the tip. Text that
        // doesn't parse, such as ".", sets price to 0 and hides the tip.
        String strPrice = s.toString().trim();
        if (!TextUtils.isEmpty(strPrice)) {
            try {
                price = Double.parseDouble(strPrice);
            } catch (NumberFormatException e) {
                price = 0;
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            String netPrice = formatNetPrice(price);
            tvPriceTips.setVisibility(View.VISIBLE);
            updatePriceTips(netPrice);
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17) {
                // The picked platform replaces playFrom only when the result carries one, so a
                // cancelled or empty pick keeps the earlier choice.
                JBeanAccountSaleChooseGameList.PlayFrom playFrom = (JBeanAccountSaleChooseGameList.PlayFrom) data.getSerializableExtra("play_from_bean");
                if (playFrom != null) {
                    this.playFrom = playFrom;
                    tvChooseRolePlatform.setText(playFrom.getName());
                }
            }
        }
    }

    /**
     * Needs a non-empty images list and imageIndex pointing into it. Each call handles one image:
     * an http path is reused, and any other path is uploaded as a local file. The next call is
     * made only after that image's URL is added, so uploads run one at a time. Example: [http A,
     * local B] adds A, uploads B, adds the returned URL once the upload succeeds, then submits [A,
     * urlB].
     */
    public final void uploadImagesThenSubmit(String tradeId, String price, String title, String gameArea, String desc, String secret, String specifyUser, String playFrom) {
        String path = images.get(imageIndex).getPath();
        if (path.startsWith("http")) {
            uploadedUrls.add(path);
            // On the last index the chain stops and submitTrade gets the full uploadedUrls.
            if (imageIndex >= images.size() - 1) {
                submitTrade(tradeId, price, title, gameArea, desc, secret, specifyUser, uploadedUrls, playFrom);
            } else {
                imageIndex++;
                uploadImagesThenSubmit(tradeId, price, title, gameArea, desc, secret, specifyUser, playFrom);
            }
        } else {
            ImageUploader.instance.uploadImage("trade", new File(images.get(imageIndex).getPath()), activity, new ApiCallback() {
                @Override
                public void onSuccess(Object bean) {
                    JBeanImageUpload jBeanImageUpload = (JBeanImageUpload) bean;
                    JBeanImageUpload.DataBean uploadImage = jBeanImageUpload.getData();
                    uploadedUrls.add(uploadImage.getObject());
                    if (imageIndex >= images.size() - 1) {
                        submitTrade(tradeId, price, title, gameArea, desc, secret, specifyUser, uploadedUrls, playFrom);
                    } else {
                        imageIndex++;
                        uploadImagesThenSubmit(tradeId, price, title, gameArea, desc, secret, specifyUser, playFrom);
                    }
                }

                // A failed upload shows the message and stops the chain; imageIndex stays on the
                // failed image and nothing is submitted.
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.showToast(IxneLorEditTradeActivity.this.activity, msg);
                }
            });
        }
    }

    public final void submitTrade(String tradeId, String price, String title, String gameArea, String desc, String secret, String specifyUser, ArrayList<String> images, String playFrom) {

        // The role name is read from the field at submit time and not passed in, so the value sent
        // is whatever the field holds then.
        String roleName = getTrimmedText(etRoleName);
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object bean) {
                JBeanBase jBeanBase = (JBeanBase) bean;
                ViewUtils.dismissLoading();
                String msg = jBeanBase.getMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = "上传资料成功！";
                }
                ToastUtil.showToast(IxneLorEditTradeActivity.this.activity, msg);
                // sellToKnowDialog was created in onClick before its confirm listener could run,
                // so it exists here.
                sellToKnowDialog.dismiss();
                Intent intent = new Intent();
                // Result code 5 goes back to whoever started this screen with
                // startActivityForResult, for example the fragment in startByTradeAdapter.
                activity.setResult(5, intent);
                finish();
            }

            // On failure both the loading overlay and the dialog are closed and the screen stays
            // open; no message is shown.
            @Override
            public void onFailure(int code, String msg) {
                ViewUtils.dismissLoading();
                sellToKnowDialog.dismiss();
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("tradeId", tradeId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        // The password is passed through the API's encryptPassword before sending and is never
        // sent as typed.
        params.put("secret", api.encryptPassword(secret));
        if (images != null && !images.isEmpty()) {
            // Images go as a JSON array string and are left out when the list is empty.
            params.put("images", api.gson.toJson(images));
        }
        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("specifyUser", specifyUser);
        if (!TextUtils.isEmpty(roleName)) {
            params.put("roleName", roleName);
        }
        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }
        api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/ixnelor/editTrade", params, api.isDebug, true));
    }

    public final void updatePriceTips(String ssbPrice) {
        // ssbPrice is the whole-number net amount from formatNetPrice. Integer division by 10
        // turns it into whole yuan, so "75" gives 7 yuan and the fraction is dropped.
        int fee = Integer.parseInt(ssbPrice) / 10;
        // With no fee tip set, a built-in 5% (minimum 5 yuan) tip is shown instead.
        if (TextUtils.isEmpty(feeTip)) {
            tvPriceTips.setText("手续费5%(最低5元),售出可得" + fee + "元(" + ssbPrice + "平台币)");
        } else {
            tvPriceTips.setText(feeTip + ",售出可得" + fee + "元(" + ssbPrice + "平台币)");
        }

    }

    /**
     * Static and takes the activity, so it can be called from outside the instance. A video can be
     * managed only once a game account is chosen.
     */
    public static void showTradeVideoDialog(IxneLorEditTradeActivity activity) {
        String ixneLor = activity.getTrimmedText(activity.tvChooseIxneLor);
        if (TextUtils.isEmpty(ixneLor) || ixneLor.equals("选择游戏中的小号")) {
            ToastUtil.showToast(activity.activity, "请选择游戏中的小号！");
        } else {
            // 判断视频集合里是否为空，如果没有视频链接，传空
            activity.videoUrl = activity.videoList.isEmpty() ? null : activity.videoList.get(0);
            // The dialog gets the account id and the current video (null when none), and
            // SellVideoCallback gets its result.
            new TradeVideoDialog(activity.activity, activity.xhId, activity.videoUrl).setOnTradeVideoListener(new SellVideoCallback(activity)).show();
        }
    }

    /**
     * The price is scaled by 10 and rounded up, and the fee is taken from that value, rounded
     * down, with minFee as the floor. The result never goes below zero. Example: price 12.5 with
     * feeRate 0.05 and minFee 50 gives r=125, r2=floor(6.25)=6, which is raised to 50, so r3=75
     * and the result is "75".
     */
    public final String formatNetPrice(double price) {
        double r = Math.ceil(price * 10);
        double r2 = Math.floor(r * feeRate);
        if (r2 < minFee) {
            r2 = minFee;
        }
        double r3 = r - r2;
        if (r3 < 0) {
            r3 = 0;
        }
        // r and r2 are whole numbers, so the result has no decimals. With grouping off, values
        // such as 12000 have no separators, which lets Integer.parseInt in updatePriceTips read
        // them.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(r3);
    }

    /**
     * Starting from a fragment sends the result code 5 back to that fragment. A null trade shows a
     * toast and starts nothing.
     */
    public static void startByTradeAdapter(Fragment fragment, BeanIxneLorTrade trade, int requestCode) {
        if (trade == null) {
            ToastUtil.showToast(fragment.getContext(), "缺少参数");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), IxneLorEditTradeActivity.class);
        intent.putExtra("trade_bean", trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen without asking for a result, so the caller is not told about the code 5
     * result set after a successful edit.
     */
    public static void start(Context context, BeanIxneLorTrade trade) {
        if (trade == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, IxneLorEditTradeActivity.class);
        intent.putExtra("trade_bean", trade);
        ActivityUtils.startIntent(context, intent);
    }

}
