/*
 * Maps one row of the ghxmhc_bridge26_first_wqgz table through ORMLite, keyed by gbId, on top of
 * GhxmBase. Only fields carrying @DatabaseField are stored and loaded; checked, auditReason,
 * result, orgAreaCode, keyWords and arCodeList exist only on the in-memory object. Most members
 * are plain accessors. Two derived getters parse stored JSON strings with Gson: getXcgjListAll
 * flattens the patrol track in xcgjJson, and getFirstPoint takes the first point of cstjJson.
 * Their setters ignore their arguments, so these values change only through setXcgjJson and
 * setCstjJson.
 */
package com.elbetra.feature.roadproject.entity;

import cn.hutool.core.collection.CollectionUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 桥隧工点  26首巡
 */
@DatabaseTable(tableName = "ghxmhc_bridge26_first_wqgz")
public class GhxmhcBridge26FirstWqgz extends GhxmBase {

    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "ghxmhc_bridge26_first_wqgz";

    private boolean checked;

    /**
     * Reports only the flag set on this instance, because the value is never written to or read
     * from the table.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A primitive int, so it is 0 until set or until a row with a stored value is loaded; this
     * class never reads the value itself.
     */
    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Each columnName in this class is given explicitly, so renaming a Java field leaves its
     * stored column unchanged, while editing a columnName moves the field to a different column.
     */
    @DatabaseField(columnName = "update_flag")
    private int updateFlag;

    /**
     * The column name matches the field name exactly. The JSON text is stored as-is and never
     * parsed in this class.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    private String auditReason;

    /**
     * 审核信息
     */
    private String result;

    /**
     * 机构地区编码
     */
    private String orgAreaCode;

    /**
     * 检索关键字
     */
    private String keyWords;

    /**
     * 多个AR码
     */
    private List<String> arCodeList;

    /**
     * 工保id
     */
    @DatabaseField(columnName = "gb_id", id = true)
    private String gbId;
    /**
     * 编号，生成规则：地级市代码（参见code表）_县级市代码_项目类型_各类型递增编号
     */
    @DatabaseField(columnName = "no")
    private String no;
    /**
     * 工点编码
     */
    @DatabaseField(columnName = "project_code")
    private String projectCode;
    /**
     * 项目类型（施工1、检修2）
     */
    @DatabaseField(columnName = "project_type")
    private String projectType;
    /**
     * 市
     */
    @DatabaseField(columnName = "city")
    private String city;
    /**
     * 县
     */
    @DatabaseField(columnName = "county")
    private String county;
    /**
     * 项目名称
     */
    @DatabaseField(columnName = "project_name")
    private String projectName;
    /**
     * 结构类型：桥梁；隧道
     */
    @DatabaseField(columnName = "construct_nature")
    private String constructNature;
    /**
     * 桥隧工点ID(系统生成)
     */
    @DatabaseField(columnName = "system_bridge_code")
    private String systemBridgeCode;
    /**
     * 经度
     */
    @DatabaseField(columnName = "lng")
    private Double lng;
    /**
     * 纬度
     */
    @DatabaseField(columnName = "lat")
    private Double lat;
    /**
     * 桥隧名称
     */
    @DatabaseField(columnName = "bridge_name")
    private String bridgeName;
    /**
     * 桥隧编号
     */
    @DatabaseField(columnName = "bridge_code")
    private String bridgeCode;
    /**
     * 桥长（隧长）m
     */
    @DatabaseField(columnName = "total_length")
    private Double totalLength;
    /**
     * 半幅净宽（隧道） m
     */
    @DatabaseField(columnName = "clear_width")
    private Double clearWidth;
    /**
     * 隧道进洞口里程（隧道）Km+m
     */
    @DatabaseField(columnName = "tunnel_entry_stake")
    private String tunnelEntryStake;
    /**
     * 施工阶段
     */
    @DatabaseField(columnName = "construct_status")
    private String constructStatus;
    /**
     * 改造类型
     */
    @DatabaseField(columnName = "renovation_type")
    private String renovationType;
    /**
     * 是坍塌：是；否
     */
    @DatabaseField(columnName = "is_collapsed")
    private String isCollapsed;
    /**
     * 是否开工
     */
    @DatabaseField(columnName = "is_started")
    private String isStarted;
    /**
     * 中线距离导线距离  m
     */
    @DatabaseField(columnName = "center_stake_distance")
    private Double centerStakeDistance;
    /**
     * 改建后长度 m
     */
    @DatabaseField(columnName = "renovated_length")
    private Double renovatedLength;
    /**
     * 改建后宽度 m
     */
    @DatabaseField(columnName = "renovated_width")
    private Double renovatedWidth;

