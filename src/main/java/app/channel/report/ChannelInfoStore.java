/*
 * Keeps one process-wide instance, created by the nested holder class when that class is first
 * used, which carries an event tracker.
 */
package app.channel.report;

import app.config.net.RequestBase;
import app.config.stat.EventTracker;
import net.torranor.TaskConfig;

public final class ChannelInfoStore extends RequestBase<TaskConfig> {

    /**
     * Each instance gets its own tracker when it is constructed.
     */
    public EventTracker store = new EventTracker();
    public static final class SingletonHolder {
        public static ChannelInfoStore INSTANCE = new ChannelInfoStore();
    }

}
