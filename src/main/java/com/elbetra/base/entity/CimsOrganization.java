/*
 * Maps one organization or department row of the cims_organization table through ORMLite, with oId
 * as the primary key. It also carries fields that live only in memory or in Java serialization.
 * Fields marked with DatabaseField are stored. The unmarked ones, such as the parent link, the
 * child list and the employee list, let callers build an organization tree in memory. The
 * IBaseDataInterface methods report the key column name and value. Two checks classify the
 * organization by the length of its area code.
 */
package com.elbetra.base.entity;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName="cims_organization")
public class CimsOrganization extends PushData implements Serializable,IBaseDataInterface
{

	private static final long serialVersionUID = 1L;
    
    /**
     * Returns the value of the id=true field declared below, so it is null until setoId is called.
     */
    @Override
	public String getIdColumnValue() {
		return oId;
	}

	/**
	 * Matches the columnName of the id field below, so this name and getIdColumnValue describe the
	 * same column; renaming one without the other breaks that pairing.
	 */
	@Override
	public String getIdColumnName() {
		return "oId";
	}
	@DatabaseField(columnName = "cityName")
    private String cityName;
	
	@DatabaseField(columnName = "countyName")
    private String countyName;
	
	@DatabaseField(columnName = "provinceName")
    private String provinceName;
	
	/**
	 * 部门权限
	 */
	@DatabaseField(columnName = "permission")
	private Integer permission;

	/**
	 * Primary key of the table; id=true makes ORMLite identify the row by this value, so two
	 * objects with the same oId refer to the same record.
	 */
	@DatabaseField(columnName = "oId",id=true)
	private String oId;// 用户组织ID

	@DatabaseField(columnName = "oType")
	private Integer oType;// 用户组织类型

	@DatabaseField(columnName = "oName")
	private String oName;// 用户组织名称

	@DatabaseField(columnName = "oNote")
	private String oNote;// 用户组织备注

	@DatabaseField(columnName = "oAvatar")
	private String oAvatar;// 用户组织头像

	@DatabaseField(columnName = "oPhone")
	private String oPhone;// 用户组织电话

	@DatabaseField(columnName = "oEmail")
	private String oEmail;// 用户组织邮箱

	@DatabaseField(columnName = "oAddress")
	private String oAddress;// 用户组织地址

	@DatabaseField(columnName = "oFlag")
	private Integer oFlag;// 用户组织标记

	@DatabaseField(columnName = "oAreaCode")
	private String oAreaCode;// 用户组织标区域编码

	@DatabaseField(columnName = "oPid")
	private String oPid;// 用户组织父ID

	@DatabaseField(columnName = "oLeader")
	private String oLeader;// 部门负责人ID
	
	@DatabaseField(columnName = "oCreatetime")
	private String oCreatetime;
	
	/**
	 * The fields from here down have no DatabaseField annotation, so ORMLite does not store them
	 * in the table; they exist only in the object and its Java serialized form. o_pid is separate
	 * from the stored oPid, and neither setter copies one into the other.
	 */
	private String o_pid;		//用户机构父级id
	private String oSimpleName;// 用户组织名称简拼
	private String oAttribute;//部门性质
	private String oJtName;
	private String oJtCompanyName;
	private String name;
	private String childCount;
	private Integer oStatus;// 用户组织状态

	/**
	 * Starts as an empty list with room for four entries, so getChildren returns a usable list
	 * until setChildren replaces it, possibly with null.
	 */
	private List<CimsOrganization> children = new ArrayList<CimsOrganization>(4);// 子用户组织

	/**
	 * Unlike children this starts as null, so callers must check it before iterating.
	 */
	private List<CimsUser> employee;// 该用户组织下的员工

/**
 * In-memory link to the parent node; nothing in this class keeps it consistent with oPid or with
 * the parent's children list.
 */
private CimsOrganization parentOrg;
	private String orgCode; // 公司组织机构代码

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

    public String getoAttribute() {
        return oAttribute;
    }

    public void setoAttribute(String oAttribute) {
        this.oAttribute = oAttribute;
    }

    public String getoSimpleName() {
        return oSimpleName;
    }

