/*
 * Serializable holder of two text values, imcContent and imrName, read and written through plain
 * getters and setters; IotMarkVo keeps a list of these.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;

public class IotMarkContentVo implements Serializable {
    private String imcContent;
    private String imrName;

    public String getImcContent() {
        return imcContent;
    }

    public void setImcContent(String imcContent) {
        this.imcContent = imcContent;
    }

    public String getImrName() {
        return imrName;
    }

    public void setImrName(String imrName) {
        this.imrName = imrName;
    }
}
