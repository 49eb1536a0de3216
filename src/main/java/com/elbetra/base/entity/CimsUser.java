/*
 * Maps a user row of the cims_user table through ORMLite, keyed by uId. It also holds state used
 * only in memory, such as selection, online status and login mode. Fields with DatabaseField are
 * stored; the others survive only through Java serialization. It reports its key through the
 * IBaseDataInterface methods and overrides the update-flag accessors inherited from PushData.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName="cims_user")
public class CimsUser extends PushData implements Serializable,IBaseDataInterface
{

	private static final long serialVersionUID = 1L;

    public boolean isChooseEnable() {
        return chooseEnable;
    }

    public void setChooseEnable(boolean chooseEnable) {
        this.chooseEnable = chooseEnable;
    }

    /**
     * Not a table column, like uState, loginMode and isSelect; it defaults to false and exists
     * only in the object.
     */
    private boolean chooseEnable;

    public int getuState() {
		return uState;
	}

	public void setuState(int uState) {
		this.uState = uState;
	}

	private int uState = 0;

    /**
     * 登录方式
     */
    private Integer loginMode;

	/**
	 * 用户ID
	 */
	@DatabaseField(columnName = "uId",id=true)
	private String uId;

	public Integer getLoginMode() {
		return loginMode;
	}

	public void setLoginMode(Integer loginMode) {
		this.loginMode = loginMode;
	}

	/**
	 * The isOnline int field set here is separate from liveStatus; the isOnline() method below
	 * reads liveStatus, so setIsOnline has no effect on what isOnline() reports.
	 */
	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public int getIsOnline() {
		return isOnline;
	}
	private int isOnline = 0;
	/**
	 * online() and offline() set only liveStatus, to 1 and 0, the value isOnline() tests;
	 * getIsOnline still returns the separate isOnline field.
	 */
	public void online() {
		setLiveStatus(1);
	}

	public void offline() {
		setLiveStatus(0);
	}

	public void setuBirthday(String uBirthday) {
		this.uBirthday = uBirthday;
	}

	public String getuBirthday() {
		return uBirthday;
	}

	public void setImUid(String imUid) {
		this.imUid = imUid;
	}

	public String getImUid() {
		return imUid;
	}

	public void setLiveStatus(int liveStatus) {
		this.liveStatus = liveStatus;
	}

	public int getLiveStatus() {
		return liveStatus;
	}

	/**
	 * True only when liveStatus is exactly 1; any other value, including the default 0, counts as
	 * offline.
	 */
	public boolean isOnline() {
		return this.liveStatus==1;
	}

	private int liveStatus = 0;

	/**
	 * 用户账号
	 */
	@DatabaseField(columnName = "uLoginName")
	private String uLoginName;

	/**
	 * 部门ID
	 */
	@DatabaseField(columnName = "oId")
	private String oId;

	/**
	 * 部门名称、用户姓名（组织用户列表返回，不入库）
	 */
	private String oName;
	private String uName;

	/**
	 * 用户名称
	 */
	@DatabaseField(columnName = "uNickname")
	private String uNickname;

	/**
	 * 密码
	 */
	private String uPassword;

	/**
	 * 职务ID
	 */
	@DatabaseField(columnName = "rId")
	private String rId;

	/**
	 * 职务名称
	 */
	@DatabaseField(columnName = "rName")
	private String rName;

	/**
	 * 头像
	 */
	@DatabaseField(columnName = "uHeadImg")
	private String uHeadImg;


    /**
     * A nullable Integer, so a row without a value reads back as null rather than 0.
     */
    @DatabaseField(columnName = "phoneRegister")
    private Integer phoneRegister;
	/**
	 * 性别
	 */
	@DatabaseField(columnName = "uSex")
	private String uSex;

	@DatabaseField(columnName = "uBirthday")
	private String uBirthday;
	@DatabaseField(columnName = "imUid")
	private String imUid;

	@DatabaseField(columnName = "uPhone")
	private String uPhone;

	@DatabaseField(columnName = "uEmail")
	private String uEmail;

	@DatabaseField(columnName = "uAddress")
	private String uAddress;

	@DatabaseField(columnName = "uFlag")
	private Integer uFlag;

	/**
	 * 创建时间
	 */
	@DatabaseField(columnName = "uCreateTime")
	private String uCreateTime;

	@DatabaseField(columnName = "uNote")
	private String uNote;

	/**
	 * Repeats the DatabaseTable name; Clear_TABLE is raw SQL with no WHERE clause, so it deletes
	 * every row of cims_user.
	 */
	public static final String TABLE_NAME = "cims_user";
	
	public static final String Clear_TABLE= "delete from "+TABLE_NAME;

	private boolean isSelect = false;

	/**
	 * Returns uId, the id=true column, so the pair reported by these two methods names this
	 * table's primary key and its value.
	 */
	@Override
	public String getIdColumnValue() {
		return uId;
	}

	@Override
	public String getIdColumnName() {
		return "uId";
	}


	public String getuId() {
		return uId;
	}

	/**
	 * Second accessor for the same uId field, differing from getuId only in capitalization; both
	 * return the same value.
	 */
	public String getUId(){
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public String getoName() {
		return oName;
	}

	public String getuName() {
		return uName;
	}

	public String getuNickname() {
		return uNickname;
	}

	public void setuNickname(String uNickname) {
		this.uNickname = uNickname;
	}

	public String getuLoginName() {
		return uLoginName;
	}

	public void setuLoginName(String uLoginName) {
		this.uLoginName = uLoginName;
	}

	public String getuPassword() {
		return uPassword;
	}

	public void setuPassword(String uPassword) {
		this.uPassword = uPassword;
	}

	public String getuHeadImg() {
		return uHeadImg;
	}

	public void setuHeadImg(String uHeadImg) {
		this.uHeadImg = uHeadImg;
	}

	public String getuSex() {
		return uSex;
	}

	public void setuSex(String uSex) {
		this.uSex = uSex;
	}

	public String getuPhone() {
		return uPhone;
	}

	public void setuPhone(String uPhone) {
		this.uPhone = uPhone;
	}

	public String getuEmail() {
		return uEmail;
	}

	public void setuEmail(String uEmail) {
		this.uEmail = uEmail;
	}

	public String getuAddress() {
		return uAddress;
	}

	public void setuAddress(String uAddress) {
		this.uAddress = uAddress;
	}

	public Integer getuFlag() {
		return uFlag;
	}

	public void setuFlag(Integer uFlag) {
		this.uFlag = uFlag;
	}

	public String getuNote() {
		return uNote;
	}

	public void setuNote(String uNote) {
		this.uNote = uNote;
	}

    public Integer getPhoneRegister() {
        return phoneRegister;
    }

    public void setPhoneRegister(Integer phoneRegister) {
        this.phoneRegister = phoneRegister;
    }

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		this.isSelect = select;
	}

	public void setoId(String oId) {
		this.oId = oId;
	}

	public void setrId(String rId) {
		this.rId = rId;
	}

	public void setrName(String rName) {
		this.rName = rName;
	}

	public String getoId() {
		return oId;
	}

	public String getrId() {
		return rId;
	}

	public String getrName() {
		return rName;
	}

	public String getuCreateTime() {
		return uCreateTime;
	}

	public void setuCreateTime(String uCreateTime) {
		this.uCreateTime = uCreateTime;
	}
	
	/**
	 * Writes the inherited field directly instead of calling super.setUpdateFlag, so unlike
	 * PushData it does not reset tryTimes to 0 when the flag changes.
	 */
	@Override
	public void setUpdateFlag(Integer updateFlag) {
		super.updateFlag = updateFlag;
	}
	
	@Override
	public Integer getUpdateFlag() {
		return super.updateFlag;
	}

	/**
	 * Lists only identity and profile fields; the organization, role, online and selection fields
	 * are left out of the text.
	 */
	@Override
	public String toString() {
		return "CimsUser{" +
				"uId=" + uId +
				", uNickname=" + uNickname +
				", uLoginName=" + uLoginName +
				", uPassword=" + uPassword +
				", uHeadImg=" + uHeadImg +
				", uSex=" + uSex +
				", uBirthday=" + uBirthday +
				", uPhone=" + uPhone +
				", uEmail=" + uEmail +
				", uAddress=" + uAddress +
				", uFlag=" + uFlag +
				", uCreateTime=" + uCreateTime +
				'}';
	}
}
