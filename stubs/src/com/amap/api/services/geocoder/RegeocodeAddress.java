// Stand-in for the AMap search SDK's RegeocodeAddress: the address fields of the device fix it was answered from.
package com.amap.api.services.geocoder;

import android.location.Location;

import com.amap.api.location.DeviceFix;

public class RegeocodeAddress {
    private final Location address;

    RegeocodeAddress(Location fix) {
        this.address = fix;
    }

    public String getFormatAddress() {
        return DeviceFix.field(address, "address");
    }

    public String getProvince() {
        return DeviceFix.field(address, "province");
    }

    public String getCity() {
        return DeviceFix.field(address, "city");
    }

    public String getDistrict() {
        return DeviceFix.field(address, "district");
    }

    public String getAdCode() {
        return DeviceFix.field(address, "adcode");
    }

    public String getCityCode() {
        return DeviceFix.field(address, "citycode");
    }

    public String getTownship() {
        return DeviceFix.field(address, "township");
    }

    public String getTowncode() {
        return DeviceFix.field(address, "towncode");
    }
}