    /**
     * 规模不一致状态
     */
    @DatabaseField(columnName = "scale_inconsistent")
    private String scaleInconsistent;
    /**
     * 类型不一致状态
     */
    @DatabaseField(columnName = "type_inconsistent")
    private String typeInconsistent;
    /**
     * 内容不一致状态
     */
    @DatabaseField(columnName = "content_consistent")
    private String contentConsistent;
    /**
     * sh_flag(新) 1通过2不通过3审批中0未审批
     */
    @DatabaseField(columnName = "sh_flag")
    private Integer shFlag;
    /**
     * 行政区划代码
     */
    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;
    /**
     * 删除标记，0：未删除，1：已删除
     */
    @DatabaseField(columnName = "del_flag")
    private Integer delFlag;
    /**
     * 状态，当type为1时，填写审批流程状态，0：待指派，1：待转派，2：处理中，3：已处理，4：审批中，5：审批通过，6：审批未通过
     */
    @DatabaseField(columnName = "status")
    private String status;
    /**
     * 类型，项目检查：1，问题上报：2，问题转派，3：复核及整改，4：闭环验收
     */
    @DatabaseField(columnName = "type")
    private String type;
    /**
     * 批次号，yyyyMMddHHmm
     */
    @DatabaseField(columnName = "batch_no")
    private String batchNo;
    /**
     * 《铁路桥隧工点分类辅助表.xlsx》规划名称内容，该项目的类型（例如：桥改桥等等）
     */
    @DatabaseField(columnName = "project_type2")
    private String projectType2;
    /**
     * 创建时间
     */
    @DatabaseField(columnName = "create_time")
    private String createTime;
    /**
     * 创建人id
     */
    @DatabaseField(columnName = "create_user_id")
    private String createUserId;
    /**
     * 创建人名称
     */
    @DatabaseField(columnName = "create_user_name")
    private String createUserName;
    /**
     * 创建人所属部门id
     */
    @DatabaseField(columnName = "create_org_id")
    private String createOrgId;
    /**
     * 创建人所属部门名称
     */
    @DatabaseField(columnName = "create_org_name")
    private String createOrgName;
    /**
     * 扩展字段1
     */
    @DatabaseField(columnName = "filed1")
    private String filed1;

