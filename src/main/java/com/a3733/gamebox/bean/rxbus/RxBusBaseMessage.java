package com.a3733.gamebox.bean.rxbus;

/**
 * A message on the app's event bus: a code from RxCodeConstants and an optional payload.
 */
public class RxBusBaseMessage {

    public int code;
    public Object object;

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }
}
