/*
 * Holds a listing response. data carries an int count, an about text, a list of BeanPickUp items
 * and a list of BeanIdTitle entries read from "price_range". The class only stores these values;
 * count is not derived from the list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanPickUp extends JBeanBase implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * count is read from the JSON separately from list, so it can differ from list.size(); an
         * absent key gives 0.
         */
        @SerializedName("count")
        public int count;
        @SerializedName("about")
        public String about;
        @SerializedName("list")
        public List<BeanPickUp> list;
        /**
         * Stays null when the key is absent, as do about and list.
         */
        @SerializedName("price_range")
        public List<BeanIdTitle> priceRange;

        public String getAbout() {
            return about;
        }

        public int getCount() {
            return count;
        }

        public List<BeanPickUp> getList() {
            return list;
        }

        public List<BeanIdTitle> getPriceRange() {
            return priceRange;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<BeanPickUp> list) {
            this.list = list;
        }

        public void setPriceRange(List<BeanIdTitle> priceRange) {
            this.priceRange = priceRange;
        }
    }
}
