/*
 * Page shown after the account has been closed. Its back button finishes every activity in
 * ActivityStack except MainActivity instances, then sets the stack's enabled flag.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.ActivityStack;

/**
 * 注销账号成功
 */
public class CloseAccountSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account_success;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("注销账号");
        super.setupToolbar(toolbar);
    }

    @OnClick({R.id.tvBack})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvBack:
                // 关闭除主界面外的所有页面
                for (Activity activity : ActivityStack.INSTANCE.activities) {
                    if (!activity.getComponentName().getClassName().equals(MainActivity.class.getName())) {
                        activity.finish();
                    }
                }
                // Set only after the loop has issued every finish call.
                ActivityStack.INSTANCE.enabled = true;
                break;
        }
    }

}
