// Stand-in for the AMap search SDK's RegeocodeResult.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    /** Null when the Geocoder knew no address for the point. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
