/*
 * A Serializable, Gson-mapped country record holding a numeric code plus pinyin, English and
 * Chinese name strings and a mark string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanCountry implements Serializable {

    @SerializedName("code")
    public int countryCode;
    @SerializedName("pinyin")
    public String countryPinYin;
    @SerializedName("e_country")
    public String enCountry;
    @SerializedName("mark")
    public String mark;
    @SerializedName("z_country")
    public String zhCountry;

    public int getCountryCode() {
        return countryCode;
    }

    public String getCountryPinYin() {
        return countryPinYin;
    }

    public String getEnCountry() {
        return enCountry;
    }

    public String getMark() {
        return mark;
    }

    public String getZhCountry() {
        return zhCountry;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryPinYin(String countryPinYin) {
        this.countryPinYin = countryPinYin;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setZhCountry(String zhCountry) {
        this.zhCountry = zhCountry;
    }
}
