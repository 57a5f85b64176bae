/*
 * Handles the permission-list response for the newer game information layout. It either opens a
 * dialog listing the permissions or shows a toast saying the data is still being entered.
 */
package app.gamebox.home;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanPermission;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.dialog.PermissionListDialog;

import app.net.ApiCallback;
import app.util.ToastUtil;

import java.util.List;

public class NewGameInfoPermissionCallback extends ApiCallback {
    public final GameInformationLayoutNew layout;

    public NewGameInfoPermissionCallback(GameInformationLayoutNew layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanPermissionList data = (JBeanPermissionList) result;
        List<BeanPermission> permissions = data.getData();
        // A null list, an empty list and a failed request all end in the same toast.
        if (permissions != null && !permissions.isEmpty()) {
            // The layout's context is cast to Activity, so this layout must be hosted in an
            // Activity context.
            new PermissionListDialog((Activity) layout.getContext()).show(permissions);
        } else {
            ToastUtil.showToast(layout.getContext(), "权限数据正在录入中...");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(layout.getContext(), "权限数据正在录入中...");
    }
}
