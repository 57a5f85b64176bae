/*
 * Parses a record list response with Gson: the data key becomes a BeanData, whose list key becomes
 * BeanFanli records. Each record is a flat set of JSON fields plus an optional nested game object.
 * When the JSON carries no game object, buildGameBean assembles a BeanGame from gameId, title and
 * titlepic and caches it in game. getGame therefore returns null unless the JSON had a game object
 * or buildGameBean or setGame ran first, so use buildGameBean when a non-null game is needed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * data stays null when the response has no data key, so check it before reading the list.
 */
public class JBeanFanli extends JBeanBase {

    @SerializedName("data")
    public BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Unlike BeanFanli this wrapper does not implement Serializable; list is null, not empty, when
     * the key is absent.
     */
    public static class BeanData {
        @SerializedName("list")
        public List<BeanFanli> list;

        public List<BeanFanli> getList() {
            return list;
        }

        public void setList(List<BeanFanli> list) {
            this.list = list;
        }
    }

    /**
     * Every field is public, so Gson and callers can write fields directly without going through
     * the setters.
     */
    public static class BeanFanli implements Serializable {

        /**
         * amount is parsed as a float while sum below is kept as text, so comparing the two needs
         * sum parsed first.
         */
        @SerializedName("amount")
        public float amount;
        @SerializedName("contact")
        public String contact;
        /**
         * A missing create_time leaves 0.
         */
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("editor_remark")
        public String editorRemark;
        /**
         * No annotation, so Gson fills this from a JSON key named game; otherwise it stays null
         * until buildGameBean or setGame assigns it.
         */
        public BeanGame game;
        @SerializedName("game_area")
        public String gameArea;
        @SerializedName("game_id")
        public String gameId;
        @SerializedName("game_role_name")
        public String gameRoleName;
        @SerializedName("pay_date")
        public String payDate;
        @SerializedName("rebate_content")
        public String rebateContent;
        /**
         * JSON key status lands in a field named state, and getState and setState follow the field
         * name, not the key.
         */
        @SerializedName("status")
        public int state;
        @SerializedName("status_color")
        public String statusColor;
        @SerializedName("status_str")
        public String statusStr;
        @SerializedName("sum")
        public String sum;
        @SerializedName("title")
        public String title;
        @SerializedName("titlepic")
        public String titlepic;
        @SerializedName("user_remark")
        public String userRemark;
        /**
         * xhId and ixneLorNickName have no annotation, so their JSON keys must equal the field
         * names. Renaming either field changes the key Gson reads.
         */
        public String xhId;
        public String ixneLorNickName;
        /**
         * Annotated, so renaming this field keeps the JSON key game_role_id.
         */
        @SerializedName("game_role_id")
        public String gameRoleId;

        // Lazily builds a game bean from this record's game fields
        public BeanGame buildGameBean() {
            // A game object from JSON or one built earlier is returned as is, so later edits to
            // gameId, title or titlepic are not seen until setGame(null) clears it.
            if (game == null) {
                game = new BeanGame();
                // Only id, title and titlepic are set; other BeanGame properties are not touched
                // here.
                game.setId(gameId);
                game.setTitle(title);
                game.setTitlepic(titlepic);
            }
            return game;
        }

        public float getAmount() {
            return amount;
        }

        public String getContact() {
            return contact;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEditorRemark() {
            return editorRemark;
        }

        /**
         * Returns the field directly and can be null; see buildGameBean.
         */
        public BeanGame getGame() {
            return game;
        }

        public String getGameArea() {
            return gameArea;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameRoleName() {
            return gameRoleName;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getRebateContent() {
            return rebateContent;
        }

        public int getState() {
            return state;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getSum() {
            return sum;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public String getXhId() {
            return xhId;
        }

        public String getIxneLorNickName() {
            return ixneLorNickName;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEditorRemark(String editorRemark) {
            this.editorRemark = editorRemark;
        }

        /**
         * Passing null makes the next buildGameBean call rebuild from the current gameId, title
         * and titlepic.
         */
        public void setGame(BeanGame game) {
            this.game = game;
        }

        public void setGameArea(String gameArea) {
            this.gameArea = gameArea;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameRoleName(String gameRoleName) {
            this.gameRoleName = gameRoleName;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setRebateContent(String rebateContent) {
            this.rebateContent = rebateContent;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setXhId(String xhId) {
            this.xhId = xhId;
        }

        public void setIxneLorNickName(String ixneLorNickName) {
            this.ixneLorNickName = ixneLorNickName;
        }

        public String getGameRoleId() {
            return gameRoleId;
        }

        public void setGameRoleId(String gameRoleId) {
            this.gameRoleId = gameRoleId;
        }
    }

}
