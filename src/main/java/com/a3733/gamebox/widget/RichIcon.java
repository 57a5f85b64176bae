/*
 * Shows a user's pay-level name as a white or gray label on a rounded, colored badge, and hides
 * itself when there is no user or no level name. The constructor builds the views in code with a
 * default label and background. setData later swaps the text, text color and badge color from a
 * BeanUser or a BeanUserInfo. An ImageView is added hidden behind the label, and no shown method
 * makes it visible.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class RichIcon extends FrameLayout {

    public ImageView icon;
    public TextView levelText;

    public RichIcon(Context context) {
        this(context, null);
    }

    public RichIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

        icon = new ImageView(context);
        icon.setVisibility(GONE);
        LayoutParams uLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        uLp.gravity = Gravity.CENTER;
        addView(icon, uLp);

        levelText = new TextView(context);
        levelText.setText("0富");
        levelText.setTextSize(14);
        levelText.setTextColor(Color.WHITE);
        levelText.setGravity(Gravity.CENTER);
        levelText.setSingleLine();
        LayoutParams levelLp = uLp;
        // Layout editors skip the dp conversion and the resource lookups; outside edit mode the
        // label gets its own params, with 8 dp side padding and 2 dp vertical padding.
        if (!isInEditMode()) {
            int px8 = ViewUtils.dp2px(8);
            int px2 = ViewUtils.dp2px(2);
            levelText.setPadding(px8, px2, px8, px2);
            levelText.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_1)));
            levelLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        levelLp.gravity = Gravity.CENTER;
        addView(levelText, levelLp);
    }

    /**
     * Makes a solid rounded rectangle: the eight radii are the x and y radius for each of the four
     * corners, all 2 dp, and the null inner arguments leave no hole.
     */
    public final ShapeDrawable createBackground(int color) {
        int rdInt = ViewUtils.dp2px(2);
        float rd = rdInt;
        float[] outRadiis = new float[]{rd, rd, rd, rd, rd, rd, rd, rd};
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outRadiis, null, null));
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * A null user or an empty level name hides the whole view; otherwise the view is made visible
     * after styling, so a badge hidden for one user shows again for the next.
     */
    public void setData(Activity activity, BeanUser user) {
        if (user == null) {
            setVisibility(View.GONE);
            return;
        }
        String payLevelName = user.getPayLevelName();
        if (TextUtils.isEmpty(payLevelName)) {
            setVisibility(View.GONE);
            return;
        }

        levelText.setText(payLevelName);
        // Levels below 1 get gray text on rich_0. Higher levels use the color string sent by the
        // server, which Color.parseColor must understand or it throws IllegalArgumentException,
        // and they fall back to rich_1 when that string is empty.
        if (user.getPayLevel() < 1) {
            levelText.setTextColor(Color.GRAY);
            levelText.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_0)));
        } else {
            levelText.setTextColor(Color.WHITE);
            String payLevelColor = user.getPayLevelColor();
            if (!TextUtils.isEmpty(payLevelColor)) {
                levelText.setBackgroundDrawable(createBackground(Color.parseColor(payLevelColor)));
            } else {
                levelText.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_1)));
            }
        }

        setVisibility(View.VISIBLE);
    }

    /**
     * Applies the same rules as the BeanUser overload to the BeanUserInfo type; a change to one
     * should be mirrored in the other.
     */
    public void setData(Activity activity, BeanUserInfo user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }
        String payLevelName = user.getPayLevelName();
        if (TextUtils.isEmpty(payLevelName)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(payLevelName);
        if (user.getPayLevel() < 1) {
            levelText.setTextColor(Color.GRAY);
            levelText.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_0)));
        } else {
            levelText.setTextColor(Color.WHITE);
            String payLevelColor = user.getPayLevelColor();
            if (!TextUtils.isEmpty(payLevelColor)) {
                levelText.setBackgroundDrawable(createBackground(Color.parseColor(payLevelColor)));
            } else {
                levelText.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_1)));
            }
        }

        setVisibility(VISIBLE);
    }

    /**
     * Changes only the label's size, in sp as TextView.setTextSize(float) uses.
     */
    public void setTextSize(float size) {
        levelText.setTextSize(size);
    }
}
