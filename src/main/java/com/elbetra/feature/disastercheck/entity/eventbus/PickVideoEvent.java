package com.elbetra.feature.disastercheck.entity.eventbus;

import android.net.Uri;

/**
 * 选取视频的结果
 */
public class PickVideoEvent {

    private int requestCode;
    private Uri uri;

    public int getRequestCode() {
        return requestCode;
    }

    public Uri getUri() {
        return uri;
    }

    public PickVideoEvent(int requestCode, Uri uri) {
        this.requestCode = requestCode;
        this.uri = uri;
    }
}
