/*
 * Builds a client error report that fills itself with the logged-in user and device details as
 * soon as it is constructed. The constructor reads the user and organisation from the UserInfo
 * cache, then adds a fixed client type, the device brand and model, a device identifier, the app
 * version code and a device information dump. The error id and content are left for the caller to
 * set through their setters. The creation time is stamped as a formatted string when the object is
 * made, and the whole report is Serializable, so it can be stored or sent as is.
 */
package com.elbetra.base.entity;

import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.system.DeviceUtils;
import com.elbetra.util.MyPhoneUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CimsCliException implements Serializable {
        private static final long serialVersionUID = 1L;

    private String eId;
    private String uId;
    private String uName;
    private String orgCode;
    private String orgName;
    private String cliType;
    private String cliModle;
    private String cliSrccode;
    private String cliVersion;
    private String eContent;
    private String eLable;
    /**
     * Field initialisers run before the constructor body, so this records the moment of
     * construction in the device's default time zone; a time of 2:05 p.m. is written as 14:05:00
     * in the HH:mm:ss part.
     */
    private String eCreatetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

    public CimsCliException() {
        // 设置当前登录用户信息
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        // Both cache reads pass a new empty object as their fallback, and each result is still
        // checked for null before its fields are copied; the organisation needs the second check
        // because a DetailUser may hold no org.
        if(cimsUser!=null){
            this.uId = cimsUser.getUId();
            this.uName = cimsUser.getuNickname();
        }
        if(detailUser!=null&&detailUser.getOrg()!=null){
            this.orgCode = detailUser.getOrg().getoName();
        }
        // "1"：手机端
        this.cliType = "1";
        // Brand and model are joined with a hyphen, so brand A and model B are reported as A-B.
        this.cliModle = DeviceUtils.getDeviceBrand() + "-" + DeviceUtils.getDeviceModel();
        this.cliSrccode = MyPhoneUtils.getIMEI();
        // The numeric version code becomes a string by concatenation with an empty string.
        this.cliVersion = AppUtils.getAppVersionCode() + "";
        // Stores the string form of the whole device information collection, so its layout follows
        // that collection's toString.
        this.eLable = DeviceUtils.getDeviceInfos().toString();
    }


    public String geteId() {
        return eId;
    }

    public void seteId(String eId) {
        this.eId = eId;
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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCliType() {
        return cliType;
    }

    public void setCliType(String cliType) {
        this.cliType = cliType;
    }

    public String getCliModle() {
        return cliModle;
    }

    public void setCliModle(String cliModle) {
        this.cliModle = cliModle;
    }

    public String getCliSrccode() {
        return cliSrccode;
    }

    public void setCliSrccode(String cliSrccode) {
        this.cliSrccode = cliSrccode;
    }

    public String getCliVersion() {
        return cliVersion;
    }

    public void setCliVersion(String cliVersion) {
        this.cliVersion = cliVersion;
    }

    public String geteContent() {
        return eContent;
    }

    public void seteContent(String eContent) {
        this.eContent = eContent;
    }

    public String geteLable() {
        return eLable;
    }

    public void seteLable(String eLable) {
        this.eLable = eLable;
    }

    public String geteCreatetime() {
        return eCreatetime;
    }

    public void seteCreatetime(String eCreatetime) {
        this.eCreatetime = eCreatetime;
    }

    @Override
    public String toString() {
        return "CimsCliException{" +
                "eId=" + eId +
                ", uId=" + uId +
                ", uName=" + uName +
                ", orgCode=" + orgCode +
                ", orgName=" + orgName +
                ", cliType=" + cliType +
                ", cliModle=" + cliModle +
                ", cliSrccode=" + cliSrccode +
                ", cliVersion=" + cliVersion +
                ", eContent=" + eContent +
                ", eLable=" + eLable +
                ", eCreatetime=" + eCreatetime +
                '}';
    }
}
