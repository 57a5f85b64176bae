/*
 * Holds one record parsed by Gson from JSON, with each snake_case key mapped to the camelCase
 * field below it. Every field except goodsName is an int, so a key missing from the JSON leaves
 * its field at 0, which cannot be told apart from an explicit 0. A missing goods_name leaves
 * goodsName null instead. The getters and setters only read and write the fields. Serializable
 * with a fixed version id lets the object be written and read back with Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanReceiveWelfare implements Serializable {
	public static final long serialVersionUID = -2265856693194181137L;

	@SerializedName("ex_goods_id")
	public int exGoodsId;
	@SerializedName("ex_id")
	public int exId;
	@SerializedName("ex_status")
	public int exStatus;
	@SerializedName("goods_name")
	public String goodsName;
	@SerializedName("id")
	public int id;
	@SerializedName("max_ex_num")
	public int maxExNum;
	@SerializedName("rest_num")
	public int restNum;
	@SerializedName("type")
	public int type;
	@SerializedName("use_gold_num")
	public int useGoldNum;
	
    public int getExGoodsId() {
        return exGoodsId;
    }
    
    public int getExId() {
        return exId;
    }
    
    public int getExStatus() {
        return exStatus;
    }
    
    public String getGoodsName() {
        return goodsName;
    }
    
    public int getId() {
        return id;
    }
    
    public int getMaxExNum() {
        return maxExNum;
    }
    
    public int getRestNum() {
        return restNum;
    }
    
    public int getType() {
        return type;
    }
    
    public int getUseGoldNum() {
        return useGoldNum;
    }
    
    public void setExGoodsId(int exGoodsId) {
        this.exGoodsId = exGoodsId;
    }
    
    public void setExId(int exId) {
        this.exId = exId;
    }
    
    public void setExStatus(int exStatus) {
        this.exStatus = exStatus;
    }
    
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setMaxExNum(int maxExNum) {
        this.maxExNum = maxExNum;
    }
    
    public void setRestNum(int restNum) {
        this.restNum = restNum;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setUseGoldNum(int useGoldNum) {
        this.useGoldNum = useGoldNum;
    }
    
}
