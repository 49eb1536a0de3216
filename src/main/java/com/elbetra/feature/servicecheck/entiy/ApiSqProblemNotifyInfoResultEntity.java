/*
 * Wraps a single SqProblemNotifyList in a package-private field, entity, with a plain getter and
 * setter and no other logic.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiSqProblemNotifyInfoResultEntity implements Serializable {

    SqProblemNotifyList entity;

    public SqProblemNotifyList getEntity() {
        return entity;
    }

    public void setEntity(SqProblemNotifyList entity) {
        this.entity = entity;
    }
}
