/*
 * Receives the StatusBarInfo created when a StatusBarImpl is applied.
 */
package statusbar.api;

/**
 * 状态栏回调接口
 */
public interface StatusBarCallback {

   void onApplied(final StatusBarInfo statusBarInfo);
}
