package app.video.surface;

/**
 * The view a video is drawn on, as held by VideoLayoutHelper.
 */
public interface VideoSurfaceHolder {
}
