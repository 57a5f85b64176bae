package app.channel;

/**
 * Target of a channel download: the app package to install and the links used to fetch it.
 */
public class ChannelInfo {
    public String packageName;
    public String url;
    public String source;
    public String marketUrl;
    public String extra;
    public String timeout;

    public ChannelInfo(String packageName) {
        this.packageName = packageName;
    }
}
