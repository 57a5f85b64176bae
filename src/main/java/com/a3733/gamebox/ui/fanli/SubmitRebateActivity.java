/*
 * Collects the role name, server, role id and remark for one rebate and posts them to
 * api/rebate/submit. Either start overload puts something in the intent: a game under "item" or an
 * existing rebate record under "item_fanli". initWindow turns that into rebateInfo, which
 * refreshInputs, onActivityResult and the submit handler then read without null checks. On submit,
 * the role details are saved to SettingsStore prefs together with a game key. refreshInputs
 * restores them into empty fields when the same game is shown again.
 */
package com.a3733.gamebox.ui.fanli;

import app.text.TextBuilder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;


import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;
import app.listener.fanli.SubmitRebateCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import java.util.LinkedHashMap;

public class SubmitRebateActivity extends BaseActivity {

    @BindView(R.id.tvService)
    public TextView tvService;
    @BindView(R.id.inputGame)
    public InputLayout inputGame;
    @BindView(R.id.inputGameIxneLor)
    public InputLayout inputGameIxneLor;
    @BindView(R.id.inputRoleName)
    public InputLayout inputRoleName;
    @BindView(R.id.inputServer)
    public InputLayout inputServer;
    @BindView(R.id.inputRoleId)
    public InputLayout inputRoleId;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.etExtra)
    public EditText etExtra;

    /**
     * The rebate being filled in. It is built from the intent in initWindow and updated in place
     * when another game is picked, so every later step reads the same object.
     */
    public JBeanFanli.BeanFanli rebateInfo;

    /**
     * Entry point when only a game is known. A logged-out user is sent to login instead, and a
     * null game only shows a toast, so this path never opens the activity without a game.
     */
    public static void start(Activity activity, BeanGame game) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }

        if (null == game) {
            ToastUtil.showToast(activity, "请选择返利游戏");
            return;
        }

        Intent intent = new Intent(activity, SubmitRebateActivity.class);
        intent.putExtra("item", game);
        activity.startActivity(intent);
    }

    @Override
    public void initWindow() {
        // A passed rebate record takes priority over a passed game. With only a game, a fresh
        // record is created around it so later code treats both cases alike. With neither, the
        // activity shows a toast and finishes.
        Intent intent = getIntent();
        if (null != intent) {
            rebateInfo = (JBeanFanli.BeanFanli) intent.getSerializableExtra("item_fanli");
            if (null == rebateInfo) {
                BeanGame item = (BeanGame) getIntent().getSerializableExtra("item");
                if (null == item) {
                    ToastUtil.showToast(activity, "返利游戏不能为空");
                    finish();
                    return;
                }
                rebateInfo = new JBeanFanli.BeanFanli();
                rebateInfo.setGame(item);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_fanli;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.setupToolbar(toolbar);
    }

    /**
     * Entry point for an existing rebate record, with the same login and null checks as the game
     * overload. The record travels under "item_fanli", which initWindow checks first.
     */
    public static void start(Activity activity, JBeanFanli.BeanFanli item) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }

        if (null == item) {
            ToastUtil.showToast(activity, "返利信息不能为空");
            return;
        }

        Intent intent = new Intent(activity, SubmitRebateActivity.class);
        intent.putExtra("item_fanli", item);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvService.setText("温馨提示：请准确填写信息，便于奖励发放。");
        // Appends the customer service QQ number from the index config to the tip text already in
        // the layout.
        tvTip.append(IndexConfigStore.INSTANCE.getKefu().getQq());

        refreshInputs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK and a game in the result swaps that game into rebateInfo
        // and refreshes the fields. The amount label is then set back to its bare prefix,
        // replacing the coloured sum that refreshInputs just wrote.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null != data) {
                BeanGame item = (BeanGame) data.getSerializableExtra("item");
                if (null != item) {
                    rebateInfo.setGame(item);
                    refreshInputs();
                    tvAmount.setText("充值金额：");
                }
            }
        }
    }

    /**
     * Fills the form from rebateInfo. The game key is the app id when the game's view type is 13
     * and its id otherwise. The submit handler uses the same rule, so saved role details match the
     * game they were entered for.
     */
    public final void refreshInputs() {
        BeanGame rebateGame = rebateInfo.getGame();
        if (null != rebateGame) {
            inputGame.setText(rebateInfo.getGame().getTitle());
            inputGameIxneLor.setText(rebateInfo.getIxneLorNickName());

            String gameId = rebateGame.getViewType() == 13 ?
                    (rebateGame.getAppId() + "") : rebateGame.getId();

            // Restore the role details saved for the last game a rebate was submitted for
            String lastGameId = SettingsStore.INSTANCE.prefs.getString("last_rebate_game", "");

            // Saved values only go into fields that are still empty, so text the user already
            // typed survives a refresh. Example: the saved key is "88", the game id is "88", and
            // only the role id has been typed; this fills just the name and the server.
            if (lastGameId.equals(gameId)) {
                if (inputRoleId.isEmpty()) {
                    inputRoleId.setText(SettingsStore.INSTANCE.prefs.getString("rebate_role_id", ""));
                }
                if (inputRoleName.isEmpty()) {
                    inputRoleName.setText(SettingsStore.INSTANCE.prefs.getString("rebate_role_name", ""));
                }
                if (inputServer.isEmpty()) {
                    inputServer.setText(SettingsStore.INSTANCE.prefs.getString("rebate_server", ""));
                }
            }

        }

        // For a record in state 4, the game field and the inputGameIxneLor field lose their arrow
        // and their clicks. In every state both stay non-editable.
        if (rebateInfo.getState() == 4) {
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
            inputGameIxneLor.setShowArrow(false);
            inputGameIxneLor.setClickable(false);
        }

        inputGame.setEditable(false);
        inputGameIxneLor.setEditable(false);

        // Shows the sum in red by wrapping it in an HTML font tag and parsing the result with
        // Html.fromHtml.
        tvAmount.setText(Html.fromHtml(TextBuilder.create("充值金额：<font color=#F00000>")
                .append(rebateInfo.getSum())
                .append("</font>").toString()));
    }

    @OnClick({R.id.btnCheckRoleId, R.id.btnSubmit})
    public void onCLick(View view) {
        // Drops clicks that come too fast, on top of the debouncing listener installed by the
        // binding class.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnCheckRoleId: { // 查看教程
                FanliGuideActivity.start(activity, 6);
                break;
            }

            case R.id.btnSubmit: { // 提交申请
                // Role name and server are required and checked in that order; the first empty one
                // gets an error and focus. Role id may be empty.
                String roleName = inputRoleName.getText();
                if (TextUtils.isEmpty(roleName)) {
                    inputRoleName.setError("请输入角色名");
                    inputRoleName.setFocus();
                    break;
                }
                String server = inputServer.getText();
                if (TextUtils.isEmpty(server)) {
                    inputServer.setError("请输入游戏区服");
                    inputServer.setFocus();
                    break;
                }
                String roleId = inputRoleId.getText();

                BeanGame rebateGame = rebateInfo.getGame();
                String gameId = rebateGame.getViewType() == 13 ?
                        (rebateGame.getAppId() + "") : rebateGame.getId();
                // Role details are stored before the request is sent, so they are remembered even
                // if submission fails.
                TextBuilder.putString(SettingsStore.INSTANCE.prefs, "last_rebate_game", gameId);
                TextBuilder.putString(SettingsStore.INSTANCE.prefs, "rebate_role_id", roleId);
                TextBuilder.putString(SettingsStore.INSTANCE.prefs, "rebate_role_name", roleName);
                TextBuilder.putString(SettingsStore.INSTANCE.prefs, "rebate_server", server);

                ViewUtils.showLoading(activity, "请稍等……");
                String xhId = rebateInfo.getXhId();
                GameBoxApi api = GameBoxApi.instance;
                // Games of view type 13 are sent with appId. Other games are sent with gameId,
                // falling back to appId when the id is empty.
                String requestGameId = rebateGame.getViewType() == 13 ?
                        null : rebateGame.getId();
                LinkedHashMap<String, String> params = api.buildCommonParams();
                if (!TextUtils.isEmpty(requestGameId)) {
                    params.put("gameId", requestGameId);
                } else {
                    params.put("appId", rebateGame.getAppId() + "");
                }
                params.put("xhId", xhId != null ? xhId : "");
                params.put("date", rebateInfo.getPayDate());
                params.put("gameArea", server);
                params.put("gameRoleName", roleName);
                params.put("gameRoleId", roleId);
                params.put("contact", rebateInfo.getContact());
                params.put("remark", etExtra.getText().toString());
                // The response is parsed as JBeanBase and handed to a SubmitRebateCallback bound
                // to this activity.
                api.execute(activity, new SubmitRebateCallback(this), JBeanBase.class,
                        api.buildRequest("api/rebate/submit", params, api.isDebug, true));
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fanli, menu);
        MenuItem item = menu.findItem(R.id.action_guide);
        // The guide item's action provider is given the service icon and empty text. A click opens
        // the service center, with the same fast-click guard.
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(item);
        textActionProvider.setText("");
        textActionProvider.setIconRes(R.mipmap.ic_service);
        textActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                ServiceCenterActivity.start(activity);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
