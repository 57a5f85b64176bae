package app.ui.action.holder;

/**
 * 空占位类
 */
public class Placeholder {
}