    // 关键字
    public String getKeyWords() {
        // Returns the in-memory keyword only; a freshly loaded row always has null here.
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * Returns the stored list reference itself, which is null until setArCodeList is called, so
     * callers must null-check before iterating.
     */
    public List<String> getArCodeList() {
        return arCodeList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getArCodeList.
     */
    public void setArCodeList(List<String> arCodeList) {
        this.arCodeList = arCodeList;
    }
    /**
     * 扩展字段2
     */
    @DatabaseField(columnName = "filed2")
    private String filed2;
    /**
     * 项目名称
     */
    @DatabaseField(columnName = "xmmc")
    private String xmmc;
    /**
     * 是否按批复的总投资总规模（1：是；0：否）
     */
    @DatabaseField(columnName = "pfztzqz")
    private String pfztzqz;
    /**
     * 是否结算总价（1：是；0：否）
     */
    @DatabaseField(columnName = "sfjbkgtj")
    private String sfjbkgtj;
    /**
     * 备注
     */
    @DatabaseField(columnName = "notes")
    private String notes;
    /**
     * 其他施工阶段（ocr识别）
     */
    @DatabaseField(columnName = "qtsgjd")
    private String qtsgjd;
    /**
     * 开始巡查时坐标点备份
     */
    @DatabaseField(columnName = "xcgj_json_bak")
    private String xcgjJsonBak;
    /**
     * 创建时间
     */
    @DatabaseField(columnName = "created_at")
    private String createdAt;
    /**
     * 修改时间
     */
    @DatabaseField(columnName = "updated_at")
    private String updatedAt;
    /**
     * 巡查轨迹
     */
    @DatabaseField(columnName = "xcgj_json")
    private String xcgjJson;
    /**
     * 墙顶照片json
     */
    @DatabaseField(columnName = "qdzp_json")
    private String qdzpJson;
    /**
     * 桩顶照片json
     */
    @DatabaseField(columnName = "zdzp_json")
    private String zdzpJson;
    /**
     * 其他照片json
     */
    @DatabaseField(columnName = "qtzp_json")
    private String qtzpJson;
    /**
     * 测绘坐标的数据json
     */
    @DatabaseField(columnName = "cstj_json")
    private String cstjJson;
    /**
     * 创建人id
     */
    @DatabaseField(columnName = "cjr_id")
    private String cjrId;
    /**
     * 创建人名称
     */
    @DatabaseField(columnName = "cjr_name")
    private String cjrName;
    /**
     * 创建时间
     */
    @DatabaseField(columnName = "cj_time")
    private String cjTime;

    /**
     * Builds the full patrol track from xcgjJson, accepting two shapes: a nested array of
     * segments, or a single flat array of points. Exactly one of the two parse attempts below can
     * succeed for a non-empty array, so points are never added twice.
     */
    public List<GhxmGps> getXcgjListAll() {
        // Starts empty and is always returned, so callers get an empty list rather than null when
        // the JSON is missing or unreadable.
        List<GhxmGps> list = new ArrayList<>();
        try {
            // First tries the nested shape. For [[p1,p2],[p3]] it yields two segments. A flat
            // array such as [p1,p2] makes Gson throw here, because each element is an object where
            // an array is expected, and the catch lets the flat parse below handle it.
            List<List<GhxmGps>> listList = new Gson().fromJson(xcgjJson,new TypeToken<List<List<GhxmGps>>>(){}.getType());
            // Gson returns null for a null string; the null-safe emptiness check skips that case
            // and an empty outer array.
            if (CollectionUtil.isNotEmpty(listList)) {
                // Appends segments in order, so the example [[p1,p2],[p3]] becomes p1, p2, p3.
                listList.forEach(list::addAll);
            }
        }catch (Exception e){}

        // Second attempt for the flat shape. For nested input it throws, because each element is
        // an array where an object is expected, and the exception is swallowed. The points
        // gathered by the first attempt are kept.
        try {
            List<GhxmGps> listList = new Gson().fromJson(xcgjJson,new TypeToken<List<GhxmGps>>(){}.getType());
            if (CollectionUtil.isNotEmpty(listList)) {
                // For a flat input [p1,p2] this is the only step that adds anything, giving p1,
                // p2.
                list.addAll(listList);
            }
        }catch (Exception e){}
        // A new list is built on each call, so editing the result does not change xcgjJson, and
        // repeated calls re-parse the string.
        return list;
    }

    /**
     * Ignores its argument; assigning a track here has no effect, and getXcgjListAll keeps
     * reflecting xcgjJson.
     */
    public void setXcgjListAll(List<GhxmGps> list) {

    }

    /**
     * Returns the first point of the first segment of cstjJson, or null. There is no flat-array
     * fallback here, so [a,b] fails to parse and yields null, while [[a,b],[c]] yields a.
     */
    public GhxmGps getFirstPoint() {
        try {
            // Reads through getCstjJson, so the value parsed is whatever that getter returns, not
            // necessarily the raw field.
            List<List<GhxmGps>> listList = new Gson().fromJson(getCstjJson(),new TypeToken<List<List<GhxmGps>>>(){}.getType());
            if (CollectionUtil.isNotEmpty(listList)) {
                List<GhxmGps> list = listList.get(0);
                // If the first segment is empty, as in [[],[c]], the method returns null without
                // looking at later segments.
                if (CollectionUtil.isNotEmpty(list)) {
                    return list.get(0);
                }
            }
        }catch (Exception e){}

        // Reached for a null string, an empty outer array, an empty or null first segment, or any
        // parse exception.
        return null;
    }

    /**
     * Ignores its argument; the first point can only change by replacing cstjJson.
     */
    public void setFirstPoint(GhxmGps gps) {

    }
    /**
     * gbId is the ORMLite id column (id = true), so it is the value used when a DAO updates,
     * deletes or looks up this row by id.
     */
    public String getGbId() {
        return gbId;
    }

    /**
     * Changing the key makes this object refer to a different row on the next id-based DAO call;
     * it does not rename the existing row.
     */
    public void setGbId(String gbId) {
        this.gbId = gbId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConstructNature() {
        return constructNature;
    }

    public void setConstructNature(String constructNature) {
        this.constructNature = constructNature;
    }

    public String getSystemBridgeCode() {
        return systemBridgeCode;
    }

    public void setSystemBridgeCode(String systemBridgeCode) {
        this.systemBridgeCode = systemBridgeCode;
    }

    /**
     * Boxed Double, null when the column is empty; unboxing to double without a check throws
     * NullPointerException. The same applies to lat and the other Double measurements.
     */
    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getBridgeCode() {
        return bridgeCode;
    }

    public void setBridgeCode(String bridgeCode) {
        this.bridgeCode = bridgeCode;
    }

    public Double getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(Double totalLength) {
        this.totalLength = totalLength;
    }

    public Double getClearWidth() {
        return clearWidth;
    }

    public void setClearWidth(Double clearWidth) {
        this.clearWidth = clearWidth;
    }

    public String getTunnelEntryStake() {
        return tunnelEntryStake;
    }

    public void setTunnelEntryStake(String tunnelEntryStake) {
        this.tunnelEntryStake = tunnelEntryStake;
    }

    public String getConstructStatus() {
        return constructStatus;
    }

    public void setConstructStatus(String constructStatus) {
        this.constructStatus = constructStatus;
    }

    public String getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(String renovationType) {
        this.renovationType = renovationType;
    }

    /**
     * Holds the string value from the column, not a boolean, so callers compare text rather than
     * test truth.
     */
    public String getIsCollapsed() {
        return isCollapsed;
    }

    public void setIsCollapsed(String isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    public String getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(String isStarted) {
        this.isStarted = isStarted;
    }

    public Double getCenterStakeDistance() {
        return centerStakeDistance;
    }

    public void setCenterStakeDistance(Double centerStakeDistance) {
        this.centerStakeDistance = centerStakeDistance;
    }

    public Double getRenovatedLength() {
        return renovatedLength;
    }

    public void setRenovatedLength(Double renovatedLength) {
        this.renovatedLength = renovatedLength;
    }

    public Double getRenovatedWidth() {
        return renovatedWidth;
    }

    public void setRenovatedWidth(Double renovatedWidth) {
        this.renovatedWidth = renovatedWidth;
    }

    public String getScaleInconsistent() {
        return scaleInconsistent;
    }

    public void setScaleInconsistent(String scaleInconsistent) {
        this.scaleInconsistent = scaleInconsistent;
    }

    public String getTypeInconsistent() {
        return typeInconsistent;
    }

    public void setTypeInconsistent(String typeInconsistent) {
        this.typeInconsistent = typeInconsistent;
    }

    public String getContentConsistent() {
        return contentConsistent;
    }

    public void setContentConsistent(String contentConsistent) {
        this.contentConsistent = contentConsistent;
    }

    /**
     * Boxed Integer, null when unset; compare with equals or after a null check instead of
     * unboxing directly.
     */
    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }


    /**
     * Only a stored mark; setting it and saving keeps the row in the table, and nothing in this
     * class filters on it.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }


    public String getProjectType2() {
        return projectType2;
    }

    public void setProjectType2(String projectType2) {
        this.projectType2 = projectType2;
    }

    /**
     * createTime, createdAt and cjTime are three independent string columns; setting one leaves
     * the others untouched, and no time format is enforced here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * createUserId and cjrId are separate columns with no link between them in this class, and the
     * same holds for createUserName and cjrName.
     */
    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getFiled2() {
        return filed2;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }


    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getPfztzqz() {
        return pfztzqz;
    }

    public void setPfztzqz(String pfztzqz) {
        this.pfztzqz = pfztzqz;
    }

    public String getSfjbkgtj() {
        return sfjbkgtj;
    }

    public void setSfjbkgtj(String sfjbkgtj) {
        this.sfjbkgtj = sfjbkgtj;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getQtsgjd() {
        return qtsgjd;
    }

    public void setQtsgjd(String qtsgjd) {
        this.qtsgjd = qtsgjd;
    }

    /**
     * Kept apart from xcgjJson: replacing the track does not update this copy, and getXcgjListAll
     * never reads it.
     */
    public String getXcgjJsonBak() {
        return xcgjJsonBak;
    }

    public void setXcgjJsonBak(String xcgjJsonBak) {
        this.xcgjJsonBak = xcgjJsonBak;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getXcgjJson() {
        return xcgjJson;
    }

    /**
     * The only way to change what getXcgjListAll returns; either the nested or the flat array
     * shape is accepted there.
     */
    public void setXcgjJson(String xcgjJson) {
        this.xcgjJson = xcgjJson;
    }


    /**
     * Photo JSON strings are stored and returned verbatim; no parsing or validation happens in
     * this class.
     */
    public String getQdzpJson() {
        return qdzpJson;
    }

    public void setQdzpJson(String qdzpJson) {
        this.qdzpJson = qdzpJson;
    }

    public String getZdzpJson() {
        return zdzpJson;
    }

    public void setZdzpJson(String zdzpJson) {
        this.zdzpJson = zdzpJson;
    }

    public String getQtzpJson() {
        return qtzpJson;
    }

    public void setQtzpJson(String qtzpJson) {
        this.qtzpJson = qtzpJson;
    }

    public String getCstjJson() {
        return cstjJson;
    }

    /**
     * Drives getFirstPoint, which finds a point only when the text is a nested array whose first
     * segment is non-empty.
     */
    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
    }

    public String getCjrId() {
        return cjrId;
    }

    public void setCjrId(String cjrId) {
        this.cjrId = cjrId;
    }

    public String getCjrName() {
        return cjrName;
    }

    public void setCjrName(String cjrName) {
        this.cjrName = cjrName;
    }

    public String getCjTime() {
        return cjTime;
    }

    public void setCjTime(String cjTime) {
        this.cjTime = cjTime;
    }

    /**
     * Concatenates the persisted business columns, printing null for unset ones. updateFlag,
     * allPicListJsonStr and the in-memory-only fields are left out.
     */
    @Override
    public String toString() {
        // Whole JSON strings such as xcgjJson and the photo lists are embedded unshortened, so the
        // output can grow as large as those columns.
        return "GhxmhcBridge26FirstWqgz{" +
                "gbId=" + gbId +
                ", no=" + no +
                ", projectCode=" + projectCode +
                ", projectType=" + projectType +
                ", city=" + city +
                ", county=" + county +
                ", projectName=" + projectName +
                ", constructNature=" + constructNature +
                ", systemBridgeCode=" + systemBridgeCode +
                ", lng=" + lng +
                ", lat=" + lat +
                ", bridgeName=" + bridgeName +
                ", bridgeCode=" + bridgeCode +
                ", totalLength=" + totalLength +
                ", clearWidth=" + clearWidth +
                ", tunnelEntryStake=" + tunnelEntryStake +
                ", constructStatus=" + constructStatus +
                ", renovationType=" + renovationType +
                ", isCollapsed=" + isCollapsed +
                ", isStarted=" + isStarted +
                ", centerStakeDistance=" + centerStakeDistance +
                ", renovatedLength=" + renovatedLength +
                ", renovatedWidth=" + renovatedWidth +
                ", scaleInconsistent=" + scaleInconsistent +
                ", typeInconsistent=" + typeInconsistent +
                ", contentConsistent=" + contentConsistent +
                ", shFlag=" + shFlag +
                ", xzqhdm=" + xzqhdm +
                ", delFlag=" + delFlag +
                ", status=" + status +
                ", type=" + type +
                ", batchNo=" + batchNo +
                ", projectType2=" + projectType2 +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", createUserName=" + createUserName +
                ", createOrgId=" + createOrgId +
                ", createOrgName=" + createOrgName +
                ", filed1=" + filed1 +
                ", filed2=" + filed2 +
                ", xmmc=" + xmmc +
                ", pfztzqz=" + pfztzqz +
                ", sfjbkgtj=" + sfjbkgtj +
                ", notes=" + notes +
                ", qtsgjd=" + qtsgjd +
                ", xcgjJsonBak=" + xcgjJsonBak +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", xcgjJson=" + xcgjJson +
                ", qdzpJson=" + qdzpJson +
                ", zdzpJson=" + zdzpJson +
                ", qtzpJson=" + qtzpJson +
                ", cstjJson=" + cstjJson +
                ", cjrId=" + cjrId +
                ", cjrName=" + cjrName +
                ", cjTime=" + cjTime +
                '}';
    }

    /**
     * Stored as raw text and returned unchanged; any structure inside it is handled outside this
     * class.
     */
    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    /**
     * Not persisted, so a reason set here is lost when the object is reloaded from the table.
     */
    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }
    public String getOrgAreaCode() {
        return orgAreaCode;
    }

    public void setOrgAreaCode(String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }
    /**
     * Like auditReason, this is held only in memory and is null for every freshly loaded row.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
