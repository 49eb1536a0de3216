/*
 * Carries one equipment fault record together with its repair data, its material lines (FixMatVo)
 * and its acceptance data. Beyond plain accessors it derives display values from raw codes: text
 * for the fix status, the list status and the equipment status, plus a color resource id for the
 * fix status. getImgUrls parses the JSON text in efFiles into a list of URLs on first call and
 * caches the result in imgUrls, so that field is shared state between efFiles, the getter and
 * setImgUrls.
 */
package com.elbetra.feature.devicerepair.entity;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Code fields such as efFixStatus, efStatus and efEqStatus are nullable Integers, and each derived
 * getter checks for null before comparing, so a missing code yields an empty string or the default
 * color.
 */
public class DeviceFaultVo implements Serializable {

    private String efId;
    private Integer efFlag;
    private String efCreateTime;
    private String efCreateOrgId;
    private String efCreateOrgName;
    private String efCreateUserId;
    private String efCreateUserName;
    private Integer efStatus;
    private Integer efType;
    private String efCode;
    private String efEqId;
    private String efEqName;
    private String efEqBelong;
    private String efEqType;
    private String efEqCode;
    private String efFaultId;
    private String efFaultName;
    private String efFaultDes;
    private Integer efEqStatus;
    private String efResource;
    private String efFiles;
    private Object efLat;
    private Object efLng;
    private String efFixFiles;
    private String efReviceFiles;
    private Integer efDataSource;
    private String efEqTypeId;
    private String efEqBelongId;
    private Object fid;
    private Object efFixId;
    private Integer efFixStatus;
    private Object startDate;
    private Object endDate;
    private Double efExpectedCost;
    private Object queryEfFix;
    private Object efFixCode;
    private String efFixDate;
    private String efFixUserId;
    private String efFixUserName;
    private String efFixSignUser;
    private String efFixDes;
    private String efFixReviceId;
    /**
     * Material lines for the repair, each a FixMatVo; null until set.
     */
    private List<FixMatVo> meFixMateList;
    private String efFixFinishTime;
    private String efFixReviceStuation;
    private String efFixReviceTime;
    private String efFixReviceSign;
    private Double efFixActualCost;
    private Object oId;
    /**
     * Same JavaBeans naming as in the belong bean: isSelect and setSelect form a boolean property
     * named "select".
     */
    private boolean isSelect;

    /**
     * Lazily filled cache derived from efFiles; it stays null until the first getImgUrls call or a
     * setImgUrls call.
     */
    private List<String> imgUrls;

    private String generateStat;
    //设备状态，按 efEqStatus 下标取值
    public static String[] deviceStatusArray = new String[]{"未启用", "启用", "维修中", "报废"};


    public String getEfFixFinishTime() {
        return efFixFinishTime;
    }

    public void setEfFixFinishTime(String efFixFinishTime) {
        this.efFixFinishTime = efFixFinishTime;
    }

    public String getEfFixReviceTime() {
        return efFixReviceTime;
    }

    public void setEfFixReviceTime(String efFixReviceTime) {
        this.efFixReviceTime = efFixReviceTime;
    }

    public Double getEfFixActualCost() {
        return efFixActualCost;
    }

    public void setEfFixActualCost(Double efFixActualCost) {
        this.efFixActualCost = efFixActualCost;
    }

    public String getGenerateStat() {
        return generateStat;
    }

    public void setGenerateStat(String generateStat) {
        this.generateStat = generateStat;
    }

    /**
     * Maps the fix status code to its label: 10, 20, 30 and 40 each have one, while any other
     * value or null returns "", e.g. 25 gives "".
     */
    public String getEfFixStatusDesc() {
        if (efFixStatus != null) {
            if (efFixStatus == 10) {
                return "待维修";
            } else if (efFixStatus == 20) {
                return "维修中";
            } else if (efFixStatus == 30) {
                return "待验收";
            } else if (efFixStatus == 40) {
                return "验收完成";
            }
        }
        return "";
    }

