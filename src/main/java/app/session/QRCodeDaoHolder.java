/*
 * Holds the QR code DAO, which is fetched from DaoManager when this class loads, so the database
 * must be opened before first use.
 */
package app.session;

import com.a3733.gamebox.bean.local.LBeanQRCodeDao;

final public class QRCodeDaoHolder {

    public static QRCodeDaoHolder INSTANCE = new QRCodeDaoHolder();

    public final LBeanQRCodeDao qrCodeDao;

    public QRCodeDaoHolder() {
        qrCodeDao = DaoManager.INSTANCE.daoSession.getLBeanQRCodeDao();
    }
}
