/*
 * Holds a list of tabs and an integer color code, and COLOR_TYPE_BLUE names the value 1 for color.
 * getTab returns the field unchanged, so it can be null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class BeanStyleData implements Serializable {
    public static final int COLOR_TYPE_BLUE = 1;

    public List<BeanTabData> tab;
    public int color;

    public int getColor() {
        return color;
    }

    public List<BeanTabData> getTab() {
        return tab;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTab(List<BeanTabData> tab) {
        this.tab = tab;
    }
}
