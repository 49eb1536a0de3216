package com.elbetra.feature.constructionmanage.entiy;

import java.io.Serializable;

/**
 * How many constructions of one type (sgTypeDesc) and state (stateDesc) a road section has.
 */
public class AppRoadStatCountVo implements Serializable {
    private String sgTypeDesc;
    private String stateDesc;
    private int dataCount;

    public String getSgTypeDesc() {
        return sgTypeDesc;
    }

    public void setSgTypeDesc(String sgTypeDesc) {
        this.sgTypeDesc = sgTypeDesc;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }
}
