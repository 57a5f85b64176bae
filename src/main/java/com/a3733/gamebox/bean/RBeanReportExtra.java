/*
 * Captures the device model string from Build.MODEL once, at construction.
 */
package com.a3733.gamebox.bean;

import android.os.Build;

public class RBeanReportExtra {

    public String device;

    public RBeanReportExtra() {
        device = Build.MODEL;
    }

    public String getDevice() {
        return device;
    }

}
