package com.elbetra.feature.gljroadpavementcheck.entity;

import cn.hutool.core.date.DateUtil;
import com.elbetra.base.entity.PushData;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 道路排查记录（一次区县采集或市州复核），fid 为任务 taskId
 */
@DatabaseTable(tableName = GljRoadPavementCheckRecord.TABLE_NAME)
public class GljRoadPavementCheckRecord extends PushData implements Serializable {

    public static final String TABLE_NAME = "glj_road_pavement_check_record";
    @DatabaseField(id = true, columnName = "recordId")
    private String recordId;
    @DatabaseField(columnName = "fid")
    private String fid;
    /** 区县采集 / 市州复核 */
    @DatabaseField(columnName = "type")
    private String type;
    @DatabaseField(columnName = "roadCode")
    private String roadCode;
    @DatabaseField(columnName = "roadName")
    private String roadName;
    @DatabaseField(columnName = "userId")
    private String userId;
    @DatabaseField(columnName = "userName")
    private String userName;
    @DatabaseField(columnName = "startTime")
    private String startTime;
    @DatabaseField(columnName = "endTime")
    private String endTime;
    @DatabaseField(columnName = "createTime")
    private String createTime;
    @DatabaseField(columnName = "notes")
    private String notes;
    /** 是否为无任务的新建采集 */
    @DatabaseField(columnName = "createTask")
    private Boolean createTask;
    @DatabaseField(columnName = "automaticTest")
    private String automaticTest;
    @DatabaseField(columnName = "narrowsJsonStr")
    private String narrowsJsonStr;
    /** 所属任务 json */
    @DatabaseField(columnName = "taskVoJson")
    private String taskVoJson;
    private List<GljRoadPavementCheckNarrow> narrows = new ArrayList<>();
    private boolean checked;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getCreateTask() {
        return createTask;
    }

    public void setCreateTask(Boolean createTask) {
        this.createTask = createTask;
    }

    public String getAutomaticTest() {
        return automaticTest;
    }

    public void setAutomaticTest(String automaticTest) {
        this.automaticTest = automaticTest;
    }

    public String getNarrowsJsonStr() {
        return narrowsJsonStr;
    }

    public void setNarrowsJsonStr(String narrowsJsonStr) {
        this.narrowsJsonStr = narrowsJsonStr;
    }

    public String getTaskVoJson() {
        return taskVoJson;
    }

    public void setTaskVoJson(String taskVoJson) {
        this.taskVoJson = taskVoJson;
    }

    public List<GljRoadPavementCheckNarrow> getNarrows() {
        return narrows;
    }

    public void setNarrows(List<GljRoadPavementCheckNarrow> narrows) {
        this.narrows = narrows;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 新建记录：随机 recordId，创建时间为当前时间
     */
    public static GljRoadPavementCheckRecord getInstance() {
        GljRoadPavementCheckRecord record = new GljRoadPavementCheckRecord();
        record.setRecordId(UUID.randomUUID().toString());
        record.setCreateTime(DateUtil.now());
        return record;
    }

    public void createTaskVoJson(GljRoadPavementCheckTask task) {
        this.taskVoJson = new Gson().toJson(task);
    }
}
