/*
 * Wraps one SqInterviewNoticeVo in the package-private field entity, with a getter and setter; it
 * stays null until set.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiInterviewInfoResultEntity implements Serializable {
   SqInterviewNoticeVo entity;

    public SqInterviewNoticeVo getEntity() {
        return entity;
    }

    public void setEntity(SqInterviewNoticeVo entity) {
        this.entity = entity;
    }
}
