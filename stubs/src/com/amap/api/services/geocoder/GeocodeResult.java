// Stand-in for the AMap search SDK's GeocodeResult (the app's listeners receive none: no address-to-point search is called).
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
