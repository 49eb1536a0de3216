/*
 * Holds one inspection problem record as a serializable value object and adds derived getters that
 * turn its stored codes and raw strings into display text, colors and URL lists. Most members are
 * plain accessors, and the derived getters read only fields that were set earlier through setters.
 * Status, direction, check type, check result and review result codes each have a getter that maps
 * them to a Chinese label, returning an empty string or a fallback label for codes outside the
 * known set. The upload file list is parsed once from the JSON text in cpUploadFile and then
 * cached. A few setters return the instance so calls can be chained.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.graphics.Color;
import android.text.TextUtils;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo;
import com.elbetra.feature.doccenter.entity.ApiQueryOrgUserEntity;
import com.elbetra.util.FileUtils;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;

/**
 * Implements Serializable, so every non-transient field, including the nested lists and check
 * objects, takes part in Java serialization of an instance.
 */
public class SqCheckProblemVo implements Serializable {
    /**
     * Kept fixed at 1 so that serialized instances stay readable. Changing it makes streams
     * written with the old value fail with InvalidClassException on reading.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private Integer flag;
    //关联主键
    private String fid;
    //问题编号
    private String cpNo;
    //问题类型
    private String cpType;
    //检查项目
    private String cpProject;
    //检查内容
    private String cpTarget;
    //整改部位
    private String cpContentDescription;
    //路线名称
    private String cpRsName;
    //桩号
    private Double cpStake;
    //方向 0：上行方向 1：下行方向 2:上下双向
    private String cpDirect;
    //0不适用 1符合 2不符合
    private Integer cpCheckStatus;
    //检查类型 0=日常检查，1=专项检查，2=综合督查
    private Integer cpCheckType;
    /**
     * Stored as plain text with no parsing here. toString prints it without quotes, unlike most
     * other string fields.
     */
    private String cpSubmitTimeLimit;
    //问题状态 0整改中 1待复查 2已上报 3已退回，-1待确认
    private Integer cpStatus;
    //问题状态
    private String cpStatusDesc;
    //问题发出日期
    private String cpIssueDate;
    //问题确认日期
    private String cpConfirmDate;
    //复审日期
    private String cpReviewDate;
    //复审人员
    private String cpReviewUser;
    //整改期限
    private String cpRectification;
    //管养单位
    private String companyId;
    /**
     * A separate value from cpCompanyName. Each has its own accessor pair, and neither is filled
     * from the other.
     */
    private String companyName;
    //所属单位
    private String cpOrgId;
    //所属工班
    private String cpDetachmentId;
    /**
     * Paired only by name with cpDetachmentId. Nothing in this class keeps the id and the name
     * consistent, so callers must set both.
     */
    private String cpDetachmentName;
    //所属大队
    private String cpBrigadeId;
    /**
     * Set independently of cpBrigadeId, in the same way as the detachment name.
     */
    private String cpBrigadeName;
    //所属大队前端保存用
    private String brigadeId;
    /**
     * Forms a second brigade id and name pair beside cpBrigadeId and cpBrigadeName. The two pairs
     * are read and written through different accessors and never copied into each other.
     */
    private String brigadeName;
    /**
     * Kept as a string code and not interpreted anywhere in this class.
     */
    private String cpAssignStatus;
    /**
     * The annotation marks cpAssignDetachmentStatus; the comment line between them does not change
     * that. Its getter and setter carry no annotation, so code that goes through them gets no
     * deprecation warning.
     */
    @Deprecated
    //下发班级状态
    private String cpAssignDetachmentStatus;
    //车间状态标记
    @Deprecated
    private String cpAssignBrigadeStatus;

    /**
     * The list reference is stored and returned exactly as given. Changes a caller makes to it are
     * therefore seen by every holder of this object.
     */
    private List<CimsOrganization> detachmentList;//所属维修车间列表中的字段
    /**
     * Held by reference in the same way as detachmentList.
     */
    private List<ApiQueryOrgUserEntity> belongOrgList;//所属维修车间列表中的字段

    //发现次数
    private Integer cpDiscoveryTimes;
    //复审结果 1-合格 2-不合格
    private String cpReviewStatus;
    //复审意见
    String cpReviewPicture;
    /**
     * Plain text next to cpReviewPicture. No getter here combines or parses either one.
     */
    String cpReviewContent;
    //管理通知单ID
    private String notifyId;
    //改进报告单ID
    String reportFile;

