/*
 * Holds one task as both an ORMLite row of table "mission" and a Serializable object. Fields
 * marked @DatabaseField map to columns of the same name. areaCode, ishaveLocal, childMissionList,
 * publisher and receiver have no annotation and live only in memory. TaskItemAdapter reads name,
 * type, counts, status, creation time and the publisher and receiver users through the getters.
 */
package com.elbetra.feature.task.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "mission")
public class Mission implements Serializable{

	/**
	 * Same text as the tableName in the annotation; if one changes without the other, code using
	 * this constant addresses a different table from the one ORMLite maps.
	 */
	public static String TABLE_NAME = "mission";

	/**
	 * Changing this value makes previously serialized Missions fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * ORMLite assigns this on insert; being transient it is skipped by Java serialization, so a
	 * deserialized Mission has it null and no link to its local row.
	 */
	@DatabaseField(columnName = "_id",generatedId = true)
	public transient Integer _id = null;  //*：SQLIte中的id（自动增长）
	@DatabaseField(columnName = "mId")
	private String mId; //*：任务id
	@DatabaseField(columnName = "mName")
	private String mName; //*：任务标题
	@DatabaseField(columnName = "mContent")
	private String mContent; //：任务描述
	@DatabaseField(columnName = "mType")
	private Integer mType; //*：任务类型
	@DatabaseField(columnName = "mPublisher")
	private String mPublisher; //*：发布人
	@DatabaseField(columnName = "mReceiver")
	private String mReceiver; //*：接收人
	@DatabaseField(columnName = "mReceiverType")
	private Integer mReceiverType; //：接收方类型
	@DatabaseField(columnName = "mStartTime")
	private String mStartTime; //*：开始时间
	@DatabaseField(columnName = "mEndTime")
	private String mEndTime; //*：截止时间
	/**
	 * Starts as an empty string rather than null, unlike the other time fields.
	 */
	@DatabaseField(columnName = "mCompleteTime")
	private String mCompleteTime=""; //：完成时间
	@DatabaseField(columnName = "pId")	//*：父任务id（子任务特有）
	private String pId;
	@DatabaseField(columnName = "mFlag")
	private Integer mFlag;
	@DatabaseField(columnName = "mNotes")
	private String mNotes; //：使用说明
	@DatabaseField(columnName = "mFile")
	private String mFile;
	@DatabaseField(columnName = "mTargetType")
	private String mTargetType; //：关联对象类型
	@DatabaseField(columnName = "mTargetId")
	private String mTargetId;
	@DatabaseField(columnName = "mTargetName")
	private String mTargetName; //：关联对象标题
	@DatabaseField(columnName = "mTargetLng")
	private String mTargetLng; //*：关联对象经度
	@DatabaseField(columnName = "mTargetLat")
	private String mTargetLat; //*：关联对象纬度
	@DatabaseField(columnName = "accRoadcode")
	private String accRoadcode; //*：任务对象高速公路编码

	/**
	 * Not a column, so it is lost when a Mission is reloaded from the database, though Java
	 * serialization still carries it.
	 */
	private String areaCode = "";
	/**
	 * Not a column and transient, so both the database and serialization drop it and it comes back
	 * false.
	 */
	private transient boolean ishaveLocal = false;	//本地数据库是否存在

	@DatabaseField(columnName = "mStatus")
	private Integer mStatus; //：当前状态（0：未开始 1：进行中 2：已完成）
	@DatabaseField(columnName = "commentNum")	//回复数
	private Integer commentNum;

	/**
	 * TaskItemAdapter uses a positive value as the progress bar maximum and the denominator of the
	 * progress text.
	 */
	@DatabaseField(columnName = "childNum")	//总进度
	private Integer childNum;
	/**
	 * TaskItemAdapter shows progress only when both this and childNum are non-null.
	 */
	@DatabaseField(columnName = "finishNum")	//完成数
	private Integer finishNum;
	/**
	 * Not persisted; each child is itself a Mission, so serializing a parent writes the whole
	 * subtree.
	 */
	private List<Mission> childMissionList;	//子任务

	@DatabaseField(columnName = "mCreateTime")
	private String mCreateTime; //创建时间

	/**
	 * Kept apart from the String columns mPublisher and mReceiver and never stored in the table;
	 * TaskItemAdapter reads getuNickname from these objects and treats a null user as an empty
	 * name. Serializing a Mission needs these objects to be serializable too.
	 */
	private User publisher;
	private User receiver;

	public void setmCompleteTime(String value) {
		this.mCompleteTime = value;
	}

