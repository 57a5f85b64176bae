/*
 * Shows a notice that cannot be cancelled, linking the agreement and privacy pages, and reports
 * which of two buttons was tapped through UserChooseListener before dismissing. Both constructors
 * call initView before loadContent, because loadContent writes into the bound tvContent. Link taps
 * open WebViewActivity without a status bar.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.wxyx.gamebox.R;

import app.net.WebUrls;
import common.ui.ViewUtils;
import app.text.TextBuilder;

public class UserPrivacyDialog extends Dialog {

    @BindView(R.id.tvContent)
    public TextView tvContent;

    public UserChooseListener mListener;
    public UserPrivacyDialog(Context context) {
        super(context);
        initView(context);
        loadContent(null, null);
    }

    public UserPrivacyDialog(Context context, String agreementUrl, String privacyUrl) {
        super(context);
        initView(context);
        loadContent(agreementUrl, privacyUrl);
    }

    /**
     * The custom text is used only when both arguments are non-empty. If either is empty or null,
     * the default sentence with the two standard links stays.
     */
    public final void loadContent(String customAgreementUrl, String customPrivacyUrl) {
        String content = String.format("为了更好地保障您的合法权益，请您阅读并同意以下协议<a href=%s>《用户协议》</a>和<a href=%s>《隐私协议》</a>",
                WebUrls.agreementUrl(),
                WebUrls.privacyUrl());

        if (!TextUtils.isEmpty(customAgreementUrl) && !TextUtils.isEmpty(customPrivacyUrl)) {
            // In the custom template the first link shows customAgreementUrl as its text and
            // points at customPrivacyUrl. The standard agreement and privacy links follow it,
            // making three links in all.
            String custom = TextBuilder.concat("为了更好地保障您的合法权益，请您阅读并同意以下协议<a href=%s>",
                    customAgreementUrl,
                    "</a>和<a href=%s>《用户协议》</a>和<a href=%s>《隐私协议》</a>");
            content = String.format(custom, customPrivacyUrl, WebUrls.agreementUrl(), WebUrls.privacyUrl());
        }

        tvContent.setText(Html.fromHtml(content));

        //处理链接点击
        URLSpanUtil.process(tvContent,
                getContext().getResources().getColor(com.mobile.auth.R.color.colorPrimary), 
                false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.startNoStatusBar(getContext(), url);
            }
        });
    }

    public final void initView(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_user_privacy, null);
        setContentView(view);
        setCancelable(false);

        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.btnNoUse, R.id.btnGotIt})
    public void onClick(View v) {
        // Fast repeat taps are dropped here, on top of the debouncing listener that the binding
        // sets.
        if (ViewUtils.isFastClick()) {
            return;
        }

        // btnNoUse reports false and btnGotIt reports true. With no listener set the dialog still
        // dismisses, while an unknown id returns without dismissing.
        switch (v.getId()) {
            case R.id.btnNoUse:
                if (mListener != null) {
                    mListener.onChoose(false);
                }
                break;
            case R.id.btnGotIt:
                if (mListener != null) {
                    mListener.onChoose(true);
                }
                break;
            default:
                return;
        }

        dismiss();
    }

    /**
     * Returns this for chaining. Set the listener before the user can tap, because earlier taps go
     * unreported.
     */
    public UserPrivacyDialog setOnUserChoose(UserChooseListener listener) {
        mListener = listener;
        return this;
    }

    public interface UserChooseListener {
        void onChoose(boolean use);
    }

}
