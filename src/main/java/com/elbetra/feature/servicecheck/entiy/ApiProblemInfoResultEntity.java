/*
 * Wraps one SqCheckProblemVo in the package-private entity field; it is null until setEntity is
 * called.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiProblemInfoResultEntity implements Serializable {
    SqCheckProblemVo entity;

    public SqCheckProblemVo getEntity() {
        return entity;
    }

    public void setEntity(SqCheckProblemVo entity) {
        this.entity = entity;
    }
}
