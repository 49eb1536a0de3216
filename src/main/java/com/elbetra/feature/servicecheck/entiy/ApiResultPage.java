package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list answer: records holds the rows of the page.
 */
public class ApiResultPage<T> implements Serializable {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
