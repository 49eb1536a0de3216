package com.elbetra.feature.constructionmanage.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * A road with its sections, as the permitted-road and org-road lists return it.
 * rId and rName are public because Kotlin callers read them as fields.
 */
public class ConstructionRoad implements Serializable {
    public String rId;
    public String rName;
    private List<ConstructionRoadSection> roadSection;

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public List<ConstructionRoadSection> getRoadSection() {
        return roadSection;
    }

    public void setRoadSection(List<ConstructionRoadSection> roadSection) {
        this.roadSection = roadSection;
    }
}
