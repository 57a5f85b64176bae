/*
 * Hosts the recent-deals screen from its layout and titles it through the toolbar's tvTitle view.
 * While alive, the activity is published in the static instance field; onDestroy clears it only if
 * it still points at this activity, so a newer instance stays reachable when an older one is
 * destroyed. When statusBarApplied is set, viewStatusBar is sized to the status bar height.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;

import common.ui.ViewUtils;

public class TransactionDynamicActivity extends BaseActivity {

    public static TransactionDynamicActivity instance;
    @BindView(R.id.viewStatusBar)
    public View viewStatusBar;

    public static void start(Context context) {
        Intent intent = new Intent(context, TransactionDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_dynamic;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The toolbar's own title is blanked so only the text in tvTitle shows.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText("成交动态");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);
        instance = TransactionDynamicActivity.this;

        if (statusBarApplied) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (null != layoutParams) {
                // The placeholder view takes exactly the system status bar height read from
                // resources.
                layoutParams.height = ViewUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
