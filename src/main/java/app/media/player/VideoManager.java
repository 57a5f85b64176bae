package app.media.player;

/**
 * Process-wide video state shared by every player: the mute flag the speaker buttons toggle and
 * read.
 */
public class VideoManager {

    public static VideoManager instance;

    public boolean muted;

    public static synchronized VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    public void setNeedMute(boolean needMute) {
        this.muted = needMute;
    }
}
