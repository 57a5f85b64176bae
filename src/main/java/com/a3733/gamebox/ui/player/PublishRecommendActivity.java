/*
 * Lets the user write and submit a recommendation for one game, either as a draft or as a
 * published post. initWindow reads the game and the draft flag from the Intent, and onCreate binds
 * the game card. It wires the cancel, close and publish buttons and the text watcher to listener
 * classes that receive this activity, then fetches any existing recommendation info. A game posted
 * on the app EventBus is handled by a subscription made once in onResume and disposed in
 * onDestroy. Drafts and publishing both go through submitRecommend, with status 0 or 1 and the
 * current draftId.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.player.listeners.PublishRecommendBackClick;
import app.player.listeners.PublishRecommendCloseClick;
import app.player.listeners.PublishRecommendPublishClick;
import app.player.listeners.PublishRecommendExitConsumer;
import app.player.listeners.PublishRecommendGameConsumer;
import app.player.listeners.PublishRecommendInfoCallback;
import app.player.listeners.PublishRecommendPublishConsumer;
import app.player.listeners.PublishRecommendCancelConsumer;
import app.player.listeners.PublishRecommendResultCallback;
import app.player.listeners.PublishRecommendTextWatcher;
import app.util.ActivityUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class PublishRecommendActivity extends BaseActivity {

    public static String GAME = "game";
    public static String HAS_DRAFT = "isHasDraft";
    public static String HAS_DRAFT_SEARCH = "isHasDraftSearch";

    /**
     * Started for a result with request code 1002, so the caller can react in onActivityResult;
     * the other two start methods expect no result.
     */
    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, PublishRecommendActivity.class);
        intent.putExtra(GAME, game);
        activity.startActivityForResult(intent, 1002);
    }

    public static void start(Activity activity, BeanGame game, boolean isHasDraft) {
        Intent intent = new Intent(activity, PublishRecommendActivity.class);
        intent.putExtra(GAME, game);
        intent.putExtra(HAS_DRAFT, isHasDraft);
        activity.startActivity(intent);
    }

    public static void startDraft(Activity activity, BeanGame game, boolean isHasDraft) {
        Intent intent = new Intent(activity, PublishRecommendActivity.class);
        intent.putExtra(GAME, game);
        intent.putExtra(HAS_DRAFT_SEARCH, isHasDraft);
        activity.startActivity(intent);
    }

    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;

    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    public ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDiscount)
    public TextView tvDiscount;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    public TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.layoutItem)
    public FrameLayout layoutItem;
    @BindView(R.id.layoutBtn)
    public LinearLayout layoutBtn;
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvPublish)
    public TextView tvPublish;

    /**
     * Sent as the id parameter by submitRecommend; it stays empty unless code outside this file
     * assigns it.
     */
    public String draftId = "";
    public BeanGame mBeanGame;
    /**
     * Read by doBtnLeft and confirmPublish; while false, leaving finishes at once and publishing
     * does nothing.
     */
    public boolean hasChanges;
    public boolean hasDraft;
    /**
     * Null until the first onResume; the null check there keeps later resumes from adding a second
     * subscription.
     */
    public Disposable gameSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_publish_recommend;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            mBeanGame = (BeanGame) intent.getSerializableExtra(GAME);
            hasDraft = intent.getBooleanExtra(HAS_DRAFT, false);
            intent.getBooleanExtra(HAS_DRAFT_SEARCH, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
        setupGameItem();

        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PublishRecommendCancelConsumer(this));

        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PublishRecommendExitConsumer(this));

        RxView.clicks(tvPublish).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PublishRecommendPublishConsumer(this));

        etContent.addTextChangedListener(new PublishRecommendTextWatcher(this));

        // With no game passed, the info request is made with an empty gameId.
        String gameId = this.mBeanGame != null ? this.mBeanGame.getId() : "";
        GameBoxApi.instance.getRecommendInfo(activity, gameId, "",
                new PublishRecommendInfoCallback(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameSubscription == null) {
            gameSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(BeanGame.class)
                    .subscribe(new PublishRecommendGameConsumer(this));
        }
    }

    /**
     * Status 0 marks a draft and 1 a published post; these are the values submitRecommend sends as
     * status.
     */
    public static int getStatusDraft() {
        return 0;
    }

    public static int getStatusPublish() {
        return 1;
    }

    /**
     * Only trimmed content of at least 10 characters is sent. For example, 9 characters shows the
     * toast and makes no request, while 10 or more posts gameId, status, draftId and content to
     * the add endpoint.
     */
    public static void submitRecommend(PublishRecommendActivity activity, int status) {
        BeanGame game = activity.mBeanGame;
        String gameId = game != null ? game.getId() : "";
        String content = activity.getTrimmedText(activity.etContent);
        if (!TextUtils.isEmpty(content) && content.length() >= 10) {
            GameBoxApi api = GameBoxApi.instance;
            BasicActivity context = activity.activity;
            String draftId = activity.draftId;
            PublishRecommendResultCallback callback = new PublishRecommendResultCallback(activity);
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("gameId", gameId);
            params.put("status", String.valueOf(status));
            params.put("id", draftId);
            params.put("content", content);
            api.execute(context, callback, JBeanBase.class,
                    api.buildRequest("api/game/addGameRecommend", params, api.isDebug, true));
        } else {
            ToastUtil.showToast(activity.activity, "推荐字数不得少于10个字");
        }
    }

    /**
     * Hides the keyboard first so the dialog is not covered. With unsaved changes it asks whether
     * to save a draft and hands "是" to PublishRecommendCloseClick and "否" to
     * PublishRecommendBackClick; otherwise it just finishes.
     */
    public static void doBtnLeft(PublishRecommendActivity activity) {
        KeyboardUtils.hideKeyboard(activity.activity, activity.etContent);
        if (activity.hasChanges) {
            CommonDialog dialog = new CommonDialog(activity.activity, true);
            dialog.setMsg("是否保存到草稿？");
            dialog.setPositiveBtn("是", new PublishRecommendCloseClick(activity));
            dialog.setCancelBtn("否", new PublishRecommendBackClick(activity));
            dialog.show();
        } else {
            activity.finish();
        }
    }

    /**
     * Publishing is confirmed only when hasChanges is true; with no changes the tap does nothing
     * and no dialog appears.
     */
    public static void confirmPublish(PublishRecommendActivity activity) {
        KeyboardUtils.hideKeyboard(activity.activity, activity.etContent);
        if (activity.hasChanges) {
            CommonDialog dialog = new CommonDialog(activity.activity, true);
            dialog.setMsg("是否确认发布？");
            dialog.setPositiveBtn("确认", new PublishRecommendPublishClick(activity));
            dialog.show();
        }
    }

    /**
     * With no game, nothing is bound and the card gets no tap handler.
     */
    public final void setupGameItem() {
        if (mBeanGame == null) {
            return;
        }

        AppUtils.bindGameItem(activity, mBeanGame, ivGameIcon, tvTitle, null, tvBriefContent,
                layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
        downloadButton.init(activity, mBeanGame);
        // The button row of the card is hidden, even though the download button was initialised
        // just above.
        layoutBtn.setVisibility(View.GONE);

        // Only the first tap in each 500 ms window opens the game detail page, after the keyboard
        // is hidden.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        KeyboardUtils.hideKeyboard(PublishRecommendActivity.this.activity, etContent);
                        GameDetailActivity.start(activity, mBeanGame, ivGameIcon, null, null, null);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Disposing here stops EventBus events from reaching this activity once it is gone;
        // disposeIfActive is given the field even if onResume never set it.
        EventBus.disposeIfActive(gameSubscription);
        KeyboardUtils.hideKeyboard(activity, etContent);
        super.onDestroy();
    }
}
