/*
 * Holds one material line of a repair: an id, a link value fid, a name, a text field fmOrg and
 * three numbers for quantity, unit value and price. Nothing here computes fmPrice from fmNum and
 * fmMonovalent, so all three are stored independently.
 */
package com.elbetra.feature.devicerepair.entity;

import java.io.Serializable;

public class FixMatVo implements Serializable {

    private String fmId;
    private String fid;
    private String fmName;
    private String fmOrg;
    /**
     * Wrapper Doubles may be null, so unboxing them for arithmetic throws a NullPointerException
     * when unset.
     */
    private Double fmNum;
    private Double fmMonovalent;
    private Double fmPrice;

    public String getFmId() {
        return fmId;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFmName() {
        return fmName;
    }

    public void setFmName(String fmName) {
        this.fmName = fmName;
    }

    public String getFmOrg() {
        return fmOrg;
    }

    public void setFmOrg(String fmOrg) {
        this.fmOrg = fmOrg;
    }

    public Double getFmNum() {
        return fmNum;
    }

    public void setFmNum(Double fmNum) {
        this.fmNum = fmNum;
    }

    public Double getFmMonovalent() {
        return fmMonovalent;
    }

    public void setFmMonovalent(Double fmMonovalent) {
        this.fmMonovalent = fmMonovalent;
    }

    public Double getFmPrice() {
        return fmPrice;
    }

    public void setFmPrice(Double fmPrice) {
        this.fmPrice = fmPrice;
    }
}
