package com.elbetra.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Builds the thumbnails of saved frames shown in a row under a video.
 */
public class Utility {

    /**
     * A square 80dp thumbnail of the image file at path, for adding to container. from names the
     * screen that asks (kept as the view's tag) and description becomes its content description.
     * When deletable, a long press removes the thumbnail and deletes the file.
     */
    public static ImageView getImageView(Context context, ViewGroup container, String path, String from,
                                         boolean deletable, String description) {
        ImageView imageView = new ImageView(context);
        int size = PxUtil.dip2px(context, 80);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(from);
        imageView.setContentDescription(description);
        Glide.with(context).load(new File(path)).into(imageView);
        if (deletable) {
            imageView.setOnLongClickListener(v -> {
                container.removeView(v);
                new File(path).delete();
                return true;
            });
        }
        return imageView;
    }
}