    public void setoSimpleName(String oSimpleName) {
        this.oSimpleName = oSimpleName;
    }

    public String getoJtName() {
        return oJtName;
    }

    public void setoJtName(String oJtName) {
        this.oJtName = oJtName;
    }

    public String getoJtCompanyName() {
        return oJtCompanyName;
    }

    public void setoJtCompanyName(String oJtCompanyName) {
        this.oJtCompanyName = oJtCompanyName;
    }

    public void setoPid(String oPid) {
		this.oPid = oPid;
	}

	public String getoPid() {
		return oPid;
	}
	
	
	public String getoAreaCode() {
		return oAreaCode;
	}

	public void setO_pid(String o_pid) {
		this.o_pid = o_pid;
	}
	
	public String getO_pid() {
		return o_pid;
	}
	
	public void setoCreatetime(String oCreatetime) {
		this.oCreatetime = oCreatetime;
	}
	
	public String getoCreatetime() {
		return oCreatetime;
	}
	
	/**
	 * True only when oAreaCode is non-empty and exactly four characters long: "1234" gives true,
	 * while null, "" or "123456" give false.
	 */
	public boolean isSzPerson() {
		if(!TextUtils.isEmpty(oAreaCode)){
			if(oAreaCode.length()==4) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same test as isSzPerson with a length of six: "123456" gives true, while "1234" or null give
	 * false, so at most one of the two checks is true for any code.
	 */
	public boolean isQxPerson() {
		if(!TextUtils.isEmpty(oAreaCode)){
			if(oAreaCode.length()==6) {
				return true;
			}
		}
		return false;
	}

	public void setoAreaCode(String oAreaCode) {
		this.oAreaCode = oAreaCode;
	}
	
	public void setChildCount(String childCount) {
		this.childCount = childCount;
	}
	
	public String getChildCount() {
		return childCount;
	}
	
	public void setoLeader(String oLeader) {
		this.oLeader = oLeader;
	}
	
	public String getoLeader() {
		return oLeader;
	}

	public String getoId() {
		return this.oId;
	}

	public void setoId(String oId) {
		this.oId = oId;
	}

	public Integer getoType() {
		return this.oType;
	}

	public void setoType(Integer oType) {
		this.oType = oType;
	}

	public String getoName() {
		return this.oName;
	}

	public void setoName(String oName) {
		this.oName = oName;
	}

	public String getoNote() {
		return this.oNote;
	}

	public void setoNote(String oNote) {
		this.oNote = oNote;
	}

	public String getoAvatar() {
		return this.oAvatar;
	}

	public void setoAvatar(String oAvatar) {
		this.oAvatar = oAvatar;
	}

	public String getoPhone() {
		return this.oPhone;
	}

	public void setoPhone(String oPhone) {
		this.oPhone = oPhone;
	}

	public String getoEmail() {
		return this.oEmail;
	}

	public void setoEmail(String oEmail) {
		this.oEmail = oEmail;
	}

	public String getoAddress() {
		return this.oAddress;
	}

	public void setoAddress(String oAddress) {
		this.oAddress = oAddress;
	}

	public Integer getoFlag() {
		return this.oFlag;
	}
	
	public Integer getoStatus() {
		return oStatus;
	}

	public void setoFlag(Integer oFlag) {
		this.oFlag = oFlag;
	}
	
	public void setoStatus(Integer oStatus) {
		this.oStatus = oStatus;
	}

	public List<CimsOrganization> getChildren() {
		return children;
	}

	public void setChildren(List<CimsOrganization> children) {
		this.children = children;
	}

	public List<CimsUser> getEmployee() {
		return employee;
	}

	public void setEmployee(List<CimsUser> employee) {
		this.employee = employee;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Repeats the table name from the DatabaseTable annotation; Clear_TABLE builds the raw SQL
	 * "delete from cims_organization", which has no WHERE clause and so removes every row.
	 */
	public static final String TABLE_NAME = "cims_organization";
	
	public static final String Clear_TABLE = "delete from "+TABLE_NAME;

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public CimsOrganization getParentOrg() {
        return parentOrg;
    }

    public void setParentOrg(CimsOrganization parentOrg) {
        this.parentOrg = parentOrg;
    }

}
