/*
 * Form for submitting a game transfer request. start() refuses a null game, passes the game and
 * the optional rule as extras, and starts this screen for a result with request code 1.
 * initWindow() restores both and derives ruleId, and onCreate() fills the locked account and game
 * fields and the rule tips. The submit tap checks the inputs in a fixed order, stops at the first
 * empty one, and otherwise posts them to "api/dalromex/submit" with SubmitResultCallback handling
 * the reply. Two other taps fetch user info through SubmitUserCallback or open the QQ help dialog.
 */
package com.a3733.gamebox.ui.dalromex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanDalromexRule;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import app.dalromex.SubmitResultCallback;
import app.dalromex.SubmitUserCallback;

import java.util.LinkedHashMap;

public class DalromexSubmitActivity extends BaseActivity {
    @BindView(R.id.inputAccount)
    public InputLayout inputAccount;
    @BindView(R.id.inputGame)
    public InputLayout inputGame;
    @BindView(R.id.inputServer)
    public InputLayout inputServer;
    @BindView(R.id.inputRoleName)
    public InputLayout inputRoleName;
    @BindView(R.id.inputRoleId)
    public InputLayout inputRoleId;
    @BindView(R.id.inputQQ)
    public InputLayout inputQQ;
    @BindView(R.id.tvTips)
    public TextView tvTips;

    public BeanGame game;
    public JBeanDalromexRule.DataBean.ListBean rule;
    /**
     * String form of the rule id. It stays null when no rule extra was passed, and that null is
     * what goes into the ruleId parameter.
     */
    public String ruleId;

    public static void start(Activity activity, BeanGame game,
                             JBeanDalromexRule.DataBean.ListBean bean) {
        // A null game shows a toast and returns without starting anything; a null rule is allowed.
        if (game == null) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }

        Intent intent = new Intent(activity, DalromexSubmitActivity.class);
        intent.putExtra("GAME", game);
        intent.putExtra("RULE", bean);
        // The result comes back to the calling activity's onActivityResult with request code 1.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_apply_for;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("填写转游信息");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("GAME");
            rule = (JBeanDalromexRule.DataBean.ListBean) intent.getSerializableExtra("RULE");
            // Only a present rule yields a ruleId, for example rule id 7 gives "7".
            if (rule != null) {
                ruleId = String.valueOf(rule.getId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Account and game are display-only and come from the session and the extras, so their
        // empty checks fail only when those sources gave nothing.
        inputAccount.setEditable(false);
        inputGame.setEditable(false);
        if (game != null) {
            String title = game.getTitle();
            inputGame.setText(title != null ? title : "");
        }
        BeanUser currentUser = AccountManager.instance.getCurrentUser();
        if (currentUser != null) {
            String username = currentUser.getUsername();
            inputAccount.setText(username != null ? username : "");
        }
        if (rule != null) {
            String content = rule.getContent();
            tvTips.setText(content != null ? content : "");
        }
    }

    @OnClick({R.id.btnGetQQ, R.id.btnHelp, R.id.tvSubmit})
    public void OnClick(View v) {
        // Any tap within the fast-click window is dropped before the id switch, for all three
        // buttons.
        if (ViewUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.btnGetQQ:
                // The reply goes to SubmitUserCallback, which holds this activity.
                GameBoxApi.instance.getUserInfoEx(false, activity, new SubmitUserCallback(this));
                break;
            case R.id.btnHelp:
                // Passing false shows the plain dialog, without the profile button.
                showGetQQTipDialog(false);
                break;
            case R.id.tvSubmit:
                // Trimming makes whitespace-only input count as empty in the checks below.
                String account = inputAccount.getText().trim();
                String gameName = inputGame.getText().trim();
                String server = inputServer.getText().trim();
                String roleName = inputRoleName.getText().trim();
                // Role id is never checked, so an empty string is sent when left blank.
                String roleId = inputRoleId.getText().trim();
                String contact = inputQQ.getText().trim();

                // Holds the one field that failed, so only that field gets focus. If server and
                // role name are both empty, only the server error appears.
                InputLayout il = null;
                if (TextUtils.isEmpty(account)) {
                    inputAccount.setError("请输入转游账号！");
                    il = inputAccount;
                } else if (TextUtils.isEmpty(gameName)) {
                    inputGame.setError("请输入转游游戏！");
                    il = inputGame;
                } else if (TextUtils.isEmpty(server)) {
                    inputServer.setError("请输入转入区服！");
                    il = inputServer;
                } else if (TextUtils.isEmpty(roleName)) {
                    inputRoleName.setError("请输入转入角色名！");
                    il = inputRoleName;
                } else if (!TextUtils.isEmpty(contact)) {
                    ViewUtils.showLoading(activity, "请稍等……");
                    GameBoxApi api = GameBoxApi.instance;
                    // game is non-null when the screen is opened through start(), which rejects a
                    // null game.
                    String gameId = game.getId();
                    SubmitResultCallback callback = new SubmitResultCallback(this);
                    LinkedHashMap<String, String> params = api.buildCommonParams();
                    params.put("gameId", gameId);
                    params.put("gameArea", server);
                    params.put("gameRoleName", roleName);
                    params.put("gameRoleId", roleId);
                    params.put("ruleId", ruleId);
                    params.put("contact", contact);
                    api.execute(activity, callback, JBeanBase.class,
                            api.buildRequest("api/dalromex/submit", params, api.isDebug, true));
                    // Returning here skips the focus step, which is only for failed checks.
                    return;
                } else {
                    inputQQ.setError("请输入QQ号！");
                    il = inputQQ;
                }
                if (il != null) {
                    il.setFocus();
                }
                break;
        }
    }

    /**
     * Only delegates, so the back key behaves as in the base class.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The service-centre icon is added only outside the CPS channel; on that channel the menu
        // stays without it.
        if (!AppUtils.isCpsChannel(activity)) {
            getMenuInflater().inflate(R.menu.menu_fanli, menu);
            TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_guide));
            // Empty text with an icon makes the action show as an icon only.
            actionProvider.setText("");
            actionProvider.setIconRes(R.mipmap.ic_service);
            actionProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtils.isFastClick())
                        return;
                    ServiceCenterActivity.start(activity);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * true adds an orange button leading to MyProfileActivity; false shows the dialog as
     * constructed with no extra setup.
     */
    public final void showGetQQTipDialog(boolean isBindQQ) {
        GetQQTipDialog dialog = isBindQQ ? new GetQQTipDialog(activity).setButtonText("前去设置")
                .setButtonTextColor(
                        getResources().getColor(R.color.orange_normal))
                .setOnButtonClickListener(
                        new GetQQTipDialog.OnButtonClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityUtils.startActivity(activity, MyProfileActivity.class);
                            }
                        }) : new GetQQTipDialog(activity);
        dialog.show();
    }

}
