/*
 * Maps the main inspection record in cims_road_check_main, keyed by rcmId, and extends PushData
 * through the id-column overrides at the end. getInstance is the factory for a new record: a
 * random id, the current start time, registrar and crew from the cached DetailUser, and fixed
 * starting flags. rcmName may hold plain text or a JSON object. getTargetName, getRoadType,
 * getAqyhldcdYAZ and getRoadcode parse it again on every call and fall back to "" or 0 when it
 * does not look like JSON or fails to parse. needUploadGpsList, havelocal, fallText and childlist
 * have no DatabaseField, so they live only in memory. They carry CheckGps points and CimsRoadCheck
 * children next to the row.
 */
package com.elbetra.feature.cimscheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 巡查主记录
 */
@DatabaseTable(tableName= CheckRoadMain.TABLE_NAME)
public class CheckRoadMain extends PushData implements Serializable {
    /**
     * Fixed serialization version, so serialized records stay readable while the fields keep
     * compatible types.
     */
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "cims_road_check_main";
    public static final String TABLE_TAG = "巡查主记录";

    /**
     * Named values for rcmType. Only 7, 11, 12 and 13 are named here, and any other stored number
     * passes through unchanged.
     */
    public static final int CHECK_TYPE_DISASTER       = 7;
    public static final int CHECK_TYPE_SAFETY    = 11;
    public static final int CHECK_TYPE_SAFETY_REVIEW    = 12;
    public static final int CHECK_TYPE_SAFETY_AGAIN    = 13;

    /**
     * Boxed Boolean, so it can be null. Its accessors are getCreateTask and setCreateTask, without
     * the "is" prefix.
     */
    @DatabaseField(columnName = "isCreateTask")
    private  Boolean isCreateTask;//是否创建任务


    /**
     * Stored as raw text. Nothing in this class parses or checks it.
     */
    @DatabaseField(columnName = "extJson")
    private String extJson;


    /**
     * getInstance starts this at 0. Objects made with plain new leave it null.
     */
    @DatabaseField(columnName = "isUploadGpsOk")
    private Integer isUploadGpsOk;

    @DatabaseField(columnName = "isReview")
    private Integer isReview;

