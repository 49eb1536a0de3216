/*
 * Models a response made of plain Java beans: a numeric result next to a list of CompanysDTO
 * records and a list of VehiclesDTO records, where each vehicle can also carry a list of DlDTO
 * entries and one DeviceDetailResponse.StatusDTO. Data goes in only through setters and comes out
 * only through getters. No method validates, converts or copies a value, so whatever fills these
 * objects decides what a reader later sees, nulls included. The nested classes are static, so each
 * can be built and passed around on its own. Every class here implements Serializable, so the
 * whole tree can be written with Java serialization when its field values allow it.
 */
package com.elbetra.feature.cgoperate.bean.carapi;

import java.io.Serializable;
import java.util.List;

/**
 * The three fields are independent of each other. Nothing ties the number of companys to the
 * number of vehicles, and either list stays null until its setter is called, so a caller must
 * check for null before iterating.
 */
public class CarTotalResponse implements Serializable {

    /**
     * Boxed Integer, so it is null until setResult is called. Writing int r = getResult() then
     * throws NullPointerException. Objects.equals(getResult(), 0) returns false for null instead
     * of throwing.
     */
    private Integer result;

    /**
     * Holds exactly the list reference passed to setCompanys. No copy is made, so later changes
     * the caller makes to that list show up here, and changes made through getCompanys reach the
     * caller's list.
     */
    private List<CompanysDTO> companys;

    /**
     * Follows the same sharing rule as companys. Each VehiclesDTO element also holds its dl list
     * and statusDTO by reference, so the whole tree is shallow and shared with whatever code built
     * it.
     */
    private List<VehiclesDTO> vehicles;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public List<CompanysDTO> getCompanys() {
        return companys;
    }

    /**
     * Replacing the list does not alter the old one, so a caller still holding the previous
     * reference keeps its contents unchanged.
     */
    public void setCompanys(List<CompanysDTO> companys) {
        this.companys = companys;
    }

    /**
     * Returns the held list itself, so removing an element through it removes the element for
     * every holder of the same reference. Wrap the result with Collections.unmodifiableList at the
     * call site when only reading is intended.
     */
    public List<VehiclesDTO> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<VehiclesDTO> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Nothing in this class links a company to a vehicle. If a caller matches CompanysDTO.id
     * against a vehicle's pid, it must compare the boxed Integers with equals. With ==, two
     * separately boxed values of 1000 can compare false, because == compares references and only
     * the cached range -128 to 127 is shared.
     */
    public static class CompanysDTO implements Serializable {
        private Integer id;
        private String nm;
        /**
         * The accessors for this field are spelled getPId and setPId, with a capital P. Code that
         * derives accessor names by capitalising the first letter of the field name produces
         * exactly these names.
         */
        private Integer pId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNm() {
            return nm;
        }

        public void setNm(String nm) {
            this.nm = nm;
        }

        public Integer getPId() {
            return pId;
        }

        public void setPId(Integer pId) {
            this.pId = pId;
        }
    }

