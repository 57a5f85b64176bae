/*
 * Runs a screen where the user reports a problem with one game. The game id and name arrive as
 * intent extras, which initWindow reads. onCreate shows the game name and phone model, puts report
 * categories in a two-column grid, and hides the form. onPostCreate then loads the categories from
 * api/common/reportCate. On success the categories fill the grid and the form appears. On failure
 * the empty layout shows the error, and its retry runs the same load. Submitting requires a chosen
 * category, then posts it with the description, contact and game fields to api/common/report.
 */
package com.a3733.gamebox.ui.user;


import app.text.TextBuilder;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.ReportCateAdapter;
import com.a3733.gamebox.bean.BeanReportCate;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.bean.RBeanReportExtra;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import app.base.ui.RetryListener;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.ui.collect.FeedbackCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;


import java.util.LinkedHashMap;
import java.util.List;

public class UserFeedbackActivity extends BaseActivity {

    /**
     * The extra keys "gameId" and "gameName" must match the keys initWindow reads back. The first
     * is added through TextBuilder.newIntent and the second with putExtra.
     */
    public static void start(Activity activity, String gameId, String gameName) {
        Intent intent = TextBuilder.newIntent(activity, UserFeedbackActivity.class, "gameId", gameId);
        intent.putExtra("gameName", gameName);
        activity.startActivity(intent);
    }

    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvPhoneModel)
    public TextView tvPhoneModel;
    @BindView(R.id.rvReportCate)
    public RecyclerView rvReportCate;
    @BindView(R.id.etProblemDesc)
    public EditText etProblemDesc;
    @BindView(R.id.etContact)
    public EditText etContact;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    /**
     * This id comes from com.mobile.auth.R, not the app's R. The view binding class looks up the
     * same id, so both places must change together.
     */
    @BindView(com.mobile.auth.R.id.content)
    public View content;

    public String gameId;
    public String gameName;
    /**
     * Holds the loaded categories and supplies the chosen category when the form is submitted.
     */
    public ReportCateAdapter reportCateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra("gameId");
            gameName = getIntent().getStringExtra("gameName");
        }
        // The adapter is created here and attached to the grid in onCreate, so it must exist
        // before onCreate reaches that line.
        reportCateAdapter = new ReportCateAdapter(activity);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("反馈问题");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvGameName.setText(TextBuilder.create("游戏：").append(gameName).toString());
        tvPhoneModel.setText(TextBuilder.create("手机型号：").append(Build.MODEL).toString());

        rvReportCate.setLayoutManager(new GridLayoutManager(activity, 2));
        rvReportCate.setAdapter(reportCateAdapter);

        // The form stays hidden until a category load succeeds. onSuccess makes it visible again.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                loadReportCates();
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs after onCreate has attached the adapter and the retry listener, so
        // both are ready when results or errors arrive.
        loadReportCates();
    }

    public final void loadReportCates() {
        emptyLayout.startLoading(true);
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanReportCate jBeanReportCate = (JBeanReportCate) o;
                // Results that arrive after the activity has closed are dropped without touching
                // the views.
                if (!UserFeedbackActivity.this.isClosed()) {
                    List<BeanReportCate> data = jBeanReportCate.getData();
                    reportCateAdapter.setItems(data);

                    emptyLayout.onOk();
                    content.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure path checks the layout for null instead of checking whether the
                // activity has closed.
                if (emptyLayout != null) {
                    emptyLayout.onNg(true, msg);
                }
            }
        }, JBeanReportCate.class, api.buildRequest("api/common/reportCate", api.buildCommonParams(), api.isDebug, true));
    }

    /**
     * TextUtils.isEmpty returns true for both null and zero-length text, so an unset category
     * counts as empty.
     */
    private boolean isEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    @OnClick(R.id.btnOk)
    public void onClick() {
        // Repeated fast taps are ignored here, on top of the debouncing listener that the binding
        // class installs.
        if (ViewUtils.isFastClick()) {
            return;
        }

        String reportCate = reportCateAdapter.getReportCate();
        // A missing category stops the submit before any loading dialog is shown.
        if (isEmpty(reportCate)) {
            ToastUtil.showToast(activity, "请选择举报类型");
            return;
        }

        String problemDesc = getTrimmedText(etProblemDesc);
        // The description and contact are sent even when blank; only the category is checked.
        String contact = getTrimmedText(etContact);
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        // The common params come first, and the LinkedHashMap keeps the report fields after them
        // in the order they are put.
        LinkedHashMap<String, String> map = api.buildCommonParams();
        map.put("gameId", gameId);
        map.put("gameTitle", gameName);
        map.put("reportCate", reportCate);
        map.put("content", problemDesc);
        map.put("contact", contact);
        // extraJson holds a new RBeanReportExtra serialized with the API's own Gson instance.
        map.put("extraJson", api.gson.toJson(new RBeanReportExtra()));
        // The response is parsed as JBeanBase and passed to a FeedbackCallback built around this
        // activity.
        api.execute(activity, new FeedbackCallback(this), JBeanBase.class,
                api.buildRequest("api/common/report", map, api.isDebug, true));
    }

    /**
     * A static bridge that lets callers outside this class reach the private isEmpty through an
     * activity instance.
     */
    public static boolean isEmpty(UserFeedbackActivity owner, CharSequence text) {
        return owner.isEmpty(text);
    }
}
