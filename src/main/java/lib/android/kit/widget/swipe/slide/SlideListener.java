package lib.android.kit.widget.swipe.slide;

/**
 * Callbacks of the swipe-from-left-edge gesture that closes a screen.
 */
public interface SlideListener {
    /**
     * 0 idle, 1 dragging, 2 settling.
     */
    void onSlideStateChanged(int state);

    void onSlideChange(float percent);

    void onSlideOpened();

    void onSlideClosed();
}
