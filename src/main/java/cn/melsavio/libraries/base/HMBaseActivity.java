/*
 * Base activity that builds each screen in a fixed order inside onCreate: window setup, then the
 * layout from getLayoutId, then ButterKnife view binding, the optional action-bar toolbar, the
 * transparent status bar and finally the title bar and views. Subclasses supply initWindow and
 * getLayoutId and may override the hooks that switch the toolbar and status bar steps off. The
 * title setters act only when the layout has a SimpleToolbar, and the binder is released on
 * destroy.
 */
package cn.melsavio.libraries.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.SimpleToolbar;

import app.util.ActivityUtils;
import common.ui.ViewUtils;

public abstract class HMBaseActivity extends BasicActivity {

    public Unbinder unbinder;
    public SimpleToolbar toolbar;

    /**
     * 状态栏修改是否成功
     */
    public boolean statusBarApplied;

    /**
     * Returns the view's text with leading and trailing whitespace removed; a whitespace-only
     * field yields an empty string.
     */
    public String getTrimmedText(@NonNull TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Hook called last in onCreate, after binding and toolbar setup, so bound views are ready
     * here.
     */
    public void initViews() {

    }

    /**
     * Called before setContentView, so window features and flags set here take effect before the
     * layout exists.
     */
    public abstract void initWindow();

    public void initTitleBar() {
        // Null when the layout has no simpleToolbar; the setters below then do nothing.
        toolbar = findViewById(R.id.simpleToolbar);
        if (toolbar != null) {
            toolbar.setTitleNavigationIcon(R.drawable.icon_left)
                    .setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The last-click time is shared through ViewUtils, so a recent click
                            // handled elsewhere also blocks this one. A blocked click leaves the
                            // time unchanged: clicks at 1000, 1300 and 1600 ms give one pass, one
                            // block, then a pass, since 1600 - 1000 = 600.
                            boolean fastClick;
                            // 忽略 500 毫秒内的重复点击
                            synchronized (ViewUtils.class) {
                                long now = System.currentTimeMillis();
                                if (now - ViewUtils.lastClickTime < 500L) {
                                    fastClick = true;
                                } else {
                                    ViewUtils.lastClickTime = now;
                                    fastClick = false;
                                }
                            }
                            if (fastClick) {
                                return;
                            }
                            onBackPressed();
                        }
                    });
        }
    }

    @Deprecated()
    public void setupToolbar(@Nullable Toolbar tb) {
        // A missing toolbar is ignored, so layouts without one are fine.
        if (tb == null) {
            return;
        }
        setSupportActionBar(tb);
        ActionBar supportActionBar = getSupportActionBar();
        // The back listener is set only when an action bar exists after setSupportActionBar.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            tb.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first because it assigns the activity field used for the status bar below,
        // and it attaches slide-back.
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(getLayoutId());
        // Binding must follow setContentView, since it looks up views in the inflated layout.
        unbinder = ButterKnife.bind(this);
        if (isToolbarEnabled()) {
            setupToolbar((Toolbar) findViewById(R.id.toolbar));
        }
        if (isStatusBarEnabled()) {
            // Records whether the status bar change worked, for subclasses to check.
            statusBarApplied = ActivityUtils.setTransparentStatusBar(activity);
        }
        initTitleBar();
        initViews();
    }

    /**
     * Read once during onCreate, after initWindow.
     */
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that follows an onCreate which failed before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the requested orientation is SCREEN_ORIENTATION_BEHIND and the API level is
        // not 26 does this force portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_BEHIND && Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void initStatusBar() {
        // Sets the placeholder view's height to the system status bar height.
        View statusBar = findViewById(R.id.viewStatusBar);
        if (statusBar != null) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
            if (lp != null) {
                lp.height = statusBarHeight;
            }
        }

        if (toolbar != null) {
            // Passes a color resource id, not a color value.
            toolbar.setTitleBgColor(R.color.white);
        }
        // Asks for dark status bar icons, suited to the white title background.
        ActivityUtils.setStatusBarDarkIcons(activity, true);
    }

    /**
     * Hook checked once in onCreate; returning false skips the transparent status bar.
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * False leaves the layout's toolbar alone (no action bar, no back arrow).
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Ignored when the layout has no SimpleToolbar.
     */
    public void setLeftTitleText(CharSequence srcText) {
        if (toolbar != null) {
            toolbar.setLeftTitle(srcText);
        }
    }

    public void setTitleText(CharSequence srcText) {
        if (toolbar != null) {
            this.toolbar.setTextTitle(srcText);
        }
    }

    /**
     * Takes a View visibility value and applies it to the toolbar's line view.
     */
    public void setToolbarLineViewVisibility(int visibility) {
        if (toolbar != null) {
            this.toolbar.setLineViewVisibility(visibility);
        }
    }
}