    /**
     * Flat record of one vehicle. No field is required and none is checked, so any subset may be
     * null. Fields typed Object accept any value through their setters, and a reader must cast
     * them, with a ClassCastException if the runtime type differs from the one the cast expects.
     */
    public static class VehiclesDTO implements Serializable {
        /**
         * Integer here, while DlDTO.id is a String, so comparing the two needs a conversion.
         * Integer.valueOf(5).equals("5") is false, whereas String.valueOf(5).equals("5") is true.
         */
        private Integer id;
        private Integer ic;
        private Integer pid;
        private Integer status;
        /**
         * Declared Object. Java serialization of a VehiclesDTO succeeds only if the value stored
         * here, and in each other Object field, is itself serializable; otherwise writeObject
         * throws NotSerializableException.
         */
        private Object serialNum;
        /**
         * Nothing in this class keeps this count in step with the size of dl or with chnName. Each
         * is set on its own, so a caller that wants them to agree must update them together.
         */
        private Integer chnCount;//通道数量
        /**
         * An independent boxed value like chnCount. Null here is distinct from 0, and unboxing a
         * null throws NullPointerException.
         */
        private Integer tempCount;//温度通道数量
        private Object vehiType;
        private String tempName;//温度通道名字
        private String code;//车辆识别码
        /**
         * String here but Object in DlDTO.did. Copying a DlDTO value into this field needs a cast
         * or String.valueOf, and String.valueOf on a null Object yields the four-letter text
         * "null" rather than a null reference.
         */
        private String did;
        /**
         * The flag is an Integer, so callers can see three states: 1, 0, and null when the field
         * was never set. getInstallTire() == 1 unboxes and throws NullPointerException for null,
         * while Integer.valueOf(1).equals(getInstallTire()) returns false. The other install flags
         * below follow the same rule.
         */
        private Integer installTire;//是否安装胎压(1/0)
        private Integer installLca;//是否安装 LCA(1/0)
        private Integer installDsm;//是否安装 DSM(1/0)
        private Integer installBlind;//是否安装盲点(1/0)
        private Integer installOM;//是否安装超载(1/0)
        private Integer installAdas;//是否安装 ADAS(1/0)
        private String chnName;//通道名字
        private String ioInName;
        private Integer dateAnnualSurvey;
        /**
         * The seconds value sits in an Integer, so the largest value it can hold is 2147483647.
         * Converting to milliseconds must widen first: getDateProduct() * 1000 overflows int for
         * any value above 2147483, so 1600000000 * 1000 wraps to a wrong number, while
         * getDateProduct() * 1000L gives 1600000000000.
         */
        private Integer dateProduct;//车辆生产日期:ts(秒)
        /**
         * Same Integer width as dateProduct. The code records no unit for it, so any conversion
         * must be checked against the data that fills it.
         */
        private Integer datePurchase;
        /**
         * In List terms the channel read noted here is getDl().get(0).getCc(). That call throws
         * NullPointerException when dl is null and IndexOutOfBoundsException when dl is empty, and
         * getCc() itself may still return null.
         */
        private List<DlDTO> dl;//通道号dl[0].cc
        /**
         * Declared Object, so arithmetic needs a cast. When the stored value is a Number,
         * ((Number) v).doubleValue() works for Integer, Double or BigDecimal alike, whereas a
         * direct cast to Double fails with ClassCastException on an Integer.
         */
        private Object mileCoefficient;//里程系数
        private Object ioOutName;
        private Integer ioInCount;
        private String frameNum;
        private Object ownerName;
        /**
         * A Long rather than an Integer, unlike the date fields above, so it can hold values
         * beyond 2147483647. The code gives no unit for it.
         */
        private Long stlTm;
        private Integer icon;
        private String engineNum;
        private String abbr;
        private String ombrand;
        private String lcaBrand;
        private String ommodel;
        private String lcaModel;
        private Integer payDelayDay;
        private String vehicleModel;
        private Object roleId;
        /**
         * An Integer, not a boolean. Nothing here limits it to 0 and 1, so a reader has to decide
         * what any other value or null means.
         */
        private Integer allowLogin;
        /**
         * payBegin is a Long while payEnd and payMonth are Object. Code that compares the two ends
         * must convert payEnd first, and casting it to Long throws ClassCastException if it holds
         * an Integer or a String.
         */
        private Long payBegin;
        private Object payEnd;
        private Object payMonth;
        private Object carType;
        private Object payEnable;
        private Object loginPwd;
        private Object ioOutCount;
        private Object operatingDate;
        private Object lineId;
        /**
         * The size and mass fields from here down to totalWeight are all Object, so the code gives
         * them no unit and no numeric type. Reading one as a number needs the Number conversion
         * described at mileCoefficient.
         */
        private Object longOutlineDimensions;
        private Object wideInnerDimensions;
        private Object highInsideDimensions;
        private Object highOutlineDimensions;
        private Object quasiTractionMass;
        private Object longInsideDimension;
        private Object wideOutlineDimensions;
        private Object approvedLoad;
        private Object totalWeight;
        private Object carPlace;
        private Object repairDate;
        private Object axesNumber;
        private Object operatingNum;
        private Object drivingNum;
        private Object approvedNumber;
        private String pt;
        private Object industry;
        private Object operatingId;
        private Object safeDate;
        private Object drivingDate;
        private String vehicleGrade;
        private String engineModel;
        private Integer speedLimit;
        private String linesOperation;
        private Object moreId;
        /**
         * Four free String fields with no meaning assigned in this class. Their accessors appear
         * out of order below (param1 and param3 together, param2 and param4 much later), so search
         * by name when editing them.
         */
        private String param1;
        private String param2;
        private String param3;
        private String param4;
        private String area;//所属区域
        private String legal;//法人
        private String linkPhone;//联系电话
        private String legalAddress;//法人地址
        private String introduction;//经营类别
        private String legalPhone;//法人电话
        private String remark;
        /**
         * The type-like fields are separate: vehicleType is an Integer, while vehiType and carType
         * are Object. Setting one leaves the others unchanged, and nothing converts between them.
         */
        private Integer vehicleType;

