/* Stands in for XUI's GlideMediaLoader (com.xuexiang.xui.widget.imageview.preview.loader): the
 * Glide request options the app starts its image loads from. */
package com.xuexiang.xui.widget.imageview.preview.loader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideMediaLoader {

    private GlideMediaLoader() {
    }

    /** A fresh options object each call, so callers may chain placeholder/error/override on it. */
    public static RequestOptions getRequestOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
