/*
 * Gathers inputs for an SDK click report: request parameters read from a tag map, the report
 * endpoint URL, and device details such as screen size, local network addresses, identifiers and a
 * browser-style user-agent string. buildSdkClickUrl reads the shared ChannelInfoStore and network
 * config singletons at call time, while the config field copies the store's reference once, at
 * construction. Identifier lookups go through DeviceInfo, whose static flag stops the
 * subscriber-ID read from being repeated once it has been tried.
 */
package app.channel.report;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import app.channel.ChannelInfo;
import common.util.AppContextProvider;
import app.config.net.Marker;
import app.config.net.Sentinel;
import app.text.TextBuilder;
import device.info.DeviceInfo;
import device.info.PermissionChecker;
import net.torranor.NetConfig;
import net.torranor.TaskConfig;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class SdkClickReporter {
    /**
     * May be null; collectDeviceInfo then skips screen size and the subscriber-ID read, but other
     * DeviceInfo lookups still receive it.
     */
    public final Context context;
    /** The SDK config set at start (GameDownloader.init). */
    public TaskConfig config = ChannelInfoStore.SingletonHolder.INSTANCE.info;
    /** The download target this click reports, and the click type (0 download). */
    public ChannelInfo target;
    public int type;
    /**
     * Starts at 1, while retryCount starts at 0 as an int field does.
     */
    public int mode = 1;
    public int retryCount;

    public SdkClickReporter(Context context) {
        this.context = context;
    }

    /**
     * Looks up package name, version name and each listed tag key through getParamOrEmpty, which
     * accepts a null map, then returns a fresh Sentinel.
     */
    public final Sentinel buildRequestParams(HashMap<String, String> tags) {
        Sentinel params = new Sentinel();
        DeviceInfo.getPackageName(this.context);
        DeviceInfo.getVersionName(this.context);
        getParamOrEmpty(tags, "bid");
        getParamOrEmpty(tags, "lang");
        getParamOrEmpty(tags, "sn");
        getParamOrEmpty(tags, "bseq");
        getParamOrEmpty(tags, "ch");
        getParamOrEmpty(tags, "btype");
        getParamOrEmpty(tags, "bmode");
        getParamOrEmpty(tags, "pver");
        getParamOrEmpty(tags, "sver");
        getParamOrEmpty(tags, "aid");
        getParamOrEmpty(tags, "cid");
        return params;
    }

    public final String buildSdkClickUrl() {
        // Read from the singleton on every call, unlike the config field captured when the
        // reporter was built.
        TaskConfig netConfig = ChannelInfoStore.SingletonHolder.INSTANCE.info;
        String url = NetConfig.Holder.instance.serverUrl;
        if (netConfig != null && !AppContextProvider.isEmpty(null)) {
            url = null;
        }
        // TextBuilder.concat joins the chosen base with the fixed click path.
        return TextBuilder.concat(url, "/v2/sdkClick");
    }

    public final Marker collectDeviceInfo(HashMap<String, String> tags) {
        Marker info = new Marker();
        getParamOrEmpty(tags, "utdid");
        if (this.context != null) {
            Point point = new Point();
            Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // API 17 and above report the full physical size through getRealSize; older versions
            // reach the hidden raw-size methods by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(point);
            } else {
                try {
                    point.x = ((Integer) Display.class.getMethod("getRawWidth", new Class[0]).invoke(display, new Object[0])).intValue();
                    point.y = ((Integer) Display.class.getMethod("getRawHeight", new Class[0]).invoke(display, new Object[0])).intValue();
                } catch (Throwable e) {
                    // If reflection fails, the point stays at 0 by 0 and only a log line records
                    // it.
                    AppContextProvider.log("ChannelSDK", "get screen size");
                }
            }
        }
        try {
            // Errors while enumerating interfaces are logged and do not stop the rest of the
            // collection.
            Iterator<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (interfaces.hasNext()) {
                for (InetAddress inetAddress : Collections.list(interfaces.next().getInetAddresses())) {
                    // first non-loopback IPv4 address
                    if (!(inetAddress.isLoopbackAddress() || inetAddress.getHostAddress().indexOf(':') >= 0)) {
                        // This break leaves only the loop over the current interface's addresses;
                        // the outer loop still goes on to the next interface.
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            AppContextProvider.log("ChannelSDK", "get local ip error ");
        }
        DeviceInfo.getMacAddress();
        DeviceInfo.getImei(this.context);
        Context context = this.context;
        // The subscriber ID is read only with phone-state permission and only if no earlier
        // attempt has set the flag.
        if ((context != null) && PermissionChecker.hasReadPhoneStatePermission(context) && !DeviceInfo.reservedFlag) {
            try {
                DeviceInfo.reservedValue = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            } catch (Throwable e) {
                AppContextProvider.log("ChannelSDK", "get imsi error");
            } finally {
                // Set in finally, so a read that throws also counts as attempted and is not
                // retried.
                DeviceInfo.reservedFlag = true;
            }
        }
        DeviceInfo.getAndroidId(this.context);
        StringBuffer ua = new StringBuffer();
        String release = Build.VERSION.RELEASE;
        // A release not starting with a digit becomes 4.3 and an empty one becomes 1.0; for
        // example, Q gives 4.3 while 14 is kept.
        if (release.length() > 0) {
            if (!Character.isDigit(release.charAt(0))) {
                release = "4.3";
            }
        } else {
            release = "1.0";
        }
        ua.append(release);
        ua.append("; ");
        String model = Build.MODEL;
        if (model.length() > 0) {
            ua.append("; ");
            ua.append(model);
        }
        String id = Build.ID;
        if (id != null && id.length() > 0) {
            // Encoded so that characters such as spaces in the build ID turn into plus signs or
            // percent escapes.
            String encodedId = URLEncoder.encode(id);
            ua.append(" Build/");
            ua.append(encodedId);
        }
        String.format("Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/000.00 (KHTML, like Gecko) Version/0.0 Chrome/00.00.0000.00", ua);
        return info;
    }

    /**
     * Returns the tag value, or an empty string when the map is null, lacks the key, or
     * AppContextProvider.isEmpty rejects the value.
     */
    public static String getParamOrEmpty(HashMap<String, String> tags, String key) {
        if (tags == null || !tags.containsKey(key)) {
            return "";
        }
        String value = tags.get(key);
        if (AppContextProvider.isEmpty(value)) {
            return "";
        }
        return value;
    }
}
