/*
 * Rx consumer for the save-image button. It requests write-storage permission with a rationale and
 * hands the result to ImageSaveCallback, which captures the dialog's content view. With no context
 * or no content view, it only closes the dialog.
 */
package app.dialog.listener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.a3733.gamebox.widget.dialog.UnBindPhoneTipDialog;

import io.reactivex.functions.Consumer;
import app.util.PermissionUtil;

public class SaveImagePermissionConsumer implements Consumer<Object> {

    private final UnBindPhoneTipDialog dialog;
    private final Context context;

    public SaveImagePermissionConsumer(UnBindPhoneTipDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        View view = dialog.contentView;
        if (context != null && view != null) {
            // 请求权限
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // context must be an Activity for this cast to succeed.
            PermissionUtil.requestWithRationale((Activity) context, permissions,
                    "需要存储权限才能保存图片！", new ImageSaveCallback(dialog, view, context));
        } else {
            dialog.dismiss();
        }
    }
}
