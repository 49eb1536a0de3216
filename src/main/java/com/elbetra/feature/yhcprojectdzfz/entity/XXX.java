/*
 * Wraps a single YhcPointListVo under the name gljMpGps, with a getter and setter.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

public  class XXX{
    private YhcPointListVo gljMpGps;

    public YhcPointListVo getGljMpGps() {
        return gljMpGps;
    }

    public void setGljMpGps(YhcPointListVo gljMpGps) {
        this.gljMpGps = gljMpGps;
    }
}
