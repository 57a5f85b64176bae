/*
 * Gson maps the response's "data" object directly to a BeanUserEx; getData() returns null when
 * that key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanUserEx extends JBeanBase {
	
	@SerializedName("data")
	public BeanUserEx data;
	
	public BeanUserEx getData() {
		return data;
	}
	
	public void setData(BeanUserEx data) {
		this.data = data;
	}
	
	
}
