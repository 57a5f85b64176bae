/*
 * Describes one platform entry that Gson reads from the icon, device_from and name keys;
 * BeanPickUp keeps a list of these.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanPlatform implements Serializable {
    /**
     * Fixed so Java-serialized copies stay readable when fields change compatibly.
     */
    public static final long serialVersionUID = 3536227279729515738L;

    @SerializedName("icon")
    public String icon;
    @SerializedName("device_from")
    public int deviceFrom;
    @SerializedName("name")
    public String name;

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
