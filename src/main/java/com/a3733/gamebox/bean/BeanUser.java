/*
 * Holds one user's account, wallet, level and membership data as public fields that Gson fills
 * from JSON, each field tied to a snake_case key through @SerializedName. Every field has a plain
 * getter and setter, and since the fields are also public, callers can read or write either way
 * with the same effect. getPlayTime is the only accessor that changes a value: it turns null into
 * an empty string. Implementing Serializable lets a whole instance, including its game list, be
 * written to and read back from Java object streams.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class BeanUser implements Serializable {

    /**
     * Java serialization checks this value when it reads an instance back, so changing it makes
     * previously stored objects fail with an InvalidClassException.
     */
    public static final long serialVersionUID = 845614538598639656L;

    public Long id;

    /**
     * A String kept apart from the numeric id; the two are set independently and nothing in this
     * class keeps them in step.
     */
    @SerializedName("user_id")
    public String userId; // 用户ID:字符串
    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("avatar_review")
    public boolean avatarReview; // 头像是否审核中
    @SerializedName("token")
    public String token;
    @SerializedName("reg_time")
    public String regTime;
    /**
     * Gson's boolean adapter accepts JSON true or false, or a string that counts as true only when
     * it equals "true" ignoring case; a numeric 1 or 0 here makes parsing fail.
     */
    @SerializedName("is_official")
    public boolean isOfficial;

    @SerializedName("is_svip")
    public boolean isSvip; //是否是特权会员

    @SerializedName("clocked_in")
    public boolean clockedIn; //是否打卡了

    /**
     * gold, ptb and coupon are ints, so a JSON number with a nonzero fractional part, such as 1.5,
     * or one outside int range makes Gson throw a JsonSyntaxException instead of truncating it;
     * 1.0 is accepted as 1.
     */
    @SerializedName("gold")
    public int gold;//金币

    @SerializedName("ptb")
    public int ptb;//平台币

    @SerializedName("coupon")
    public int coupon;//代币券

    @SerializedName("exp_sum")
    public int expSum;//经验值

    /**
     * expSum, expNext and expLevel are stored as received; nothing here derives the level from the
     * sum or checks that expNext exceeds expSum.
     */
    @SerializedName("exp_next")
    public int expNext; // 经验值下级
    @SerializedName("exp_level")
    public int expLevel; // 等级
    @SerializedName("exp_level_name")
    public String expLevelName; // 等级名
    @SerializedName("exp_level_color")
    public String expLevelColor; // 等级颜色
    @SerializedName("exp_level_img")
    public String expLevelImg; // 等级图标

    /**
     * The pay tier follows the same pattern: paySum, payNext and payLevel arrive separately and
     * are not checked against each other.
     */
    @SerializedName("pay_sum")
    public int paySum; // 充值总额
    @SerializedName("pay_next")
    public int payNext; // 充值下级
    @SerializedName("pay_level")
    public int payLevel; // 等级
    @SerializedName("pay_level_name")
    public String payLevelName; // 等级名
    @SerializedName("pay_level_color")
    public String payLevelColor; // 等级颜色
    @SerializedName("pay_level_img")
    public String payLevelImg; // 等级图标

    @SerializedName("play_time")
    public String playTime; // 游戏时长

    /**
     * A bare int code; this class gives no meaning to its values and accepts any number.
     */
    @SerializedName("user_from")
    public int userFrom; // 用户来源

    @SerializedName("country_code")
    public int countryCode; // 国家码

    /**
     * A long, so a value such as 2000000000000 fits where an int would overflow. It is not
     * compared with isSvip or the current time anywhere in this class, and its unit is not
     * interpreted here.
     */
    @SerializedName("sviptime")
    public long svipTime; // VIP的到期时间戳

    @SerializedName("is_visitor")
    public boolean isVisitor; // 是否游客登录

    @SerializedName("total_clock_days")
    public int totalClockDays; //  累计打卡天数


    @SerializedName("extra_get_gold")
    public int extraGetGold; //  额外获得的金币

    @SerializedName("auth_status")
    public int authStatus; //  认证状态

    @SerializedName("wx_nickname")
    public String wxNickname; //  微信昵称

    @SerializedName("price_info")
    public String priceInfo;

    @SerializedName("wx_info_id")
    public String wxInfoId;

    @SerializedName("msg")
    public String msg; // 提示消息

    /**
     * An int rather than a boolean, so a JSON true or false under this key fails to parse, while
     * 0, 1 or any other whole number is stored unchanged.
     */
    @SerializedName("is_cwk_member")
    public int isCwkMember; // cwk会员状态

    @SerializedName("cwk_remain_days")
    public int cwkRemainDays; // cwk会员剩余天数

    @SerializedName("new_user")
    public boolean newUser; // 是否新用户

    /**
     * Filled only by Gson or setFrequentGames. The long constructor does not cover it, and it
     * stays null when the JSON key is missing.
     */
    @SerializedName("frequent_games")
    public List<BeanGame> frequentGames; // 常玩

    /**
     * Gson uses this no-argument constructor when one exists, so each field starts at its Java
     * default (null, 0 or false) before the JSON values are applied.
     */
    public BeanUser() {
    }

    /**
     * Copies every scalar field in declaration order but takes neither newUser nor frequentGames,
     * which are left false and null until their setters are called. Many neighbouring parameters
     * share a type (long runs of int and String), so arguments must match this exact order.
     */
    public BeanUser(Long id, String userId, String username, String nickname, String email, String mobile, String avatar, boolean avatarReview, String token, String regTime, boolean isOfficial, boolean isSvip, boolean clockedIn, int gold, int ptb, int coupon, int expSum, int expNext, int expLevel, String expLevelName, String expLevelColor, String expLevelImg, int paySum, int payNext, int payLevel, String payLevelName, String payLevelColor, String payLevelImg, String playTime, int userFrom, int countryCode, long svipTime, boolean isVisitor, int totalClockDays, int extraGetGold, int authStatus, String wxNickname, String priceInfo, String wxInfoId, String msg, int isCwkMember, int cwkRemainDays) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.email = email;
        this.mobile = mobile;
        this.avatar = avatar;
        this.avatarReview = avatarReview;
        this.token = token;
        this.regTime = regTime;
        this.isOfficial = isOfficial;
        this.isSvip = isSvip;
        this.clockedIn = clockedIn;
        this.gold = gold;
        this.ptb = ptb;
        this.coupon = coupon;
        this.expSum = expSum;
        this.expNext = expNext;
        this.expLevel = expLevel;
        this.expLevelName = expLevelName;
        this.expLevelColor = expLevelColor;
        this.expLevelImg = expLevelImg;
        this.paySum = paySum;
        this.payNext = payNext;
        this.payLevel = payLevel;
        this.payLevelName = payLevelName;
        this.payLevelColor = payLevelColor;
        this.payLevelImg = payLevelImg;
        this.playTime = playTime;
        this.userFrom = userFrom;
        this.countryCode = countryCode;
        this.svipTime = svipTime;
        this.isVisitor = isVisitor;
        this.totalClockDays = totalClockDays;
        this.extraGetGold = extraGetGold;
        this.authStatus = authStatus;
        this.wxNickname = wxNickname;
        this.priceInfo = priceInfo;
        this.wxInfoId = wxInfoId;
        this.msg = msg;
        this.isCwkMember = isCwkMember;
        this.cwkRemainDays = cwkRemainDays;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean getAvatarReview() {
        return avatarReview;
    }

    public boolean getClockedIn() {
        return clockedIn;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public int getCoupon() {
        return coupon;
    }

    public int getCwkRemainDays() {
        return cwkRemainDays;
    }

    public String getEmail() {
        return email;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public String getExpLevelName() {
        return expLevelName;
    }

    public int getExpNext() {
        return expNext;
    }

    public int getExpSum() {
        return expSum;
    }

    public int getExtraGetGold() {
        return extraGetGold;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
     * this object; it may be null.
     */
    public List<BeanGame> getFrequentGames() {
        return frequentGames;
    }

    public int getGold() {
        return gold;
    }

    /**
     * May return null for users built without an id or parsed from JSON lacking the key, and
     * unboxing that into a long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public int getIsCwkMember() {
        return isCwkMember;
    }

    public boolean getIsOfficial() {
        return isOfficial;
    }

    public boolean getIsSvip() {
        return isSvip;
    }

    public boolean getIsVisitor() {
        return isVisitor;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public int getPayNext() {
        return payNext;
    }

    public int getPaySum() {
        return paySum;
    }

    /**
     * Null, whether from a missing "play_time" key or from setPlayTime(null), comes back as "", so
     * callers can show or measure it without a null check. The field itself still holds null.
     */
    public String getPlayTime() {
        return playTime == null ? "" : playTime;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public int getPtb() {
        return ptb;
    }

    public String getRegTime() {
        return regTime;
    }

    public long getSvipTime() {
        return svipTime;
    }

    public String getToken() {
        return token;
    }

    public int getTotalClockDays() {
        return totalClockDays;
    }

    public int getUserFrom() {
        return userFrom;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getWxInfoId() {
        return wxInfoId;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    /**
     * Uses the is prefix, unlike the other boolean getters here. The value is false unless the
     * JSON carries "new_user" or setNewUser is called.
     */
    public boolean isNewUser() {
        return newUser;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarReview(boolean avatarReview) {
        this.avatarReview = avatarReview;
    }

    public void setClockedIn(boolean clockedIn) {
        this.clockedIn = clockedIn;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCwkRemainDays(int cwkRemainDays) {
        this.cwkRemainDays = cwkRemainDays;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public void setExpNext(int expNext) {
        this.expNext = expNext;
    }

    public void setExpSum(int expSum) {
        this.expSum = expSum;
    }

    public void setExtraGetGold(int extraGetGold) {
        this.extraGetGold = extraGetGold;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear here; null is
     * accepted.
     */
    public void setFrequentGames(List<BeanGame> frequentGames) {
        this.frequentGames = frequentGames;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCwkMember(int isCwkMember) {
        this.isCwkMember = isCwkMember;
    }

    /**
     * The parameter is named official, so the assignment needs no this prefix; setIsSvip and
     * setIsVisitor below work the same way.
     */
    public void setIsOfficial(boolean official) {
        isOfficial = official;
    }

    public void setIsSvip(boolean svip) {
        isSvip = svip;
    }

    public void setIsVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    public void setPayNext(int payNext) {
        this.payNext = payNext;
    }

    public void setPaySum(int paySum) {
        this.paySum = paySum;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setPtb(int ptb) {
        this.ptb = ptb;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * Accepts any long, including 0 or a negative value, with no check against isSvip.
     */
    public void setSvipTime(long svipTime) {
        this.svipTime = svipTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalClockDays(int totalClockDays) {
        this.totalClockDays = totalClockDays;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWxInfoId(String wxInfoId) {
        this.wxInfoId = wxInfoId;
    }

    /**
     * Like every setter in this class, a plain assignment with no validation, null check or change
     * notification.
     */
    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }
}
