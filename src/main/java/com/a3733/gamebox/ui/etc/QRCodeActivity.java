/*
 * Scans QR codes with the back camera and acts on each decoded text. start asks for camera
 * permission with a rationale and launches the screen from the permission callback; a denial opens
 * a settings dialog instead. On each read the preview stops. Empty text offers a rescan or an
 * exit. Any other text is first written to the local QR history table, replacing older rows with
 * the same text, then opened in a web view when it starts with "http" or shown in a confirm dialog
 * otherwise. The reader view's start and stop callbacks switch the overlay's scan line on and off.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.a3733.gamebox.bean.local.LBeanQRCode;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.LogUtil;
import app.util.PermissionListener;
import app.util.PermissionUtil;
import app.util.SystemUtil;

import app.session.QRCodeDaoHolder;
import app.etc.settings.QrCodeConfirmHolder;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 扫描二维码
 */
public class QRCodeActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.qrCodeReaderView)
    public QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.scanBoxView)
    public ScanBoxView scanBoxView;

    public static void start(Activity activity) {
        PermissionUtil.requestWithRationale(activity,
                new String[]{"android.permission.CAMERA"},
                "需要相机权限才能扫描二维码！",
                new PermissionListener() {
                    @Override
                    public void onResult(boolean allGranted) {
                        ActivityUtils.startActivity(activity, QRCodeActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtil.showSettingsDialog(activity,
                                "授权被拒绝", "没有权限没办法描二维码哦(T_T)");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_etc_qrcode;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("二维码");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        // Autofocus is retriggered every 2000 ms while the preview runs.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setBackCamera();
    }

    public boolean scanned;

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        LogUtil.debug(className, "onQRCodeRead -> " + text);
        // The preview stops before anything else so no further frames are decoded while this
        // result is handled; only the rescan button of the empty-text dialog restarts it.
        qrCodeReaderView.stopPreview();
        SystemUtil.vibrate2(activity, 100L);
        if (TextUtils.isEmpty(text)) {
            ViewUtils.showDialog(activity, null, "读取错误，是否重新扫描",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            qrCodeReaderView.startPreview();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }, true);
        } else {
            // Remove earlier history entries with the same text before saving it again
            QRCodeDaoHolder holder = QRCodeDaoHolder.INSTANCE;
            QueryBuilder<LBeanQRCode> qb = holder.qrCodeDao.queryBuilder();
            qb.where(LBeanQRCodeDao.Properties.Text.eq(text));
            // The delete runs as one SQL statement, and greenDAO's WithoutDetachingEntities
            // variant leaves any cached entity objects in its identity scope untouched.
            qb.buildDelete().executeDeleteWithoutDetachingEntities();

            LBeanQRCode qrCode = new LBeanQRCode();
            qrCode.setText(text);
            qrCode.setDisplay(text);
            // Both text and display hold the raw scan, stamped with the current time in
            // milliseconds.
            qrCode.setTimestamp(System.currentTimeMillis());
            holder.qrCodeDao.insertOrReplace(qrCode);

            boolean isHttpUrl = text.toLowerCase().startsWith("http");
            if (isHttpUrl) {
                WebViewActivity.start(activity, text, true);
                finish();
            } else {
                // Non-URL text goes into a dialog that back presses and outside taps can't
                // dismiss, so the user must press a button; QrCodeConfirmHolder handles the
                // buttons and receives this activity, the dialog and the text.
                ConfirmDialog dialog = new ConfirmDialog(activity, text, "确定", "复制全部");
                dialog.show();
                dialog.setCancelable(false);
                dialog.setClicklistener(new QrCodeConfirmHolder(this, dialog, text));
            }
        }
    }

    @Override
    public void onQRCodeError() {
        // On camera failure the reader view is hidden and an error dialog is shown; nothing here
        // restarts the camera.
        qrCodeReaderView.setVisibility(View.GONE);
        ViewUtils.showMessageDialog(activity, "相机故障", getString(R.string.qr_code_error));
    }

    @Override
    public void onQRCodeStart() {
        // The null check covers callbacks that arrive after the view binding's unbind has cleared
        // scanBoxView.
        if (scanBoxView != null) {
            scanBoxView.setEnableScanLine(true);
        }
    }

    @Override
    public void onQRCodeStop() {
        if (scanBoxView != null) {
            scanBoxView.setEnableScanLine(false);
        }
    }
}
