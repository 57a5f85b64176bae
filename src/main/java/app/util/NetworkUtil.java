/*
 * Queries ConnectivityManager for the active network and reports whether one is connected and
 * whether it is mobile or Wi-Fi. getNetworkType is the shared lookup behind both type checks. It
 * returns -1 when there is no active network, so both checks are then false. isNetworkConnected
 * can also show a toast when the device is offline.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ClassName: NetworkUtil
 * <p>
 * 网络状态帮助类
 *
 */
@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "unused"})
public class NetworkUtil {
    /**
     * 得到当前连接的网络的类型。
     *
     * @param context Context
     * @return 网络的类型，如果网络不可用，则返回-1。
     * @see ConnectivityManager#TYPE_MOBILE
     * @see ConnectivityManager#TYPE_WIFI
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null ? networkInfo.getType() : -1;
    }

    /**
     * 检测当前设备有没有连接到网络。
     *
     * @param context  Context
     * @param isNotify 是否提示
     * @return 当前设备是否连接至某个网络
     */
    public static boolean isNetworkConnected(Context context, boolean isNotify) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean connected = false;
        if (networkInfo != null) {
            boolean isAvailable = networkInfo.isAvailable();//是否可用
            connected = networkInfo.isConnected();//是否已连接
            // This verbose line is printed only in debug mode, through LogUtil.
            LogUtil.verbose("o", "isAvailable=" + isAvailable + ", isConnected=" + connected);
            // The network counts as connected only when it is both available and connected; a null
            // network info leaves the value false, which also triggers the toast when isNotify is
            // true.
            connected = isAvailable && connected;
        }
        if (!connected && isNotify) {
            ToastUtil.showToast(context, "网络已断开");
        }
        return connected;
    }

    /**
     * 判断当前网络是否为移动网络。
     *
     * @return 如果是移动网络，则返回true，否则返回false。
     */
    public static boolean isMobileNetwork(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 判断当前网络是否为WIFI网络。
     *
     * @return 如果是WIFI网络，则返回true，否则返回false。
     */
    public static boolean isWifiNetwork(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }
}
