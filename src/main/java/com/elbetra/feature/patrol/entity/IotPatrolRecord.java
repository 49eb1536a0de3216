/*
 * Maps one patrol record to a row of iot_patrol_record for ORMLite, keyed by id, and adds
 * in-memory fields that are never stored. Display helpers turn stored values into text: user ids
 * become nicknames by matching against a CimsUser list the caller passes in, epoch times go
 * through Constants.lookDateFormat, and a total in seconds becomes an hours/minutes/seconds
 * string. getPickBaseRoad instead reads the BaseRoad table through the repository singleton on
 * every call. The PushData overrides report id as the key column.
 */
package com.elbetra.feature.patrol.entity;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * 巡查记录信息
 */
@DatabaseTable(tableName = "iot_patrol_record")
public class IotPatrolRecord extends PushData implements Serializable {

    public static final String TABLE_NAME = "iot_patrol_record";
    public static final String Clear_TABLE = "delete from " + TABLE_NAME;
    private static final long serialVersionUID = 1L;


    /**
     * 在线状态    0在线
     */
    public static final int IprStatusOnline = 0;


    /**
     * 在线状态    1暂停
     */
    public static final int IprStatusPause = 1;

    /**
     * 在线状态    2结束
     */
    public static final int IprStatusEnd = 2;


    /**
     * getPickBaseRoad matches this value against the rId column of the BaseRoad table.
     */
    @DatabaseField(columnName = "pick_r_id")
    private String pickRid;//选取的道路id
    @DatabaseField(columnName = "iprName")
    private String iprName;//名称
    @DatabaseField(columnName = "iprStartTime")
    private Long iprStartTime;//开始时间
    @DatabaseField(columnName = "iprEndTime")
    private Long iprEndTime;//结束时间
    @DatabaseField(columnName = "iprMainUser")
    private String iprMainUser;//主巡查员id
    /**
     * suite and iprRetinue hold comma-separated ids; the Str helpers split on "," only, so an id
     * stored as " 7" with a space would not match a user id "7".
     */
    @DatabaseField(columnName = "suite")
    private String suite;//人员id,逗号隔开
    @DatabaseField(columnName = "iprRetinue")
    private String iprRetinue;//随行人员id,逗号隔开
    @DatabaseField(columnName = "iprMeter")
    private Integer iprMeter;//巡查里程
    @DatabaseField(columnName = "idSn")
    private String idSn;//sn
    /**
     * A new object built in code starts with iprFlag 0; a row read back from the table takes the
     * stored value.
     */
    @DatabaseField(columnName = "iprFlag")
    private Integer iprFlag = 0;//标记
    @DatabaseField(columnName = "iprVideoUrl")
    private String iprVideoUrl;//录像文件路径
    @DatabaseField(columnName = "iprVideoIndexUrl")
    private String iprVideoIndexUrl;//录像文件索引路径
    @DatabaseField(columnName = "iprPicUrl")
    private String iprPicUrl;//抓拍照片文件路径
    @DatabaseField(columnName = "groupId")
    private String groupId;//分组id

    //必须要有ID字段以及相应的getters,setters

    @DatabaseField(columnName = "id", id = true)
    protected Long id;//巡查开始到结束的唯一标识
    @DatabaseField(columnName = "iprStatus")
    private Integer iprStatus;//巡查状态
    /**
     * getIprTotalTimeStr reads this value as a number of seconds.
     */
    @DatabaseField(columnName = "iprTotalTime")
    private Integer iprTotalTime;//巡查总时长

    /**
     * From here down the fields have no DatabaseField annotation, so ORMLite neither stores nor
     * loads them; they hold only what their setters put there.
     */
    private String orgId;

    private String orgPid;

    private Integer markCount;

    private String idName;

    private String idType;

    private String peotongrenStr;//人员

    private IotPoint mostTimePoint;


    public IotPoint getMostTimePoint() {
        return mostTimePoint;
    }

    public void setMostTimePoint(IotPoint mostTimePoint) {
        this.mostTimePoint = mostTimePoint;
    }

