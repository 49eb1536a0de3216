package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * A company (or road limit) from the statistics answers of the notice forms, with the problems
 * found on it.
 */
public class StaticsOrgIdVo implements Serializable {
    /** 公司id */
    private String companyId;
    /** 公司名称 */
    private String companyName;
    /** 路段id */
    private String roadId;
    /** 路段名称 */
    private String roadName;
    /** 管养起点公里 */
    private String manKmStart;
    /** 管养止点公里 */
    private String manKmEnd;
    /** 该公司的问题清单 */
    private List<SqCheckProblemVo> sqCheckProblemVos;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getManKmStart() {
        return manKmStart;
    }

    public void setManKmStart(String manKmStart) {
        this.manKmStart = manKmStart;
    }

    public String getManKmEnd() {
        return manKmEnd;
    }

    public void setManKmEnd(String manKmEnd) {
        this.manKmEnd = manKmEnd;
    }

    public List<SqCheckProblemVo> getSqCheckProblemVos() {
        return sqCheckProblemVos;
    }

    public void setSqCheckProblemVos(List<SqCheckProblemVo> sqCheckProblemVos) {
        this.sqCheckProblemVos = sqCheckProblemVos;
    }
}
