/*
 * Holds one user's entry for a visited-user list, with nearly the same profile and presence fields
 * as the nearby-list entry. It adds status, last_offline, date_line and email, and keeps the same
 * checked/enabled selection flags. Setters store values as given; nothing is parsed or checked.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedMyVisitedList {
	private String	uid;
	private String	name;
	private String	note;
	private String	avatar;
	private String	vbadge;
	private String	role;
	private String	status;
	private String	live;
	/**
	 * A public int with no accessor, read and written directly; it defaults to 0 when never
	 * assigned.
	 */
	public int is_vague_distance;

	private String	last_offline;

	private String	age;
	
	/**
	 * Kept as an unparsed String, so any ordering or formatting by time must parse it first and
	 * handle null.
	 */
	private String date_line;

	private String	height;
	private String	weight;
	private String	distance;
	private String	hot;
	private String	is_new;
	
	private String city_settled;
	private String description;
	/**
	 * Since this is a String, the rule of 0 for offline and above 0 for online needs a numeric
	 * parse before comparing. Integer.parseInt throws on a null or empty value.
	 */
	private String online_state;//0.离线，>0在线
	private String email;
	private String last_operate;
	
	/**
	 * Both flags start false, so a new entry is unchecked and its circle is not operable until the
	 * setters change them. The two flags are stored independently.
	 */
	private boolean isCheckedFlag;	//附近人，用户的选择状态
	private boolean isEnabledFlag;	//true为可操作小圆圈，false为不可操作小圆圈

	/**
	 * An int with a getter and setter, unlike the public int fields below; when unset it reads 0.
	 */
	private int is_invisible;

	/**
	 * These public ints have no accessors and default to 0, so an entry never given a grade
	 * matches neither 30 nor 31.
	 */
	public int 	vip_grade; 	 // 31: 至尊VIP 30：VIP会员
	public int 	is_hide_distance;
	public int 	is_hide_last_operate;
	public int 	is_hide_vip_look; // 隐身VIP形象 1隐身，0否

	/**
	 * An unset status of 0 therefore counts as not verified.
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

	public String getDate_line() {
		return date_line;
	}

	public String getDescription() {
		return description;
	}

	public String getDistance() {
		return distance;
	}

	public String getEmail() {
		return email;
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

	public String getLast_offline() {
		return last_offline;
	}

	public String getLast_operate() {
		return last_operate;
	}

	public String getLive() {
		return live;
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

	public String getRole() {
		return role;
	}

	public String getStatus() {
		return status;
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

	/**
	 * This is the only writer of isCheckedFlag and it leaves isEnabledFlag unchanged, so callers
	 * must keep the two flags consistent themselves.
	 */
	public void setCheckedFlag(boolean isCheckedFlag) {
		this.isCheckedFlag = isCheckedFlag;
	}

	public void setCity_settled(String city_settled) {
		this.city_settled = city_settled;
	}

	public void setDate_line(String date_line) {
		this.date_line = date_line;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setEmail(String email) {
		this.email = email;
	}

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

	public void setLast_offline(String last_offline) {
		this.last_offline = last_offline;
	}

	public void setLast_operate(String last_operate) {
		this.last_operate = last_operate;
	}

	public void setLive(String live) {
		this.live = live;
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

	public void setRole(String role) {
		this.role = role;
	}

	public void setStatus(String status) {
		this.status = status;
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
