/*
 * Rx click consumer that toggles the global VideoManager mute setting and updates the recommend
 * video's speaker view to the quiet or normal icon according to the flag read after the toggle.
 */
package ui.video;

import com.a3733.gamebox.widget.video.RecommendVideo;
import com.wxyx.gamebox.R;

import app.media.player.VideoManager;

import io.reactivex.functions.Consumer;

public class RecommendVideoMuteConsumer implements Consumer<Object> {

    public final RecommendVideo video;

    public RecommendVideoMuteConsumer(RecommendVideo video) {
        this.video = video;
    }

    @Override
    public void accept(Object o) throws Exception {
        VideoManager.getInstance().setNeedMute(!(VideoManager.getInstance().muted));

        video.speakerView.setImageResource(VideoManager.getInstance().muted ? R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
    }

}
