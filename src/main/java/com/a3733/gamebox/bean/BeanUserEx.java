/*
 * Holds extra profile details that Gson fills from JSON. getSexStr turns the numeric sex code into
 * a display string, and all other accessors read or write the fields unchanged.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's members.
 * Most edits to fields or methods change that number and make earlier serialized copies
 * unreadable.
 */
public class BeanUserEx implements Serializable {

    @SerializedName("qq")
    public String qq;
    @SerializedName("hint1")
    public String hint1;
    @SerializedName("hint2")
    public String hint2;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("sex")
    public int sex;
    @SerializedName("real_name")
    public String realName;
    @SerializedName("id_card")
    public String idCard;
    @SerializedName("auth_status")
    public int authStatus;
    @SerializedName("auth_msg")
    public String authMsg;
    /**
     * The field name differs from the key: JSON card_img fills cardImgList. It is null when the
     * key is absent.
     */
    @SerializedName("card_img")
    public List<String> cardImgList;

    public String getAuthMsg() {
        return authMsg;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<String> getCardImgList() {
        return cardImgList;
    }

    public String getHint1() {
        return hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getQq() {
        return qq;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Maps 1 to 女, 2 to 男 and 3 to 保密. Any other code, including the 0 left when sex is missing,
     * gives "". For example, sex=2 gives 男 and sex=5 gives "".
     */
    public String getSexStr() {
        String sexStr = "";
        switch (sex) {
            case 1:
                sexStr = "女";
                break;
            case 2:
                sexStr = "男";
                break;
            case 3:
                sexStr = "保密";
                // There is no default branch, so any unmatched code keeps the initial empty
                // string.
                break;
        }
        return sexStr;
    }

    public void setAuthMsg(String authMsg) {
        this.authMsg = authMsg;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardImgList(List<String> cardImgList) {
        this.cardImgList = cardImgList;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
