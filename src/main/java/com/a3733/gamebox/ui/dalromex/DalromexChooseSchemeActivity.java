/*
 * Shows a choice of schemes for one game, built from a JBeanDalromexRule passed in the launching
 * intent. start stores the rule under "GAME_BEAN", initWindow reads it back, and onCreate fills
 * the header views and the DalromexRuleAdapter from the rule's balance, text, game and list. The
 * ready flag links onCreate to onRefresh: the first refresh after a complete setup only re-reads
 * the balance through refreshBal, while later refreshes, or one after a setup that stopped early,
 * fetch the rule again through ChooseSchemeCallback. Any child screen that returns RESULT_OK
 * closes this one.
 */
package com.a3733.gamebox.ui.dalromex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;


import com.a3733.gamebox.adapter.DalromexRuleAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanDalromexMyBalance;
import com.a3733.gamebox.bean.JBeanDalromexRule;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import app.image.ImageLoader;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import app.dalromex.ChooseSchemeCallback;

import common.ui.ViewUtils;

import java.util.List;

public class DalromexChooseSchemeActivity extends BaseRecyclerActivity {

    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    public TextView tvSubTitle;

    public DalromexRuleAdapter adapter;
    public JBeanDalromexRule rule;
    public BeanGame game;
    /**
     * True once onCreate finishes with a non-empty list or with no rule at all; onRefresh reads it
     * and then always sets it to false.
     */
    public boolean ready;

    /**
     * A null rule only shows a toast and starts nothing; otherwise the rule travels as a
     * Serializable extra, the same key initWindow reads.
     */
    public static void start(Context context, JBeanDalromexRule rule) {
        if (rule == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, DalromexChooseSchemeActivity.class);
        intent.putExtra("GAME_BEAN", rule);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent lacks the extra, rule stays null and onCreate skips all data setup.
            rule = (JBeanDalromexRule) intent.getSerializableExtra("GAME_BEAN");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_mode_by_select;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游方案选择");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so every child started from here that finishes with
        // RESULT_OK also closes this screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DalromexRuleAdapter(activity);
        recyclerView.setAdapter(adapter);
        if (rule != null) {
            // The balance is handed to the adapter as text, e.g. a bal of 120 becomes "120".
            int blance = rule.getData().getBal();
            adapter.setData(String.valueOf(blance));
            adapter.setDescribe(rule.getData().getText1());
            List<JBeanDalromexRule.DataBean.ListBean> list = rule.getData().getList();
            BeanGame game = rule.getData().getBeanGame();
            // The header views and the adapter's submit target are only set when the rule carries
            // a game; otherwise game stays null.
            if (game != null) {
                this.game = game;
                ImageLoader.display(activity, game.getTitlepic(), ivIcon);
                tvTitle.setText(game.getTitle());
                tvSubTitle.setText(game.getYxftitle());
                adapter.setSubmit(this.game);
            }

            // With an empty list the recycler shows its failure state with code -1 and ready stays
            // false, so the next onRefresh fetches the rule rather than the balance.
            if (list == null || list.isEmpty()) {
                recyclerView.onNg(-1, null);
                return;
            }

            adapter.addItem(list, 1);
        }

        ready = true;
    }

    @Override
    public void onRefresh() {
        // Example: after a complete onCreate the first pull calls refreshBal and clears ready; a
        // second pull then calls getDalromexRule with the game's id.
        if (ready) {
            refreshBal();
        } else {
            GameBoxApi.instance.getDalromexRule(activity, game.getId(), new ChooseSchemeCallback(DalromexChooseSchemeActivity.this));
        }
        ready = false;
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getDalromexRule(activity, game.getId(), new ChooseSchemeCallback(DalromexChooseSchemeActivity.this));
    }

    @OnClick({R.id.rl_tramsFormTitle, R.id.tvDetail, R.id.tvGameDetail})
    public void OnClick(View view) {
        // Repeated taps within the fast-click window are ignored.
        if (ViewUtils.isFastClick())
            return;
        switch (view.getId()) {
            // All three views lead to the same game detail screen, using ivIcon for the
            // transition.
            case R.id.rl_tramsFormTitle:
            case R.id.tvDetail:
            case R.id.tvGameDetail:
                GameDetailActivity.start(activity, this.game, ivIcon);
                break;
        }
    }

    public void refreshBal() {
        // Only the balance shown by the adapter changes; a null data or a failure leaves the old
        // value on screen.
        GameBoxApi.instance.getMyBalance(activity, true, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanDalromexMyBalance.DataBean data = ((JBeanDalromexMyBalance) o).getData();
                if (data != null) {
                    int blance = data.getBal();
                    adapter.setData(String.valueOf(blance));
                    // Redraws every row so the new balance text appears.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // On a CPS channel the customer-service menu is left out entirely.
        if (!AppUtils.isCpsChannel(activity)) {
            getMenuInflater().inflate(R.menu.menu_trans_form, menu);
            TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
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
}
