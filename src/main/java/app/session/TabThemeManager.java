/*
 * Applies server-driven theming to the home screen header, tabs and tab icons. Screens register a
 * header ImageView, a TabLayout and views to tint through registerTheme. applyConfigs stores the
 * theme strings, paints every registered view, loads the centre image into topImageView and loads
 * icon pairs for radioButtons. registerTheme also paints when topBg is already set, so views
 * registered before or after the config both end up themed. activity, topImageView and
 * radioButtons are never assigned here, so callers set them; reset clears everything except
 * radioButtons.
 */
package app.session;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ImageLoader;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

public class TabThemeManager {

    public static final TabThemeManager INSTANCE = new TabThemeManager();

    public List<ImageView> imageViews = new ArrayList<>();
    public List<TabLayout> tabLayouts = new ArrayList<>();
    public List<View> tintViews = new ArrayList<>();
    public Activity activity;
    public RadioButton[] radioButtons;
    public List<String> tabIcons;
    /**
     * Per button, the icons loaded so far: index 0 is unselected and index 1 is selected, filled
     * by loadTabIcon and DrawableLoadListener.
     */
    public Map<RadioButton, List<Drawable>> iconDrawables = new HashMap<>();

    public String topBg;
    public String centerTab;
    public ImageView topImageView;
    public String tabTextColor;

