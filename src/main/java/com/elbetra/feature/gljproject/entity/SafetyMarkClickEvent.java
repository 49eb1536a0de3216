/*
 * Carries one CimsRoadCheck, which stays null until setCimsRoadCheck is called.
 */
package com.elbetra.feature.gljproject.entity;

import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;

public class SafetyMarkClickEvent {

    private CimsRoadCheck cimsRoadCheck;

    public CimsRoadCheck getCimsRoadCheck() {
        return cimsRoadCheck;
    }

    public void setCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        this.cimsRoadCheck = cimsRoadCheck;
    }

}
