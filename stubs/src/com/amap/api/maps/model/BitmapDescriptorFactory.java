// Stand-in for the AMap map SDK's BitmapDescriptorFactory: a descriptor of a resource id, bitmap or view
// (the plain map draws markers as dots, so a view is not drawn into a bitmap).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(null, 0);
    }
}
