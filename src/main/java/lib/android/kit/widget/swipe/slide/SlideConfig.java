package lib.android.kit.widget.swipe.slide;

/**
 * Options of the swipe-back gesture. A null base gives the defaults.
 */
public class SlideConfig {
    /** Whether the screen below shows through while sliding (no dimming of the uncovered strip). */
    public boolean translucent;
    /** Whether the gesture also works in landscape. */
    public boolean rotationEnable;
    /** Share of the width, from the left edge, where a slide may start (0 = the edge only). */
    public float sensitivity;
    /** Null lets a finished slide close the activity. */
    public SlideListener listener;

    public SlideConfig(SlideConfig base) {
        if (base != null) {
            translucent = base.translucent;
            rotationEnable = base.rotationEnable;
            sensitivity = base.sensitivity;
            listener = base.listener;
        }
    }
}