    //操作日志记录内容
    private String operationLog;
    //问题类型表格ID
    private String cpTableNameId;
    //检查项目ID
    private String cpProjectId;
    //检查内容ID
    private String cpTargetId;
    //问题类型ID
    private String cpTypeId;
    //管理通知单ID延期
    private String rectificationId;
    //约谈延期
    private String interviewId;
    //管理决定ID
    String instruction;

    /**
     * Kept as text with no date parsing, like every other time field in this class.
     */
    private String cpUpdateTime;
    //检查时间
    private String ckTime;
    //提交日期
    private String cpSubmitDate;
    //检查次数
    private Integer checkNum;
    /**
     * Defaults to false. The accessors are named isSelect() and setSelect(boolean), so
     * JavaBeans-style tools see the property as "select", not "isSelect".
     */
    private boolean isSelect = false;//判断是否被选中
    //创建时间
    private String cpCreateTime;
    private String cpStructure;
    private String cpStructureId;
    private String cpStructureName;
    private String cpStructureTable;
    private String cpTel;// 管养单位联系方式
    /**
     * Lazily built cache derived from cpUploadFile. Once getCpUploadFileList has created it, it
     * stays as is: a later setCpUploadFile does not rebuild it. Code that replaces the raw text
     * after the first read will still see the old URLs.
     */
    private List<String> cpUploadFileList;
    /**
     * Raw JSON array text. Only objects in it that have a "url" key contribute to
     * getCpUploadFileList.
     */
    private String cpUploadFile;
    private String cpCompanyName;
    private String note;
    private String cpDelayToTime;
    /**
     * Kept as a nullable Integer. No getter in this class maps it to a label.
     */
    private Integer cpDelay;
    private String cpDelayReason;
    /**
     * Stored as given, separately from the cpUploadFile JSON. Nothing here parses it.
     */
    private String cpDelayFile;
    String cpPlanId;
    //下发时间
    String cpIssuedTime;

    /**
     * Kept under this exact name in both the getter and the setter, so any binding by property
     * name must use "notityTime".
     */
    String notityTime;

    //异议状态
    String objectionStatus;
    /**
     * Held as a string even though the name suggests a count. No arithmetic is done on it here.
     */
    String timeLimitNum;

    /**
     * Sits beside cpRsName, but nothing in this class keeps the two in step.
     */
    private String cpRsId;
    //综合问题对应的表数据
    private SqSpecialCheckVo sqComprehensiveCheck;
    //日常检查对应表
    private SqDailyCheckVo dailyCheck;
    //专项检查对应表
    private SqSpecialCheckVo sqSpecialCheck;
    /**
     * Source list for getImgFileInfoList2StringList and getFirstImgUrl. Only entries whose URL
     * FileUtils.isImgUrl accepts reach those results.
     */
    private List<FileInfoVo> imgFileInfoList;

    // 管理经办人移动端显示字段
    String cpCreateUserName;
    /**
     * Plain display text, set and read as is.
     */
    private String cpSubmitUserName;
    //检查项目
    String cpItem;

    String cpReportNote;

    String cpReportUserId;
    /**
     * Separate from cpTableNameId. Both are plain strings with their own accessors.
     */
    private String cpTableName;
    private String cpRelationObj;
    /**
     * Stored and returned by reference. Nothing here builds it from cpReviewPicture.
     */
    List<FileUploadInfo> cpReviewPictureFileVoList;
    /**
     * Marked transient, so Java serialization skips it. After an instance is deserialized the
     * field is null and has to be set again through its setter.
     */
    transient JSONArray cpReviewPictureJSONArray;
    /*
    所属上报工区
     */
    private String csChOrgName;
    /*
    所属发现工区
     */
    private String scChOrgName;


    /***
     * 复审状态
     */
    private Integer cpReviewDeptmentStatus;
    /***
     * 是否下发过通知单
     */
    private Integer cpHasNotice;

    /**
     * Read by isShowZgzlView, which requires this value to be exactly 2. A null value makes that
     * method return false.
     */
    private Integer cpSendStatus;

    /**
     * Source list for getFileInfos2StringList, filtered by the same image-URL rule as
     * imgFileInfoList.
     */
    private List<BridgeDetailFileVo> fileInfos;
    public Integer getCpReviewDeptmentStatus() {
        return cpReviewDeptmentStatus;
    }

    public void setCpReviewDeptmentStatus(Integer cpReviewDeptmentStatus) {
        this.cpReviewDeptmentStatus = cpReviewDeptmentStatus;
    }

    public Integer getCpHasNotice() {
        return cpHasNotice;
    }

