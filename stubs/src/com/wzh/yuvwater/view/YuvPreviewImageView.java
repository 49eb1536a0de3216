// Stand-in for the yuvwater camera library's YuvPreviewImageView: an ImageView showing a saved image file.
package com.wzh.yuvwater.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YuvPreviewImageView extends ImageView {
    public YuvPreviewImageView(Context context) {
        super(context);
    }

    public YuvPreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YuvPreviewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void previewImage(String path) {
        setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
