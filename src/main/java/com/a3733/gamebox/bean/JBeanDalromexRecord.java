/*
 * Maps one server response holding a list of records. Gson fills `data`, its list of `ListBean`
 * entries, and each entry's nested `RuleBean`, `BeanGame` and `BeanStatus` by the keys in
 * `@SerializedName`. Getters return fields exactly as parsed and setters overwrite them, with
 * nothing validated or derived. Missing keys leave Java defaults (0 or null). Serializing a record
 * also writes its `BeanGame` and `BeanStatus` objects, so those must be `Serializable` too.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 转游宝——返利详情
 */
public class JBeanDalromexRecord extends JBeanBase implements Serializable {

    /**
     * Fixes the stream version for Java serialization, so changing it makes bytes written by
     * earlier builds fail to read back with `InvalidClassException`. `DataBean`, `ListBean` and
     * `RuleBean` declare none, so the JVM derives theirs from each class's structure, and adding
     * or removing a field there has the same effect.
     */
    public static final long serialVersionUID = -312207135212686299L;

    /**
     * Stays null when the "data" key is missing or JSON null, so callers must null-check before
     * `getList()`.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null, not empty, when "list" is absent; an empty JSON array gives an empty list, and
         * elements keep the order the server sent.
         */
        @SerializedName("list")
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record combining account fields (`mem_id`, `username`, `contact`), game and role
         * fields, `create_time`, the nested rule, a status and `editor_remark`; each field is
         * parsed on its own and none is derived from another.
         */
        public static class ListBean implements Serializable {
            @SerializedName("id")
            public int id;
            @SerializedName("contact")
            public String contact;
            @SerializedName("mem_id")
            public int memId;
            @SerializedName("game")
            public BeanGame game;
            @SerializedName("username")
            public String username;
            @SerializedName("game_area")
            public String gameArea;
            /**
             * An int, so a JSON number beyond 2147483647 makes Gson fail the whole parse with a
             * syntax exception rather than truncate the value.
             */
            @SerializedName("create_time")
            public int createTime;
            /**
             * Has the same keys as `JBeanDalromexRule.DataBean.ListBean` plus `sdk_id`, but the
             * two are separate classes and cannot be assigned to each other.
             */
            @SerializedName("rule")
            public RuleBean rule;
            /**
             * Kept as a String, so leading zeros or non-numeric role ids survive parsing, unlike
             * the int `id` and `mem_id`.
             */
            @SerializedName("game_role_id")
            public String gameRoleId;
            @SerializedName("editor_remark")
            public String editorRemark;
            @SerializedName("status")
            public BeanStatus status;
            @SerializedName("game_role_name")
            public String gameRoleName;

            public String getContact() {
                return contact;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getEditorRemark() {
                return editorRemark;
            }

            public BeanGame getGame() {
                return game;
            }

            public String getGameArea() {
                return gameArea;
            }

            public String getGameRoleId() {
                return gameRoleId;
            }

            public String getGameRoleName() {
                return gameRoleName;
            }

            public int getId() {
                return id;
            }

            public int getMemId() {
                return memId;
            }

            public RuleBean getRule() {
                return rule;
            }

            public BeanStatus getStatus() {
                return status;
            }

            public String getUsername() {
                return username;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setEditorRemark(String editorRemark) {
                this.editorRemark = editorRemark;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setGameArea(String gameArea) {
                this.gameArea = gameArea;
            }

            public void setGameRoleId(String gameRoleId) {
                this.gameRoleId = gameRoleId;
            }

            public void setGameRoleName(String gameRoleName) {
                this.gameRoleName = gameRoleName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            public void setStatus(BeanStatus status) {
                this.status = status;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * `rmb` is read as text, so Gson keeps a JSON number as its written form (12.50
             * becomes "12.50"), while `zyd` must be an int. Each has its own `_str` key parsed
             * independently, so nothing here keeps a value and its string form in step.
             */
            public static class RuleBean implements Serializable {
                @SerializedName("content")
                public String content;
                @SerializedName("id")
                public int id;
                @SerializedName("rmb")
                public String rmb;
                @SerializedName("rmb_str")
                public String rmbStr;
                @SerializedName("sdk_id")
                public int sdkId;
                @SerializedName("zyd")
                public int zyd;
                @SerializedName("zyd_str")
                public String zydStr;

                public String getContent() {
                    return content;
                }

                public int getId() {
                    return id;
                }

                public String getRmb() {
                    return rmb;
                }

                public String getRmbStr() {
                    return rmbStr;
                }

                public int getSdkId() {
                    return sdkId;
                }

                public int getZyd() {
                    return zyd;
                }

                public String getZydStr() {
                    return zydStr;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setRmb(String rmb) {
                    this.rmb = rmb;
                }

                public void setRmbStr(String rmbStr) {
                    this.rmbStr = rmbStr;
                }

                public void setSdkId(int sdkId) {
                    this.sdkId = sdkId;
                }

                public void setZyd(int zyd) {
                    this.zyd = zyd;
                }

                public void setZydStr(String zydStr) {
                    this.zydStr = zydStr;
                }
            }
        }
    }
}
