/*
 * Works out the distribution channel name and keeps it in memory and in SharedPreferences under
 * "channel". loadChannel reads the saved value first. Only when that is blank or "empty" does
 * readChannel try the CHANNEL manifest meta-data, then the Walle channel info, and finally the
 * literal "empty". saveChannel ignores blank or "empty" names, so the placeholder is never
 * persisted, and getChannel reports "empty" when nothing real is set.
 */
package app.session;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

public class ChannelManager {
    public static ChannelManager instance = new ChannelManager();
    public String channel;

    /**
     * Shared by every call to readWalleChannel on this instance and not reset in this class, so
     * after two retries any further empty read returns at once.
     */
    public int retryCount = 0;

    public String readChannel(Context context) {
        String channel;
        try {
            channel = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
            channel = null;
        }

        if (TextUtils.isEmpty(channel)) {
            channel = readWalleChannel(context);
            if (TextUtils.isEmpty(channel)) {
                channel = "empty";
            }
        }

        return channel;
    }

    public ChannelManager loadChannel(Context context, SettingsStore settings) {
        // The field is overwritten from prefs before any lookup, and saveChannel replaces it only
        // with a real name.
        channel = settings.prefs.getString("channel", "");
        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel)) {
            saveChannel(readChannel(context));
        }
        // Returns the static instance rather than this; the two are the same only when called on
        // that instance.
        return instance;
    }

    public void saveChannel(String channel) {
        if (TextUtils.isEmpty(channel) ||
                "empty".equalsIgnoreCase(channel)) return;

        this.channel = channel;
        SettingsStore settings = SettingsStore.INSTANCE;
        // Prefs are written only when the stored value differs ignoring case, e.g. stored "Abc"
        // and new "abc" keeps "Abc" in prefs while the field becomes "abc".
        if (!TextUtils.isEmpty(channel) && !"empty".equalsIgnoreCase(channel)
                && !channel.equalsIgnoreCase(settings.prefs.getString("channel", ""))) {
            settings.prefs.edit().putString("channel", channel).apply();
        }
    }

    public static ChannelManager getInstance() {
        return instance;
    }

    public String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            return "empty";
        }
        return channel;
    }

    public final String readWalleChannel(Context context) {
        String channel = null;
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
            // Only the part after the first '_' is the channel name
            String[] ss = channel.split("_");
            if (ss.length >= 2) {
                channel = ss[1];
            }
        }
        // Retry reading up to two more times
        if (TextUtils.isEmpty(channel)) {
            if (retryCount++ < 2) {
                channel = readWalleChannel(context);
            }
        }
        return channel;
    }
}
