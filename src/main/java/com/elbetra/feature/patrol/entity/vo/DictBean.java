package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;

/**
 * 标注规则的字典选项(MarkRuleContent.dict 的一项)
 */
public class DictBean implements Serializable {

    private String cdName;

    public String getCdName() {
        return cdName;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }
}
