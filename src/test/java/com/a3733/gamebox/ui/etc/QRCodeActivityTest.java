/*
 * Feeds built camera frames to the QR scanner: frame() renders text as a QR code in an NV21
 * buffer, and decodeFrame receives it as a 200 by 200 preview. A decoded URL must finish the
 * scanner, start WebViewActivity with that url extra, and become the last entry in the QR code
 * DAO. Decoded plain text must instead show a ConfirmDialog whose tvCancel button copies the text
 * to the clipboard. open() starts a fresh scanner from the same caller for each scan, since the
 * first one finishes.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.local.LBeanQRCode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.net.EnvConfig;
import app.session.QRCodeDaoHolder;
import cn.melsavio.libraries.util.ConfirmDialog;

/** C13: a scanned URL is stored and opens the web page; scanned text shows a dialog whose "copy all" copies it. */
public class QRCodeActivityTest extends AppTestBase {

    @Test
    public void urlOpensPageTextIsCopied() throws Exception {
        // Camera permission is granted before any scanner is built, so the reader view can be set
        // up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String url = EnvConfig.AppConfig.baseUrl + "h5/html/useGuide";
        QRCodeActivity scan = open(caller);
        scan.qrCodeReaderView.decodeFrame(frame(url), 200, 200);
        waitFor(scan::isFinishing);
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        List<LBeanQRCode> stored = QRCodeDaoHolder.INSTANCE.qrCodeDao.loadAll();
        // loadAll returns the stored scans; the newest is expected last.
        assertEquals(url, stored.get(stored.size() - 1).getText());

        QRCodeActivity again = open(caller);
        again.qrCodeReaderView.decodeFrame(frame("礼包码 XQ2026"), 200, 200);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).tvCancel.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("礼包码 XQ2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Starts the scanner through its own start method, then builds, sets up and shows the activity
     * from the intent captured on the caller.
     */
    static QRCodeActivity open(Activity caller) {
        QRCodeActivity.start(caller);
        return Robolectric.buildActivity(QRCodeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
    }

    /** A camera preview frame (NV21: the luminance plane, then the chroma) showing the QR code of the text. */
    static byte[] frame(String text) throws Exception {
        // The UTF-8 hint lets Chinese text be encoded into the QR code without loss.
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, hints);
        // NV21 size: 200 * 200 = 40000 luminance bytes plus half as many chroma bytes, 60000 in
        // all.
        byte[] yuv = new byte[200 * 200 * 3 / 2];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Dark modules become luminance 0 and light ones 255. The byte index is row * 200
                // + column, matching the row-major luminance plane.
                yuv[y * 200 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // The whole chroma half is set to 128, the neutral value, so the frame is plain greyscale.
        java.util.Arrays.fill(yuv, 200 * 200, yuv.length, (byte) 128);
        return yuv;
    }
}
