/*
 * Full-screen image viewer built on PhotoViewerActivity. Its static start overloads put a list of
 * PhotoInfo and a start position in the intent, and may open with a scale-up animation from a
 * source view. adjustLayoutForOrientation follows an auto-rotate preference for portrait and asks
 * about it once with a dialog. finish asks for portrait before closing, and the resume and pause
 * hooks report page start and end to analytics under the same tag.
 */
package com.a3733.gamebox.ui.etc;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import com.a3733.gamebox.widget.dialog.AutoRotateBitmapDialog;
import com.umeng.analytics.MobclickAgent;

import app.session.AnalyticsManager;
import app.session.SettingsStore;
import app.media.PhotoInfo;
import app.text.TextBuilder;
import statusbar.StatusBarManager;
import statusbar.WindowAttachListener;
import statusbar.api.StatusBarCallback;
import statusbar.api.StatusBarInfo;

import java.util.ArrayList;

public class ImageViewerActivity extends PhotoViewerActivity {

    /**
     * A null list is replaced by an empty one; if the list is still empty, no activity starts.
     */
    public static void start(Activity activity, View transView, ArrayList<PhotoInfo> images, int position) {
        if (images == null) {
            images = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(null)) {
            images.add(new PhotoInfo(null));
        }
        if (!images.isEmpty()) {
            Intent intent = new Intent(activity, ImageViewerActivity.class);
            intent.putExtra("images", images);
            intent.putExtra("position", position);
            // The animation grows the new window from the source view's full bounds, from its
            // top-left corner (0, 0) to its width and height; without a view, the activity opens
            // with no extra options.
            if (transView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeScaleUpAnimation(transView,
                        0, 0, transView.getWidth(), transView.getHeight()).toBundle());
            } else {
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void adjustLayoutForOrientation(final boolean isLandscape) {
        if (isLandscape) {
            super.adjustLayoutForOrientation(isLandscape);
        } else {
            final SettingsStore settings = SettingsStore.INSTANCE;
            if (settings.prefs.getBoolean("show_tips_auto_rotate_bitmap", true)) {
                AutoRotateBitmapDialog dialog = new AutoRotateBitmapDialog(this);
                dialog.setRotateListener(new AutoRotateBitmapDialog.RotateListener() {
                    @Override
                    public void onRotateSelected(boolean autoRotate) {
                        // Stores the user's choice, reapplies the portrait layout if the setting
                        // now reports auto-rotate, then clears the tip flag so later calls skip
                        // the dialog.
                        TextBuilder.putBoolean(
                                SettingsStore.INSTANCE.prefs,
                                "auto_rotate_bitmap",
                                autoRotate);
                        if (settings.isAutoRotateBitmap()) {
                            ImageViewerActivity.super.adjustLayoutForOrientation(false);
                        }
                        TextBuilder.putBoolean(
                                SettingsStore.INSTANCE.prefs,
                                "show_tips_auto_rotate_bitmap", false);
                    }
                });
                dialog.show();
            }
            // Runs while the dialog may still be open, so it uses the setting as stored before the
            // user answers.
            if (settings.isAutoRotateBitmap()) {
                super.adjustLayoutForOrientation(isLandscape);
            }
        }
    }

    /**
     * An empty cover does nothing. The source view's on-screen rectangle is stored on the
     * PhotoInfo, and the list overload opens the viewer at position 0 with window animations
     * turned off instead of the scale-up animation.
     */
    public static void start(Activity activity, View transView, String cover) {
        if (TextUtils.isEmpty(cover)) return;
        ArrayList<PhotoInfo> images = new ArrayList<>();
        PhotoInfo photoInfo = new PhotoInfo(cover);
        Rect rect = new Rect();
        if (transView != null) {
            transView.getGlobalVisibleRect(rect);
            photoInfo.setRect(rect);
        }
        images.add(photoInfo);
        start(activity, images, 0);
    }

    public static void start(Activity activity, View transView, String cover
            , ArrayList<PhotoInfo> imagesAddFirst, int position, boolean local) {
        // The cover is appended to the end of the list the caller passed in, so the caller's list
        // changes. Unlike the first overload, this one starts the viewer even when the list is
        // empty, and it also passes the "local" flag.
        if (imagesAddFirst == null) {
            imagesAddFirst = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(cover)) {
            imagesAddFirst.add(new PhotoInfo(cover));
        }
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra("images", imagesAddFirst);
        intent.putExtra("position", position);
        intent.putExtra("local", local);
        if (transView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeScaleUpAnimation(transView,
                    0, 0, transView.getWidth(), transView.getHeight()).toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity, ArrayList<PhotoInfo> list, int position) {
        // A null or empty list does nothing; overridePendingTransition(0, 0) turns off the window
        // animation for this start.
        if (list != null && !list.isEmpty()) {
            Intent intent = new Intent(activity, ImageViewerActivity.class);
            intent.putExtra("images", list);
            intent.putExtra("position", position);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        // Before closing, any orientation other than portrait is switched back to portrait, except
        // on API 26 (O), where the request is skipped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager statusBarManager = StatusBarManager.getInstance();
        StatusBarCallback callback = new StatusBarCallback() {
            @Override
            public void onApplied(StatusBarInfo info) {

            }
        };
        // Status bar handling is tied to the decor view attaching to the window, through
        // WindowAttachListener, rather than being applied right here.
        getWindow().getDecorView().addOnAttachStateChangeListener(
                new WindowAttachListener(statusBarManager, this, callback));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page end is always reported to AnalyticsManager; MobclickAgent gets the pause only
        // once AnalyticsManager is initialized, matching onResume.
        AnalyticsManager.instance.onPageEnd(tag);
        if (AnalyticsManager.instance.initialized) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.instance.onPageStart(tag);
        if (AnalyticsManager.instance.initialized) {
            MobclickAgent.onResume(this);
        }
    }

}
