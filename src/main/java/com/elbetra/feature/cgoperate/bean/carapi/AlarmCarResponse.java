package com.elbetra.feature.cgoperate.bean.carapi;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the vehicle platform's alarm query: the vehicles in alarm. statusDTO is filled in
 * afterwards from the device-status query, for the map marker.
 */
public class AlarmCarResponse implements Serializable {

    private List<AlarmlistDTO> alarmlist;

    public List<AlarmlistDTO> getAlarmlist() {
        return alarmlist;
    }

    public void setAlarmlist(List<AlarmlistDTO> alarmlist) {
        this.alarmlist = alarmlist;
    }

    public static class AlarmlistDTO implements Serializable {
        private String devIDNO;
        private DeviceDetailResponse.StatusDTO statusDTO;

        public String getDevIDNO() {
            return devIDNO;
        }

        public void setDevIDNO(String devIDNO) {
            this.devIDNO = devIDNO;
        }

        public DeviceDetailResponse.StatusDTO getStatusDTO() {
            return statusDTO;
        }

        public void setStatusDTO(DeviceDetailResponse.StatusDTO statusDTO) {
            this.statusDTO = statusDTO;
        }
    }
}
