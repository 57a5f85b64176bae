/*
 * Gson maps the response's "data" object directly to a BeanUser; getData() is null when that key
 * is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanUser extends JBeanBase {
	
	@SerializedName("data")
	public BeanUser data;
	
	public BeanUser getData() {
		return data;
	}
	
	public void setData(BeanUser data) {
		this.data = data;
	}
	
	
}
