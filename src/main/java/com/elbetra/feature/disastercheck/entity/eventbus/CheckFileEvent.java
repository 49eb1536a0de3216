/*
 * Holds one CheckOutsideFile reference, which the constructor or setter stores exactly as passed,
 * null included, and which the getter returns unchanged.
 */
package com.elbetra.feature.disastercheck.entity.eventbus;

import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;

public class CheckFileEvent {

    CheckOutsideFile refreshFile;


    public CheckFileEvent(CheckOutsideFile outsideFileuploadImage) {
        refreshFile = outsideFileuploadImage;
    }


    public CheckOutsideFile getRefreshFile() {
        return refreshFile;
    }

    public void setRefreshFile(CheckOutsideFile refreshFile) {
        this.refreshFile = refreshFile;
    }
}
