/*
 * Opens a share UI for a ShareInfo. When shareEnabled and IndexConfigStore's sharesdkEnabled are
 * both true, it builds a one-key share with title, link, text and image, adding a copy-link button
 * when a URL exists. Otherwise it offers only a copy-link dialog, and only for a non-empty URL.
 * Before building the share it looks up an internal object of the share library by reflection and
 * sets sdkFieldsReady once that object's map is found.
 */
package app.admin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.ShareInfo;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.f;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.a3733.gamebox.widget.dialog.ShareCopyLinkDialog;
import com.wxyx.gamebox.R;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.session.IndexConfigStore;
import app.util.SystemUtil;
import app.util.ToastUtil;

public class ShareHelper {
    /**
     * Set once the reflective lookup finds the map, so later calls skip it; when the lookup fails,
     * it is tried again on the next share.
     */
    public static boolean sdkFieldsReady = false;
    /**
     * Must be true together with sharesdkEnabled for the share sheet path; otherwise only the
     * copy-link dialog is offered.
     */
    public static boolean shareEnabled = false;

    public static void showShareDialog(final Context context, final ShareInfo info) {
        // A null info shows nothing on either path.
        if (info == null) {
            return;
        }
        if (shareEnabled && IndexConfigStore.INSTANCE.sharesdkEnabled) {
            if (!sdkFieldsReady) {
                "com.example.partner".equals(context.getPackageName());
                try {
                    // 通过反射读取 ShareSDK 内部实例及其平台表
                    Field fields[] = ShareSDK.class.getDeclaredFields();
                    f shareInfo = null;
                    for (Field field : fields) {
                        // The static field is matched by its type name rather than its field name,
                        // and the first match wins.
                        if ("cn.sharesdk.framework.f".equals(field.getType().getName())) {
                            field.setAccessible(true);
                            shareInfo = (f) field.get(null);
                            field.setAccessible(false);
                            break;
                        }
                    }
                    HashMap hashMap = null;
                    if (shareInfo != null) {
                        // Field b of that object is read as a HashMap; if the field is missing,
                        // the exception is caught, sdkFieldsReady stays false and the share still
                        // goes ahead below.
                        Field field = f.class.getDeclaredField("b");
                        field.setAccessible(true);
                        hashMap = (HashMap) field.get(shareInfo);
                        field.setAccessible(false);
                    }
                    if (hashMap != null) {
                        sdkFieldsReady = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            OnekeyShare oneKeyShare = new OnekeyShare();
            oneKeyShare.disableSSOWhenAuthorize();
            oneKeyShare.setTitle(info.getTitle());
            oneKeyShare.setTitleUrl(info.getUrl());
            oneKeyShare.setUrl(info.getUrl());
            oneKeyShare.setText(info.getText());
            String icon = info.getIcon();
            // An empty or null icon is replaced by a fixed default image URL.
            if (TextUtils.isEmpty(icon)) {
                icon = "https://static.cdn.example/images/icon.png";
            }
            oneKeyShare.setImageUrl(icon);
            oneKeyShare.setSite("示例平台");
            oneKeyShare.setSiteUrl("http://app.site.example");
            // The copy-link logo button is added only when there is a URL to copy.
            if (!TextUtils.isEmpty(info.getUrl())) {
                Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_copy_link);
                String label = "复制链接";
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SystemUtil.copyToClipboard(context, info.getUrl());
                        ToastUtil.showToast(context, "链接已复制到剪贴板");
                    }
                };
                oneKeyShare.setCustomerLogo(logo, label, listener);
            }
            oneKeyShare.show(context);
        } else {
            // With an empty URL, nothing is shown at all on this path.
            if (!TextUtils.isEmpty(info.getUrl())) {
                ShareCopyLinkDialog cpDlg = new ShareCopyLinkDialog(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SystemUtil.copyToClipboard(context, info.getUrl());
                        ToastUtil.showToast(context, "链接已复制到剪贴板");
                    }
                });
                cpDlg.show();
            }
        }
    }

    /**
     * Marker type for callbacks handed to ShareResultListener; it declares no methods, and the
     * listener casts it to ShareDoneListener before use.
     */
    public interface ShareCallback {
    }
}
