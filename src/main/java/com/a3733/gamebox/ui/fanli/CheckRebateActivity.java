/*
 * Collects a new rebate application and hands it on to SubmitRebateActivity. It starts from a
 * passed BeanFanli, or from a game wrapped into one. The user picks the game and sub-account in
 * chooser screens, both started with request code 1 and told apart by result code in
 * onActivityResult. The user also picks a payment date from the last seven days. Whenever a date
 * is present, requestDayPay asks the server for that day's payment sum and rebate text, and only a
 * non-empty sum enables the submit button. fanli, ixneLorId and requesting are shared between the
 * callbacks, choosers and the submit handler.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listener.fanli.RebateQqCallback;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorAllPayerChooseAccountActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import java.util.LinkedHashMap;

/**
 * 返利申请=申请新游戏返利
 */
public class CheckRebateActivity extends BaseActivity implements DatePickerDialog.OnDatePickListener {

    @BindView(R.id.tvService) public TextView tvService;
    @BindView(R.id.inputGame) public InputLayout inputGame;
    @BindView(R.id.inputGameIxneLor) public InputLayout inputGameIxneLor;
    @BindView(R.id.inputAccount) public InputLayout inputAccount;
    @BindView(R.id.inputTime) public InputLayout inputTime;
    @BindView(R.id.inputQQ) public InputLayout inputQQ;

    @BindView(R.id.tvAmount) public TextView tvAmount;
    @BindView(R.id.tvFanliContent) public TextView tvFanliContent;

    @BindView(R.id.tvTip) public TextView tvTip;
    @BindView(R.id.btnSubmit) public RadiusTextView btnSubmit;

    /**
     * The application being edited: choosers and lookups write into it, and submit forwards it as
     * is.
     */
    public JBeanFanli.BeanFanli fanli;