    /**
     * Not annotated and with no initializer, so it is null until set, unlike childlist, which
     * starts empty.
     */
    private List<CheckGps>      needUploadGpsList;
    public Boolean getCreateTask() {
        return isCreateTask;
    }
    public void setCreateTask(Boolean createTask) {
        isCreateTask = createTask;
    }
    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }
    public List<CheckGps> getNeedUploadGpsList() {
        return needUploadGpsList;
    }

    public void setNeedUploadGpsList(List<CheckGps> needUploadGpsList) {
        this.needUploadGpsList = needUploadGpsList;
    }

    public Integer getIsUploadGpsOk() {
        return isUploadGpsOk;
    }

    public void setIsUploadGpsOk(Integer isUploadGpsOk) {
        this.isUploadGpsOk = isUploadGpsOk;
    }

    public Integer getIsReview() {
        return isReview;
    }

    public void setIsReview(Integer isReview) {
        this.isReview = isReview;
    }

    /**
     * The primary key has no default. getInstance sets a random UUID, but a plain new
     * CheckRoadMain() leaves it null, and getIdColumnValue then yields the text "null".
     */
    @DatabaseField(columnName = "rcmId", id=true)
    private String rcmId;

    /**
     * Starts as "" so the JSON getters see a string on new objects. If a loaded null reaches them,
     * contains throws NullPointerException inside their try, and the catch returns the fallback.
     */
    @DatabaseField(columnName = "rcmName")
    private String rcmName = "";

    @DatabaseField(columnName = "rcmStartTime")
    private String rcmStartTime;
    @DatabaseField(columnName = "rcmEndTime")
    private String rcmEndTime;
    @DatabaseField(columnName = "rcmCrewNames")
    private String rcmCrewNames;
    @DatabaseField(columnName = "rcmRegistrar")
    private String rcmRegistrar;

    @DatabaseField(columnName = "rcmRegistrarname")
    private String rcmRegistrarname;

    @DatabaseField(columnName = "mId")
    private String mId;

    /**
     * {@link CheckRoadMain#CHECK_TYPE_SAFETY}
     */
    @DatabaseField(columnName = "rcmType")
    private Integer rcmType;

    @DatabaseField(columnName = "rcmFlag")
    private Integer rcmFlag;

    /**
     * Starts at 0.0 on new objects. A loaded row takes the stored value, which may be null.
     */
    @DatabaseField(columnName = "mileage")
    private Double mileage = 0.0;

    // 不在数据库中存储的字段
    private transient boolean havelocal = false;
    /**
     * Transient, so Java serialization skips it. After deserialization it is null rather than "",
     * and havelocal is false, because this class's field initializers do not run on that path.
     */
    private transient String fallText = "";

    /**
     * Not annotated and not transient, so it stays out of the table but goes through Java
     * serialization and appears in toString.
     */
    private List<CimsRoadCheck> childlist = new ArrayList<>(); // 用于保存子表
    public void setFallText(String canBuildFall) {
        this.fallText = canBuildFall;
    }
    public String getFallText() {
        return fallText;
    }
    public void setHavelocal(boolean havelocal) {
        this.havelocal = havelocal;
    }
    public boolean isHavelocal() {
        return havelocal;
    }
    public List<CimsRoadCheck> getChildlist() {
        return childlist;
    }
    public void setChildlist(List<CimsRoadCheck> childlist) {
        this.childlist = childlist;
    }
    public Integer getRcmType() {
        return rcmType;
    }
    /**
     * Maps a null rcmType to 0, which matches none of the CHECK_TYPE constants. For example, a
     * null type returns 0, and 11 returns 11.
     */
    public int getRcmTypeInt() {
        if(rcmType == null) {
            return 0;
        }
        return rcmType.intValue();
    }
    public void setRcmType(Integer rcmType) {
        this.rcmType = rcmType;
    }

    /**
     * Reads the cached DetailUser with no null check. If the "UserInfo" cache holds no detailUser,
     * userInfo is null and the first getUser() call throws NullPointerException.
     */
    public static CheckRoadMain getInstance(){
        CheckRoadMain checkRoadMain = new CheckRoadMain();
        checkRoadMain.setRcmId(UUID.randomUUID().toString());
        // A new formatter on each call uses the pattern yyyy-MM-dd HH:mm:ss, the same kind of text
        // the other time fields hold.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        checkRoadMain.rcmStartTime =simpleDateFormat.format(new Date());

        DetailUser userInfo = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");

        checkRoadMain.setRcmRegistrar(userInfo.getUser().getuId());
        checkRoadMain.setRcmRegistrarname(userInfo.getUser().getuNickname());
        // The crew list starts with only the registrar's nickname. Callers add other members
        // through setRcmCrewNames.
        checkRoadMain.setRcmCrewNames(userInfo.getUser().getuNickname());

        // updateFlag comes from PushData. Every record from this factory starts at 10, alongside
        // isUploadGpsOk 0 and rcmFlag 0.
        checkRoadMain.setUpdateFlag(10);
        checkRoadMain.setIsUploadGpsOk(0);
        checkRoadMain.setRcmFlag(0);
        return checkRoadMain;
    }

    public String getRcmId() {
        return rcmId;
    }

    public void setRcmId(String rcmId) {
        this.rcmId = rcmId;
    }

    public String getRcmName() {
        return rcmName;
    }

    public void setRcmName(String rcmName) {
        this.rcmName = rcmName;
    }

    /**
     * Parses rcmName only when it contains "{" and is longer than 2 characters. For example,
     * {"targetName":"A"} returns "A", plain text returns "", and JSON without the key gives ""
     * from optString.
     */
    public String getTargetName(){
        try {
            if(rcmName.contains("{")&&rcmName.length()>2){
                JSONObject jsonObject = new JSONObject(rcmName);
                String roadCode =jsonObject.optString("roadCode");
                String targetName =jsonObject.optString("targetName");
                String areaName =jsonObject.optString("areaName");
                return targetName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 道路类型
     *
     * */

    public String getRoadType(){
        // Uses the same guard and fallback as getTargetName but reads the "roadType" key.
        try {
            if(rcmName.contains("{")&&rcmName.length()>2){
                JSONObject jsonObject = new JSONObject(rcmName);
                String roadType =jsonObject.optString("roadType");
                return roadType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 已安装长度
     *
     * */

    public double getAqyhldcdYAZ(){
        // The key is 已安装长度. For example, {"已安装长度":12.5} returns 12.5. When the key is missing or
        // not numeric, optDouble returns NaN, not 0; 0 comes only from the guard or the catch.
        try {
            if(rcmName.contains("{")&&rcmName.length()>2){
                JSONObject jsonObject = new JSONObject(rcmName);
                double roadType =jsonObject.optDouble("已安装长度");
                return roadType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Uses the same guard and fallback as getTargetName but returns the "roadCode" value.
     */
    public String getRoadcode(){

        try {
            if(rcmName.contains("{")&&rcmName.length()>2){
                JSONObject jsonObject = new JSONObject(rcmName);
                String roadCode =jsonObject.optString("roadCode");
                String targetName =jsonObject.optString("targetName");
                String areaName =jsonObject.optString("areaName");
                return roadCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public String getRcmStartTime() {
        return rcmStartTime;
    }

    public void setRcmStartTime(String rcmStartTime) {
        this.rcmStartTime = rcmStartTime;
    }

    public String getRcmEndTime() {
        return rcmEndTime;
    }

    public void setRcmEndTime(String rcmEndTime) {
        this.rcmEndTime = rcmEndTime;
    }

    public String getRcmCrewNames() {
        return rcmCrewNames;
    }

    public String getRcmRegistrarname() {
        return rcmRegistrarname;
    }

    public void setRcmRegistrarname(String rcmRegistrarname) {
        this.rcmRegistrarname = rcmRegistrarname;
    }

    public void setRcmCrewNames(String rcmCrewNames) {
        this.rcmCrewNames = rcmCrewNames;
    }

    public String getRcmRegistrar() {
        return rcmRegistrar;
    }

    public void setRcmRegistrar(String rcmRegistrar) {
        this.rcmRegistrar = rcmRegistrar;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public Integer getRcmFlag() {
        return rcmFlag;
    }

    public void setRcmFlag(Integer rcmFlag) {
        this.rcmFlag = rcmFlag;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    @Override
    public String getIdColumnValue() {
        // Concatenating with "" turns a null rcmId into the text "null".
        return rcmId+"";
    }

    @Override
    public String toString() {
        // Includes childlist, so the output grows with each child's own toString.
        return "CheckRoadMain{" +
                "rcmId='" + rcmId + '\'' +
                ", rcmName='" + rcmName + '\'' +
                ", rcmStartTime='" + rcmStartTime + '\'' +
                ", rcmEndTime='" + rcmEndTime + '\'' +
                ", rcmCrewNames='" + rcmCrewNames + '\'' +
                ", rcmRegistrar='" + rcmRegistrar + '\'' +
                ", rcmRegistrarname='" + rcmRegistrarname + '\'' +
                ", mId='" + mId + '\'' +
                ", rcmType=" + rcmType +
                ", rcmFlag=" + rcmFlag +
                ", mileage=" + mileage +
                ", isReview=" + isReview +
                ", childlist=" + childlist +
                '}';
    }

    @Override
    public String getIdColumnName() {
        // Must equal the columnName on rcmId, because PushData receives the key column from this
        // method.
        return "rcmId";
    }
}
