/*
 * Pairs a PointsBean with two string ids and a GljProjectVo. All four are plain references that
 * start null, and the class itself never sets them.
 */
package com.elbetra.feature.gljproject.entity;

import java.io.Serializable;

public class PointListVo implements Serializable {

    private PointsBean points;
    private String rcm_id;
    private String m_id;

    /**
     * Set separately from the points and ids, so it may still be null when those are present.
     */
    private GljProjectVo gljProjectVo;

    public GljProjectVo getGljProjectVo() {
        return gljProjectVo;
    }

    public void setGljProjectVo(GljProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    public String getRcm_id() {
        return rcm_id;
    }

    public void setRcm_id(String rcm_id) {
        this.rcm_id = rcm_id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public PointsBean getPoints() {
        return points;
    }

    public void setPoints(PointsBean points) {
        this.points = points;
    }


}