    /**
     * Created on the first tap of the date field and reused after that, so its min and max bounds
     * are fixed at that first creation time.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * A logged-out user is sent to LoginActivity instead. A null game only shows a toast.
     * Otherwise the game travels as "item" and initWindow wraps it in a fresh BeanFanli.
     */
    public static void start(Activity activity, BeanGame game) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        if (game == null) {
            ToastUtil.showToast(activity, "请选择返利游戏");
            return;
        }
        Intent intent = new Intent(activity, CheckRebateActivity.class);
        intent.putExtra("item", game);
        activity.startActivity(intent);
    }

    /**
     * Passes an existing application under "item_fanli", which initWindow prefers over "item".
     */
    public static void start(Activity activity, JBeanFanli.BeanFanli fanli) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        if (fanli == null) {
            ToastUtil.showToast(activity, "返利信息不能为空");
            return;
        }
        Intent intent = new Intent(activity, CheckRebateActivity.class);
        intent.putExtra("item_fanli", fanli);
        activity.startActivity(intent);
    }

    /**
     * The chosen sub-account id as a string. It is null until one is picked, and cleared again
     * when a different game is chosen.
     */
    public String ixneLorId;
    /**
     * True from the start of a day-pay lookup until its success or failure callback; while set,
     * submit is ignored.
     */
    public boolean requesting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_rebate;
    }

    @Override
    public void initWindow() {
        final Intent intent = getIntent();
        if (intent != null) {
            // The order is item_fanli first, then item. With neither, the screen toasts and
            // finishes. With a null intent, fanli stays null.
            JBeanFanli.BeanFanli fanli = (JBeanFanli.BeanFanli) intent.getSerializableExtra("item_fanli");
            if (fanli == null) {
                BeanGame game = (BeanGame) getIntent().getSerializableExtra("item");
                if (game == null) {
                    ToastUtil.showToast(activity, "返利游戏不能为空");
                    finish();
                    return;
                }
                fanli = new JBeanFanli.BeanFanli();
                fanli.setGame(game);
            }
            this.fanli = fanli;
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tip = "温馨提示：请准确填写信息，便于奖励发放。";
        tvService.setText(tip);

        BeanConfigKefu kefu = IndexConfigStore.INSTANCE.getKefu();
        if (kefu != null)
            tvTip.append(kefu.getQq());

        // The QQ field accepts digits only.
        inputQQ.setInputType(InputType.TYPE_CLASS_NUMBER);

        refreshViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is shared by both choosers: RESULT_OK carries a game, result code 3
        // carries a sub-account.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                BeanGame item = (BeanGame) data.getSerializableExtra("item");
                if (item != null) {
                    // The sub-account belongs to a game, so it is cleared when the returned title
                    // differs from the one shown; re-picking the same game keeps it.
                    if (!item.getTitle().equals(inputGame.getText())) {
                        inputGameIxneLor.setText("");
                        ixneLorId = null;
                    }
                    fanli.setGame(item);
                    refreshViews();
                }
            }
        }

        if (requestCode == 1 && resultCode == 3) {
            if (data != null) {
                JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item = (JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList) data.getSerializableExtra("all_player_account_bean");
                if (item != null) {
                    String ixneLorName = item.getNickname();
                    // The id is also stored on fanli as its xhId, so the lookup and the submitted
                    // application both carry it.
                    ixneLorId = String.valueOf(item.getId());
                    fanli.setIxneLorNickName(ixneLorName);
                    fanli.setXhId(ixneLorId);
                    inputGameIxneLor.setText(ixneLorName);
                    refreshViews();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The service-centre menu entry is only added when AppUtils.isCpsChannel returns false.
        if (!AppUtils.isCpsChannel(activity)) {
            getMenuInflater().inflate(R.menu.menu_fanli, menu);
            // The action shows just the service icon, and a tap opens ServiceCenterActivity unless
            // it follows another tap too closely.
            TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_guide));
            actionProvider.setText("");
            actionProvider.setIconRes(R.mipmap.ic_service);
            actionProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtils.isFastClick()) return;
                    ServiceCenterActivity.start(activity);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.btnHelp, R.id.btnGetQQ, R.id.inputTime, R.id.inputGame, R.id.inputGameIxneLor,
                 R.id.btnSubmit, R.id.tvFanliContent})
    public void onCLick(View view) {
        // Rapid repeated taps on any of these views are dropped.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnHelp:
                showQQTipDialog(false);
                break;
            case R.id.btnGetQQ:
                ViewUtils.showLoading(activity, "请稍等……");
                // The loading indicator stays until RebateQqCallback handles the user-info result.
                GameBoxApi.instance.getUserInfoEx(false, activity, new RebateQqCallback(this));
                break;

            case R.id.tvFanliContent:
                FanliGuideActivity.start(activity, 1);
                break;

            case R.id.inputTime:
                if (datePickerDialog == null) {
                    datePickerDialog = new DatePickerDialog(activity);
                    long cTime = System.currentTimeMillis();
                    datePickerDialog.setMaxDate(cTime);
                    // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which is seven days and still fits
                    // in an int, so the picker spans today and the previous seven days.
                    datePickerDialog.setMinDate(cTime - 7 * 24 * 60 * 60 * 1000); // 最多7日之前
                    datePickerDialog.setOnDatePickerListener(this);
                }
                datePickerDialog.show();
                break;
            case R.id.inputGame:
                // The picked game returns through onActivityResult with RESULT_OK.
                ActivityUtils.startActivityForResult(activity, ChooseGameActivity.class, 1);
                break;
            case R.id.inputGameIxneLor:
                if (fanli != null) {
                    // The picked sub-account returns through onActivityResult with result code 3.
                    IxneLorAllPayerChooseAccountActivity
                            .startByFanLi(activity, fanli, 1);
                }
                break;
            case R.id.btnSubmit:
                // Validation runs in order: date, sub-account, then QQ, and it stops at the first
                // gap. A missing QQ gets focus and an inline error instead of a toast.
                String payTime = inputTime.getText();
                if (TextUtils.isEmpty(payTime)) {
                    ToastUtil.showToast(activity, "请选择日期");
                    return;
                }

                if (TextUtils.isEmpty(inputGameIxneLor.getText())) {
                    ToastUtil.showToast(activity, "请选择小号");
                    return;
                }

                String qq = inputQQ.getText();
                if (TextUtils.isEmpty(qq)) {
                    inputQQ.setFocus();
                    inputQQ.setError("请输入QQ号");
                    return;
                }

                // Submitting waits for any running lookup, whose success callback writes the sum
                // into fanli.
                if (requesting) {
                    return;
                }

                // Date and QQ are copied into fanli only here, right before it is forwarded.
                fanli.setPayDate(payTime);
                fanli.setContact(qq);

                SubmitRebateActivity.start(activity, fanli);
                break;
        }
    }

    /**
     * Re-renders the form from fanli. It runs in onCreate and after each chooser result, and
     * closes the screen if the user has logged out meanwhile.
     */
    public final void refreshViews() {
        if (!AccountManager.instance.isLoggedIn()) {
            finish();
            return;
        }

        if (fanli.getGame() != null)
            inputGame.setText(fanli.getGame().getTitle());

        // In state 4 the game field is locked: its arrow is hidden and taps are ignored.
        if (fanli.getState() == 4) {
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
        }
        inputGame.setEditable(false);

        inputAccount.setText(AccountManager.instance.getUsername());
        inputAccount.setEditable(false);

        inputTime.setEditable(false);
        if (!TextUtils.isEmpty(fanli.getPayDate())) {
            inputTime.setText(fanli.getPayDate());
        }

        // QQ is filled from fanli only while the field is empty, so a number the user typed
        // survives later refreshes.
        if (TextUtils.isEmpty(inputQQ.getText()))
            inputQQ.setText(fanli.getContact());

        // A stored amount of 30 renders as 充值金额：30元 in red. An amount of 0 hides the line.
        if (fanli.getAmount() != 0) {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>"
                    + fanli.getAmount()
                    + "元</font>"));
        } else
            tvAmount.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(fanli.getRebateContent())) {
            tvFanliContent.setVisibility(View.VISIBLE);
            tvFanliContent.setText(Html.fromHtml(fanli.getRebateContent()));
        } else {
            tvFanliContent.setVisibility(View.GONE);
        }

        // With a date already chosen, each refresh re-queries so the sum matches the current game
        // and sub-account.
        String time = inputTime.getText();
        if (!TextUtils.isEmpty(time)) {
            requestDayPay(time);
        }
    }


    /**
     * Sets requesting, then posts api/rebate/myDayPay. Both callbacks clear the flag and either
     * fill or reset the amount, rebate text, fanli's sum and the submit button.
     */
    public final void requestDayPay(String payTime) {
        BeanGame game = fanli.getGame();
        requesting = true;
        GameBoxApi api = GameBoxApi.instance;
        BasicActivity activity = this.activity;

        String gameId = null;
        // For a game of view type 13, or one with an empty id, the game is identified by appId
        // instead of gameId.
        if (game.getViewType() != 13) {
            gameId = game.getId();
        }
        String appId = "" + game.getAppId();
        // With no sub-account chosen, xhId is still sent, as an empty string.
        String xhId = ixneLorId != null ? ixneLorId : "";

        ApiCallback<JBeanDayPay> callback = new ApiCallback<JBeanDayPay>() {
            @Override
            public void onSuccess(JBeanDayPay result) {
                requesting = false;

                JBeanDayPay.DataBean data = result.getData();
                if (data != null) {
                    String sum = data.getSum();
                    // Submit is enabled only for a non-empty sum. The sum is shown as the server
                    // returned it, with no 元 added.
                    btnSubmit.setEnabled(!TextUtils.isEmpty(sum));
                    tvAmount.setVisibility(View.VISIBLE);
                    tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>"
                            + sum
                            + "</font>"));

                    String tips = data.getRebateContent();
                    fanli.setSum(sum);

                    if (TextUtils.isEmpty(tips)) {
                        tvFanliContent.setVisibility(View.GONE);
                    } else {
                        tvFanliContent.setVisibility(View.VISIBLE);
                        tvFanliContent.setText(Html.fromHtml(data.getRebateContent()));
                    }
                } else {
                    // An empty response resets everything, just as a failure does: no sum, submit
                    // disabled, amount and rebate text hidden.
                    fanli.setSum(null);
                    tvFanliContent.setVisibility(View.GONE);
                    btnSubmit.setEnabled(false);
                    tvAmount.setVisibility(View.GONE);
                    tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>0元</font>"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                requesting = false;
                btnSubmit.setEnabled(false);
                tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>0元</font>"));
                tvFanliContent.setVisibility(View.GONE);
                tvAmount.setVisibility(View.GONE);
                fanli.setSum(null);
            }
        };
        LinkedHashMap<String, String> map = api.buildCommonParams();
        if (!TextUtils.isEmpty(gameId))
            map.put("gameId", gameId);
        else
            map.put("appId", appId);
        map.put("xhId", xhId);
        map.put("date", payTime);
        api.execute(activity, callback, JBeanDayPay.class, api.buildRequest(
                "api/rebate/myDayPay", map, api.isDebug, true));
    }


    @Override
    public void onDatePick(Dialog dialog, int year, int month, int day) {
        // The month is zero-padded to two digits but the day is not, so month 3 and day 5 give
        // "…-03-5".
        String monthS = month < 10 ? "0" + month : month + "";
        String time = year + "-" + monthS + "-" + day;
        inputTime.setText(time);
        // Every pick triggers a fresh day-pay lookup immediately.
        requestDayPay(time);
    }

    /**
     * With fromCommit the dialog gains an orange 前去设置 button that opens MyProfileActivity. The
     * help button passes false and gets the plain tip.
     */
    public final void showQQTipDialog(boolean fromCommit) {
        GetQQTipDialog dialog = new GetQQTipDialog(activity);
        if (fromCommit) {
            dialog.setButtonText("前去设置")
                    .setButtonTextColor(getResources().getColor(R.color.orange_normal))
                    .setOnButtonClickListener(new GetQQTipDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(activity, MyProfileActivity.class);
                        }
                    });
        }
        dialog.show();
    }
}
