/*
 * Holds one user's entry for a nearby-user list: profile, presence and location values, plus two
 * booleans for a selection circle's checked and enabled state. Each field keeps its value until a
 * setter changes it, or direct assignment for the public int fields. Nothing here validates or
 * converts input.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedMyNearbyLists {
	/**
	 * Numeric-looking values such as age, height, weight, distance, longitude and latitude are
	 * kept as Strings. Any caller doing arithmetic must parse them and cope with null or
	 * non-numeric text.
	 */
	private String	uid;
	private String	name;
	private String	note;
	private String	avatar;
	private String	vbadge;
	private String	role;
	private String	live;
	private String	last_operate;
	private String	last_login;
	private String	online_state;
	private String	age;
	private String	height;
	private String	weight;
	private String	distance;
	private String	hot;
	private String	is_new;
	private String	city_settled;
	private String	description;
	private String	photos_count;
	private String	longitude;
	private String	latitude;

	/**
	 * Unlike the String flags this is an int, so an unset value reads as 0 rather than null.
	 */
	private int is_invisible; // 是否隐身
	
	/**
	 * Both selection flags start false, so a freshly built entry is unchecked and shows a
	 * non-operable circle until setEnabledFlag(true) is called.
	 */
	private boolean isCheckedFlag;	//附近人，用户的选择状态
	private boolean isEnabledFlag;	//true为可操作小圆圈，false为不可操作小圆圈

	/**
	 * These four ints are public and have no accessors, so they are read and written directly.
	 * Each defaults to 0 when never assigned; for example, a vip_grade of 0 matches neither 30 nor
	 * 31.
	 */
	public int 	vip_grade; 	// 31: 至尊VIP 30：VIP会员
	public int 	is_hide_distance; // 是否隐藏距离 1隐身，0否
	public int 	is_hide_last_operate;
	public int 	is_hide_vip_look; // 隐身VIP形象 1隐身，0否

	/**
	 * Because only 1 counts as passed, the default of 0 means not verified.
	 */
	private int face_status; //人脸识别状态，1：认证通过，其他：认证失败/未认证
	
	public String getAge() {
		return age;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getCity_settled() {
		return city_settled;
	}

	public String getDescription() {
		return description;
	}

	public String getDistance() {
		return distance;
	}

	public int getFace_status() {
		return face_status;
	}

	public String getHeight() {
		return height;
	}

	public String getHot() {
		return hot;
	}

	public int getIs_invisible() {
		return is_invisible;
	}

	public String getIs_new() {
		return is_new;
	}

	public String getLast_login() {
		return last_login;
	}

	public String getLast_operate() {
		return last_operate;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLive() {
		return live;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public String getOnline_state() {
		return online_state;
	}

	public String getPhotos_count() {
		return photos_count;
	}

	public String getRole() {
		return role;
	}

	public String getUid() {
		return uid;
	}

	public String getVbadge() {
		return vbadge;
	}

	public String getWeight() {
		return weight;
	}

	/**
	 * Returns the checked state; setCheckedFlag is its only writer in this class.
	 */
	public boolean isCheckedFlag() {
		return isCheckedFlag;
	}

	public boolean isEnabledFlag() {
		return isEnabledFlag;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCheckedFlag(boolean isCheckedFlag) {
		this.isCheckedFlag = isCheckedFlag;
	}

	public void setCity_settled(String city_settled) {
		this.city_settled = city_settled;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	/**
	 * Independent of setCheckedFlag: neither setter touches the other flag, so an entry may be
	 * checked while disabled.
	 */
	public void setEnabledFlag(boolean isEnabledFlag) {
		this.isEnabledFlag = isEnabledFlag;
	}

	public void setFace_status(int face_status) {
		this.face_status = face_status;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setHot(String hot) {
		this.hot = hot;
	}

	public void setIs_invisible(int is_invisible) {
		this.is_invisible = is_invisible;
	}

	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}

	public void setLast_login(String last_login) {
		this.last_login = last_login;
	}

	public void setLast_operate(String last_operate) {
		this.last_operate = last_operate;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLive(String live) {
		this.live = live;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOnline_state(String online_state) {
		this.online_state = online_state;
	}

	public void setPhotos_count(String photos_count) {
		this.photos_count = photos_count;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setVbadge(String vbadge) {
		this.vbadge = vbadge;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	
}
