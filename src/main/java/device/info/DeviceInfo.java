/*
 * Reads device and app identifiers once each and caches every value in a static field with its own
 * loaded flag. Each getter sets its flag in a finally block, so a failed lookup is never retried
 * and later calls return the cached null or empty result. Failures are logged, not thrown. getImei
 * also needs the phone-state permission reported by PermissionChecker and returns null without it.
 */
package device.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import common.util.AppContextProvider;

import java.net.NetworkInterface;
import java.util.Enumeration;

public final class DeviceInfo {
    public static String imei = null;
    public static boolean imeiLoaded = false;
    public static String macAddress = "";
    public static boolean macLoaded = false;
    public static String androidId = null;
    public static boolean androidIdLoaded = false;
    public static String packageName = null;
    public static boolean packageNameLoaded = false;
    public static String versionName = null;
    public static boolean versionNameLoaded = false;
    public static boolean reservedFlag = false;
    public static String reservedValue = null;

    /**
     * A null context returns null without marking the value as loaded, so a later call with a real
     * context still does the lookup.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        if (!androidIdLoaded) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                AppContextProvider.log("ChannelSDK", "get android id error ");
            } finally {
                androidIdLoaded = true;
            }
        }
        return androidId;
    }

    /**
     * The name is read back from PackageManager's PackageInfo for the context's own package.
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            return null;
        }

        if (!packageNameLoaded) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                packageName = packageInfo.packageName;
            } catch (Exception e) {
                AppContextProvider.log("ChannelSDK", "get package name error ");
            } finally {
                packageNameLoaded = true;
            }
        }
        return packageName;
    }

    /**
     * Uses the same once-only caching as getPackageName; if the package lookup fails, the error is
     * logged and null is cached.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        }

        if (!versionNameLoaded) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                AppContextProvider.log("ChannelSDK", "get version name error ");
            } finally {
                versionNameLoaded = true;
            }
        }
        return versionName;
    }

    /**
     * The permission check runs on every call, before the cache is consulted.
     */
    public static String getImei(Context context) {
        if ((context == null) || (!PermissionChecker.hasReadPhoneStatePermission(context))) {
            return null;
        }
        if (!imeiLoaded) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            } catch (Throwable e) {
                AppContextProvider.log("ChannelSDK", "get imei error");
            } finally {
                imeiLoaded = true;
            }
        }
        return imei;
    }


    /**
     * Finds the Wi-Fi interface name by calling SystemProperties "wifi.interface" through
     * reflection, with "wlan0" as the default. It then formats the hardware address of the
     * matching interface. Unlike the other getters, it takes no context.
     */
    public static String getMacAddress() {
        String address = "";
        if (macLoaded) {
            return macAddress;
        }

        try {
            Enumeration<NetworkInterface> netInterfaceEnumeration =
                    NetworkInterface.getNetworkInterfaces();

            // The early return still runs the finally block, so an empty string is cached and the
            // value is marked as loaded.
            if (netInterfaceEnumeration == null) {
                return address;
            }

            Class<?> classDefine = Class.forName("android.os.SystemProperties");
            java.lang.reflect.Method method = classDefine.getMethod("get",
                    new Class[]{String.class, String.class});
            String wifi = (String) method.invoke(null, new Object[]{"wifi.interface", "wlan0"});
            while (netInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface netInterface = netInterfaceEnumeration.nextElement();
                byte[] addressBytes = netInterface.getHardwareAddress();
                // Interfaces that have no hardware address are skipped before the name comparison.
                if ((addressBytes == null) || (addressBytes.length == 0)) {
                    continue;
                }

                if (!wifi.equalsIgnoreCase(netInterface.getName())) {
                    continue;
                }
                StringBuilder addressSb = new StringBuilder();

                for (byte b : addressBytes) {
                    // Each byte becomes two uppercase hex digits and a colon: bytes 0x0A and 0xFF
                    // give "0A:FF:", and removing the trailing colon leaves "0A:FF".
                    String strHex = String.format("%02X:", b);
                    addressSb.append(strHex);
                }

                if (addressSb.length() > 0) {
                    addressSb.deleteCharAt(addressSb.length() - 1);
                }

                address = addressSb.toString();

                if (!AppContextProvider.isEmpty(address)) {
                    break;
                }
            }
        } catch (Throwable e) {
            AppContextProvider.log("ChannelSDK", "get mac address error");
        } finally {
            macLoaded = true;
            macAddress = address;
        }

        return macAddress;
    }
}