        /**
         * Object, while the neighbouring vehiUse and the brand and model fields are Strings. Code
         * that builds display text from vehiColor should call String.valueOf, because a direct
         * (String) cast fails on any other runtime type.
         */
        private Object vehiColor;
        private String vehiUse;
        private String blindBrand;
        private String blindModel;
        private String dsmBrand;
        private String dsmModel;
        private String tireBrand;
        private String tireModel;
        private String adasBrand;
        private String adasModel;
        private String vehiBand;
        private String linkPeople;              //联系人
        private String nuclearAuthority;        //核定机构
        private String nm;                      //车牌号
        /**
         * Unlike the other fields, this holds a whole DeviceDetailResponse.StatusDTO, the same
         * element type that CarTrackDetailVo lists in tracks. A status object can therefore be
         * placed here or in a track list without conversion, and it is held by reference, not
         * copied.
         */
        private DeviceDetailResponse.StatusDTO statusDTO;

        public DeviceDetailResponse.StatusDTO getStatusDTO() {
            return statusDTO;
        }

        public void setStatusDTO(DeviceDetailResponse.StatusDTO statusDTO) {
            this.statusDTO = statusDTO;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getIc() {
            return ic;
        }

        public void setIc(Integer ic) {
            this.ic = ic;
        }

        public Integer getPid() {
            return pid;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Object getIoOutName() {
            return ioOutName;
        }

        public void setIoOutName(Object ioOutName) {
            this.ioOutName = ioOutName;
        }

        public Integer getInstallTire() {
            return installTire;
        }

        public void setInstallTire(Integer installTire) {
            this.installTire = installTire;
        }

        public Integer getInstallLca() {
            return installLca;
        }

        public void setInstallLca(Integer installLca) {
            this.installLca = installLca;
        }

        public Integer getInstallDsm() {
            return installDsm;
        }

        public void setInstallDsm(Integer installDsm) {
            this.installDsm = installDsm;
        }

        public Integer getInstallBlind() {
            return installBlind;
        }

        public void setInstallBlind(Integer installBlind) {
            this.installBlind = installBlind;
        }

        public Integer getInstallOM() {
            return installOM;
        }

        public void setInstallOM(Integer installOM) {
            this.installOM = installOM;
        }

        public Integer getInstallAdas() {
            return installAdas;
        }

        public void setInstallAdas(Integer installAdas) {
            this.installAdas = installAdas;
        }

        /**
         * Returns the stored list itself, so getDl().add(...) changes this vehicle's entries
         * directly. It returns null until setDl is called.
         */
        public List<DlDTO> getDl() {
            return dl;
        }

        /**
         * Accepts null or an empty list without complaint, so any reader of the first entry must
         * handle both cases.
         */
        public void setDl(List<DlDTO> dl) {
            this.dl = dl;
        }

        public Object getMileCoefficient() {
            return mileCoefficient;
        }

        public void setMileCoefficient(Object mileCoefficient) {
            this.mileCoefficient = mileCoefficient;
        }


        public Integer getChnCount() {
            return chnCount;
        }

        public void setChnCount(Integer chnCount) {
            this.chnCount = chnCount;
        }

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public Integer getTempCount() {
            return tempCount;
        }

        public void setTempCount(Integer tempCount) {
            this.tempCount = tempCount;
        }

        public String getNm() {
            return nm;
        }

        public void setNm(String nm) {
            this.nm = nm;
        }

        public String getNuclearAuthority() {
            return nuclearAuthority;
        }

        public void setNuclearAuthority(String nuclearAuthority) {
            this.nuclearAuthority = nuclearAuthority;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLegal() {
            return legal;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public Object getMoreId() {
            return moreId;
        }

        public void setMoreId(Object moreId) {
            this.moreId = moreId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getLegalAddress() {
            return legalAddress;
        }

        public void setLegalAddress(String legalAddress) {
            this.legalAddress = legalAddress;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getParam1() {
            return param1;
        }

        public void setParam1(String param1) {
            this.param1 = param1;
        }

        public String getParam3() {
            return param3;
        }

        public void setParam3(String param3) {
            this.param3 = param3;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOmmodel() {
            return ommodel;
        }

        public void setOmmodel(String ommodel) {
            this.ommodel = ommodel;
        }

        public String getOmbrand() {
            return ombrand;
        }

        public void setOmbrand(String ombrand) {
            this.ombrand = ombrand;
        }

        public String getLcaBrand() {
            return lcaBrand;
        }

        public void setLcaBrand(String lcaBrand) {
            this.lcaBrand = lcaBrand;
        }

        public Object getPayEnable() {
            return payEnable;
        }

        public void setPayEnable(Object payEnable) {
            this.payEnable = payEnable;
        }

        public Object getIoOutCount() {
            return ioOutCount;
        }

        public void setIoOutCount(Object ioOutCount) {
            this.ioOutCount = ioOutCount;
        }

        public Integer getIoInCount() {
            return ioInCount;
        }

        public void setIoInCount(Integer ioInCount) {
            this.ioInCount = ioInCount;
        }

        public Object getPayMonth() {
            return payMonth;
        }

        public void setPayMonth(Object payMonth) {
            this.payMonth = payMonth;
        }

        public Integer getPayDelayDay() {
            return payDelayDay;
        }

        public void setPayDelayDay(Integer payDelayDay) {
            this.payDelayDay = payDelayDay;
        }

        public String getLcaModel() {
            return lcaModel;
        }

        public void setLcaModel(String lcaModel) {
            this.lcaModel = lcaModel;
        }

        public Object getSerialNum() {
            return serialNum;
        }

        public void setSerialNum(Object serialNum) {
            this.serialNum = serialNum;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        public Object getLineId() {
            return lineId;
        }

        public void setLineId(Object lineId) {
            this.lineId = lineId;
        }

        public Object getLongOutlineDimensions() {
            return longOutlineDimensions;
        }

        public void setLongOutlineDimensions(Object longOutlineDimensions) {
            this.longOutlineDimensions = longOutlineDimensions;
        }

        public Integer getDateAnnualSurvey() {
            return dateAnnualSurvey;
        }

        public void setDateAnnualSurvey(Integer dateAnnualSurvey) {
            this.dateAnnualSurvey = dateAnnualSurvey;
        }

        public Object getWideInnerDimensions() {
            return wideInnerDimensions;
        }

        public void setWideInnerDimensions(Object wideInnerDimensions) {
            this.wideInnerDimensions = wideInnerDimensions;
        }

        public Object getHighInsideDimensions() {
            return highInsideDimensions;
        }

        public void setHighInsideDimensions(Object highInsideDimensions) {
            this.highInsideDimensions = highInsideDimensions;
        }

        public Object getHighOutlineDimensions() {
            return highOutlineDimensions;
        }

        public void setHighOutlineDimensions(Object highOutlineDimensions) {
            this.highOutlineDimensions = highOutlineDimensions;
        }

        public Object getQuasiTractionMass() {
            return quasiTractionMass;
        }

        public void setQuasiTractionMass(Object quasiTractionMass) {
            this.quasiTractionMass = quasiTractionMass;
        }

        public Object getLongInsideDimension() {
            return longInsideDimension;
        }

        public void setLongInsideDimension(Object longInsideDimension) {
            this.longInsideDimension = longInsideDimension;
        }

        public Object getWideOutlineDimensions() {
            return wideOutlineDimensions;
        }

        public void setWideOutlineDimensions(Object wideOutlineDimensions) {
            this.wideOutlineDimensions = wideOutlineDimensions;
        }

        public String getLinkPeople() {
            return linkPeople;
        }

        public void setLinkPeople(String linkPeople) {
            this.linkPeople = linkPeople;
        }

        public String getFrameNum() {
            return frameNum;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        public Long getStlTm() {
            return stlTm;
        }

        public void setStlTm(Long stlTm) {
            this.stlTm = stlTm;
        }

        public Object getVehiColor() {
            return vehiColor;
        }

        public void setVehiColor(Object vehiColor) {
            this.vehiColor = vehiColor;
        }

        public String getVehiUse() {
            return vehiUse;
        }

        public void setVehiUse(String vehiUse) {
            this.vehiUse = vehiUse;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public String getChnName() {
            return chnName;
        }

        public void setChnName(String chnName) {
            this.chnName = chnName;
        }

        public String getIoInName() {
            return ioInName;
        }

        public void setIoInName(String ioInName) {
            this.ioInName = ioInName;
        }

        public String getTempName() {
            return tempName;
        }

        public void setTempName(String tempName) {
            this.tempName = tempName;
        }

        public Object getVehiType() {
            return vehiType;
        }

        public void setVehiType(Object vehiType) {
            this.vehiType = vehiType;
        }

        public Object getOperatingId() {
            return operatingId;
        }

        public void setOperatingId(Object operatingId) {
            this.operatingId = operatingId;
        }

        public String getPt() {
            return pt;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getSafeDate() {
            return safeDate;
        }

        public void setSafeDate(Object safeDate) {
            this.safeDate = safeDate;
        }

        public Object getLoginPwd() {
            return loginPwd;
        }

        public void setLoginPwd(Object loginPwd) {
            this.loginPwd = loginPwd;
        }

        public Integer getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(Integer vehicleType) {
            this.vehicleType = vehicleType;
        }

        public Integer getDateProduct() {
            return dateProduct;
        }

        public void setDateProduct(Integer dateProduct) {
            this.dateProduct = dateProduct;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getAbbr() {
            return abbr;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public Integer getIcon() {
            return icon;
        }

        public void setIcon(Integer icon) {
            this.icon = icon;
        }

        public Integer getDatePurchase() {
            return datePurchase;
        }

        public void setDatePurchase(Integer datePurchase) {
            this.datePurchase = datePurchase;
        }

        public Object getPayEnd() {
            return payEnd;
        }

        public void setPayEnd(Object payEnd) {
            this.payEnd = payEnd;
        }

        public Integer getSpeedLimit() {
            return speedLimit;
        }

        public void setSpeedLimit(Integer speedLimit) {
            this.speedLimit = speedLimit;
        }

        public String getLinesOperation() {
            return linesOperation;
        }

        public void setLinesOperation(String linesOperation) {
            this.linesOperation = linesOperation;
        }

        public String getVehiBand() {
            return vehiBand;
        }

        public void setVehiBand(String vehiBand) {
            this.vehiBand = vehiBand;
        }

        public Long getPayBegin() {
            return payBegin;
        }

        public void setPayBegin(Long payBegin) {
            this.payBegin = payBegin;
        }

        public Integer getAllowLogin() {
            return allowLogin;
        }

        public void setAllowLogin(Integer allowLogin) {
            this.allowLogin = allowLogin;
        }

        public String getDsmModel() {
            return dsmModel;
        }

        public void setDsmModel(String dsmModel) {
            this.dsmModel = dsmModel;
        }

        public String getAdasBrand() {
            return adasBrand;
        }

        public void setAdasBrand(String adasBrand) {
            this.adasBrand = adasBrand;
        }

        public String getBlindModel() {
            return blindModel;
        }

        public void setBlindModel(String blindModel) {
            this.blindModel = blindModel;
        }

        public String getBlindBrand() {
            return blindBrand;
        }

        public void setBlindBrand(String blindBrand) {
            this.blindBrand = blindBrand;
        }

        public String getDsmBrand() {
            return dsmBrand;
        }

        public void setDsmBrand(String dsmBrand) {
            this.dsmBrand = dsmBrand;
        }

        public String getTireBrand() {
            return tireBrand;
        }

        public void setTireBrand(String tireBrand) {
            this.tireBrand = tireBrand;
        }

        public String getAdasModel() {
            return adasModel;
        }

        public void setAdasModel(String adasModel) {
            this.adasModel = adasModel;
        }

        public String getParam2() {
            return param2;
        }

        public void setParam2(String param2) {
            this.param2 = param2;
        }

        public String getTireModel() {
            return tireModel;
        }

        public void setTireModel(String tireModel) {
            this.tireModel = tireModel;
        }

        public Object getDrivingDate() {
            return drivingDate;
        }

        public void setDrivingDate(Object drivingDate) {
            this.drivingDate = drivingDate;
        }

        public String getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }

        public Object getApprovedLoad() {
            return approvedLoad;
        }

        public void setApprovedLoad(Object approvedLoad) {
            this.approvedLoad = approvedLoad;
        }

        public Object getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(Object totalWeight) {
            this.totalWeight = totalWeight;
        }

        public Object getOperatingDate() {
            return operatingDate;
        }

        public void setOperatingDate(Object operatingDate) {
            this.operatingDate = operatingDate;
        }

        public Object getCarPlace() {
            return carPlace;
        }

        public void setCarPlace(Object carPlace) {
            this.carPlace = carPlace;
        }

        public Object getRepairDate() {
            return repairDate;
        }

        public void setRepairDate(Object repairDate) {
            this.repairDate = repairDate;
        }

        public Object getAxesNumber() {
            return axesNumber;
        }

        public void setAxesNumber(Object axesNumber) {
            this.axesNumber = axesNumber;
        }

        public Object getOperatingNum() {
            return operatingNum;
        }

        public void setOperatingNum(Object operatingNum) {
            this.operatingNum = operatingNum;
        }

        public Object getDrivingNum() {
            return drivingNum;
        }

        public void setDrivingNum(Object drivingNum) {
            this.drivingNum = drivingNum;
        }

        public String getVehicleGrade() {
            return vehicleGrade;
        }

        public void setVehicleGrade(String vehicleGrade) {
            this.vehicleGrade = vehicleGrade;
        }

        public Object getApprovedNumber() {
            return approvedNumber;
        }

        public void setApprovedNumber(Object approvedNumber) {
            this.approvedNumber = approvedNumber;
        }

        public String getParam4() {
            return param4;
        }

        public void setParam4(String param4) {
            this.param4 = param4;
        }

        /**
         * Static, so it is built as new CarTotalResponse.VehiclesDTO.DlDTO() without any vehicle
         * instance. An entry does not know which vehicle's dl list holds it, and nothing stops one
         * entry from being shared by two lists.
         */
        public static class DlDTO implements Serializable {
            private String id;
            /**
             * VehiclesDTO and DlDTO both declare Integer ic and pid fields. They are separate
             * fields, and nothing here copies one into the other.
             */
            private Integer ic;
            private Integer pid;
            /**
             * gps, fp and the other Object fields in this class accept any runtime type. Check
             * them with instanceof before casting, and a Map or List placed in one must hold
             * serializable contents for Java serialization of the entry to succeed.
             */
            private Object gps;
            private Object fp;
            private Integer tc;
            private Integer us;
            private Integer md;
            /**
             * Read as dl[0].cc according to the comment on VehiclesDTO.dl. It is a boxed Integer,
             * so check it for null before unboxing.
             */
            private Integer cc;
            private String io;
            private String sim;
            private String tn;
            private Object sdc;
            private Object isb;
            private String srl;
            private Object tkc;
            private String ist;
            private Object ptt;
            private Object nflt;
            private String vt;
            private String cn;
            private Object dt;
            /**
             * Object here but String in VehiclesDTO.did. vehicle.getDid().equals(entry.getDid())
             * is true only when this field holds an equal String, and it throws
             * NullPointerException when the vehicle's did is null.
             */
            private Object did;
            private Object st;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getIc() {
                return ic;
            }

            public void setIc(Integer ic) {
                this.ic = ic;
            }

            public Integer getPid() {
                return pid;
            }

            public void setPid(Integer pid) {
                this.pid = pid;
            }

            public Object getGps() {
                return gps;
            }

            public void setGps(Object gps) {
                this.gps = gps;
            }

            public Object getFp() {
                return fp;
            }

            public void setFp(Object fp) {
                this.fp = fp;
            }

            public Integer getTc() {
                return tc;
            }

            public void setTc(Integer tc) {
                this.tc = tc;
            }

            public Integer getUs() {
                return us;
            }

            public void setUs(Integer us) {
                this.us = us;
            }

            public Integer getMd() {
                return md;
            }

            public void setMd(Integer md) {
                this.md = md;
            }

            public Integer getCc() {
                return cc;
            }

            public void setCc(Integer cc) {
                this.cc = cc;
            }

            public String getIo() {
                return io;
            }

            public void setIo(String io) {
                this.io = io;
            }

            public String getSim() {
                return sim;
            }

            public void setSim(String sim) {
                this.sim = sim;
            }

            public String getTn() {
                return tn;
            }

            public void setTn(String tn) {
                this.tn = tn;
            }

            public Object getSdc() {
                return sdc;
            }

            public void setSdc(Object sdc) {
                this.sdc = sdc;
            }

            public Object getIsb() {
                return isb;
            }

            public void setIsb(Object isb) {
                this.isb = isb;
            }

            public String getSrl() {
                return srl;
            }

            public void setSrl(String srl) {
                this.srl = srl;
            }

            public Object getTkc() {
                return tkc;
            }

            public void setTkc(Object tkc) {
                this.tkc = tkc;
            }

            public String getIst() {
                return ist;
            }

            public void setIst(String ist) {
                this.ist = ist;
            }

            public Object getPtt() {
                return ptt;
            }

            public void setPtt(Object ptt) {
                this.ptt = ptt;
            }

            public Object getNflt() {
                return nflt;
            }

            public void setNflt(Object nflt) {
                this.nflt = nflt;
            }

            public String getVt() {
                return vt;
            }

            public void setVt(String vt) {
                this.vt = vt;
            }

            public String getCn() {
                return cn;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public Object getDt() {
                return dt;
            }

            public void setDt(Object dt) {
                this.dt = dt;
            }

            public Object getDid() {
                return did;
            }

            public void setDid(Object did) {
                this.did = did;
            }

            public Object getSt() {
                return st;
            }

            public void setSt(Object st) {
                this.st = st;
            }
        }
    }


}