    public void setCpHasNotice(Integer cpHasNotice) {
        this.cpHasNotice = cpHasNotice;
    }

    public String getCsChOrgName() {
        return csChOrgName;
    }

    public void setCsChOrgName(String csChOrgName) {
        this.csChOrgName = csChOrgName;
    }

    public String getScChOrgName() {
        return scChOrgName;
    }

    public void setScChOrgName(String scChOrgName) {
        this.scChOrgName = scChOrgName;
    }

    /**
     * 复审班位编号
     */
    private String cpReviewOrgCode;
    /**
     * 复审班组名称
     */
    private String cpReviewOrgName;

    public String getCpReviewOrgCode() {
        return cpReviewOrgCode;
    }

    public void setCpReviewOrgCode(String cpReviewOrgCode) {
        this.cpReviewOrgCode = cpReviewOrgCode;
    }

    public String getCpReviewOrgName() {
        return cpReviewOrgName;
    }

    public void setCpReviewOrgName(String cpReviewOrgName) {
        this.cpReviewOrgName = cpReviewOrgName;
    }

    public String getCpDelayFile() {
        return cpDelayFile;
    }

    public void setCpDelayFile(String cpDelayFile) {
        this.cpDelayFile = cpDelayFile;
    }

    public String getBrigadeName() {
        return brigadeName;
    }

    public void setBrigadeName(String brigadeName) {
        this.brigadeName = brigadeName;
    }

    public String getBrigadeId() {
        return brigadeId;
    }

    public void setBrigadeId(String brigadeId) {
        this.brigadeId = brigadeId;
    }

    public List<ApiQueryOrgUserEntity> getBelongOrgList() {
        return belongOrgList;
    }

    public void setBelongOrgList(List<ApiQueryOrgUserEntity> belongOrgList) {
        this.belongOrgList = belongOrgList;
    }

    /**
     * Reads cpCreateOrgName, which is declared further down the class. Java allows a field to be
     * used before its textual declaration inside methods.
     */
    public String getCpCreateOrgName() {
        return cpCreateOrgName;
    }

    public void setCpCreateOrgName(String cpCreateOrgName) {
        this.cpCreateOrgName = cpCreateOrgName;
    }

    //问题创建单位
    String cpCreateOrgName;
    //检查时段 0非特定时段，1夜间检查，2高峰时段，3重大节假日，多个用,隔开
    private String cpTimeInterval;

    public String getCpTimeInterval() {
        return cpTimeInterval;
    }

