package com.elbetra.feature.constructionmanage.entiy;

import java.util.List;

/**
 * The attachments of one kind (mfType, shown as mfTypeDesc).
 */
public class ConstructMaintainFileTypeVo {
    private String mfType;
    private String mfTypeDesc;
    private List<ConstructMaintainFileVo> maintainFileVos;

    public String getMfType() {
        return mfType;
    }

    public void setMfType(String mfType) {
        this.mfType = mfType;
    }

    public String getMfTypeDesc() {
        return mfTypeDesc;
    }

    public void setMfTypeDesc(String mfTypeDesc) {
        this.mfTypeDesc = mfTypeDesc;
    }

    public List<ConstructMaintainFileVo> getMaintainFileVos() {
        return maintainFileVos;
    }

    public void setMaintainFileVos(List<ConstructMaintainFileVo> maintainFileVos) {
        this.maintainFileVos = maintainFileVos;
    }
}
