/*
 * Wrapper holding one YhcPointListVo under the property gljMpGps, with a plain getter and setter.
 */
package com.elbetra.feature.yhcproject.entity;

public class XXX {
    private YhcPointListVo gljMpGps;

    public YhcPointListVo getGljMpGps() {
        return gljMpGps;
    }

    public void setGljMpGps(YhcPointListVo gljMpGps) {
        this.gljMpGps = gljMpGps;
    }
}
