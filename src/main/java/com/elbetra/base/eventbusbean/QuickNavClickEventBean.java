package com.elbetra.base.eventbusbean;

import com.elbetra.base.entity.CimsMenu;

/**
 * A tap on a home quick-navigation entry; the portal opens its module.
 */
public class QuickNavClickEventBean {
    private CimsMenu cimsMenu;

    public QuickNavClickEventBean(CimsMenu cimsMenu) {
        this.cimsMenu = cimsMenu;
    }

    public CimsMenu getCimsMenu() {
        return cimsMenu;
    }
}
