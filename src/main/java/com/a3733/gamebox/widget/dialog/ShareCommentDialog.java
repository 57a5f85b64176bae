/*
 * Shows a full-width, title-less, transparent dialog that renders a comment through
 * ShareCommentView and offers four share targets plus two tap areas. Each of these views feeds its
 * own consumer, which receives this dialog. Every click stream is throttled, so taps at 0, 200 and
 * 600 ms deliver only the ones at 0 and 600. shareWithPermission requests storage permission and
 * passes the dialog, context and share type on to a permission callback. The public bitmap and
 * imageFile fields are state the consumers can reach through the dialog, and dismiss releases both
 * before closing.
 */
package com.a3733.gamebox.widget.dialog;

import app.util.FileUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.ShareCommentView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.dialog.listener.ShareCommentDismissConsumer;
import app.dialog.listener.ShareCommentMomentsConsumer;
import app.dialog.listener.ShareCommentPermissionCallback;
import app.dialog.listener.ShareCommentQZoneConsumer;
import app.dialog.listener.ShareCommentQqConsumer;
import app.dialog.listener.ShareCommentWechatConsumer;
import app.util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ShareCommentDialog extends Dialog {

    @BindView(R.id.rlDialog)
    public RelativeLayout rlDialog;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    @BindView(R.id.shareGameView)
    public ShareCommentView shareGameView;
    @BindView(R.id.llQQ)
    public LinearLayout llQQ;
    @BindView(R.id.llQZone)
    public LinearLayout llQZone;
    @BindView(R.id.llWechat)
    public LinearLayout llWechat;
    @BindView(R.id.llWechatMoments)
    public LinearLayout llWechatMoments;

    /**
     * Released in dismiss, where it is recycled only when it is non-null and not already recycled.
     */
    public Bitmap bitmap;
    /**
     * Handed to FileUtils.deleteRecursively each time the dialog is dismissed.
     */
    public File imageFile;

    public ShareCommentDialog(Context context, BeanComment comment, JBeanShareInfo.Data data) {
        super(context, R.style.DialogStyle);
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Setting the width to MATCH_PARENT overrides the style's default width, so the layout
        // spans the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        View view = View.inflate(context, R.layout.dialog_share_comment, null);
        setContentView(view);
        // Binding fills the @BindView fields, so it must come before setInfo and the click
        // subscriptions, which would otherwise hit null views.
        ButterKnife.bind(this, view);
        shareGameView.setInfo(context, comment,data);

        ll_share.setVisibility(View.VISIBLE);

        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // quick double tap triggers the action once.
        RxView.clicks(shareGameView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShareCommentDismissConsumer(this));
        RxView.clicks(rlDialog).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShareCommentDismissConsumer(this));
        RxView.clicks(llQQ).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShareCommentQqConsumer(this, context));
        RxView.clicks(llQZone).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShareCommentQZoneConsumer(this, context));
        RxView.clicks(llWechat).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShareCommentWechatConsumer(this, context));
        RxView.clicks(llWechatMoments).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShareCommentMomentsConsumer(this, context));

    }

    /**
     * The context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException. Only WRITE_EXTERNAL_STORAGE is requested. The callback receives
     * shareType unchanged, together with a label string.
     */
    public static void shareWithPermission(ShareCommentDialog dialog, Context context, int shareType) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtil.requestWithRationale((Activity)context, permissions.toArray(new String[]{}),
                "需要存储权限才能分享图片！", new ShareCommentPermissionCallback(dialog, context, shareType, "分享"));
    }

    @Override
    public void dismiss() {
        // The isRecycled check stops a second dismiss from recycling the same bitmap twice.
        // Cleanup runs before the window is torn down by super.dismiss.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        FileUtils.deleteRecursively(imageFile);
        super.dismiss();
    }
}
