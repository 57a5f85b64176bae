/*
 * Parses a response whose "data" object carries an int "bal", a "text1" string and a "list" of
 * BeanTransFormExChange entries.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanTransFormDetail extends JBeanBase implements Serializable {

    /**
     * Fixed so that Java deserialization keeps matching streams written earlier; changing it makes
     * those streams fail with InvalidClassException.
     */
    public static final long serialVersionUID = 6392644819358606684L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -268070044545568789L;
        @SerializedName("bal")
        public int bal;
        @SerializedName("text1")
        public String text1;
        @SerializedName("list")
        public List<BeanTransFormExChange> list;

        public int getBal() {
            return bal;
        }

        public List<BeanTransFormExChange> getList() {
            // Both getList and getText1 return null when their keys are absent; only bal has a
            // non-null fallback, 0.
            return list;
        }

        public String getText1() {
            return text1;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public void setList(List<BeanTransFormExChange> list) {
            this.list = list;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }
    }
}
