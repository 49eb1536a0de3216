// Stand-in for the yuvwater camera library's YuvPreviewImageView: an ImageView showing a saved image file.
package com.wzh.yuvwater.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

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
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageBitmap(null);
        }
    }
}
