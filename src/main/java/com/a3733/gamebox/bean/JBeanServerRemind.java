package com.a3733.gamebox.bean;

/**
 * The answer to setting or cancelling a server-opening reminder; only the envelope is read.
 */
public class JBeanServerRemind extends JBeanBase {
}
