/*
 * Looks up each @BindView field of MyProfileActivity inside the given root view and assigns it.
 * unbind drops those references again, exactly once.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
    public MyProfileActivity target;

    /**
     * Each lookup throws when the id is missing or the view has a different type, so the layout
     * must contain all eleven views with these types.
     */
    public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
        this.target = target;

        target.itemAvatar = Utils.findRequiredViewAsType(source, R.id.itemAvatar, "field 'itemAvatar'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername, "field 'itemUsername'", SettingItem.class);
        target.itemNickname = Utils.findRequiredViewAsType(source, R.id.itemNickname, "field 'itemNickname'", SettingItem.class);
        target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
        target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
        target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);

        target.itemBirthday = Utils.findRequiredViewAsType(source, R.id.itemBirthday, "field 'itemBirthday'", SettingItem.class);
        target.itemSex = Utils.findRequiredViewAsType(source, R.id.itemSex, "field 'itemSex'", SettingItem.class);
        target.itemQQNum = Utils.findRequiredViewAsType(source, R.id.itemQQNum, "field 'itemQQNum'", SettingItem.class);

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyProfileActivity target = this.target;
        // A second call to unbind throws, because target is cleared at the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the activity no longer holds its views after unbinding.
        target.itemAvatar = null;
        target.ivAvatar = null;
        target.itemUsername = null;
        target.itemNickname = null;
        target.itemBindPhone = null;
        target.itemChangePassword = null;
        target.itemCertification = null;
        target.itemBirthday = null;
        target.itemSex = null;
        target.itemQQNum = null;

        target.rootLayout = null;
    }
}
