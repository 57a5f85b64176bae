/*
 * Carries one push-ad record that arrives as JSON through Gson and is also stored in SQLite by
 * BeanPushAdDao. Gson fills the public fields by their annotated keys. The DAO writes rows through
 * the getters and reads them back either through the 19-argument constructor or through the
 * setters. The accessors are plain field access, and their names (getCTime, getIsFullScreen and so
 * on) are the ones the DAO calls, so renaming one means changing the DAO too. Implementing
 * Serializable lets the whole object be written with Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanPushAd implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = -1539927211823196803L;

	@SerializedName("id")
	public String id;
	@SerializedName("title")
	public String title;
	@SerializedName("desc")
	public String desc;
	@SerializedName("tui_type")
	public String tuiType;
	@SerializedName("tui_type_id")
	public String tuiTypeId;
	@SerializedName("c_time")
	public String cTime;
	@SerializedName("s_time")
	public String sTime;
	@SerializedName("device")
	public String device;
	@SerializedName("tui_status")
	public String tuiStatus;
	@SerializedName("image")
	public String image;
	@SerializedName("image_long")
	public String imageLong;
	@SerializedName("url")
	public String url;
	/**
	 * The 0 defaults here and on the two long fields below, and false on isTest, survive Gson
	 * parsing when the key is absent. Gson builds the object through the no-argument constructor,
	 * so these initializers run before any key is read.
	 */
	@SerializedName("action")
	public int action = 0;
	@SerializedName("expiration_time")
	public long expirationTime = 0;
	@SerializedName("display_time")
	public long displayTime = 0;
	@SerializedName("tui_cate")
	public String tuiCate;
	@SerializedName("is_full_screen")
	public boolean isFullScreen;
	@SerializedName("is_test")
	public boolean isTest = false;
	/**
	 * The annotation must match the JSON key exactly, and this key is camelCase, unlike the
	 * snake_case keys above.
	 */
	@SerializedName("updatedAt")
	public long updatedAt;

	public int getAction() {
		return action;
	}

	public String getCTime() {
		return cTime;
	}

	public String getDesc() {
		return desc;
	}

	public String getDevice() {
		return device;
	}

	public long getDisplayTime() {
		return displayTime;
	}

	public long getExpirationTime() {
		return expirationTime;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getImageLong() {
		return imageLong;
	}

	public boolean getIsFullScreen() {
		return isFullScreen;
	}

	public boolean getIsTest() {
		return isTest;
	}

	public String getSTime() {
		return sTime;
	}

	public String getTitle() {
		return title;
	}

	public String getTuiCate() {
		return tuiCate;
	}

	public String getTuiStatus() {
		return tuiStatus;
	}

	public String getTuiType() {
		return tuiType;
	}

	public String getTuiTypeId() {
		return tuiTypeId;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public String getUrl() {
		return url;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setCTime(String cTime) {
		this.cTime = cTime;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setDisplayTime(long displayTime) {
		this.displayTime = displayTime;
	}

	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImageLong(String imageLong) {
		this.imageLong = imageLong;
	}

	public void setIsFullScreen(boolean isFullScreen) {
		this.isFullScreen = isFullScreen;
	}

	public void setIsTest(boolean isTest) {
		this.isTest = isTest;
	}

	public void setSTime(String sTime) {
		this.sTime = sTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTuiCate(String tuiCate) {
		this.tuiCate = tuiCate;
	}

	public void setTuiStatus(String tuiStatus) {
		this.tuiStatus = tuiStatus;
	}

	public void setTuiType(String tuiType) {
		this.tuiType = tuiType;
	}

	public void setTuiTypeId(String tuiTypeId) {
		this.tuiTypeId = tuiTypeId;
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Gson uses this constructor, which is why the field initializers above take effect; callers
	 * that fill the object through setters use it too.
	 */
	public BeanPushAd() {

	}

	/**
	 * BeanPushAdDao.readEntity passes cursor columns 0 to 18 to this constructor positionally. The
	 * parameter order must therefore stay in step with the DAO's Properties ordinals and table
	 * columns. No argument is checked.
	 */
	public BeanPushAd(String id, String title, String desc, String tuiType, String tuiTypeId, String cTime,
			String sTime, String device, String tuiStatus, String image, String imageLong, String url, int action,
			long expirationTime, long displayTime, String tuiCate, boolean isFullScreen, boolean isTest,
			long updatedAt) {
		this.id = id;
		this.title = title;
		this.desc = desc;
		this.tuiType = tuiType;
		this.tuiTypeId = tuiTypeId;
		this.cTime = cTime;
		this.sTime = sTime;
		this.device = device;
		this.tuiStatus = tuiStatus;
		this.image = image;
		this.imageLong = imageLong;
		this.url = url;
		this.action = action;
		this.expirationTime = expirationTime;
		this.displayTime = displayTime;
		this.tuiCate = tuiCate;
		this.isFullScreen = isFullScreen;
		this.isTest = isTest;
		this.updatedAt = updatedAt;
	}
	
}
