package app.common;

import java.util.HashMap;

import app.channel.ChannelInfo;
import app.channel.report.ChannelInfoStore;
import common.util.AppContextProvider;

/**
 * Channel download reports: each outcome of a channel download goes out as one stat event
 * through the channel SDK's event tracker.
 */
public class CommonUtils {

    /**
     * The target app is already installed; type is the click type of the request.
     */
    public static void reportInstalled(ChannelInfo info, int type) {
        HashMap<String, String> properties = buildProperties(info);
        properties.put("type", String.valueOf(type));
        ChannelInfoStore.SingletonHolder.INSTANCE.store.track("c_installed", properties);
    }

    /**
     * Whether the market page opened, and if not whether a download handler took over.
     */
    public static void reportMarketResult(ChannelInfo info, boolean marketStarted, boolean handled) {
        HashMap<String, String> properties = buildProperties(info);
        properties.put("market", marketStarted ? "1" : "0");
        properties.put("handled", handled ? "1" : "0");
        ChannelInfoStore.SingletonHolder.INSTANCE.store.track("c_market", properties);
    }

    public static HashMap<String, String> buildProperties(ChannelInfo info) {
        HashMap<String, String> properties = AppContextProvider.buildParams(ChannelInfoStore.SingletonHolder.INSTANCE.info);
        properties.put("pkg", info == null || info.packageName == null ? "" : info.packageName);
        return properties;
    }
}
