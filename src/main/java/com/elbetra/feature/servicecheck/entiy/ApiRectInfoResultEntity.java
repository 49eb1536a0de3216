/*
 * Wraps one SqRectificationNoticeVo in the package-private entity field; it is null until
 * setEntity is called.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiRectInfoResultEntity implements Serializable {
    SqRectificationNoticeVo entity;

    public SqRectificationNoticeVo getEntity() {
        return entity;
    }

    public void setEntity(SqRectificationNoticeVo entity) {
        this.entity = entity;
    }
}
