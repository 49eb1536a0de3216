/*
 * Wraps one SqNotificationVo in the package-private entity field; it is null until setEntity is
 * called.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiNotifyInfoResultEntity implements Serializable {
    SqNotificationVo entity;

    public SqNotificationVo getEntity() {
        return entity;
    }

    public void setEntity(SqNotificationVo entity) {
        this.entity = entity;
    }
}
