package app.base.ui;

/**
 * Called when the user taps retry on an error or empty state.
 */
public interface RetryListener {
    void onRetry();
}
