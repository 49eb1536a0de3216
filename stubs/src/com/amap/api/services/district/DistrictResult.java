// Stand-in for the AMap search SDK's DistrictResult: no district data is known here, so it holds only its query.
package com.amap.api.services.district;

public class DistrictResult {
    private final DistrictSearchQuery query;

    DistrictResult(DistrictSearchQuery query) {
        this.query = query;
    }
}