	public String getmCompleteTime() {
		return this.mCompleteTime;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setIshaveLocal(boolean ishaveLocal) {
		this.ishaveLocal = ishaveLocal;
	}

	public boolean isIshaveLocal() {
		return ishaveLocal;
	}


	public void setmTargetId(String mTargetId) {
		this.mTargetId = mTargetId;
	}

	public String getmTargetId() {
		return mTargetId;
	}

	public String getmId() {
		return mId;
	}
	public void setmId(String mId) {
		this.mId = mId;
	}
	public String getmName() {
		return mName;
	}
	public void setmName(String mName) {
		this.mName = mName;
	}
	public Integer getmType() {
		return mType;
	}
	public void setmType(Integer mType) {
		this.mType = mType;
	}
	public String getmPublisher() {
		return mPublisher;
	}
	public void setmPublisher(String mPublisher) {
		this.mPublisher = mPublisher;
	}
	public String getmReceiver() {
		return mReceiver;
	}
	public void setmReceiver(String mReceiver) {
		this.mReceiver = mReceiver;
	}
	public Integer getmReceiverType() {
		return mReceiverType;
	}
	public void setmReceiverType(Integer mReceiverType) {
		this.mReceiverType = mReceiverType;
	}
	public String getmStartTime() {
		return mStartTime;
	}
	public void setmStartTime(String mStartTime) {
		this.mStartTime = mStartTime;
	}
	public String getmEndTime() {
		return mEndTime;
	}
	public void setmEndTime(String mEndTime) {
		this.mEndTime = mEndTime;
	}
	public String getpId() {
		return pId;
	}
	public void setpId(String pId) {
		this.pId = pId;
	}
	public Integer getmFlag() {
		return mFlag;
	}
	public void setmFlag(Integer mFlag) {
		this.mFlag = mFlag;
	}
	public String getmNotes() {
		return mNotes;
	}
	public void setmNotes(String mNotes) {
		this.mNotes = mNotes;
	}
	public String getmFile() {
		return mFile;
	}
	public void setmFile(String mFile) {
		this.mFile = mFile;
	}
	public String getmTargetType() {
		return mTargetType;
	}
	public void setmTargetType(String mTargetType) {
		this.mTargetType = mTargetType;
	}
	public String getmTargetName() {
		return mTargetName;
	}
	public void setmTargetName(String mTargetName) {
		this.mTargetName = mTargetName;
	}
	public String getmTargetLng() {
		return mTargetLng;
	}
	public void setmTargetLng(String mTargetLng) {
		this.mTargetLng = mTargetLng;
	}
	public String getmTargetLat() {
		return mTargetLat;
	}
	public void setmTargetLat(String mTargetLat) {
		this.mTargetLat = mTargetLat;
	}
	public Integer getmStatus() {
		return mStatus;
	}
	public void setmStatus(Integer mStatus) {
		this.mStatus = mStatus;
	}
	public Integer getCommentNum() {
		return commentNum;
	}
	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
	}
	public List<Mission> getChildMissionList() {
		return childMissionList;
	}
	public void setChildMissionList(List<Mission> childMissionList) {
		this.childMissionList = childMissionList;
	}
	public String getmContent() {
		return mContent;
	}
	public void setmContent(String mContent) {
		this.mContent = mContent;
	}
	public String getmCreateTime() {
		return mCreateTime;
	}
	public void setmCreateTime(String mCreateTime) {
		this.mCreateTime = mCreateTime;
	}
	public Integer getChildNum() {
		return childNum;
	}
	public void setChildNum(Integer childNum) {
		this.childNum = childNum;
	}
	public Integer getFinishNum() {
		return finishNum;
	}
	public void setFinishNum(Integer finishNum) {
		this.finishNum = finishNum;
	}
	public User getPublisher() {
		return publisher;
	}
	public void setPublisher(User publisher) {
		this.publisher = publisher;
	}
	public User getReceiver() {
		return receiver;
	}
	public void setReceiver(User receiver) {
		this.receiver = receiver;
	}

	public String getAccRoadcode() {
		return accRoadcode;
	}

	public void setAccRoadcode(String accRoadcode) {
		this.accRoadcode = accRoadcode;
	}

	/**
	 * Leaves out _id, mCompleteTime, mTargetId, accRoadcode, areaCode and ishaveLocal.
	 * childMissionList, publisher and receiver print through their own toString, so nested child
	 * tasks print recursively.
	 */
	@Override
	public String toString() {
		return "Mission{" +
				"mId='" + mId + '\'' +
				", mName='" + mName + '\'' +
				", mContent='" + mContent + '\'' +
				", mType=" + mType +
				", mPublisher='" + mPublisher + '\'' +
				", mReceiver='" + mReceiver + '\'' +
				", mReceiverType=" + mReceiverType +
				", mStartTime=" + mStartTime +
				", mEndTime=" + mEndTime +
				", pId='" + pId + '\'' +
				", mFlag=" + mFlag +
				", mNotes='" + mNotes + '\'' +
				", mFile='" + mFile + '\'' +
				", mTargetType='" + mTargetType + '\'' +
				", mTargetName='" + mTargetName + '\'' +
				", mTargetLng='" + mTargetLng + '\'' +
				", mTargetLat='" + mTargetLat + '\'' +
				", mStatus=" + mStatus +
				", commentNum=" + commentNum +
				", childNum=" + childNum +
				", finishNum=" + finishNum +
				", mCreateTime=" + mCreateTime +
				", childMissionList=" + childMissionList +
				", publisher=" + publisher +
				", receiver=" + receiver +
				'}';
	}

	/**
	 * Static accessor that returns the fixed version constant 1.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
