package com.elbetra.feature.cgoperate.bean.carapi;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the vehicle platform's device-by-vehicle query: the devices of one vehicle, each with
 * its device id.
 */
public class DidResponse implements Serializable {

    private List<DevicesDTO> devices;

    public List<DevicesDTO> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesDTO> devices) {
        this.devices = devices;
    }

    public static class DevicesDTO implements Serializable {
        private String did;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }
    }
}
