/*
 * Holds one strategy entry parsed by Gson, plus a local selection flag used through
 * SelectManager.Selectable. Each String getter turns null into "", so callers of the getters never
 * see null, while the public fields can still hold null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import app.common.collect.SelectManager;

import java.io.Serializable;

public class BeanStrategy implements Serializable, SelectManager.Selectable {

    /**
     * Fixed so that serialized instances stay compatible while the fields do not change.
     */
    public static final long serialVersionUID = 12L;

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("icon")
    public String icon;
    @SerializedName("banner")
    public String banner;
    public boolean isSelect;

    /**
     * Returns "" in place of null; reading the public field directly skips this default.
     */
    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reports the flag last set through setSelected or written to isSelect.
     */
    @Override
    public boolean isSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelect = selected;
    }
}
