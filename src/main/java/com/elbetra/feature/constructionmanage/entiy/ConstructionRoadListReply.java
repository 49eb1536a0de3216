package com.elbetra.feature.constructionmanage.entiy;

import java.util.List;

/**
 * Page of road sections returned by the organisation road list.
 */
public class ConstructionRoadListReply {
    private List<ConstructionRoadSelectionPlus> records;

    public List<ConstructionRoadSelectionPlus> getRecords() {
        return records;
    }

    public void setRecords(List<ConstructionRoadSelectionPlus> records) {
        this.records = records;
    }
}
