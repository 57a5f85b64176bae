/*
 * Gson reads the response's "data" object into DataBean, which carries an int "bal" and a "list"
 * of BeanGame.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanTransForm extends JBeanBase implements Serializable {

    /**
     * Java serialization compares this value when reading. A different value makes previously
     * serialized instances fail with InvalidClassException.
     */
    public static final long serialVersionUID = -3615101420152884098L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = 4797970651906133206L;
        @SerializedName("bal")
        public int bal;
        @SerializedName("list")
        public List<BeanGame> list;

        public int getBal() {
            return bal;
        }
        /**
         * Returns null rather than an empty list when "list" is missing; bal reads as 0 in that
         * case too.
         */
        public List<BeanGame> getList() {
            return list;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }
    }
}
