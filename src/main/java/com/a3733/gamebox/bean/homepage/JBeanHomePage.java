/*
 * Gson fills this response from JSON: the top-level "data" object becomes a DataBean, each of
 * whose fields takes the JSON key named in its annotation, and callers read the sections through
 * the getters.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home feed, page by page. Page 1 brings the banner, the rebate ticker and the tab actions with
 * the first games; later pages bring more list items, the foot sections and the category block.
 */
public class JBeanHomePage extends JBeanBase {

    /**
     * Null when the response has no "data" key, so getData() callers must check it before reading
     * any section.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any section absent from a given page stays null rather than empty, so a caller has to
     * null-check each list before use.
     */
    public static class DataBean {

        @SerializedName("banner")
        public List<JBeanIndexIndex.BannerBean> banner;
        @SerializedName("game_list")
        public List<BeanCommon> gameList;
        @SerializedName("rebate")
        public List<BeanHomeRebate> rebate;
        @SerializedName("tab_action")
        public List<BeanAction> tabAction;
        @SerializedName("foot_list")
        public List<BeanHomeFoot> footList;
        /**
         * Unlike the other sections, the category block and the first-service alert are single
         * objects, not lists.
         */
        @SerializedName("game_cate")
        public BeanHomeGameCate gameCate;
        @SerializedName("first_service_alert")
        public BeanHomeSubscribeGame firstServiceAlert;

        public List<JBeanIndexIndex.BannerBean> getBanner() {
            return banner;
        }

        public List<BeanCommon> getGameList() {
            return gameList;
        }

        public List<BeanHomeRebate> getRebate() {
            return rebate;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanHomeFoot> getFootList() {
            return footList;
        }

        public BeanHomeGameCate getGameCate() {
            return gameCate;
        }

        public BeanHomeSubscribeGame getFirstServiceAlert() {
            return firstServiceAlert;
        }
    }
}
