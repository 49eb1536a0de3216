/*
 * Carries one record's eight child row lists as a plain data holder and defines the row types
 * those lists contain as static nested beans. Each type only stores values in private fields, and
 * nothing validates, defaults or derives a value, so every field and list stays null until a
 * setter runs. Three row types extend two shared bases. OtherDiseaseListBean adds nothing to
 * CivilDiseaseListBean, while ElecEvaluationListBean and OtherEvaluationListBean add facility
 * fields to CivilEvaluationListBean. Lists pass in and out by reference, so a caller that mutates
 * a returned list changes this object's state.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared without a serialVersionUID, so Java serialization computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and bytes written
 * before the change then fail to deserialize. Standard serialization of a list of rows needs each
 * row to be Serializable, which every nested type here declares.
 */
public class BaseTunnelRegularCheckChildVo implements Serializable {

    /**
     * Each list field starts null and stays null until its setter runs. A getter can therefore
     * return null rather than an empty list, and callers must check before iterating.
     */
    private List<CivilDiseaseListBean> civilDiseaseList;
    private List<PcListBean> pcList;
    private List<DetailListBean> detailList;
    /**
     * Holds ElecEvaluationListBean rows, which are CivilEvaluationListBean subclasses. Java
     * generics are invariant, so this List cannot be assigned to a List<CivilEvaluationListBean>
     * even though each element can be used as one.
     */
    private List<ElecEvaluationListBean> elecEvaluationList;
    /**
     * OtherDiseaseListBean declares no fields of its own, so rows here carry exactly the
     * CivilDiseaseListBean data. The distinct element type keeps these rows from being mixed into
     * civilDiseaseList at compile time.
     */
    private List<OtherDiseaseListBean> otherDiseaseList;
    /**
     * DiseaseListBean has no inheritance link to CivilDiseaseListBean, so rows cannot move between
     * diseaseList and civilDiseaseList without copying field by field.
     */
    private List<DiseaseListBean> diseaseList;
    private List<OtherEvaluationListBean> otherEvaluationList;
    private List<CivilEvaluationListBean> civilEvaluationList;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the result are seen
     * by later reads of this object. The same holds for every list getter below.
     */
    public List<CivilDiseaseListBean> getCivilDiseaseList() {
        return civilDiseaseList;
    }

    /**
     * Stores the given list as is, null included. The object and the caller then share one list,
     * so later edits by the caller show up here.
     */
    public void setCivilDiseaseList(List<CivilDiseaseListBean> civilDiseaseList) {
        this.civilDiseaseList = civilDiseaseList;
    }

    public List<PcListBean> getPcList() {
        return pcList;
    }

