/*
 * Collects the URLs of images removed while browsing so they can be sent as one event.
 */
package com.elbetra.base.eventbusbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 图片浏览删除事件
 */
public class ImgBrowRemoveEvent implements Serializable {
    private List<String> removeImgUrls;

    public List<String> getRemoveImgUrls() {
        return removeImgUrls;
    }

    public void setRemoveImgUrls(List<String> removeImgUrls) {
        this.removeImgUrls = removeImgUrls;
    }

    /**
     * Creates the list on first use, so a single URL can be added even when no list was set. A
     * list passed to setRemoveImgUrls is appended to directly.
     */
    public void addRemoveImgUrls(String imgUrl) {
        if (removeImgUrls == null) {
            removeImgUrls = new ArrayList<>();
        }
        removeImgUrls.add(imgUrl);
    }
}
