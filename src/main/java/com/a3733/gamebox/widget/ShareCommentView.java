/*
 * Builds a white vertical card in code: an avatar and nickname row, a grey title, the comment
 * body, then a row with a fixed tip and a 72dp QR image. setInfo fills these from a comment and
 * share data, and encodes the share url into a QR bitmap with ZXing. createImage then renders the
 * card into a bitmap, first laying it out at screen width when it has never been laid out.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.comment.ui.CommentViews;
import app.image.ImageLoader;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Share card of a comment: the writer, the comment text and a QR code of the share link; it can be
 * drawn into a bitmap to share as an image.
 */
public class ShareCommentView extends LinearLayout {

    public ImageView ivAvatar;
    public TextView tvNickname;
    public TextView tvContent;
    public TextView tvTitle;
    public ImageView ivQrCode;
    public TextView tvQrTip;

    public ShareCommentView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here, so every child view is created in this one
     * place.
     */
    public ShareCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);

        LinearLayout userRow = new LinearLayout(context);
        userRow.setOrientation(HORIZONTAL);
        userRow.setGravity(Gravity.CENTER_VERTICAL);
        ivAvatar = new ImageView(context);
        userRow.addView(ivAvatar, new LayoutParams(dp(36), dp(36)));
        tvNickname = new TextView(context);
        tvNickname.setTextColor(0xFF333333);
        tvNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams nameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.leftMargin = dp(8);
        userRow.addView(tvNickname, nameParams);
        addView(userRow);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF999999);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(8);
        addView(tvTitle, titleParams);

        tvContent = new TextView(context);
        tvContent.setTextColor(0xFF333333);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(10);
        addView(tvContent, contentParams);

        LinearLayout qrRow = new LinearLayout(context);
        qrRow.setOrientation(HORIZONTAL);
        qrRow.setGravity(Gravity.CENTER_VERTICAL);
        tvQrTip = new TextView(context);
        tvQrTip.setText("长按识别二维码，查看完整评论");
        tvQrTip.setTextColor(0xFF999999);
        tvQrTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Zero width with weight 1 lets the tip take all the space to the left of the QR image.
        qrRow.addView(tvQrTip, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ivQrCode = new ImageView(context);
        qrRow.addView(ivQrCode, new LayoutParams(dp(72), dp(72)));
        LayoutParams qrParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        qrParams.topMargin = dp(16);
        addView(qrRow, qrParams);
    }

    /**
     * Converts dp to pixels at the display density, truncated to an int.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Null parts are skipped: a null comment leaves all the text views as they were, and a null
     * user leaves the name and avatar unchanged.
     */
    public void setInfo(Context context, BeanComment comment, JBeanShareInfo.Data data) {
        if (comment != null) {
            BeanUser user = comment.getUser();
            if (user != null) {
                tvNickname.setText(user.getNickname());
                ImageLoader.displayImage(context, user.getAvatar(), ivAvatar);
            }
            tvTitle.setText(comment.getTitle());
            String content = comment.getContent();
            // Emoji rendering needs an Activity; with any other context, or with null content, the
            // plain text is set.
            if (content != null && context instanceof Activity) {
                tvContent.setText(CommentViews.buildEmojiText((Activity) context, content));
            } else {
                tvContent.setText(content);
            }
        }
        String url = data == null ? null : data.getUrl();
        // A null or empty url clears the QR view with a null bitmap; the code is drawn at 72dp to
        // match the size of its view.
        Bitmap qrCode = TextUtils.isEmpty(url) ? null : createQrCode(url, dp(72));
        ivQrCode.setImageBitmap(qrCode);
    }

    /**
     * Encodes the text as a square QR code of size by size pixels, painting each module black or
     * white one pixel at a time. Returns null when encoding or bitmap creation throws.
     */
    public static Bitmap createQrCode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // matrix.get(x, y) is true for a dark module.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The card as it shows now, drawn into a new bitmap (measured first if it was never laid out).
     */
    public Bitmap createImage() {
        int width = getWidth();
        int height = getHeight();
        // A zero size means the view was never laid out (e.g. built off screen). It is then
        // measured at full screen width with unbounded height, and laid out at that size so that
        // draw has bounds.
        if (width == 0 || height == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = getMeasuredHeight();
            layout(0, 0, width, height);
        }
        // Draws the whole card, white background included, into a new ARGB_8888 bitmap that
        // belongs to the caller.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
