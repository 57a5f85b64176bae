/*
 * Shows a read-only detail page for one rebate application that is passed in as a serializable
 * extra. onCreate fills each bound view from that object and from the logged-in account's
 * username. It then picks the message area's text and colour from the editor remark and the review
 * state. The state label is coloured from a server-supplied colour string when one is present.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listener.fanli.RebateStartConsumer;
import app.session.AccountManager;
import app.session.IndexConfigStore;

import butterknife.BindView;

import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;
import app.util.DateUtil;

import java.util.concurrent.TimeUnit;

public class BtnFanliDetailActivity extends BaseActivity {

    public JBeanFanli.BeanFanli fanli;

    @BindView(R.id.ivIcon) public ImageView ivIcon;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvServer) public TextView tvServer;
    @BindView(R.id.tvState) public TextView tvState;
    @BindView(R.id.layoutError) public View layoutError;
    @BindView(R.id.tvErrorMsg) public TextView tvErrorMsg;
    @BindView(R.id.btnSubmit) public TextView btnSubmit;
    @BindView(R.id.tvAccount) public TextView tvAccount;
    @BindView(R.id.tvRoleName) public TextView tvRoleName;
    @BindView(R.id.tvRoleId) public TextView tvRoleId;
    @BindView(R.id.tvAmount) public TextView tvAmount;
    @BindView(R.id.tvTime) public TextView tvTime;
    @BindView(R.id.tvItem) public TextView tvItem;
    @BindView(R.id.tvQQ) public TextView tvQQ;
    @BindView(R.id.tvExtra) public TextView tvExtra;
    @BindView(R.id.tvSubmitTime) public TextView tvSubmitTime;
    @BindView(R.id.tvTip) public TextView tvTip;

    /**
     * The entry is passed under the "item" key, which initWindow reads back.
     */
    public static void start(Context context, JBeanFanli.BeanFanli fanli) {
        Intent intent = new Intent(context, BtnFanliDetailActivity.class);
        intent.putExtra("item", fanli);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_detail;
    }

    @Override
    public void initWindow() {
        // onCreate dereferences fanli without a null check after super.onCreate, so the activity
        // relies on being launched with a non-null "item" extra.
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("item");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("申请详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageLoader.display(activity, fanli.getTitlepic(), ivIcon);
        tvTitle.setText(fanli.getTitle());

        // The customer-service QQ number is appended to whatever text the layout already gives
        // tvTip.
        tvTip.append(IndexConfigStore.INSTANCE.getKefu().getQq());

        int state = fanli.getState();
        layoutError.setVisibility(4 == state || 3 == state ? View.VISIBLE : View.GONE);

        btnSubmit.setVisibility(View.GONE);

        tvState.setText(fanli.getStatusStr());
        // With no editor remark the message area is hidden, and with one it shows the remark,
        // whatever the earlier state-based visibility was.
        if (TextUtils.isEmpty(fanli.getEditorRemark())) {
            layoutError.setVisibility(View.GONE);
        } else {
            tvErrorMsg.setText(fanli.getEditorRemark());
            layoutError.setVisibility(View.VISIBLE);
        }

        // 正在审核
        if (1 == fanli.getState()) {
            layoutError.setVisibility(View.VISIBLE);
            tvErrorMsg.setText("当前申请客服正在审核中，请您耐心等待！");
            tvErrorMsg.setTextColor(getResources().getColor(R.color.gray100));
        }

        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on anything it cannot parse, so the check only guards against
        // an empty value.
        if (!TextUtils.isEmpty(fanli.getStatusColor())) {
            tvState.setTextColor(Color.parseColor(fanli.getStatusColor()));
        }

        tvServer.setText(fanli.getGameArea());
        tvAccount.setText(AccountManager.instance.getUsername());
        tvRoleName.setText(fanli.getGameRoleName());
        tvRoleId.setText(fanli.getGameRoleId());
        // The numeric amount is shown with a 元 suffix, for example 30 becomes "30元".
        tvAmount.setText(fanli.getAmount() + "元");
        tvTime.setText(fanli.getPayDate());
        tvItem.setText(fanli.getRebateContent());
        tvQQ.setText(fanli.getContact());
        tvExtra.setText(fanli.getUserRemark());

        tvSubmitTime.setText(DateUtil.formatTimestamp(fanli.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // throttleFirst forwards only the first click in each 500 ms window to
        // RebateStartConsumer, so a burst of taps starts the action once.
        RxView.clicks(btnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RebateStartConsumer(this));
    }

}
