package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;
import java.util.List;

/**
 * One lane row of the toll and overload software version table; imgList is the server's JSON array of files, imgUrls the urls shown.
 */
public class SfzcrjbbVo implements Serializable {
    private String detailId;
    private String code;
    private String notUpdate;
    private String result;
    private String note;
    private String imgList;
    private List<String> imgUrls;
    private boolean isAdded;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNotUpdate() {
        return notUpdate;
    }

    public void setNotUpdate(String notUpdate) {
        this.notUpdate = notUpdate;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        this.isAdded = added;
    }
}
