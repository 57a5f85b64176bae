/*
 * Rx click consumer that flips the shared VideoManager mute flag, then sets the cover video's
 * speaker icon from the flag as read back, so the icon follows whatever the manager now reports.
 */
package ui.video;

import com.a3733.gamebox.widget.video.CoverVideo;
import com.wxyx.gamebox.R;

import app.media.player.VideoManager;

import io.reactivex.functions.Consumer;

public class CoverVideoMuteConsumer implements Consumer<Object> {

    public final CoverVideo video;

    public CoverVideoMuteConsumer(CoverVideo video) {
        this.video = video;
    }

    @Override
    public void accept(Object o) throws Exception {
        VideoManager.getInstance().setNeedMute(!VideoManager.getInstance().muted);

        video.speakerImage.setImageResource(VideoManager.getInstance().muted ? R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);

    }

}
