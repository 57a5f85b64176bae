/*
 * Gson target for a reply whose data object pairs one BeanGame with a list of BeanIxneLorVideo
 * items. The accessors pass both through, and both classes fix their serialVersionUID for Java
 * serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanIxneLorVideo extends JBeanBase implements Serializable {

    public static final long serialVersionUID = 489048092778555784L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = 9178641370475129387L;

        /**
         * Null when the game key is absent. The list is read independently, so one can be present
         * without the other.
         */
        @SerializedName("game")
        public BeanGame game;

        /**
         * 视频列表
         */
        @SerializedName("list")
        public List<BeanIxneLorVideo> list;

        public BeanGame getGame() {
            return game;
        }

        public List<BeanIxneLorVideo> getList() {
            return list;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public void setList(List<BeanIxneLorVideo> list) {
            this.list = list;
        }
    }
}
