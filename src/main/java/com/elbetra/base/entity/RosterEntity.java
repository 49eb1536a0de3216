/*
 * Holds one roster entry: a user's identifier, email, last login time and two status codes. Both
 * status codes start at 0 rather than null. It is a plain serializable value object with no table
 * mapping.
 */
package com.elbetra.base.entity;

import java.io.Serializable;

/**
 * 花名册项
 */
public class RosterEntity implements Serializable {
    
	private static final long serialVersionUID = 1L;

	/**
     * 用户Uids
     */
    private String userUid;
    
    /**
     * 用户邮箱
     */
    private String userMail;

    /**
     * 最新一次登录时间
     */
    private String latestLoginTime;

    /**
     * 用户状态
     */
    private Integer userStatus = 0;

    /**
     * 用户在线状态
     */
    private Integer isOnline = 0;

	/**
	 * The Integer setters below accept null, which replaces the 0 defaults of userStatus and
	 * isOnline.
	 */
	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	public void setUserMail(String userMail) {
		this.userMail = userMail;
	}

	public void setLatestLoginTime(String latestLoginTime) {
		this.latestLoginTime = latestLoginTime;
	}

	public void setUserStatus(Integer userStatus) {
		this.userStatus = userStatus;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public String getUserUid() {
		return userUid;
	}

	public String getUserMail() {
		return userMail;
	}

	public String getLatestLoginTime() {
		return latestLoginTime;
	}

	public Integer getUserStatus() {
		return userStatus;
	}

	public Integer getIsOnline() {
		return isOnline;
	}
    
}
