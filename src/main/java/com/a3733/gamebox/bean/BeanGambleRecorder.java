package com.a3733.gamebox.bean;

/**
 * A row of the gamble record list; the rows show fixed content only.
 */
public class BeanGambleRecorder {
}
