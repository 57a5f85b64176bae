package statusbar.api;

/**
 * 状态栏信息
 */
public class StatusBarInfo {

}
