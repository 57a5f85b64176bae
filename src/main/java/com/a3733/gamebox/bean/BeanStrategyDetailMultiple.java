/*
 * Wraps one list item that is either a strategy detail (TYPE_WEB) or a list block (TYPE_LIST).
 * Each setter stores its value and sets viewType, so the last setter called decides the type while
 * any earlier value stays in place.
 */
package com.a3733.gamebox.bean;

public class BeanStrategyDetailMultiple {
    /**
     * 0 until setInfo or setList runs, which matches neither type constant.
     */
    public int viewType;
    public static final int TYPE_WEB = 1, TYPE_LIST = 2;

    public BeanIntroduceList.NewList list;
    public BeanStrategyDetails info;

    /**
     * Sets viewType to TYPE_WEB before storing, so the type follows the data even if list was set
     * earlier.
     */
    public void setInfo(BeanStrategyDetails info) {
        viewType = TYPE_WEB;
        this.info = info;
    }

    public BeanStrategyDetails getInfo() {
        return info;
    }

    public BeanIntroduceList.NewList getList() {
        return list;
    }

    /**
     * Sets viewType to TYPE_LIST; a previously set info is kept but no longer reported by
     * getViewType.
     */
    public void setList(BeanIntroduceList.NewList list) {
        viewType = TYPE_LIST;
        this.list = list;
    }

    public int getViewType() {
        return viewType;
    }

    public static int getTypeWeb() {
        return TYPE_WEB;
    }

    public static int getTypeList() {
        return TYPE_LIST;
    }
}
