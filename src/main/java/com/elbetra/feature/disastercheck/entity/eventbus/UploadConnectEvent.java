/*
 * Holds one int status; the field is public, so callers can change it without going through the
 * setter.
 */
package com.elbetra.feature.disastercheck.entity.eventbus;

public class UploadConnectEvent {

    public int connectStatu;

    public UploadConnectEvent(int status) {
        connectStatu = status;
    }

    public int getConnectStatu() {
        return connectStatu;
    }

    public void setConnectStatu(int connectStatu) {
        this.connectStatu = connectStatu;
    }
}
