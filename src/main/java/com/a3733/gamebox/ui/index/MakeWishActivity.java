/*
 * Collects a game wish, made of a required game name plus an optional link and remark, and posts
 * it to the server. Every edit in the three inputs re-runs updateSubmitState, which styles the
 * submit button by whether the trimmed name is non-empty. The click handler checks the name again
 * itself, so the styling only signals readiness and never blocks a click. The response goes to
 * MakeWishCallback.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.gamebox.index.callback.MakeWishCallback;

import java.util.LinkedHashMap;

/**
 * Implements both listener types because the name and remark are plain EditText fields, while the
 * link uses the custom InputLayout.
 */
public class MakeWishActivity extends BaseActivity implements InputLayout.InputChangedListener, TextWatcher {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.input_GameName)
    public EditText inputGameName;
    @BindView(R.id.input_GameLink)
    public InputLayout inputGameLink;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.rl_submit)
    public RelativeLayout rlSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_to_crack;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("游戏许愿单");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // All three inputs refresh the button style, which follows the required game name.
        inputGameName.addTextChangedListener(this);
        inputGameLink.setOnInputChangedListener(this);
        etRemark.addTextChangedListener(this);
    }

    @OnClick({
            R.id.rl_submit,     // 提交
    })
    public void onClick(View v) {
        // A click that ViewUtils reports as too fast is dropped.
        if (ViewUtils.isFastClick()) return;

        if (v.getId() == R.id.rl_submit) {
            // All three values are trimmed, so a name made only of spaces counts as empty.
            String gameName = inputGameName.getText().toString().trim();
            String gameLink = inputGameLink.getText().trim();
            String remark = etRemark.getText().toString().trim();

            if (!TextUtils.isEmpty(gameName)) {
                // The loading dialog goes up before the request; MakeWishCallback receives the
                // result.
                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                MakeWishCallback callback = new MakeWishCallback(this);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("gameName", gameName);
                // The link and remark are sent even when empty.
                params.put("url", gameLink);
                params.put("remark", remark);
                api.execute(activity, callback, JBeanBase.class, api.buildRequest("api/game/submitCrackWish", params, api.isDebug, true));
            } else {
                Toast.makeText(activity, "请填写游戏名！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onInputChanged(boolean isInputCorrect) {
        // The isInputCorrect flag from InputLayout is not used; only the game name decides the
        // style.
        updateSubmitState(!TextUtils.isEmpty(inputGameName.getText().toString().trim()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also fires for the remark field, but the result still depends only on the game
        // name.
        boolean canSubmit = !TextUtils.isEmpty(inputGameName.getText().toString().trim());
        updateSubmitState(canSubmit);
    }

    public final void updateSubmitState(boolean canSubmit) {
        // A name present gives a green background with white text; no name gives a grey background
        // with grey text.
        int res = canSubmit ? R.drawable.shape_rectang_edit_green : R.drawable.shape_rectang_edit_grey;
        int textColor = Color.parseColor(canSubmit ? "#ffffffff" : "#ff666666");
        rlSubmit.setBackgroundResource(res);
        tvSubmit.setTextColor(textColor);
    }

    /**
     * Opens the wish form from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MakeWishActivity.class);
        context.startActivity(intent);
    }

}
