/*
 * Callback that receives a boolean focus state through a single setter.
 */
package app.turntable.ui;

public interface FocusListener {
    void setFocus(boolean focus);
}
