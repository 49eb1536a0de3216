/*
 * Holds a numeric result and, in tracks, a list of DeviceDetailResponse.StatusDTO, the type
 * VehiclesDTO keeps in statusDTO. The list is held by reference and stays null until setTracks is
 * called.
 */
package com.elbetra.feature.cgoperate.bean.carapi;

import java.io.Serializable;
import java.util.List;

public class CarTrackDetailVo implements Serializable {

    private Integer result;

    private List<DeviceDetailResponse.StatusDTO> tracks;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public List<DeviceDetailResponse.StatusDTO> getTracks() {
        return tracks;
    }

    public void setTracks(List<DeviceDetailResponse.StatusDTO> tracks) {
        this.tracks = tracks;
    }
}
