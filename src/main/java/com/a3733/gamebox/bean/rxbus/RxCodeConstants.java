/*
 * Central integer event codes. Senders and receivers must post and match the same constant value.
 */
package com.a3733.gamebox.bean.rxbus;

/**
 * RxCodeConstants 定义code的中心位置
 */
public class RxCodeConstants {

    public static final int COUPON_GET_SUCCESS = 10000;  // 领取卡号卷码成功的Rx事件Code
    public static final int XIAO_HAO_MANAGE_GET_SUCCESS = 10001;  // 成功领取了小号
}
