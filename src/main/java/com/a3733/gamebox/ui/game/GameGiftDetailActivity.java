/*
 * Shows the detail of one gift card. initWindow reads the card id and an optional item id from the
 * intent, and onCreate closes the screen when the id is missing. onCreate also wires the claim
 * button and the retry handler, then onPostCreate calls loadDetail, which fetches the card from
 * api/card/read and fills the title, game row, code, body, instructions, notes and time window.
 * The card field is shared state: loadDetail sets it from the response, the claim button's
 * listener replaces it when a code is picked, and the copy and share actions read it. The download
 * menu provider is registered when the menu is created and on resume, and unregistered on pause.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.download.DownloadActionProvider;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.wxyx.gamebox.R;

import app.admin.ShareHelper;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.image.ImageLoader;
import app.base.ui.RetryListener;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

public class GameGiftDetailActivity extends BaseActivity {

    @BindView(R.id.layoutGame)
    public LinearLayout layoutGame;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.tvGiftTitle)
    public TextView tvGiftTitle;
    @BindView(R.id.tvCardpass)
    public TextView tvCardpass;
    @BindView(R.id.llCardPass)
    public LinearLayout llCardPass;
    @BindView(R.id.btnGiftCode)
    public GiftCodeButton btnGiftCode;
    @BindView(R.id.tvGiftContent)
    public TextView tvGiftContent;
    @BindView(R.id.tvTimeLimit)
    public TextView tvTimeLimit;
    @BindView(R.id.tvInstructions)
    public TextView tvInstructions;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(com.mobile.auth.R.id.content)
    public View content;
    @BindView(R.id.tvNotes)
    public TextView tvNotes;
    @BindView(R.id.tvGameTitle)
    public TextView tvGameTitle;

    /**
     * Card id from the "id" extra, sent as cardId; the screen finishes at once when it is empty.
     */
    public String giftId;
    /**
     * Optional "item" extra that stays null when the launcher gives none; it is handed to the
     * claim button and sent as xhId.
     */
    public String itemId = null;
    /**
     * Null until a load succeeds or a code is selected; copy and share do nothing while it is
     * null.
     */
    public BeanCard card;
    /**
     * Taken from the loaded card and may be null, in which case the game row is hidden.
     */
    public BeanGame game;

    /**
     * Null until onCreateOptionsMenu runs, so onPause and onResume check it before use.
     */
    public DownloadActionProvider downloadProvider;

    /**
     * A null or empty id launches nothing; only "id" is set, so itemId stays null on the opened
     * screen.
     */
    public static void start(Context context, String giftId) {
        if (TextUtils.isEmpty(giftId)) {
            return;
        }
        Intent i = new Intent(context, GameGiftDetailActivity.class);
        i.putExtra("id", giftId);
        ActivityUtils.startIntent(context, i);
    }

    /**
     * Same as the single-id variant but also passes the item extra, which may itself be null.
     */
    public static void start(Context context, String giftId, String item) {
        if (TextUtils.isEmpty(giftId)) {
            return;
        }
        Intent i = new Intent(context, GameGiftDetailActivity.class);
        i.putExtra("id", giftId);
        i.putExtra("item", item);
        ActivityUtils.startIntent(context, i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gamegift_detail;
    }

    @Override
    public void initWindow() {
        // onCreate checks giftId only after super.onCreate, so both extras must already be read by
        // then.
        giftId = getIntent().getStringExtra("id");
        itemId = getIntent().getStringExtra("item");
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("福利详情");
        initTitleBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1001 reloads, which refreshes the card and
        // its claim state.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1001) {
            loadDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(giftId)) {
            ToastUtil.showToast(activity, "no gift id");
            finish();
            return;
        }
        // Content stays hidden until loadDetail gets a non-null card, so an empty or failed load
        // never shows blank fields.
        content.setVisibility(View.GONE);
        btnGiftCode.init(activity, new GiftCodeButton.GiftCardListener() {
            @Override
            public void onSelect(BeanCard card) {
                // A selected card without a code is ignored; otherwise it replaces the loaded card
                // so copy and share use it, its code is shown and the button is locked.
                if (!TextUtils.isEmpty(card.getCardpass())) {
                    GameGiftDetailActivity.this.card = card;
                    tvCardpass.setText(new StringBuilder().append("礼包码:").append(card.getCardpass()).toString());
                    llCardPass.setVisibility(View.VISIBLE);
                    markGiftReceived();
                }
            }
        });

        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                // Retry re-runs the whole load, including the loading state.
                GameGiftDetailActivity.this.loadDetail();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_game_gift_detail, menu);
        MenuItem actionItem = menu.findItem(R.id.action_download);
        // The cast expects the menu item's action provider to be a DownloadActionProvider; this
        // registration covers the first menu, and onResume re-registers after each pause.
        downloadProvider = (DownloadActionProvider) MenuItemCompat.getActionProvider(actionItem);
        downloadProvider.register(activity);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        if (downloadProvider != null) {
            downloadProvider.unregister();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading waits until onCreate has set up the claim button and retry handler.
        loadDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (downloadProvider != null) {
            downloadProvider.register(activity);
        }
    }

    @OnClick({R.id.tvCopy, R.id.layoutGame})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layoutGame:
                GameDetailActivity.start(activity, game, ivGameIcon);
                break;
            case R.id.tvCopy:
                // Copy needs a card; when its cardtext is empty the tip stays null and the dialog
                // gets only the code.
                if (card == null) {
                    return;
                }
                Spanned cardText = card.getCardtext();
                String tip = null;
                if (!TextUtils.isEmpty(cardText)) {
                    tip = "使用说明：" + cardText;
                }
                GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                dialog.setTip(tip);
                dialog.setCode(card.getCardpass());
                dialog.show();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ViewUtils.isFastClick()) {
            // Returning true consumes a rapid repeat tap without sharing.
            return true;
        }
        switch (item.getItemId()) {
            case R.id.action_share:
                // The share title falls back to the card title when shareTitle is empty, and the
                // icon is null when the card has no game.
                if (card != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    BeanGame beanGame = card.getGame();
                    shareInfo.setIcon(beanGame != null ? beanGame.getTitlepic() : null);
                    String shareTitle = card.getShareTitle();
                    shareInfo.setTitle(TextUtils.isEmpty(shareTitle) ? card.getTitle() : shareTitle);
                    shareInfo.setText(String.valueOf(card.getCardbody()));
                    shareInfo.setUrl(card.getShareUrl());
                    ShareHelper.showShareDialog(activity, shareInfo);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 已领取
    public final void markGiftReceived() {
        // Called from both the loader and the select listener; it only sets view state, so calling
        // it twice does no harm.
        btnGiftCode.setText("已领取");
        btnGiftCode.setTextColor(getResources().getColor(R.color.white));
        btnGiftCode.setBackgroundResource(R.drawable.shape_gray_radius24);
        btnGiftCode.setEnabled(false);
        btnGiftCode.setVisibility(View.VISIBLE);
    }

    // 加载礼包详情
    public final void loadDetail() {
        // The loading state set here is ended by onOk or onNg in the callback.
        emptyLayout.startLoading(true);
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanCardDetail jBeanCardDetail = (JBeanCardDetail) object;
                // Loading is finished before the null check, so a response without data leaves the
                // content hidden and no error shown.
                emptyLayout.onOk();
                card = jBeanCardDetail.getData();
                if (card == null) {
                    return;
                }

                content.setVisibility(View.VISIBLE);

                game = card.getGame();
                if (game != null) {
                    layoutGame.setVisibility(View.VISIBLE);
                    ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);
                    tvGameTitle.setText(game.getTitle());
                } else {
                    layoutGame.setVisibility(View.GONE);
                }

                // Class id "23" gets the title inside an HTML font span with a fixed colour; any
                // other class gets plain text, e.g. title ABC shows as 《ABC》.
                if ("23".equals(card.getClassid())) {
                    tvGiftTitle.setText(Html.fromHtml(new StringBuilder().append("<font color=#bf9664>《").append(card.getTitle()).append("》").append("</font>").toString()));
                } else {
                    tvGiftTitle.setText(String.format("《%s》", card.getTitle()));
                }

                btnGiftCode.setTipIxneLorId(itemId);
                String cardPass = card.getCardpass();
                // A true result from refresh is treated as the code already being held: the button
                // is locked and the code row shown. Otherwise the code row is hidden and the
                // button left visible and usable.
                if (btnGiftCode.refresh(card)) {
                    markGiftReceived();
                    llCardPass.setVisibility(View.VISIBLE);
                    tvCardpass.setText(String.format("礼包码：%s", cardPass));
                } else {
                    llCardPass.setVisibility(View.GONE);
                    btnGiftCode.setVisibility(View.VISIBLE);
                }

                tvGiftContent.setText(card.getCardbody());
                tvInstructions.setText(card.getCardtext());
                tvNotes.setText(card.getNotes());

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
                // Start and end times are read as seconds and scaled to milliseconds, e.g. 60
                // becomes 60000 ms; the L suffix makes the product long. The formatter uses the
                // device's default time zone.
                String format = new StringBuilder().append("开始时间:").append(simpleDateFormat.format(new Date(card.getStarttime() * 1000L))).
                        append("\n" + "结束时间:").append(simpleDateFormat.format(new Date(card.getEndtime() * 1000L))).toString();
                tvTimeLimit.setText(format);
            }

            @Override
            public void onFailure(int code, String msg) {
                // unbind sets this field to null, so a failure that arrives after teardown is
                // skipped.
                if (emptyLayout != null) {
                    emptyLayout.onNg(true, msg);
                }
            }
        };
        // cardId and xhId are added on top of the common params; xhId is put even when itemId is
        // null.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("cardId", giftId);
        params.put("xhId", itemId);
        api.execute(activity, callback, JBeanCardDetail.class, api.buildRequest("api/card/read", params, api.isDebug, true));
    }
}
