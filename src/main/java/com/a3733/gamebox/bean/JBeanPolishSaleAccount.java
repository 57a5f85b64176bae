package com.a3733.gamebox.bean;

/**
 * The answer to polishing (bumping) an account on sale; only msg is shown.
 */
public class JBeanPolishSaleAccount extends JBeanBase {
}
