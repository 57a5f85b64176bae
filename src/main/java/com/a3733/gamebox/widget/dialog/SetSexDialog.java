/*
 * Offers two tappable rows, male and female, and saves a tap at once through the extended profile
 * update, with a SexCallback holding this dialog. setSex marks the current value. The rows'
 * selected state decides whether a tap is a change or just closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.dialog.listener.SexCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetSexDialog extends BaseDialog {

    @BindView(R.id.llMale)
    public LinearLayout llMale;
    @BindView(R.id.llFemale)
    public LinearLayout llFemale;

    public SetSexDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_sex;
    }

    @Override
    public String getDialogTitle() {
        return "性别选择";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        RxView.clicks(llMale).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Tapping the option that is already selected sends nothing and closes the dialog.
                if (llMale.isSelected()) {
                    dismiss();
                    return;
                }
                // The selection flips before the request, so the rows show the new choice while it
                // is pending; male is sent as 2.
                llMale.setSelected(true);
                llFemale.setSelected(false);
                commitSex(SetSexDialog.this, 2);
            }
        });

        RxView.clicks(llFemale).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (llFemale.isSelected()) {
                    dismiss();
                    return;
                }
                llMale.setSelected(false);
                llFemale.setSelected(true);
                // Female is sent as 1, matching setSex.
                commitSex(SetSexDialog.this, 1);
            }
        });
    }

    /**
     * Shows loading, then sends only the sex field of a fresh BeanUserEx.
     */
    public static void commitSex(SetSexDialog dialog, int sex) {
        ViewUtils.showLoading(dialog.activity, "请稍等……");
        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setSex(sex);
        GameBoxApi.instance.changeInfoEx(beanUserEx, dialog.activity, new SexCallback(dialog));
    }

    public void setSex(int iSex) { //性别 1女 2男
        // Only ever sets one row and never clears the other; any other value changes nothing.
        switch (iSex) {
            case 1: llFemale.setSelected(true);
                break;
            case 2: llMale.setSelected(true);
                break;
        }
    }
}
