package com.elbetra.base.eventbusbean;

import java.util.ArrayList;

/**
 * Asks the portal to preview these images, starting at index.
 */
public class MediaPreviewEventBean {
    private ArrayList<String> imageUrls;
    private int index;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
