/*
 * Holds file id, name, type and url twice: once under camelCase names (fiId, fiName, fiType,
 * fiUrl) and once under underscore names (fi_id, fi_name, fi_type, fi_url). The eight fields are
 * independent, and nothing copies between the two sets. A reader must check whichever set was
 * filled: getFiUrl can be null while getFi_url holds the value.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class FileInfoVo implements Serializable {

    /**
     * camelCase set; filled only through its own setters or by a mapper that matches these exact
     * names.
     */
    private String fiId;
    private String fiName;
    private String fiType;
    private String fiUrl;

    /**
     * Underscore set; filled only when data arrives under these names, and never copied from the
     * camelCase fields.
     */
    private String fi_type;
    private String fi_id;
    private String fi_name;
    private String fi_url;

    /**
     * Each accessor reads or writes exactly one field, so mixing accessors from the two sets can
     * return values from different sources.
     */
    public String getFi_type() {
        return fi_type;
    }

    public void setFi_type(String fi_type) {
        this.fi_type = fi_type;
    }

    public String getFiType() {
        return fiType;
    }

    public void setFiType(String fiType) {
        this.fiType = fiType;
    }

    public String getFi_id() {
        return fi_id;
    }

    public void setFi_id(String fi_id) {
        this.fi_id = fi_id;
    }

    public String getFi_name() {
        return fi_name;
    }

    public void setFi_name(String fi_name) {
        this.fi_name = fi_name;
    }

    public String getFi_url() {
        return fi_url;
    }

    public void setFi_url(String fi_url) {
        this.fi_url = fi_url;
    }

    public String getFiId() {
        return fiId;
    }

    public void setFiId(String fiId) {
        this.fiId = fiId;
    }

    public String getFiName() {
        return fiName;
    }

    public void setFiName(String fiName) {
        this.fiName = fiName;
    }

    public String getFiUrl() {
        return fiUrl;
    }

    public void setFiUrl(String fiUrl) {
        this.fiUrl = fiUrl;
    }

}
