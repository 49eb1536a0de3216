package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * 桥梁专项检查项目
 */
public class BridgeSecialCheckProjEntity implements Serializable {

    private String checkItem;//检测项目
    private String checkResult;//检测结果

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
