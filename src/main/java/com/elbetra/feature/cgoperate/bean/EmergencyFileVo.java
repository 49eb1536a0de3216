package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * One file of a point's data: picType is 图片资料 (photos) or 附件资料 (attachments), saveAddress its URL.
 */
public class EmergencyFileVo implements Serializable {

    private String picType;
    private String saveAddress;

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getSaveAddress() {
        return saveAddress;
    }

    public void setSaveAddress(String saveAddress) {
        this.saveAddress = saveAddress;
    }
}
