/*
 * A serializable wrapper for the device list. The getter lazily creates and stores an empty list,
 * so callers never receive null.
 */
package com.elbetra.feature.conicalbarrel.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConicalBarrelListBean implements Serializable {
    private List<ConicalBarrel> stclist;

    public List<ConicalBarrel> getStclist() {
        if (stclist == null) stclist = new ArrayList<>();
        return stclist;
    }

    public void setStclist(List<ConicalBarrel> stclist) {
        this.stclist = stclist;
    }
}
