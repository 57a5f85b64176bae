/*
 * Holds one status entry parsed by Gson, made of a numeric code, an image, a text and a color,
 * with plain getters and setters. The JSON key "code" is stored in the field codeX, so the
 * accessors are getCodeX and setCodeX.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanStatus implements Serializable {

    /**
     * Mapped from "code"; defaults to 0 when the key is absent.
     */
    @SerializedName("code")
    public int codeX;
    @SerializedName("image")
    public String image;
    @SerializedName("str")
    public String str;
    /**
     * Kept as the raw string sent by the server; no parsing happens here.
     */
    @SerializedName("color")
    public String color;

    public int getCodeX() {
        return codeX;
    }

    public void setCodeX(int codeX) {
        this.codeX = codeX;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
