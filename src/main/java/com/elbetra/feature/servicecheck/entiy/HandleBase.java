package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * One item of an operation log's operateDetail JSON array: key names the row (e.g. 指派时间,
 * 附件资料). Subclasses carry the value in the shape the key needs.
 */
public class HandleBase implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
