package com.elbetra.feature.gljdevicecheck.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 调查项：设备类型名称、图标及该类已填的明细
 */
public class GljDeviceOption {

    private String title;
    private Integer imgRes;
    private List<GljDeviceCheckDetail> detailList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getImgRes() {
        return imgRes;
    }

    public void setImgRes(Integer imgRes) {
        this.imgRes = imgRes;
    }

    public List<GljDeviceCheckDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<GljDeviceCheckDetail> detailList) {
        this.detailList = detailList;
    }

}