    public static TabThemeManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        activity = null;
        topBg = null;
        centerTab = null;
        tabTextColor = null;
        topImageView = null;
        tabIcons = null;
        tabLayouts.clear();
        imageViews.clear();
        iconDrawables.clear();
        tintViews.clear();
    }

    /**
     * The config strings are stored before the activity check, so a later registerTheme can still
     * use topBg even when this call paints nothing.
     */
    public void applyConfigs(JBeanIndexExtra.ConfigsBean configs) {
        topBg = configs.getTopBg();
        centerTab = configs.getCenterTab();
        tabIcons = configs.getTabIcons();
        tabTextColor = configs.getTabTextColor();

        if (ActivityUtils.isActivityDestroyed(activity))
            return;

        // Headers are painted only when a background URL exists. Then tab text and indicators turn
        // white, the status bar is set to non-dark icons, and the tint views turn white.
        if (!imageViews.isEmpty() && !TextUtils.isEmpty(topBg)) {
            ActivityUtils.setStatusBarDarkIcons(activity, false);
            for (ImageView imageView : imageViews) {
                ImageLoader.display(activity, topBg, imageView);
            }
            if (!tabLayouts.isEmpty()) {
                for (TabLayout tabLayout : tabLayouts) {
                    if (tabLayout == null)
                        continue;
                    tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
                    tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                }
            }
            applyTint();
        }

        // Glide submit() loads without a view target, so the listener below does the display.
        if (topImageView != null && !TextUtils.isEmpty(centerTab)) {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            Glide.with(activity)
                    .load(ImageLoader.toGlideUrl(centerTab))
                    .apply(options)
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            if (topImageView != null) {
                                if (topImageView.getScaleType() != ImageView.ScaleType.FIT_XY)
                                    topImageView.setScaleType(ImageView.ScaleType.FIT_XY);

                                // 按 50dp 高度等比缩放宽度
                                ViewGroup.LayoutParams layoutParams = topImageView.getLayoutParams();
                                // Example: where dp2px(50) is 150 px, a 200×100 image gives a
                                // scale of 1.5 and a width of 300, keeping the aspect ratio at
                                // 50dp height. Only the width is changed here.
                                float scaleSize = (float) ViewUtils.dp2px(50) / resource.getIntrinsicHeight();
                                layoutParams.width = Math.round(resource.getIntrinsicWidth() * scaleSize);
                                topImageView.setLayoutParams(layoutParams);
                                topImageView.setImageDrawable(resource);
                            }
                            return false;
                        }
                    }).submit();
        }

        if (this.radioButtons != null && tabIcons != null) {
            int tabIconsSize = tabIcons.size();
            // Cleared first so icons from an earlier config do not remain; each button's list is
            // rebuilt as its loads finish.
            iconDrawables.clear();
            // 图标成对出现：未选中、选中
            for (int i = 0, j = 0; i < tabIconsSize && j < this.radioButtons.length; j++, i += 2) {
                // Button j takes URLs 2j and 2j+1. For example, 5 URLs and 3 buttons give buttons
                // 0 and 1 their pairs, while button 2 would need index 5 and is left unchanged.
                // Extra buttons or URLs beyond the shorter side are ignored.
                int k = i + 1;
                if (k >= tabIconsSize)
                    break;

                String icon1Url = tabIcons.get(i);
                String icon2Url = tabIcons.get(k);

                loadTabIcon(this.radioButtons[j], icon1Url, icon2Url);
            }
        }
    }

    /**
     * The selected icon is requested only after the unselected one arrives, so the shared list
     * always gets the unselected icon at index 0. If the first load fails, neither icon is stored
     * and the checked-change listener never swaps.
     */
    public void loadTabIcon(RadioButton radioButton, String icon1Url, String icon2Url) {
        if (ActivityUtils.isActivityDestroyed(activity))
            return;

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        List<Drawable> drawables = new ArrayList<>();
        Glide.with(activity).load(ImageLoader.toGlideUrl(icon1Url))
                .apply(options).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        resource.setBounds(0, 0, ViewUtils.dp2px(23), ViewUtils.dp2px(23));
                        drawables.add(resource);

                        // Shows the unselected icon at once unless the button is checked; in that
                        // case DrawableLoadListener shows the selected one.
                        if (!radioButton.isChecked()) {
                            radioButton.setCompoundDrawables(null, resource, null, null);
                        }

                        Glide.with(activity).load(ImageLoader.toGlideUrl(icon2Url))
                                .apply(options).listener(new DrawableLoadListener(drawables, radioButton, iconDrawables)).submit();

                        return false;
                    }
                }).submit();

        // The checked state takes the server colour and every other state is black;
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        if (!TextUtils.isEmpty(tabTextColor)) {
            radioButton.setTextColor(new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{},
                    },
                    new int[]{
                            Color.parseColor(tabTextColor),
                            Color.BLACK,
                    }
            ));
        }

        // Replaces any earlier checked listener on the button, and swaps icons only once both are
        // loaded (size at least 2).
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                List<Drawable> drawables = iconDrawables.get(buttonView);
                if (drawables != null && drawables.size() >= 2) {
                    buttonView.setCompoundDrawables(null, drawables.get(isChecked ? 1 : 0), null, null);
                }
            }
        });
    }

    /**
     * topImageView must be non-null because its scale type is set, while tabLayout may be null and
     * is skipped when painting. Views are kept even when no topBg exists yet, so a later
     * applyConfigs can paint them.
     */
    public void registerTheme(ImageView topImageView, TabLayout tabLayout, View... views) {
        imageViews.add(topImageView);
        tabLayouts.add(tabLayout);
        if (views.length != 0)
            Collections.addAll(tintViews, views);

        topImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (TextUtils.isEmpty(topBg))
            return;

        if (!ActivityUtils.isActivityDestroyed(activity)) {
            ImageLoader.display(activity, topBg, topImageView);
            if (tabLayout != null) {
                tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
                tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
            }
        }

        applyTint();
    }

    /**
     * TextView is checked before ImageView, so any TextView subclass gets white text. Other views
     * get a white SRC_ATOP filter: ImageViews on their drawable and the rest on their background,
     * each skipped when null.
     */
    private void applyTint() {
        if (this.tintViews != null && !this.tintViews.isEmpty()) {
            for (View tintView : this.tintViews) {
                if (tintView instanceof TextView) {
                    TextView textView = (TextView) tintView;
                    textView.setTextColor(Color.WHITE);
                } else if (tintView instanceof ImageView) {
                    ImageView imageView = (ImageView) tintView;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                        imageView.setImageDrawable(drawable);
                    }
                } else {
                    Drawable background = tintView.getBackground();
                    if (background != null) {
                        background.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                        tintView.setBackgroundDrawable(background);
                    }
                }
            }
        }
    }

    /**
     * True once a non-empty background URL has been stored.
     */
    public boolean hasTopBg() {
        return !TextUtils.isEmpty(topBg);
    }
}
