/* Stands in for the unisky video pick library's VpMediaChoseActivity (com.unisky.videopicklibrary):
 * the same chooser as the photo library's, over the device's videos; same extras and result. */
package com.unisky.videopicklibrary;

import android.net.Uri;
import android.provider.MediaStore;

import com.unisky.photolibrary.MediaChoseActivity;

public class VpMediaChoseActivity extends MediaChoseActivity {

    @Override
    protected Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected String getTitleText() {
        return "选择视频";
    }
}