    /**
     * Returns an Android color resource id, not an ARGB value, so it must be resolved against a
     * Context before drawing. Codes 20 and 30 share blue_perpul, 40 gives green_dk, and 10, null
     * and any unknown code all fall through to red, so red alone does not tell "待维修" from missing
     * data.
     */
    public int getEfFixStatusColor() {
        if (efFixStatus != null) {
            if (efFixStatus == 10) {
                return R.color.red;
            } else if (efFixStatus == 20) {
                return R.color.blue_perpul;
            } else if (efFixStatus == 30) {
                return R.color.blue_perpul;
            } else if (efFixStatus == 40) {
                return R.color.green_dk;
            }
        }
        return R.color.red;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getEfId() {
        return efId;
    }

    public void setEfId(String efId) {
        this.efId = efId;
    }

    public Integer getEfFlag() {
        return efFlag;
    }

    public void setEfFlag(Integer efFlag) {
        this.efFlag = efFlag;
    }

    public String getEfCreateTime() {
        return efCreateTime;
    }

    public void setEfCreateTime(String efCreateTime) {
        this.efCreateTime = efCreateTime;
    }

    public String getEfCreateOrgId() {
        return efCreateOrgId;
    }

    public void setEfCreateOrgId(String efCreateOrgId) {
        this.efCreateOrgId = efCreateOrgId;
    }

    public String getEfCreateOrgName() {
        return efCreateOrgName;
    }

    public void setEfCreateOrgName(String efCreateOrgName) {
        this.efCreateOrgName = efCreateOrgName;
    }

    public String getEfCreateUserId() {
        return efCreateUserId;
    }

    public void setEfCreateUserId(String efCreateUserId) {
        this.efCreateUserId = efCreateUserId;
    }

    public String getEfCreateUserName() {
        return efCreateUserName;
    }

    public void setEfCreateUserName(String efCreateUserName) {
        this.efCreateUserName = efCreateUserName;
    }

    public Integer getEfStatus() {
        return efStatus;
    }

    /**
     * Only 0, 10 and 30 have labels; 20, any other value and null return "", so a new list status
     * needs a branch here.
     */
    public String getEfStatusDesc() {
        if (efStatus != null) {
            //10 列入，0未列入 30不列入
            if (efStatus == 0) {
                return "未列入";
            } else if (efStatus == 10) {
                return "已列入";
            } else if (efStatus == 30) {
                return "不列入";
            }
        }
        return "";
    }

    public void setEfStatus(Integer efStatus) {
        this.efStatus = efStatus;
    }

    public Integer getEfType() {
        return efType;
    }

    public void setEfType(Integer efType) {
        this.efType = efType;
    }

    public String getEfCode() {
        return efCode;
    }

    public void setEfCode(String efCode) {
        this.efCode = efCode;
    }

    public String getEfEqId() {
        return efEqId;
    }

    public void setEfEqId(String efEqId) {
        this.efEqId = efEqId;
    }

    public String getEfEqName() {
        return efEqName;
    }

    public void setEfEqName(String efEqName) {
        this.efEqName = efEqName;
    }

    public String getEfEqBelong() {
        return efEqBelong;
    }

    public void setEfEqBelong(String efEqBelong) {
        this.efEqBelong = efEqBelong;
    }

    public String getEfEqType() {
        return efEqType;
    }

    public void setEfEqType(String efEqType) {
        this.efEqType = efEqType;
    }

    public String getEfEqCode() {
        return efEqCode;
    }

    public void setEfEqCode(String efEqCode) {
        this.efEqCode = efEqCode;
    }

    public String getEfFaultId() {
        return efFaultId;
    }

    public void setEfFaultId(String efFaultId) {
        this.efFaultId = efFaultId;
    }

    public String getEfFaultName() {
        return efFaultName;
    }

    public void setEfFaultName(String efFaultName) {
        this.efFaultName = efFaultName;
    }

    public String getEfFaultDes() {
        return efFaultDes;
    }

    public void setEfFaultDes(String efFaultDes) {
        this.efFaultDes = efFaultDes;
    }

    public Integer getEfEqStatus() {
        return efEqStatus;
    }

    /**
     * Indexes deviceStatusArray by the status code. The null check comes first so the later
     * comparisons can unbox safely, and the range check keeps the index inside 0..3. With the four
     * entries, 1 gives "启用", while 4 or -1 give "".
     */
    public String getEfEqStatusDesc() {
        if (efEqStatus != null && efEqStatus>-1 && efEqStatus < deviceStatusArray.length) {
            return deviceStatusArray[efEqStatus];
        }
        return "";
    }

    public void setEfEqStatus(Integer efEqStatus) {
        this.efEqStatus = efEqStatus;
    }

    public String getEfResource() {
        return efResource;
    }

    public void setEfResource(String efResource) {
        this.efResource = efResource;
    }

    public String getEfFiles() {
        return efFiles;
    }

    public void setEfFiles(String efFiles) {
        this.efFiles = efFiles;
    }

    public Object getEfLat() {
        return efLat;
    }

    public void setEfLat(Object efLat) {
        this.efLat = efLat;
    }

    public Object getEfLng() {
        return efLng;
    }

    public void setEfLng(Object efLng) {
        this.efLng = efLng;
    }

    public String getEfFixFiles() {
        return efFixFiles;
    }

    public void setEfFixFiles(String efFixFiles) {
        this.efFixFiles = efFixFiles;
    }

    public String getEfReviceFiles() {
        return efReviceFiles;
    }

    public void setEfReviceFiles(String efReviceFiles) {
        this.efReviceFiles = efReviceFiles;
    }

    public Integer getEfDataSource() {
        return efDataSource;
    }

    public void setEfDataSource(Integer efDataSource) {
        this.efDataSource = efDataSource;
    }

    public String getEfEqTypeId() {
        return efEqTypeId;
    }

    public void setEfEqTypeId(String efEqTypeId) {
        this.efEqTypeId = efEqTypeId;
    }

    public String getEfEqBelongId() {
        return efEqBelongId;
    }

    public void setEfEqBelongId(String efEqBelongId) {
        this.efEqBelongId = efEqBelongId;
    }

    public Object getFid() {
        return fid;
    }

    public void setFid(Object fid) {
        this.fid = fid;
    }

    public Object getEfFixId() {
        return efFixId;
    }

    public void setEfFixId(Object efFixId) {
        this.efFixId = efFixId;
    }

    public Integer getEfFixStatus() {
        return efFixStatus;
    }

    public void setEfFixStatus(Integer efFixStatus) {
        this.efFixStatus = efFixStatus;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Double getEfExpectedCost() {
        return efExpectedCost;
    }

    public void setEfExpectedCost(Double efExpectedCost) {
        this.efExpectedCost = efExpectedCost;
    }

    public Object getQueryEfFix() {
        return queryEfFix;
    }

    public void setQueryEfFix(Object queryEfFix) {
        this.queryEfFix = queryEfFix;
    }

    public Object getEfFixCode() {
        return efFixCode;
    }

    public void setEfFixCode(Object efFixCode) {
        this.efFixCode = efFixCode;
    }

    public String getEfFixDate() {
        return efFixDate;
    }

    public void setEfFixDate(String efFixDate) {
        this.efFixDate = efFixDate;
    }

    public String getEfFixUserId() {
        return efFixUserId;
    }

    public void setEfFixUserId(String efFixUserId) {
        this.efFixUserId = efFixUserId;
    }

    public String getEfFixUserName() {
        return efFixUserName;
    }

    public void setEfFixUserName(String efFixUserName) {
        this.efFixUserName = efFixUserName;
    }

    public String getEfFixSignUser() {
        return efFixSignUser;
    }

    public void setEfFixSignUser(String efFixSignUser) {
        this.efFixSignUser = efFixSignUser;
    }

    public String getEfFixDes() {
        return efFixDes;
    }

    public void setEfFixDes(String efFixDes) {
        this.efFixDes = efFixDes;
    }

    public String getEfFixReviceId() {
        return efFixReviceId;
    }

    public void setEfFixReviceId(String efFixReviceId) {
        this.efFixReviceId = efFixReviceId;
    }

    public List<FixMatVo> getMeFixMateList() {
        return meFixMateList;
    }

    public void setMeFixMateList(List<FixMatVo> meFixMateList) {
        this.meFixMateList = meFixMateList;
    }

    public String getEfFixReviceSign() {
        return efFixReviceSign;
    }

    public void setEfFixReviceSign(String efFixReviceSign) {
        this.efFixReviceSign = efFixReviceSign;
    }

    public String getEfFixReviceStuation() {
        return efFixReviceStuation;
    }

    public void setEfFixReviceStuation(String efFixReviceStuation) {
        this.efFixReviceStuation = efFixReviceStuation;
    }

    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    /**
     * Built once: on the first call with imgUrls null it parses efFiles as a JSON array and
     * collects the "url" string of each element that has that key. For example, efFiles
     * [{"url":"a.jpg"},{"name":"b"}] yields ["a.jpg"]. Text that is not a JSON array, null
     * included, yields an empty list, which is still cached.
     */
    public List<String> getImgUrls() {
        // The null check is the cache test: once a list is stored, a later setEfFiles does not
        // change what this returns unless setImgUrls(null) clears the cache first.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
            if (JSONUtil.isJsonArray(efFiles)) {
                JSONArray jsonArray = JSONUtil.parseArray(efFiles);
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.containsKey("url")) {
                        // Elements without a "url" key are skipped rather than added as null, so
                        // the list can be shorter than the JSON array.
                        imgUrls.add(jsonObject.getStr("url"));
                    }
                }
            }
        }
        return imgUrls;
    }

    /**
     * Overrides the lazy cache directly; passing null makes the next getImgUrls rebuild the list
     * from efFiles.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
