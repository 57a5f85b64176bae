/*
 * Groups a list of BeanCard objects under a type string and an integer item type. The getters
 * substitute empty values for null, so callers can iterate and compare without null checks.
 */
package com.a3733.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanCardMulti {

    public String type;

    public List<BeanCard> mCardList;
    public int itemType;

    public List<BeanCard> getCardList() {
        // With no list set, this returns a new empty ArrayList on each call. Anything added to
        // that list is not stored in this object.
        if (mCardList == null)
            return new ArrayList<>();
        return mCardList;
    }

    public int getItemType() {
        return itemType;
    }

    public String getType() {
        if (type == null)
            return "";
        return type;
    }

    public void setCardList(List<BeanCard> mCardList) {
        this.mCardList = mCardList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