    //检查时段名称，按编号取值
    static String[] sdlxArray=new String[]{"非特定时段","夜间检查","高峰时段","重大节假日"};
    /**
     * Turns the comma-separated code text in cpTimeInterval into labels taken from sdlxArray by
     * index, and joins them with commas. Codes are kept in their original order, and duplicates
     * are kept. For example, "1,3" gives the labels at indexes 1 and 3. In "2,9" the 9 is dropped
     * because it is out of range. A null cpTimeInterval gives "".
     */
    public String getCpTimeIntervalDesc() {
        String result="";
        List<String> list=new ArrayList<>();
        if(this.cpTimeInterval!=null){
            // String.split drops trailing empty pieces. A value of "," therefore yields an empty
            // array, while "" yields one empty element that then fails to parse.
            String[] ss=this.cpTimeInterval.split(",");
            if(ss.length>0){
                for (int i=0;i<ss.length;i++){
                    try {
                        // Integer.valueOf accepts no surrounding spaces. A piece such as " 1" or
                        // an empty piece throws NumberFormatException and is skipped.
                        Integer integer=Integer.valueOf(ss[i]);
                        // The bounds check keeps the index inside sdlxArray. Negative codes and
                        // codes from 4 upward are dropped silently instead of throwing
                        // ArrayIndexOutOfBoundsException.
                        if(integer!=null && integer>-1&&integer<sdlxArray.length){
                            list.add(sdlxArray[integer]);
                        }
                    }catch (Exception e){
                        // The stack trace is printed and only this piece is skipped. The loop goes
                        // on with the remaining codes.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Joining an empty list gives "", so the method never returns null.
        result=list.stream().collect(Collectors.joining(","));
        return result;
    }

    public void setCpTimeInterval(String cpTimeInterval) {
        this.cpTimeInterval = cpTimeInterval;
    }

    /**
     * Builds the list only on the first call, or after setCpUploadFile is left alone and the field
     * is still null. The raw text is parsed with hutool only when it is recognized as a JSON
     * array; otherwise an empty list is cached. For example, [{"url":"a.jpg"},{"name":"b"}] yields
     * ["a.jpg"], because the second object has no url key.
     */
    public List<String> getCpUploadFileList() {
        if(cpUploadFileList==null) {
            cpUploadFileList = new ArrayList<>();
            if(JSONUtil.isJsonArray(cpUploadFile)){
                cn.hutool.json.JSONArray jsonArray=JSONUtil.parseArray(cpUploadFile);
                for (int i=0;i<jsonArray.size();i++){
                    // Assumes each array element is a JSON object. The loop does not check this
                    // before reading keys from it.
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    if(jsonObject.containsKey("url")){
                        // getStr with a default of "" means an entry whose url value is null adds
                        // an empty string instead of null.
                        cpUploadFileList.add(jsonObject.getStr("url",""));
                    }
                }
            }
        }
        // Returns the cached field itself, not a copy. Elements a caller adds or removes remain in
        // the object and appear in every later call.
        return cpUploadFileList;
    }

    public String getCpUploadFile() {
        return cpUploadFile;
    }

    public void setCpUploadFile(String cpUploadFile) {
        this.cpUploadFile = cpUploadFile;
    }

    public String getCpCompanyName() {
        return cpCompanyName;
    }

    public void setCpCompanyName(String cpCompanyName) {
        this.cpCompanyName = cpCompanyName;
    }

    public String getCpStructureId() {
        return cpStructureId;
    }

    public void setCpStructureId(String cpStructureId) {
        this.cpStructureId = cpStructureId;
    }

    public String getCpStructureName() {
        return cpStructureName;
    }

    public void setCpStructureName(String cpStructureName) {
        this.cpStructureName = cpStructureName;
    }

    public String getCpStructureTable() {
        return cpStructureTable;
    }

    public void setCpStructureTable(String cpStructureTable) {
        this.cpStructureTable = cpStructureTable;
    }

    public JSONArray getCpReviewPictureJSONArray() {
        return cpReviewPictureJSONArray;
    }

    public void setCpReviewPictureJSONArray(JSONArray cpReviewPictureJSONArray) {
        this.cpReviewPictureJSONArray = cpReviewPictureJSONArray;
    }

    public List<FileUploadInfo> getCpReviewPictureFileVoList() {
        return cpReviewPictureFileVoList;
    }

    public void setCpReviewPictureFileVoList(List<FileUploadInfo> cpReviewPictureFileVoList) {
        this.cpReviewPictureFileVoList = cpReviewPictureFileVoList;
    }

    public String getCpReviewContent() {
        return cpReviewContent;
    }

    public void setCpReviewContent(String cpReviewContent) {
        this.cpReviewContent = cpReviewContent;
    }

    public String getCpReviewPicture() {
        return cpReviewPicture;
    }

    public void setCpReviewPicture(String cpReviewPicture) {
        this.cpReviewPicture = cpReviewPicture;
    }

    public String getCpSubmitUserName() {
        return cpSubmitUserName;
    }

    public void setCpSubmitUserName(String cpSubmitUserName) {
        this.cpSubmitUserName = cpSubmitUserName;
    }

    public String getCpCreateUserName() {
        return cpCreateUserName;
    }

    public void setCpCreateUserName(String cpCreateUserName) {
        this.cpCreateUserName = cpCreateUserName;
    }

    public String getNotityTime() {
        return notityTime;
    }

    public void setNotityTime(String notityTime) {
        this.notityTime = notityTime;
    }

    public String getCpIssuedTime() {
        return cpIssuedTime;
    }

    public void setCpIssuedTime(String cpIssuedTime) {
        this.cpIssuedTime = cpIssuedTime;
    }

    public String getCpPlanId() {
        return cpPlanId;
    }

    public void setCpPlanId(String cpPlanId) {
        this.cpPlanId = cpPlanId;
    }

    public List<BridgeDetailFileVo> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(List<BridgeDetailFileVo> fileInfos) {
        this.fileInfos = fileInfos;
    }

    public String getCpItem() {
        return cpItem;
    }

    public void setCpItem(String cpItem) {
        this.cpItem = cpItem;
    }

    public String getCpReportNote() {
        return cpReportNote;
    }

    public void setCpReportNote(String cpReportNote) {
        this.cpReportNote = cpReportNote;
    }

    public String getCpReportUserId() {
        return cpReportUserId;
    }

    public void setCpReportUserId(String cpReportUserId) {
        this.cpReportUserId = cpReportUserId;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getReportFile() {
        return reportFile;
    }

    public void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }

    public String getObjectionStatus() {
        return objectionStatus;
    }

    public void setObjectionStatus(String objectionStatus) {
        this.objectionStatus = objectionStatus;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    public String getCpTableNameId() {
        return cpTableNameId;
    }

    public void setCpTableNameId(String cpTableNameId) {
        this.cpTableNameId = cpTableNameId;
    }

    public String getCpProjectId() {
        return cpProjectId;
    }

    public void setCpProjectId(String cpProjectId) {
        this.cpProjectId = cpProjectId;
    }

    public String getCpTargetId() {
        return cpTargetId;
    }

    public void setCpTargetId(String cpTargetId) {
        this.cpTargetId = cpTargetId;
    }

    public String getCpTypeId() {
        return cpTypeId;
    }

    public void setCpTypeId(String cpTypeId) {
        this.cpTypeId = cpTypeId;
    }

    public String getCpUpdateTime() {
        return cpUpdateTime;
    }

    public void setCpUpdateTime(String cpUpdateTime) {
        this.cpUpdateTime = cpUpdateTime;
    }

    public String getCkTime() {
        return ckTime;
    }

    public void setCkTime(String ckTime) {
        this.ckTime = ckTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCpOrgId() {
        return cpOrgId;
    }

    public void setCpOrgId(String cpOrgId) {
        this.cpOrgId = cpOrgId;
    }

    public String getCpDetachmentId() {
        return cpDetachmentId;
    }

    public void setCpDetachmentId(String cpDetachmentId) {
        this.cpDetachmentId = cpDetachmentId;
    }

    public String getCpDetachmentName() {
        return cpDetachmentName;
    }

    public void setCpDetachmentName(String cpDetachmentName) {
        this.cpDetachmentName = cpDetachmentName;
    }

    public String getCpBrigadeId() {
        return cpBrigadeId;
    }

    public void setCpBrigadeId(String cpBrigadeId) {
        this.cpBrigadeId = cpBrigadeId;
    }

    public String getCpBrigadeName() {
        return cpBrigadeName;
    }

    public void setCpBrigadeName(String cpBrigadeName) {
        this.cpBrigadeName = cpBrigadeName;
    }

    public String getCpAssignStatus() {
        return cpAssignStatus;
    }

    public void setCpAssignStatus(String cpAssignStatus) {
        this.cpAssignStatus = cpAssignStatus;
    }

    public String getCpAssignBrigadeStatus() {
        return cpAssignBrigadeStatus;
    }

    public void setCpAssignBrigadeStatus(String cpAssignBrigadeStatus) {
        this.cpAssignBrigadeStatus = cpAssignBrigadeStatus;
    }

    public String getCpAssignDetachmentStatus() {
        return cpAssignDetachmentStatus;
    }

    public void setCpAssignDetachmentStatus(String cpAssignDetachmentStatus) {
        this.cpAssignDetachmentStatus = cpAssignDetachmentStatus;
    }

    public List<CimsOrganization> getDetachmentList() {
        return detachmentList;
    }

    public void setDetachmentList(List<CimsOrganization> detachmentList) {
        this.detachmentList = detachmentList;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCpDelayToTime() {
        return cpDelayToTime;
    }

    public void setCpDelayToTime(String cpDelayToTime) {
        this.cpDelayToTime = cpDelayToTime;
    }

    public Integer getCpDelay() {
        return cpDelay;
    }

    public void setCpDelay(Integer cpDelay) {
        this.cpDelay = cpDelay;
    }

    public String getCpTel() {
        return cpTel;
    }

    public void setCpTel(String cpTel) {
        this.cpTel = cpTel;
    }

    public String getCpDelayReason() {
        return cpDelayReason;
    }

    public void setCpDelayReason(String cpDelayReason) {
        this.cpDelayReason = cpDelayReason;
    }

    public String getRectificationId() {
        return rectificationId;
    }

    public void setRectificationId(String rectificationId) {
        this.rectificationId = rectificationId;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public String getCpSubmitDate() {
        return cpSubmitDate;
    }

    public void setCpSubmitDate(String cpSubmitDate) {
        this.cpSubmitDate = cpSubmitDate;
    }

    public Integer getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(Integer checkNum) {
        this.checkNum = checkNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCpCreateTime() {
        return cpCreateTime;
    }

    public void setCpCreateTime(String cpCreateTime) {
        this.cpCreateTime = cpCreateTime;
    }

    /**
     * Returns a new list on every call, holding only image URLs in their original order. A null
     * imgFileInfoList gives an empty list, never null. Entries whose URL FileUtils.isImgUrl
     * rejects are left out.
     */
    public List<String> getImgFileInfoList2StringList(){
        if(this.imgFileInfoList==null){
            return new ArrayList<>();
        }else{
            return this.imgFileInfoList.stream().filter((FileInfoVo vo)->{
                return FileUtils.isImgUrl(vo.getFiUrl());
            }).map(vo->{return vo.getFiUrl();}).collect(Collectors.toList());
        }
    }
    /**
     * Same filter and mapping as getImgFileInfoList2StringList, applied to fileInfos instead of
     * imgFileInfoList. A null fileInfos gives an empty list.
     */
    public List<String> getFileInfos2StringList(){
        if(this.fileInfos==null){
            return new ArrayList<>();
        }else{
            return this.fileInfos.stream().filter(vo->{
                return FileUtils.isImgUrl(vo.getFiUrl());
            }).map(vo->{return vo.getFiUrl();}).collect(Collectors.toList());
        }
    }
    /****
     * 获取第一张图片url
     */
    public String getFirstImgUrl(){
        // Returns "" in three cases: the list is null, the list is empty, or none of its entries
        // passes the image-URL filter. Otherwise it returns the first matching URL.
        String result="";
        // This check only saves building the filtered list for a null or empty input. The result
        // would be "" either way.
        if(this.imgFileInfoList!=null&&this.imgFileInfoList.size()>0){
            List<String> ss=this.getImgFileInfoList2StringList();
            if(ss.size()>0){
                result=ss.get(0);
            }
        }
        return result;
    }

    public List<FileInfoVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<FileInfoVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    public String getCpRsId() {
        return cpRsId;
    }

    public void setCpRsId(String cpRsId) {
        this.cpRsId = cpRsId;
    }

    public SqSpecialCheckVo getSqComprehensiveCheck() {
        return sqComprehensiveCheck;
    }

    public void setSqComprehensiveCheck(SqSpecialCheckVo sqComprehensiveCheck) {
        this.sqComprehensiveCheck = sqComprehensiveCheck;
    }

    public SqDailyCheckVo getDailyCheck() {
        return dailyCheck;
    }

    /**
     * Returns this so calls can be chained, as setId, setCpStake and setCpStatus also do. The
     * remaining setters return void.
     */
    public SqCheckProblemVo setDailyCheck(SqDailyCheckVo dailyCheck) {
        this.dailyCheck = dailyCheck;
        return this;
    }

    public SqSpecialCheckVo getSqSpecialCheck() {
        return sqSpecialCheck;
    }

    public void setSqSpecialCheck(SqSpecialCheckVo sqSpecialCheck) {
        this.sqSpecialCheck = sqSpecialCheck;
    }

    public String getId() {
        return id;
    }

    public SqCheckProblemVo setId(String id) {
        this.id = id;
        return this;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCpNo() {
        return cpNo;
    }

    public void setCpNo(String cpNo) {
        this.cpNo = cpNo;
    }

    public String getCpType() {
        return cpType;
    }

    public void setCpType(String cpType) {
        this.cpType = cpType;
    }


    public String getCpTableName() {
        return cpTableName;
    }

    public void setCpTableName(String cpTableName) {
        this.cpTableName = cpTableName;
    }

    public String getCpProject() {
        return cpProject;
    }

    public void setCpProject(String cpProject) {
        this.cpProject = cpProject;
    }

    public String getCpTarget() {
        return cpTarget;
    }

    public void setCpTarget(String cpTarget) {
        this.cpTarget = cpTarget;
    }

    public String getCpContentDescription() {
        return cpContentDescription;
    }

    public void setCpContentDescription(String cpContentDescription) {
        this.cpContentDescription = cpContentDescription;
    }

    public String getCpRsName() {
        return cpRsName;
    }

    public void setCpRsName(String cpRsName) {
        this.cpRsName = cpRsName;
    }

    public Double getCpStake() {
        return cpStake;
    }

    /**
     * Formatting is delegated to Stake2FloatUtils.DoubleToMilestoneNo. cpStake is passed as it is,
     * null included.
     */
    public String getCpStakeDesc() {
        return Stake2FloatUtils.DoubleToMilestoneNo(this.cpStake);
    }

    public SqCheckProblemVo setCpStake(Double cpStake) {
        this.cpStake = cpStake;
        return this;
    }

    public String getCpDirect() {
        return cpDirect;
    }

    /**
     * Compares cpDirect as text with TextUtils.equals, which tolerates null. Anything other than
     * exactly "0", "1" or "2", such as null, " 1" or "02", gives "".
     */
    public String getCpDirectDesc() {
        String ss = "";
        if (TextUtils.equals(this.cpDirect, "2")) {
            ss = "上下双向";
        } else if (TextUtils.equals(this.cpDirect, "0")){
            ss = "上行方向";
        } else if (TextUtils.equals(this.cpDirect, "1")){
            ss = "下行方向";
        }
        return ss;
    }

    public void setCpDirect(String cpDirect) {
        this.cpDirect = cpDirect;
    }

    public String getCpSubmitTimeLimit() {
        return cpSubmitTimeLimit;
    }

    public void setCpSubmitTimeLimit(String cpSubmitTimeLimit) {
        this.cpSubmitTimeLimit = cpSubmitTimeLimit;
    }

    public Integer getCpCheckType() {
        return cpCheckType;
    }

    public void setCpCheckType(Integer cpCheckType) {
        this.cpCheckType = cpCheckType;
    }
    //0=日常检查，1=专项检查，2=综合督查
    public String getCpCheckTypeDesc(){
        String s="";
        if(this.cpCheckType!=null){
            if(this.cpCheckType==0){
                return "日常检查";
            }else if(this.cpCheckType==1){
                return "专项检查";
            }else if(this.cpCheckType==2){
                return "综合督查";
            }
        }
        return s;
    }

    public Integer getCpStatus() {
        return cpStatus;
    }

    /*****
     * 是否显示整改整理View
     */
    public boolean isShowZgzlView(){
        boolean result=false;
        // The null check on cpStatus must stay ahead of the comparisons. Each == against an int
        // literal unboxes the Integer and would throw on null.
        if(this.cpStatus!=null && (this.cpStatus==1||this.cpStatus==2||this.cpStatus==3||this.cpStatus==5)){
            if(this.cpSendStatus!=null&&this.cpSendStatus==2){
                result=true;
            }
        }
        return result;
    }
    /*****
     * 获取问题卡片状态标签背景色
     */
    public int getCpStatusBgColor(){
        // Only codes 2, 6 and 5 have their own colors. Each call parses the hex text with
        // Color.parseColor into a packed ARGB int.
        if(this.cpStatus!=null){
            if(this.cpStatus==2){
                //红色 #FF3838 已上报
                return Color.parseColor("#FF3838");
            }else if(this.cpStatus==6){
                //暗红色 #F56C6C 异议复核
                return Color.parseColor("#F56C6C");
            }else if(this.cpStatus==5){
                //绿色 #10C627 已销号
                return Color.parseColor("#10C627");
            }
        }
        // Fallback for null and for every other status code, including -1, 0, 1, 3, 4 and 10.
        return Color.parseColor("#409EFF");
    }
	/*****
     * 问题状态描述
     */
    public String getCpStatusDesc(){
        // The label is computed from cpStatus alone. The value stored through setCpStatusDesc is
        // not read by this getter. A null status and any code not listed below both give "其他".
        if(this.cpStatus==null){
            return "其他";
        }else{
            // Besides the codes named at the field, 4, 5, 6 and 10 each have their own label here.
            if(this.cpStatus==-1){
                return "待确认";
            }else if(this.cpStatus==0){
                return "整改中";
            }else if(this.cpStatus==1){
                return "待复查";
            }else if(this.cpStatus==2){
                return "已上报";
            }else if(this.cpStatus==3){
                return "已退回";
            }else if(this.cpStatus==4){
                return "延期中";
            }else if(this.cpStatus==5){
                return "已销号";
            }else if(this.cpStatus==6){
                return "异议复核";
            }else if(this.cpStatus==10){
                return "审批中";
            }else{
                return "其他";
            }
        }
    }

    public void setCpStatusDesc(String cpStatusDesc) {
        this.cpStatusDesc = cpStatusDesc;
    }

    public SqCheckProblemVo setCpStatus(Integer cpStatus) {
        this.cpStatus = cpStatus;
        return this;
    }

    public String getCpIssueDate() {
        return cpIssueDate;
    }

    public void setCpIssueDate(String cpIssueDate) {
        this.cpIssueDate = cpIssueDate;
    }

    public String getCpConfirmDate() {
        return cpConfirmDate;
    }

    public void setCpConfirmDate(String cpConfirmDate) {
        this.cpConfirmDate = cpConfirmDate;
    }

    public String getCpReviewDate() {
        return cpReviewDate;
    }

    public void setCpReviewDate(String cpReviewDate) {
        this.cpReviewDate = cpReviewDate;
    }

    public String getCpReviewUser() {
        return cpReviewUser;
    }

    public void setCpReviewUser(String cpReviewUser) {
        this.cpReviewUser = cpReviewUser;
    }

    public String getCpRectification() {
        return cpRectification;
    }

    public void setCpRectification(String cpRectification) {
        this.cpRectification = cpRectification;
    }

    public Integer getCpDiscoveryTimes() {
        return cpDiscoveryTimes;
    }

    public void setCpDiscoveryTimes(Integer cpDiscoveryTimes) {
        this.cpDiscoveryTimes = cpDiscoveryTimes;
    }

    public String getCpReviewStatus() {
        return cpReviewStatus;
    }

    /**
     * Matches cpReviewStatus as text. Only "1" and "2" produce labels; null and every other string
     * give "".
     */
    public String getCpReviewStatusDesc() {
        String ss = "";
        if (TextUtils.equals(this.cpReviewStatus, "1")) {
            ss = "合格";
        } else if (TextUtils.equals(this.cpReviewStatus, "2")){
            ss = "不合格";
        }
        return ss;
    }

    public void setCpReviewStatus(String cpReviewStatus) {
        this.cpReviewStatus = cpReviewStatus;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public String getOperationLog() {
        return operationLog;
    }

    public void setOperationLog(String operationLog) {
        this.operationLog = operationLog;
    }

    public String getCpRelationObj() {
        return cpRelationObj;
    }

    public void setCpRelationObj(String cpRelationObj) {
        this.cpRelationObj = cpRelationObj;
    }

    public String getCpStructure() {
        return cpStructure;
    }

    public void setCpStructure(String cpStructure) {
        this.cpStructure = cpStructure;
    }

    public Integer getCpCheckStatus() {
        return cpCheckStatus;
    }

    public String getCpCheckStatusDesc() {
        String ss = "";
        // This early return is required. The int comparisons below unbox cpCheckStatus and would
        // throw NullPointerException on null.
        if (null == this.cpCheckStatus) return "";
        // Codes other than 0, 1 and 2 leave ss as "", so an unknown status is shown as blank text.
        if (0 ==  this.cpCheckStatus) {
            ss = "不适用";
        } else if (1 ==  this.cpCheckStatus){
            ss = "符合";
        } else if (2 == this.cpCheckStatus){
            ss = "不符合";
        }
        return ss;
    }

    public void setCpCheckStatus(Integer cpCheckStatus) {
        this.cpCheckStatus = cpCheckStatus;
    }

    public Integer getCpSendStatus() {
        return cpSendStatus;
    }

    public void setCpSendStatus(Integer cpSendStatus) {
        this.cpSendStatus = cpSendStatus;
    }

    @Override
    public String toString() {
        // Lists only part of the fields. Most strings are wrapped in single quotes, but cpType,
        // cpSubmitTimeLimit and the date fields are not, and the Integer cpCheckStatus is quoted,
        // so a null prints as 'null'.
        return "SqCheckProblemVo{" +
                "id='" + id + '\'' +
                ", flag=" + flag +
                ", fid='" + fid + '\'' +
                ", cpNo='" + cpNo + '\'' +
                ", cpType=" + cpType +
                ", cpProject='" + cpProject + '\'' +
                ", cpTarget='" + cpTarget + '\'' +
                ", cpContentDescription='" + cpContentDescription + '\'' +
                ", cpRsName='" + cpRsName + '\'' +
                ", cpStake=" + cpStake +
                ", cpDirect='" + cpDirect + '\'' +
                ", cpCheckStatus='" + cpCheckStatus + '\'' +
                ", cpSubmitTimeLimit=" + cpSubmitTimeLimit +
                ", cpStatus=" + cpStatus +
                ", cpIssueDate=" + cpIssueDate +
                ", cpConfirmDate=" + cpConfirmDate +
                ", cpReviewDate=" + cpReviewDate +
                ", cpReviewUser='" + cpReviewUser + '\'' +
                ", cpRectification='" + cpRectification + '\'' +
                ", cpDiscoveryTimes=" + cpDiscoveryTimes +
                ", cpReviewStatus='" + cpReviewStatus + '\'' +
                ", notifyId='" + notifyId + '\'' +
                ", operationLog='" + operationLog + '\'' +
                ", cpRelationObj='" + cpRelationObj + '\'' +
                ", cpStructure='" + cpStructure + '\'' +
                '}';
    }
}
