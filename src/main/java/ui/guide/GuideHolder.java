/*
 * A bare holder type exposing one static, publicly writable instance slot.
 */
package ui.guide;

public class GuideHolder {

    public static GuideHolder instance;

}