    public void setPcList(List<PcListBean> pcList) {
        this.pcList = pcList;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public List<ElecEvaluationListBean> getElecEvaluationList() {
        return elecEvaluationList;
    }

    public void setElecEvaluationList(List<ElecEvaluationListBean> elecEvaluationList) {
        this.elecEvaluationList = elecEvaluationList;
    }

    public List<OtherDiseaseListBean> getOtherDiseaseList() {
        return otherDiseaseList;
    }

    public void setOtherDiseaseList(List<OtherDiseaseListBean> otherDiseaseList) {
        this.otherDiseaseList = otherDiseaseList;
    }

    public List<DiseaseListBean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<DiseaseListBean> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public List<OtherEvaluationListBean> getOtherEvaluationList() {
        return otherEvaluationList;
    }

    public void setOtherEvaluationList(List<OtherEvaluationListBean> otherEvaluationList) {
        this.otherEvaluationList = otherEvaluationList;
    }

    public List<CivilEvaluationListBean> getCivilEvaluationList() {
        return civilEvaluationList;
    }

    public void setCivilEvaluationList(List<CivilEvaluationListBean> civilEvaluationList) {
        this.civilEvaluationList = civilEvaluationList;
    }

    /**
     * otherDiseaseList
     */
    public static class OtherDiseaseListBean extends CivilDiseaseListBean {
    }

    /**
     * 机电设施评定表实体
     */
    public static class ElecEvaluationListBean extends CivilEvaluationListBean {

        /**
         * This facilityType belongs to ElecEvaluationListBean alone, because
         * OtherEvaluationListBean declares its own. Code holding a CivilEvaluationListBean
         * reference must cast to the concrete type to read it.
         */
        private String facilityType;
        /**
         * A null Double is allowed and means the value was never set. Unboxing it into a double,
         * for example in arithmetic, throws NullPointerException.
         */
        private Double equipmentAvailableProportion;

        public String getFacilityType() {
            return facilityType;
        }

        public void setFacilityType(String facilityType) {
            this.facilityType = facilityType;
        }

        public Double getEquipmentAvailableProportion() {
            return equipmentAvailableProportion;
        }

        /**
         * No range check is applied, so any Double, including a negative value, NaN or null, is
         * stored unchanged.
         */
        public void setEquipmentAvailableProportion(Double equipmentAvailableProportion) {
            this.equipmentAvailableProportion = equipmentAvailableProportion;
        }
    }

    /**
     * 其他评定表实体
     */
    public static class OtherEvaluationListBean extends CivilEvaluationListBean {

        /**
         * This field is independent of the same-named field in ElecEvaluationListBean; each
         * subclass stores its own instead of inheriting one.
         */
        private String facilityType;

        public String getFacilityType() {
            return facilityType;
        }

        public void setFacilityType(String facilityType) {
            this.facilityType = facilityType;
        }

    }

    /**
     * 通用评定表实体
     */
    public static class CivilEvaluationListBean implements Serializable {

        /**
         * ElecEvaluationListBean and OtherEvaluationListBean inherit these fields. Adding or
         * changing one here alters all three evaluation row types and their serialized form.
         */
        private String itemId;
        private String detectionId;
        private String civilType;
        /**
         * weight and scale are only stored here, and nothing in this class combines them. Either
         * may be null.
         */
        private Double weight;
        private Double scale;
        /**
         * With ==, Integer flags compare by reference. Two boxed 1s compare equal because small
         * values are cached, but two separately boxed 200s can compare unequal, so use equals.
         */
        private Integer flag;
        private Integer orderNo;
        /**
         * Typed as Object, so any value can be stored. Java serialization of the row then needs
         * the runtime value to be Serializable too, or it fails with NotSerializableException.
         * Each row type declares this trio of Object fields separately.
         */
        private Object submitToG;
        private Object reportedPeople;
        private Object sbDate;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getDetectionId() {
            return detectionId;
        }

        public void setDetectionId(String detectionId) {
            this.detectionId = detectionId;
        }

        public String getCivilType() {
            return civilType;
        }

        public void setCivilType(String civilType) {
            this.civilType = civilType;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public Double getScale() {
            return scale;
        }

        public void setScale(Double scale) {
            this.scale = scale;
        }

        public Integer getFlag() {
            return flag;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public Integer getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Integer orderNo) {
            this.orderNo = orderNo;
        }

        public Object getSubmitToG() {
            return submitToG;
        }

        public void setSubmitToG(Object submitToG) {
            this.submitToG = submitToG;
        }

        public Object getReportedPeople() {
            return reportedPeople;
        }

        public void setReportedPeople(Object reportedPeople) {
            this.reportedPeople = reportedPeople;
        }

        public Object getSbDate() {
            return sbDate;
        }

        public void setSbDate(Object sbDate) {
            this.sbDate = sbDate;
        }
    }

    /**
     * 病害信息实体
     */
    public static class DiseaseListBean implements Serializable {

        /**
         * This class is static nested, so an instance holds no reference to an enclosing
         * BaseTunnelRegularCheckChildVo and serializes on its own. It shares no base class with
         * the civil row types.
         */
        private String ttbId;
        private String ttbFid;
        /**
         * ttbLc and ttbZkz are boxed doubles, so null is a state distinct from 0.0 and needs its
         * own check.
         */
        private Double ttbLc;
        private String ttbZybhlx;
        private Double ttbZkz;
        private String ttbBhms;
        private String ttbJtczcs;
        private String ttbJhwcsj;
        private String ttbZrr;
        private String ttbCzjzqk;
        /**
         * Like the other flags this is a boxed Integer, so it may be null, and equals, not ==, is
         * the reliable comparison.
         */
        private Integer ttbFlag;
        private Object submitToG;
        private Object reportedPeople;
        private Object sbDate;

        public String getTtbId() {
            return ttbId;
        }

        public void setTtbId(String ttbId) {
            this.ttbId = ttbId;
        }

        public String getTtbFid() {
            return ttbFid;
        }

        public void setTtbFid(String ttbFid) {
            this.ttbFid = ttbFid;
        }

        public Double getTtbLc() {
            return ttbLc;
        }

        public void setTtbLc(Double ttbLc) {
            this.ttbLc = ttbLc;
        }

        public String getTtbZybhlx() {
            return ttbZybhlx;
        }

        public void setTtbZybhlx(String ttbZybhlx) {
            this.ttbZybhlx = ttbZybhlx;
        }

        public Double getTtbZkz() {
            return ttbZkz;
        }

        public void setTtbZkz(Double ttbZkz) {
            this.ttbZkz = ttbZkz;
        }

        public String getTtbBhms() {
            return ttbBhms;
        }

        public void setTtbBhms(String ttbBhms) {
            this.ttbBhms = ttbBhms;
        }

        public String getTtbJtczcs() {
            return ttbJtczcs;
        }

        public void setTtbJtczcs(String ttbJtczcs) {
            this.ttbJtczcs = ttbJtczcs;
        }

        public String getTtbJhwcsj() {
            return ttbJhwcsj;
        }

        public void setTtbJhwcsj(String ttbJhwcsj) {
            this.ttbJhwcsj = ttbJhwcsj;
        }

        public String getTtbZrr() {
            return ttbZrr;
        }

        public void setTtbZrr(String ttbZrr) {
            this.ttbZrr = ttbZrr;
        }

        public String getTtbCzjzqk() {
            return ttbCzjzqk;
        }

        public void setTtbCzjzqk(String ttbCzjzqk) {
            this.ttbCzjzqk = ttbCzjzqk;
        }

        public Integer getTtbFlag() {
            return ttbFlag;
        }

        public void setTtbFlag(Integer ttbFlag) {
            this.ttbFlag = ttbFlag;
        }

        public Object getSubmitToG() {
            return submitToG;
        }

        public void setSubmitToG(Object submitToG) {
            this.submitToG = submitToG;
        }

        public Object getReportedPeople() {
            return reportedPeople;
        }

        public void setReportedPeople(Object reportedPeople) {
            this.reportedPeople = reportedPeople;
        }

        public Object getSbDate() {
            return sbDate;
        }

        public void setSbDate(Object sbDate) {
            this.sbDate = sbDate;
        }
    }

    /**
     * 通用病害实体
     */
    public static class CivilDiseaseListBean implements Serializable {

        /**
         * Backs civilDiseaseList directly and otherDiseaseList through OtherDiseaseListBean, so a
         * field change here reshapes the rows in both lists.
         */
        private String id;
        private String dqjcid;
        private String lczh;
        private String projectName;
        private String checkContent;
        private String statusDescribe;
        private String conclusion;
        private String qswz;
        private String bd;
        private String pdjl;
        /**
         * Nothing in this class assigns delFlag, so a new row holds null, not 0.
         */
        private Integer delFlag;
        private Object submitToG;
        private Object reportedPeople;
        private Object sbDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDqjcid() {
            return dqjcid;
        }

        public void setDqjcid(String dqjcid) {
            this.dqjcid = dqjcid;
        }

        public String getLczh() {
            return lczh;
        }

        public void setLczh(String lczh) {
            this.lczh = lczh;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getCheckContent() {
            return checkContent;
        }

        public void setCheckContent(String checkContent) {
            this.checkContent = checkContent;
        }

        public String getStatusDescribe() {
            return statusDescribe;
        }

        public void setStatusDescribe(String statusDescribe) {
            this.statusDescribe = statusDescribe;
        }

        public String getConclusion() {
            return conclusion;
        }

        public void setConclusion(String conclusion) {
            this.conclusion = conclusion;
        }

        public String getQswz() {
            return qswz;
        }

        public void setQswz(String qswz) {
            this.qswz = qswz;
        }

        public String getBd() {
            return bd;
        }

        public void setBd(String bd) {
            this.bd = bd;
        }

        public String getPdjl() {
            return pdjl;
        }

        public void setPdjl(String pdjl) {
            this.pdjl = pdjl;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public Object getSubmitToG() {
            return submitToG;
        }

        public void setSubmitToG(Object submitToG) {
            this.submitToG = submitToG;
        }

        public Object getReportedPeople() {
            return reportedPeople;
        }

        public void setReportedPeople(Object reportedPeople) {
            this.reportedPeople = reportedPeople;
        }

        public Object getSbDate() {
            return sbDate;
        }

        public void setSbDate(Object sbDate) {
            this.sbDate = sbDate;
        }
    }

    /**
     * 通用专项检查评定
     */

    public static class DetailListBean implements Serializable {

        /**
         * Uses the same field names as CivilDiseaseListBean plus orderNo, but lczh,
         * statusDescribe, qswz and pdjl are typed Object here. It also does not extend that class,
         * so values cannot be shared between the two types without per-field conversion.
         */
        private String id;
        private String dqjcid;
        private Object lczh;
        private String projectName;
        private String checkContent;
        private Object statusDescribe;
        private String conclusion;
        private Object qswz;
        private String bd;
        private Object pdjl;
        private Integer delFlag;
        /**
         * orderNo is Object here, unlike the Integer orderNo of CivilEvaluationListBean. Ordering
         * rows by it needs a cast to whatever runtime type it holds.
         */
        private Object orderNo;
        private Object submitToG;
        private Object reportedPeople;
        private Object sbDate;
    }

    /**
     * pc实体
     */

    public static class PcListBean implements Serializable {

        /**
         * PcListBean stands alone with no base class. Every ttp field is a String except
         * ttpOrderNo, an Object, and ttpFlag, an Integer.
         */
        private String ttpId;
        private String ttpFid;
        private String ttpPclx;
        private String ttpPcxm;
        private String ttpYwwt;
        private String ttpWtms;
        private String ttpLcz;
        private String ttpCzcs;
        private String ttpJhwcsj;
        private String ttpJzqk;
        private String ttpNotes;
        private Object ttpOrderNo;
        private Integer ttpFlag;
        private Object submitToG;
        private Object reportedPeople;
        private Object sbDate;

        public String getTtpId() {
            return ttpId;
        }

        public void setTtpId(String ttpId) {
            this.ttpId = ttpId;
        }

        public String getTtpFid() {
            return ttpFid;
        }

        public void setTtpFid(String ttpFid) {
            this.ttpFid = ttpFid;
        }

        public String getTtpPclx() {
            return ttpPclx;
        }

        public void setTtpPclx(String ttpPclx) {
            this.ttpPclx = ttpPclx;
        }

        public String getTtpPcxm() {
            return ttpPcxm;
        }

        public void setTtpPcxm(String ttpPcxm) {
            this.ttpPcxm = ttpPcxm;
        }

        public String getTtpYwwt() {
            return ttpYwwt;
        }

        public void setTtpYwwt(String ttpYwwt) {
            this.ttpYwwt = ttpYwwt;
        }

        public String getTtpWtms() {
            return ttpWtms;
        }

        public void setTtpWtms(String ttpWtms) {
            this.ttpWtms = ttpWtms;
        }

        public String getTtpLcz() {
            return ttpLcz;
        }

        public void setTtpLcz(String ttpLcz) {
            this.ttpLcz = ttpLcz;
        }

        public String getTtpCzcs() {
            return ttpCzcs;
        }

        public void setTtpCzcs(String ttpCzcs) {
            this.ttpCzcs = ttpCzcs;
        }

        public String getTtpJhwcsj() {
            return ttpJhwcsj;
        }

        public void setTtpJhwcsj(String ttpJhwcsj) {
            this.ttpJhwcsj = ttpJhwcsj;
        }

        public String getTtpJzqk() {
            return ttpJzqk;
        }

        public void setTtpJzqk(String ttpJzqk) {
            this.ttpJzqk = ttpJzqk;
        }

        public String getTtpNotes() {
            return ttpNotes;
        }

        public void setTtpNotes(String ttpNotes) {
            this.ttpNotes = ttpNotes;
        }

        /**
         * Returns Object, so callers must cast, and a cast to the wrong type throws
         * ClassCastException. Null comes back if the value was never set.
         */
        public Object getTtpOrderNo() {
            return ttpOrderNo;
        }

        public void setTtpOrderNo(Object ttpOrderNo) {
            this.ttpOrderNo = ttpOrderNo;
        }

        public Integer getTtpFlag() {
            return ttpFlag;
        }

        public void setTtpFlag(Integer ttpFlag) {
            this.ttpFlag = ttpFlag;
        }

        public Object getSubmitToG() {
            return submitToG;
        }

        public void setSubmitToG(Object submitToG) {
            this.submitToG = submitToG;
        }

        public Object getReportedPeople() {
            return reportedPeople;
        }

        public void setReportedPeople(Object reportedPeople) {
            this.reportedPeople = reportedPeople;
        }

        public Object getSbDate() {
            return sbDate;
        }

        /**
         * Like every Object setter in these beans, it accepts any value, null included, and
         * performs no conversion.
         */
        public void setSbDate(Object sbDate) {
            this.sbDate = sbDate;
        }
    }
}
