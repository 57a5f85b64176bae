/*
 * Shows a user's experience level as a small centred text badge with a rounded, coloured
 * background, inside a frame that also holds an image view that starts hidden. The constructor
 * builds both children and a default look. Either setData overload then copies the level name and
 * colour from a user bean and decides whether the whole badge is shown. createRoundBackground
 * gives the constructor and both overloads the same 2dp corner shape.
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

public class ExpIcon extends FrameLayout {

    /**
     * Label for the level name. Its background drawable is replaced whenever a level colour string
     * is supplied.
     */
    public TextView levelText;

    /**
     * Added before the label, so the label draws on top of it. It starts GONE and nothing here
     * shows it.
     */
    public ImageView imageView;

    public ExpIcon(Context context) {
        this(context, null);
    }

    public ExpIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(imageView, lp);

        levelText = new TextView(context);
        // Fixed default text, shown until setData supplies a level name.
        levelText.setText("青铜III");
        levelText.setTextSize(14);
        levelText.setTextColor(Color.WHITE);
        levelText.setGravity(Gravity.CENTER);
        levelText.setSingleLine();
        // Padding and the blue background need ViewUtils and app resources, so they are skipped in
        // the layout editor. In the editor the label reuses the image's LayoutParams object.
        if (!isInEditMode()) {
            int padding8 = ViewUtils.dp2px(8f);
            int padding2 = ViewUtils.dp2px(2f);
            levelText.setPadding(padding8, padding2, padding8, padding2);
            int color = getResources().getColor(R.color.index_blue);
            levelText.setBackgroundDrawable(createRoundBackground(color));
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        lp.gravity = Gravity.CENTER;
        addView(levelText, lp);
    }

    /**
     * The radii array holds an x and a y radius for each of the four corners, all 2dp. The null
     * inset and inner radii give a filled rectangle rather than a ring.
     */
    public final ShapeDrawable createRoundBackground(int color) {
        int padding2 = ViewUtils.dp2px(2f);
        float[] radii = new float[]{padding2, padding2, padding2, padding2, padding2, padding2, padding2, padding2};
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
        background.getPaint().setColor(color);
        return background;
    }

    /**
     * A null user or an empty level name hides the badge. An empty colour keeps the previous
     * background. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setData(Activity activity, BeanUser user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }

        String expLevelName = user.getExpLevelName();
        if (TextUtils.isEmpty(expLevelName)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(expLevelName);
        String expLevelColor = user.getExpLevelColor();
        if (!TextUtils.isEmpty(expLevelColor)) {
            levelText.setBackgroundDrawable(createRoundBackground(Color.parseColor(expLevelColor)));
        }

        setVisibility(VISIBLE);
    }

    /**
     * Same steps as the BeanUser overload, reading from a BeanUserInfo.
     */
    public void setData(Activity activity, BeanUserInfo user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }

        String expLevelName = user.getExpLevelName();
        if (TextUtils.isEmpty(expLevelName)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(expLevelName);
        String expLevelColor = user.getExpLevelColor();
        if (!TextUtils.isEmpty(expLevelColor)) {
            levelText.setBackgroundDrawable(createRoundBackground(Color.parseColor(expLevelColor)));
        }

        setVisibility(VISIBLE);
    }

    /**
     * Size is in sp, as TextView.setTextSize(float) uses.
     */
    public void setTextSize(float textSize) {
        levelText.setTextSize(textSize);
    }

}
