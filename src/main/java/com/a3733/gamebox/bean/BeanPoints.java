/*
 * Holds one points-reward record parsed from JSON. Gson maps the snake_case keys num, rule_id,
 * rule_name and text onto the public fields, and the getters and setters only read and write those
 * fields. A missing key leaves num at 0 and the strings null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 积分奖励信息
 */
public class BeanPoints {

    @SerializedName("num")
    public int num;

    @SerializedName("rule_id")
    public String ruleId;

    @SerializedName("rule_name")
    public String ruleName;

    @SerializedName("text")
    public String text;

    public int getNum() {
        return num;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getText() {
        return text;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setText(String text) {
        this.text = text;
    }
}
