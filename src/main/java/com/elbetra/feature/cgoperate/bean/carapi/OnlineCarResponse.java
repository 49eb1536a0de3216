package com.elbetra.feature.cgoperate.bean.carapi;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the vehicle platform's online-status query: one entry per device, online 1 when it is
 * online. statusDTO is filled in afterwards from the device-status query, for the map marker.
 */
public class OnlineCarResponse implements Serializable {

    private List<OnlinesDto> onlines;

    public List<OnlinesDto> getOnlines() {
        return onlines;
    }

    public void setOnlines(List<OnlinesDto> onlines) {
        this.onlines = onlines;
    }

    public static class OnlinesDto implements Serializable {
        private String did;
        private Integer online;
        private DeviceDetailResponse.StatusDTO statusDTO;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public Integer getOnline() {
            return online;
        }

        public void setOnline(Integer online) {
            this.online = online;
        }

        public DeviceDetailResponse.StatusDTO getStatusDTO() {
            return statusDTO;
        }

        public void setStatusDTO(DeviceDetailResponse.StatusDTO statusDTO) {
            this.statusDTO = statusDTO;
        }
    }
}
