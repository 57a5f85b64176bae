package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A section at the foot of the home list: a title, the games, and the class id its "more" opens.
 */
public class BeanHomeFoot implements Serializable {

    @SerializedName("class_id")
    public String classId;
    @SerializedName("title")
    public String title;
    @SerializedName("games")
    public List<BeanGame> games;

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public List<BeanGame> getGames() {
        return games;
    }
}
