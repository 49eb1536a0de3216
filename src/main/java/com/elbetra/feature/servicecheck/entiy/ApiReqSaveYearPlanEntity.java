package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * The body of /roadeva/sqcheckyearplan/savePlan: the year and the road projects ticked for it.
 */
public class ApiReqSaveYearPlanEntity implements Serializable {
    private String year;
    private List<ApiQueryRoadProjResultEntity> sqRoadProjects;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ApiQueryRoadProjResultEntity> getSqRoadProjects() {
        return sqRoadProjects;
    }

    public void setSqRoadProjects(List<ApiQueryRoadProjResultEntity> sqRoadProjects) {
        this.sqRoadProjects = sqRoadProjects;
    }
}
