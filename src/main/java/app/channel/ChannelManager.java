package app.channel;

import android.content.Context;

import net.torranor.ContextHolder;

public class ChannelManager extends ContextHolder {

    /**
     * Field initializers run after super(context) returns, so this sees whatever the superclass
     * constructor left in context.
     */
    public com.uc.channelsdk.adhost.base.AdHost adHost = new com.uc.channelsdk.adhost.base.AdHost(context);

    public static ChannelManager instance;

    public ChannelManager(Context context) {
        super(context);
    }

    public interface ChannelFilter {
        boolean matches(ChannelInfo info);
    }

    /**
     * Takes over a download the market could not start; returns whether it did.
     */
    public interface DownloadHandler {
        boolean handle(ChannelInfo info);
    }
}
