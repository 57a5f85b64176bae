/*
 * Holds one H5 game as parsed by Gson, each field filled from the JSON key in its SerializedName.
 * Being Serializable, it can be passed whole in an Intent or Bundle.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An H5 game: icon, title, one-line description and the url it plays at.
 */
public class BeanH5Game implements Serializable {

    @SerializedName("titlepic")
    public String titlepic;
    @SerializedName("title")
    public String title;
    @SerializedName("yxftitle")
    public String yxftitle;
    @SerializedName("h5_url")
    public String h5Url;

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitle() {
        return title;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public String getH5Url() {
        return h5Url;
    }
}
