/*
 * Builds a full-window privacy notice dialog that cannot be cancelled. The constructor sets the
 * window flags, inflates and binds the layout, fills the text through setupContent, then hooks
 * throttled agree and disagree clicks to consumers that receive this dialog. setupContent picks
 * one of three texts, based on the global official flag and the stored activity's channel. It then
 * formats in the agreement and privacy URLs, renders the result as HTML and sends link taps to a
 * listener holding this dialog. setOnPrivacyChoose stores a PrivacyChooseListener, which declares
 * no methods here.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.util.URLSpanUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.AppUtils;
import app.net.WebUrls;
import app.session.IndexConfigStore;
import app.dialog.listener.PrivacyConfirmConsumer;
import app.dialog.listener.PrivacyTipsConfirmConsumer;
import app.dialog.listener.PrivacyUrlClickListener;
import app.text.TextBuilder;

import java.util.concurrent.TimeUnit;

public class UserPrivacyAndPermissionTipsDialog extends Dialog {

    /**
     * Kept so setupContent can check the channel with AppUtils.isCpsChannel.
     */
    public Activity activity;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.ivLogo)
    public ImageView ivLogo;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvAgree)
    public TextView tvAgree;
    @BindView(R.id.tvDisAgree)
    public TextView tvDisAgree;
    public PrivacyChooseListener mListener;

    public UserPrivacyAndPermissionTipsDialog(Activity context) {
        super(context);
        activity=context;
        // This must run before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        View view = View.inflate(context, R.layout.dialog_privacy_permission_tips, null);
        setContentView(view);
        setCancelable(false);

        // Binding has to come before setupContent and the click wiring, since both use the bound
        // views.
        ButterKnife.bind(this, view);

        setupContent();
        // throttleFirst passes only the first tap in each one-second window, so a double tap
        // reaches the consumer once.
        RxView.clicks(tvAgree).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PrivacyConfirmConsumer(this));

        RxView.clicks(tvDisAgree).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new PrivacyTipsConfirmConsumer(this));

    }

    public final void setupContent() {
        if (IndexConfigStore.INSTANCE.official) {
            rootLayout.setBackgroundResource(R.mipmap.ic_3733_bg_white);
            rootLayout.requestLayout();
            ivLogo.setVisibility(View.VISIBLE);
        }else {
            rootLayout.setBackgroundResource(R.drawable.shape_white_normal_radius);
            rootLayout.requestLayout();
            ivLogo.setVisibility(View.GONE);
        }
        String text;
        // The official branch wins even on a CPS channel. The CPS text is the only one without the
        // two link placeholders.
        if(IndexConfigStore.INSTANCE.official){
            StringBuilder textBuilder = TextBuilder.builderOf("欢迎来到蓝鲸乐园：", "<br>");
            TextBuilder.appendParts(textBuilder, "1、为了更好提供游戏推荐和游戏内容浏览、发布评论、用户注册、购买SVIP等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（设备、账号信息、实名认证信息等相关信息）；",
                    "<br>","2、未经授权，我们不会与第三方共享或对外提供您的信息；","<br>");
            text = TextBuilder.appendAll( textBuilder,"3、您可以访问、更正、删除您的个人信息，我们也提供注销和更正方式。",
                    "<br><br>", "请您阅读完整版<a href=%s>《用户协议》</a>、<a href=%s>《隐私协议》</a>");
        }else if(AppUtils.isCpsChannel(activity)){
            text=TextBuilder.builderOf("欢迎来到游戏平台：<br>",
                    "1、为了更好提供游戏推荐和游戏内容浏览、发布评论、用户注册、购买SVIP等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（设备、账号信息、实名认证信息等相关信息）；",
                    "<br>","2、未经授权，我们不会与第三方共享或对外提供您的信息；"
                    ,"<br>")
                    .append("3、您可以访问、更正、删除您的个人信息，我们也提供注销和更正方式。").toString();
        }else {
            StringBuilder textBuilder = TextBuilder.builderOf("欢迎来到游戏平台：<br>");
            TextBuilder.appendParts(textBuilder, "1、为了更好提供游戏推荐和游戏内容浏览、发布评论、用户注册、购买SVIP等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（设备、账号信息、实名认证信息等相关信息）；",
                    "<br>","2、未经授权，我们不会与第三方共享或对外提供您的信息；","<br>");
            text = TextBuilder.appendAll(textBuilder, "3、您可以访问、更正、删除您的个人信息，我们也提供注销和更正方式。",
                    "<br><br>", "请您阅读完整版<a href=%s>《用户协议》</a>、<a href=%s>《隐私协议》</a>");
        }




        // The two %s are filled in order, agreement first and privacy second. The CPS text has no
        // placeholders, so format returns it unchanged and both URLs go unused.
        String content = String.format(text,
                WebUrls.agreementUrl(),
                WebUrls.privacyUrl());

        // fromHtml turns each <br> into a line break and each <a> into a link span. URLSpanUtil
        // then styles those spans with the fixed color and routes taps to PrivacyUrlClickListener.
        tvContent.setText(Html.fromHtml(content));
        URLSpanUtil.process(tvContent,
                0xFF57A0FA,
                false,new PrivacyUrlClickListener(this));
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public UserPrivacyAndPermissionTipsDialog setOnPrivacyChoose(PrivacyChooseListener listener) {
        mListener = listener;
        return this;
    }

    public interface PrivacyChooseListener {
    }
}
