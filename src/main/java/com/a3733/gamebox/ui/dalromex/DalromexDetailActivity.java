/*
 * Shows one transfer record that the caller passes in. start() puts the record bean into the
 * Intent under "TRANS_FORM_DETAIL", initWindow() reads it back into listBean, and onCreate() binds
 * the views and then fills them from that bean. onCreate() also fires a request for the record's
 * sum, keyed by the record id, which RecordSumCallback receives with this activity. Everything
 * after binding depends on listBean being set beforehand.
 */
package com.a3733.gamebox.ui.dalromex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanDalromexRecord;
import com.a3733.gamebox.bean.JBeanDalromexRecordSum;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.image.ImageLoader;
import app.util.ActivityUtils;
import app.dalromex.RecordSumCallback;

import java.util.LinkedHashMap;

public class DalromexDetailActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvDescribe)
    public TextView tvDescribe;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    /**
     * Filled from the Intent extra in initWindow(); onCreate() dereferences it without a check, so
     * it must be non-null by then.
     */
    public JBeanDalromexRecord.DataBean.ListBean listBean;

    @BindView(R.id.ll_sumCount)
    public LinearLayout ll_sumCount;
    @BindView(R.id.tvSumCount)
    public TextView tvSumCount;
    @BindView(R.id.tvQq)
    public TextView tvQq;
    @BindView(R.id.tvAreaServer)
    public TextView tvAreaServer;
    @BindView(R.id.tvAccount)
    public TextView tvAccount;
    @BindView(R.id.tvConsumeChargePoint)
    public TextView tvConsumeChargePoint;
    @BindView(R.id.tvEncourageMent)
    public TextView tvEncourageMent;
    @BindView(R.id.tvCondition)
    public TextView tvCondition;
    @BindView(R.id.tvRoleId)
    public TextView tvRoleId;
    @BindView(R.id.tvRoleName)
    public TextView tvRoleName;

    /**
     * The bean travels as a Serializable extra, and initWindow() casts it back with the same key,
     * so the two key strings must match.
     */
    public static void start(Context context, JBeanDalromexRecord.DataBean.ListBean bean) {
        Intent intent = new Intent(context, DalromexDetailActivity.class);
        intent.putExtra("TRANS_FORM_DETAIL", bean);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_detail;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null if the Intent has no such extra; the cast throws if the extra holds a
            // different type.
            listBean = (JBeanDalromexRecord.DataBean.ListBean) intent.getSerializableExtra("TRANS_FORM_DETAIL");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view field is used below, since the fields stay null until
        // then.
        ButterKnife.bind(this);
        GameBoxApi api = GameBoxApi.instance;
        // The numeric id is sent as a decimal string, for example 42 becomes "42".
        String recordId = String.valueOf(listBean.getId());
        RecordSumCallback callback = new RecordSumCallback(this);
        // Common parameters come first and recordId is appended; the parsed JBeanDalromexRecordSum
        // goes to RecordSumCallback, which holds this activity.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("recordId", recordId);
        api.execute(activity, callback, JBeanDalromexRecordSum.class,
                api.buildRequest("api/dalromex/recordRmb", params, api.isDebug, true));

        String gameArea = listBean.getGameArea();
        String gameRoleName = listBean.getGameRoleName();
        String gameRoleId = listBean.getGameRoleId();
        String content = listBean.getContact();
        String editorRemark=listBean.getEditorRemark();
        // An empty or null remark hides the description view entirely rather than leaving a blank
        // line.
        if (!TextUtils.isEmpty(editorRemark)){
            tvDescribe.setText(editorRemark);
        }else {
            tvDescribe.setVisibility(View.GONE);
        }
        tvAccount.setText(listBean.getUsername());
        tvAreaServer.setText(gameArea);
        tvRoleName.setText(gameRoleName);
        // A missing role id is shown as the placeholder "无", while other null strings go straight
        // to setText.
        tvRoleId.setText(gameRoleId != null ? gameRoleId : "无");
        tvQq.setText(content);
        BeanGame game = listBean.getGame();
        // Without a game object the title and icon keep whatever the layout gives them.
        if (game != null) {
            String title = game.getTitle();
            String titlepic = game.getTitlepic();
            tvTitle.setText(title);
            // The image is loaded only for a non-null URL; an empty string still reaches
            // ImageLoader.
            if (titlepic != null)
                ImageLoader.display(activity, titlepic, ivIcon);
        }
        BeanStatus status = listBean.getStatus();
        if (status != null) {
            String statusText = status.getStr();
            String color = status.getColor();
            tvStatus.setText(statusText != null ? statusText : "");
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the
            // server's color string must be a form such as "#FF6600".
            if (color != null)
                tvStatus.setTextColor(Color.parseColor(color));
        }
        // With no rule, the three rule fields keep their layout defaults.
        JBeanDalromexRecord.DataBean.ListBean.RuleBean rule = listBean.getRule();
        if (rule != null) {
            int zyd = rule.getZyd();
            String rule_content = rule.getContent();
            String rmbStr = rule.getRmbStr();
            // The points value gets a "点" suffix, so 30 becomes "30点".
            tvConsumeChargePoint.setText(String.valueOf(zyd) + "点");
            tvEncourageMent.setText(rule_content != null ? rule_content : "");
            tvCondition.setText(rmbStr != null ? rmbStr : "");
        }
    }
}
