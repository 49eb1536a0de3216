package com.elbetra.base.eventbusbean;

import com.elbetra.base.entity.TSysStructure;

/**
 * Asks the portal to open the detail page of a structure tapped on a map.
 */
public class StructureShowDetailEventBean {
    private TSysStructure tSysStructure;

    public TSysStructure gettSysStructure() {
        return tSysStructure;
    }

    public void settSysStructure(TSysStructure tSysStructure) {
        this.tSysStructure = tSysStructure;
    }
}
