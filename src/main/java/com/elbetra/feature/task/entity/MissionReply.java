/*
 * Holds one reply to a task as a plain Serializable value with getters, setters and a toString.
 * Unlike Mission it has no ORMLite annotations, and it keeps its time as a Date rather than a
 * String.
 */
package com.elbetra.feature.task.entity;

import java.io.Serializable;
import java.util.Date;

public class MissionReply implements Serializable{
	private static final long serialVersionUID = 1L;
	private Integer mrId;
	private String mId;
	private String mrUser;
	private Date mrTime;
	private String mrContent;
	private String mrFile;

	public Integer getMrId() {
		return mrId;
	}
	public void setMrId(Integer mrId) {
		this.mrId = mrId;
	}
	public String getmId() {
		return mId;
	}
	public void setmId(String mId) {
		this.mId = mId;
	}
	public String getMrUser() {
		return mrUser;
	}
	public void setMrUser(String mrUser) {
		this.mrUser = mrUser;
	}
	public Date getMrTime() {
		return mrTime;
	}
	public void setMrTime(Date mrTime) {
		this.mrTime = mrTime;
	}
	public String getMrContent() {
		return mrContent;
	}
	public void setMrContent(String mrContent) {
		this.mrContent = mrContent;
	}
	public String getMrFile() {
		return mrFile;
	}
	public void setMrFile(String mrFile) {
		this.mrFile = mrFile;
	}
	@Override
	public String toString() {
		// Prints every field without quotes, so a null field and the string "null" look the same.
		return "MissionReply{" +
				"mrId=" + mrId +
				", mId=" + mId +
				", mrUser=" + mrUser +
				", mrTime=" + mrTime +
				", mrContent=" + mrContent +
				", mrFile=" + mrFile +
				'}';
	}
}
