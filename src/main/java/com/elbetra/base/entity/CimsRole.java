package com.elbetra.base.entity;

import java.io.Serializable;

/**
 * The role of the signed-in user, as the login reply gives it.
 */
public class CimsRole implements Serializable {
    private static final long serialVersionUID = 1L;

    private String rId;
    private String rName;

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }
}
