package com.elbetra.feature.constructionmanage.entiy;

import java.io.Serializable;

/**
 * A road section of the organisation road list with its stake range: startStake/endStake bound
 * the stakes a record may use, rsStartStake/rsEndStake are the section's own stakes as listed.
 */
public class ConstructionRoadSelectionPlus implements Serializable {
    private String rsId;
    private String rsName;
    private String rCode;
    private double startStake;
    private double endStake;
    private double rsStartStake;
    private double rsEndStake;

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public double getStartStake() {
        return startStake;
    }

    public void setStartStake(double startStake) {
        this.startStake = startStake;
    }

    public double getEndStake() {
        return endStake;
    }

    public void setEndStake(double endStake) {
        this.endStake = endStake;
    }

    public double getRsStartStake() {
        return rsStartStake;
    }

    public void setRsStartStake(double rsStartStake) {
        this.rsStartStake = rsStartStake;
    }

    public double getRsEndStake() {
        return rsEndStake;
    }

    public void setRsEndStake(double rsEndStake) {
        this.rsEndStake = rsEndStake;
    }
}
