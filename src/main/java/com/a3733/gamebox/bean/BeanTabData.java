/*
 * Describes one tab by its name, title and style, and defines the constants that tab names and
 * type codes are compared against. The String constants are values for name. The int groups
 * MINE_TYPE, STRATEGY_TYPE and TRADE_TYPE each number their cases from 1. Unlike the strategy
 * beans, these getters return fields unchanged, so name and title may be null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanTabData implements Serializable {
    public static final String NEWS = "news";
    public static final String VIDEO = "video";
    public static final String WELFARE = "welfare";
    public static final String MINE = "mine";
    public static final String DYNAMIC = "dynamic";

    public static final String TRADE = "trade";
    public static final String TRADE_BUY = "trade_buy";
    public static final String TRADE_SELL = "trade_sell";
    public static final String TRADE_CONCLUDE = "trade_conclude";

    public static final int MINE_TYPE_RECYCLE = 1;
    public static final int MINE_TYPE_TRANSACTION = 2;
    public static final int MINE_TYPE_COMMON = 3;
    public static final int MINE_TYPE_STRATEGY = 4;

    //游戏攻略
    public static final String STRATEGY = "gl";
    /**
     * STRATEGY_INFO extends the key of STRATEGY; compare tab names against these constants rather
     * than against literal text.
     */
    public static final String STRATEGY_INFO = "glnews";
    public static final int STRATEGY_TYPE_FIRST = 1;
    public static final int STRATEGY_TYPE_SECOND = 2;


    public String name;
    public String title;
    public int style;

    public static final int TRADE_TYPE_ONE = 1;
    public static final int TRADE_TYPE_SEC = 2;
    public static final int TRADE_TYPE_THREE = 3;




    public String getName() {
        return name;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
