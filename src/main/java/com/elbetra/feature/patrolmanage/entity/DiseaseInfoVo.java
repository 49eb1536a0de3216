package com.elbetra.feature.patrolmanage.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of the disease options tree: label and value, its type (e.g. bh_name), the units it may be counted in (comma-separated) and its child entries.
 */
public class DiseaseInfoVo implements Serializable {
    private String label;
    private String value;
    private String type;
    private String unit;
    private List<DiseaseInfoVo> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<DiseaseInfoVo> getChildren() {
        return children;
    }

    public void setChildren(List<DiseaseInfoVo> children) {
        this.children = children;
    }
}
