/*
 * Binds QRCodeActivity's toolbar, reader view and scan box from the inflated layout in the
 * constructor, and drops the target reference in unbind.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.wxyx.gamebox.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  public QRCodeActivity target;

  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must contain all three views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrCodeReaderView, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.scanBoxView = Utils.findRequiredViewAsType(source, R.id.scanBoxView, "field 'scanBoxView'", ScanBoxView.class);
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeReaderView = null;
    target.scanBoxView = null;
  }
}
