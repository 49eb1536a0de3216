package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 结构物文件资料（图片、三维模型等）
 */
public class UnityFileVo implements Serializable {

    private String picType;//资料类型，如 图片资料

    private String saveAddress;//文件地址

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