    public String getPickRid() {
        return pickRid;
    }

    public void setPickRid(String pickRid) {
        this.pickRid = pickRid;
    }

    /**
     * Runs a query on each call and returns the first of possibly several BaseRoad rows whose rId
     * equals pickRid. It returns null when pickRid is null or empty, when no row matches, or when
     * the query throws SQLException, which is printed first.
     */
    public BaseRoad getPickBaseRoad() {
        try {
            if (!TextUtils.isEmpty(pickRid)) {
                List<BaseRoad> baseRoadList = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(BaseRoad.class).queryByColumn("rId", pickRid);
                if (baseRoadList.size() > 0) {
                    return baseRoadList.get(0);
                }
            }
        } catch (SQLException throwables) {
            throwables.printStackTrace();
            return null;
        }
        return null;
    }

    public String getPeotongrenStr() {
        return peotongrenStr;
    }

    public void setPeotongrenStr(String peotongrenStr) {
        this.peotongrenStr = peotongrenStr;
    }

    public String getSuite() {
        return suite;
    }

    /**
     * With a null or empty user list this returns suite unchanged, even if that is null. Otherwise
     * it walks the ids in stored order and appends the nickname of every user whose UId equals the
     * id, joined by commas; ids with no matching user are dropped. Example: suite "3,7" with users
     * 7→Li and 3→Wang gives "Wang,Li"; an empty suite gives "".
     */
    public String getSuiteStr(List<CimsUser> userList) {
        if (userList == null || userList.size() == 0) return suite;
        if (!TextUtils.isEmpty(suite)) {
            String suiteIds[] = suite.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String suiteId : suiteIds) {
                for (CimsUser user : userList) {
                    if (TextUtils.equals(user.getUId(), suiteId)) {
                        // The first name goes in without a comma, so the result never starts with
                        // a separator.
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(user.getuNickname());
                        } else {
                            stringBuilder.append("," + user.getuNickname());
                        }
                    }
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }

    public void setSuite(String suite) {
        this.suite = suite;
    }

    public String getIprName() {
        return iprName;
    }

    public void setIprName(String iprName) {
        this.iprName = iprName;
    }

    public Long getIprStartTime() {
        return iprStartTime;
    }

    /**
     * The value is passed to new Date(long), so it is read as milliseconds since the epoch; a null
     * start time gives "".
     */
    public String getIprStartTimeStr() {
        if (iprStartTime != null) {
            return Constants.lookDateFormat.format(new Date(iprStartTime));
        }
        return "";
    }

    public void setIprStartTime(Long iprStartTime) {
        this.iprStartTime = iprStartTime;
    }

    public Long getIprEndTime() {
        return iprEndTime;
    }

    /**
     * Uses the same conversion as the start time; a null end time gives "".
     */
    public String getIprEndTimeStr() {
        if (iprEndTime != null) {
            return Constants.lookDateFormat.format(new Date(iprEndTime));
        }
        return "";
    }

    public void setIprEndTime(Long iprEndTime) {
        this.iprEndTime = iprEndTime;
    }

    public String getIprMainUser() {
        return iprMainUser;
    }

    /**
     * Returns the nickname of the first user whose UId equals iprMainUser, or "" if none matches.
     * With a null or empty list it returns the raw id instead.
     */
    public String getIprMainUserStr(List<CimsUser> userList) {
        if (userList == null || userList.size() == 0) return iprMainUser;
        for (CimsUser user : userList) {
            if (TextUtils.equals(user.getUId(), iprMainUser)) {
                return user.getuNickname();
            }
        }
        return "";
    }

    public void setIprMainUser(String iprMainUser) {
        this.iprMainUser = iprMainUser;
    }

    public String getIprRetinue() {
        return iprRetinue;
    }

    /**
     * Uses the same lookup and joining as getSuiteStr, applied to iprRetinue.
     */
    public String getIprRetinueStr(List<CimsUser> userList) {
        if (userList == null || userList.size() == 0) return iprRetinue;
        if (!TextUtils.isEmpty(iprRetinue)) {
            String retinues[] = iprRetinue.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : retinues) {
                for (CimsUser user : userList) {
                    if (TextUtils.equals(user.getUId(), str)) {
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(user.getuNickname());
                        } else {
                            stringBuilder.append("," + user.getuNickname());
                        }
                    }
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }

    public void setIprRetinue(String iprRetinue) {
        this.iprRetinue = iprRetinue;
    }

    public Integer getIprMeter() {
        return iprMeter;
    }

    public void setIprMeter(Integer iprMeter) {
        this.iprMeter = iprMeter;
    }


    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public Integer getIprFlag() {
        return iprFlag;
    }

    public void setIprFlag(Integer iprFlag) {
        this.iprFlag = iprFlag;
    }

    public String getIprVideoUrl() {
        return iprVideoUrl;
    }

    public void setIprVideoUrl(String iprVideoUrl) {
        this.iprVideoUrl = iprVideoUrl;
    }

    public String getIprVideoIndexUrl() {
        return iprVideoIndexUrl;
    }

    public void setIprVideoIndexUrl(String iprVideoIndexUrl) {
        this.iprVideoIndexUrl = iprVideoIndexUrl;
    }

    public String getIprPicUrl() {
        return iprPicUrl;
    }

    public void setIprPicUrl(String iprPicUrl) {
        this.iprPicUrl = iprPicUrl;
    }


    public Long getId() {
        return id;
    }

    public Integer getMarkCount() {
        return markCount;
    }

    public void setMarkCount(Integer markCount) {
        this.markCount = markCount;
    }

    public String getOrgPid() {
        return orgPid;
    }

    public void setOrgPid(String orgPid) {
        this.orgPid = orgPid;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getIprStatus() {
        return iprStatus;
    }

    public void setIprStatus(Integer iprStatus) {
        this.iprStatus = iprStatus;
    }

    public Integer getIprTotalTime() {
        return iprTotalTime;
    }

    /**
     * Below 60 seconds it shows seconds only, below 3600 it shows minutes and seconds, and
     * otherwise it shows whole hours and then splits the leftover seconds. Example: 125 gives
     * "2分钟5秒"; 3725 gives 1 hour with 125 left over, so "1小时2分钟5秒"; null gives "0秒". Numbers are
     * not zero-padded, and a negative value falls into the first branch.
     */
    public String getIprTotalTimeStr() {
        if (iprTotalTime != null) {
            if (iprTotalTime < 60) {
                return iprTotalTime + "秒";
            } else if (iprTotalTime < 3600) {
                return iprTotalTime / 60 + "分钟" + iprTotalTime % 60 + "秒";
            } else {
                long hourRemainder = iprTotalTime % (3600);
                return iprTotalTime / 3600 + "小时" + (hourRemainder / 60) + "分钟" + hourRemainder % 60 + "秒";
            }
        }
        return "0秒";
    }

    public void setIprTotalTime(Integer iprTotalTime) {
        this.iprTotalTime = iprTotalTime;
    }


    /**
     * Only the columns listed below appear; id, iprStatus, iprTotalTime, suite, pickRid, groupId
     * and the in-memory fields are left out.
     */
    @Override
    public String toString() {
        return "IotPatrolRecord{" +
                "iprName='" + iprName + '\'' +
                ", iprStartTime=" + iprStartTime +
                ", iprEndTime=" + iprEndTime +
                ", iprMainUser='" + iprMainUser + '\'' +
                ", iprRetinue='" + iprRetinue + '\'' +
                ", iprMeter=" + iprMeter +
                ", idSn='" + idSn + '\'' +
                ", iprFlag=" + iprFlag +
                ", iprVideoUrl='" + iprVideoUrl + '\'' +
                ", iprVideoIndexUrl='" + iprVideoIndexUrl + '\'' +
                ", iprPicUrl='" + iprPicUrl + '\'' +
                '}';
    }


    /**
     * Concatenation turns a null id into the text "null".
     */
    @Override
    public String getIdColumnValue() {
        return id + "";
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }
}
