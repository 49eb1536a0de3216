/*
 * Models one road inspection record as an ORMLite row in cims_road_check that also extends
 * PushData, whose update flag and tsp it sets and exposes. Each new instance gets a fresh UUID id,
 * the current time, the cached user's id and nickname, source type 1, the device UDID and update
 * flag 10, so construction needs the "detailUser" entry already in the "UserInfo" cache.
 * Coordinates are stored as text and exposed as Double. rcNotes holds a JSON object that is read
 * and written key by key, and rcUrl holds a comma-separated list. The two file lists and the
 * dictionary entry carry no column annotation, so they live on the in-memory object only.
 */
package com.elbetra.feature.cimscheck.entity;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.Constants;
import com.elbetra.util.device.DeviceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/***
 * 巡查明细
 */
@DatabaseTable(tableName = CimsRoadCheck.TABLE_NAME)
public class CimsRoadCheck extends PushData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The annotation reads this name, and Clear_TABLE repeats the same table name in raw SQL, so a
     * rename must change both.
     */
    public final static String TABLE_NAME = "cims_road_check";
    public static final String Clear_TABLE = "delete from cims_road_check";
    public final static String Server_TABLE_NAME = "check_road";

    public final static String TABLE_TAG = "巡查明细";

    /**
     * Primary key, set to a random UUID when the object is created, so every new record has a
     * distinct id unless setRcId replaces it; getIdColumnName must keep returning this column
     * name.
     */
    @DatabaseField(columnName = "rcId", id = true)
    private String rcId = UUID.randomUUID().toString();

    /**
     * Filled with Constants.zDateFormat text when the object is constructed, not when it is saved.
     */
    @DatabaseField(columnName = "rcTime")
    private String rcTime = Constants.zDateFormat.format(new Date());

    @DatabaseField(columnName = "uId")
    private String uId;

    @DatabaseField(columnName = "uName")
    private String uName;

    @DatabaseField(columnName = "rcSrcType")
    private Integer rcSrcType;

    @DatabaseField(columnName = "rcSrcCode")
    private String rcSrcCode;


    @DatabaseField(columnName = "rId")
    private String rId = "";
    @DatabaseField(columnName = "rName")
    private String rName = "";

    @DatabaseField(columnName = "rStake")
    private Float rStake = 0F;

    @DatabaseField(columnName = "rDirection")
    private String rDirection = "";

    @DatabaseField(columnName = "rCode")
    private String rCode = "";

    /**
     * Longitude kept as text; getRcLong and setRcLong convert between this text and Double.
     */
    @DatabaseField(columnName = "rcLong")
    private String rcLong;

    @DatabaseField(columnName = "rcLat")
    private String rcLat;

    @DatabaseField(columnName = "rcType")
    private String rcType;

    @DatabaseField(columnName = "rsId")
    private String rsId;

    @DatabaseField(columnName = "rcmId")
    private String rcmId;

    @DatabaseField(columnName = "rcNotes")
    private String rcNotes = "";

    @DatabaseField(columnName = "rcAreaCode")
    private String rcAreaCode;

    @DatabaseField(columnName = "rcUrl")
    private String rcUrl = "";

    @DatabaseField(columnName = "rcFlag")
    private Integer rcFlag = 0;

    @DatabaseField(columnName = "rcAuditState")
    private Integer rcAuditState = 0;

    @DatabaseField(columnName = "rcAuditDesc")
    private String rcAuditDesc;

    @DatabaseField(columnName = "rcStatus")
    private Integer rcStatus;

    @DatabaseField(columnName = "rcAddress")
    private String rcAddress;


    @DatabaseField(columnName = "rcfiletype")
    private String rcfiletype;

    /**
     * Neither list has a DatabaseField annotation, so ORMLite stores neither; both start empty,
     * and addFileUploadTables appends to the same list that getFileUploadTables returns.
     */
    private List<CheckOutsideFile> uavFile = new ArrayList<>();
    private List<FileUploadTable> fileUploadTables = new ArrayList<>();


    /**
     * Also not a column; it is held only on the object.
     */
    private BaseDictEntity cimsRoadCheckType;

    public BaseDictEntity getCimsRoadCheckType() {
        return cimsRoadCheckType;
    }

    public void setCimsRoadCheckType(BaseDictEntity cimsRoadCheckType) {
        this.cimsRoadCheckType = cimsRoadCheckType;
    }

    public List<FileUploadTable> getFileUploadTables() {
        return fileUploadTables;
    }

    public void addFileUploadTables(FileUploadTable table) {
        this.fileUploadTables.add(table);
    }


    public CimsRoadCheck() {
        // The cached user is dereferenced at once with no check, so construction depends on the
        // "detailUser" entry being present in the "UserInfo" cache.
        DetailUser mDetailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        this.uId = mDetailUser.getUser().getuId();
        this.uName = mDetailUser.getUser().getuNickname();
        // Every new record starts with source type 1 and this device's UDID as source code; the
        // setters can change both later.
        this.rcSrcType = 1;
        this.rcSrcCode = DeviceUtil.getUDID();
        // Update flag 10 is given to each new record; GpsZhdc.getInstance uses the same value.
        this.setUpdateFlag(10);
    }

    public String getRcId() {
        return rcId;
    }


    public void setRcId(String rcId) {
        this.rcId = rcId;
    }

    public String getRcTime() {
        return rcTime;
    }

    public void setRcTime(String rcTime) {
        this.rcTime = rcTime;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public Integer getRcSrcType() {
        return rcSrcType;
    }


    public void setRcSrcType(Integer rcSrcType) {
        this.rcSrcType = rcSrcType;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }


    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getRcfiletype() {
        return rcfiletype;
    }

    public void setRcfiletype(String rcfiletype) {
        this.rcfiletype = rcfiletype;
    }

    public Float getrStake() {
        return rStake;
    }

    public void setrStake(Float rStake) {
        this.rStake = rStake;
    }

    public String getrDirection() {
        return rDirection;
    }

    public void setrDirection(String rDirection) {
        this.rDirection = rDirection;
    }



    /**
     * Parses the stored text on each call, and any failure, such as text that is not a number,
     * gives null. Example: after setRcLong(116.39) the text is "116.39" and this returns 116.39.
     */
    public Double getRcLong() {
        try {
            Number rcLongValue = NumberUtil.parseNumber(this.rcLong);
            return rcLongValue.doubleValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null argument stores "0.0", so getRcLong then returns 0.0 rather than null.
     */
    public void setRcLong(Double rcLongValue) {
        if (rcLongValue == null) {
            this.rcLong = "0.0";
        } else {
            this.rcLong = String.valueOf(rcLongValue);
        }
    }

    /**
     * Parses the latitude text the same way as getRcLong, giving null on any failure.
     */
    public Double getRcLat() {
        try {
            Number rcLatValue = NumberUtil.parseNumber(this.rcLat);
            return rcLatValue.doubleValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null argument stores "0.0", so getRcLat then returns 0.0 rather than null.
     */
    public void setRcLat(Double rcLatValue) {
        if (rcLatValue == null) {
            this.rcLat = "0.0";
        } else {
            this.rcLat = String.valueOf(rcLatValue);
        }
    }


    public String getRcNotes() {
        return rcNotes;
    }

    /**
     * Parses rcNotes on each call and returns the string under the named key. Empty or non-JSON
     * notes, or a missing key, give "" rather than null.
     */
    public String getAqyhType() {
        try {
            JSONObject rc = new JSONObject(rcNotes);
            return rc.getString("安全隐患类型");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Follows the same pattern as getAqyhType for its own key, again giving "" on any failure.
     */
    public String getisAz() {
        try {
            JSONObject rc = new JSONObject(rcNotes);
            return rc.getString("是否安装");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Empty rcNotes starts a new JSON object. Other text that is not a JSON object makes the parse
     * exception be swallowed, and the key and value are dropped with no notice.
     */
    public void putRcNotesByKey(String key, Object value) {
        try {
            JSONObject rc = StrUtil.isEmpty(this.rcNotes) ? new JSONObject() : new JSONObject(this.rcNotes);
            rc.put(key, value);
            this.rcNotes = rc.toString();
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when the notes cannot be parsed or the key is missing or cannot be read as a
     * number, so callers must check for null.
     */
    public Double getRcNotesByKeyDouble(String key) {
        try {
            JSONObject rc = new JSONObject(this.rcNotes);
            return rc.getDouble(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the key as a long and, like getRcNotesByKeyDouble, gives null on any failure.
     */
    public Long getRcNotesByKeyLong(String key) {
        try {
            JSONObject rc = new JSONObject(this.rcNotes);
            return rc.getLong(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gives null on failure, unlike getAqyhType and getisAz, which give "" for the same cases.
     */
    public String getRcNotesByKeyStr(String key) {
        try {
            JSONObject rc = new JSONObject(this.rcNotes);
            return rc.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a primitive 0.0 on any failure, so a missing length cannot be told apart from a
     * stored zero.
     */
    public double getCd() {
        try {
            JSONObject rc = new JSONObject(rcNotes);
            return rc.getDouble("长度");
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Replaces the whole text; the key-based readers and putRcNotesByKey only work while it stays
     * a JSON object or empty.
     */
    public void setRcNotes(String rcNotes) {
        this.rcNotes = rcNotes;
    }


    public String getRcUrl() {
        return rcUrl;
    }

    /**
     * Splits rcUrl on commas and trims each part; null or empty text gives a new empty list.
     * Example: "a.jpg, b.jpg" gives the two items a.jpg and b.jpg.
     */
    public List<String> getRcUrlArr() {
        if (!StrUtil.isEmpty(rcUrl)) {
            return StrUtil.splitTrim(rcUrl, ",");
        } else {
            return new ArrayList<>();
        }
    }

    public void setRcUrl(String rcUrl) {
        this.rcUrl = rcUrl;
    }

    public Integer getRcFlag() {
        return rcFlag;
    }

    public void setRcFlag(Integer rcFlag) {
        this.rcFlag = rcFlag;
    }


    public String getRcSrcCode() {
        return rcSrcCode;
    }

    public void setRcSrcCode(String rcSrcCode) {
        this.rcSrcCode = rcSrcCode;
    }


    public Integer getRcStatus() {
        return rcStatus;
    }

    public void setRcStatus(Integer rcStatus) {
        this.rcStatus = rcStatus;
    }

    public String getRcAddress() {
        return rcAddress;
    }

    public void setRcAddress(String rcAddress) {
        this.rcAddress = rcAddress;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRcType() {
        return rcType;
    }

    public void setRcType(String rcType) {
        this.rcType = rcType;
    }

    public String getRcmId() {
        return rcmId;
    }

    public void setRcmId(String rcmId) {
        this.rcmId = rcmId;
    }

    public List<CheckOutsideFile> getUavFile() {
        return uavFile;
    }

    public void setUavFile(List<CheckOutsideFile> uavFile) {
        this.uavFile = uavFile;
    }

    public Integer getRcAuditState() {
        return rcAuditState;
    }

    public void setRcAuditState(Integer rcAuditState) {
        this.rcAuditState = rcAuditState;
    }

    public String getRcAuditDesc() {
        return rcAuditDesc;
    }

    public void setRcAuditDesc(String rcAuditDesc) {
        this.rcAuditDesc = rcAuditDesc;
    }

    public String getRcAreaCode() {
        return rcAreaCode;
    }

    public void setRcAreaCode(String rcAreaCode) {
        this.rcAreaCode = rcAreaCode;
    }

    /**
     * String concatenation turns a null rcId into the text "null" instead of returning null.
     */
    @Override
    public String getIdColumnValue() {
        return "" + this.rcId;
    }

    /**
     * Must match the columnName of the id field above.
     */
    @Override
    public String getIdColumnName() {
        return "rcId";
    }


    /**
     * tsp is a field inherited from PushData; this accessor and its setter read and write that
     * field directly.
     */
    @Override
    public Long getTsp() {
        return tsp;
    }

    @Override
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    @Override
    public String toString() {
        return "TLKX{" + "rcId=" + rcId + ", rcTime=" + rcTime + ", uId=" + uId + ", uName=" + uName + ", rcSrcType="
                + rcSrcType + ", rId=" + rId + ", rcfiletype=" + rcfiletype + ", rStake=" + rStake + ", rDirection="
                + rDirection + ", rcLong=" + rcLong + ", rcLat=" + rcLat + ", rcNotes=" + rcNotes + ", rcFlag=" + rcFlag
                + ", rCode=" + rCode + ", rcSrcCode=" + rcSrcCode + ",rcmID=" + rcmId + ",rcType" + rcType + "}";
    }


    /**
     * Builds brace-wrapped key=value text, not JSON. The coordinates appear as their stored text,
     * and unlike toString it leaves out rcmId and rcType.
     */
    public String tojsonString() {
        String loc = "{" + "rcId=" + rcId + ", rcTime=" + rcTime + ", uId=" + uId + ", uName=" + uName
                + ", rcSrcType=" + rcSrcType + ", rId=" + rId + ", rcfiletype=" + rcfiletype + ", rStake=" + rStake
                + ", rDirection=" + rDirection + ", rcLong=" + rcLong + ", rcLat=" + rcLat + ", rCode=" + rCode
                + ", rcNotes=" + rcNotes + ", rcFlag=" + rcFlag + ", rcSrcCode=" + rcSrcCode + "}";
        return loc;
    }

}
