/*
 * Represents one node of a tree list that carries check-coverage data: the check item text, an id,
 * a level, and coverage figures. Three constructors fill different subsets of the fields, and
 * every field a constructor does not take stays null until its setter is called. Because the class
 * declares constructors, Java gives it no no-argument constructor.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so a change to the fields changes the computed
 * id.
 */
public class TreeListWithCoverageNodeItem implements Serializable {
    /**
     * The fields are package-private, so code in the same package can assign them directly without
     * going through the setters.
     */
    String checkItem;
    String id;
    String monthlyCoverage;
    String quarterlyCoverage;
    String checkMethod;
    /**
     * Stored as a boxed Integer, so it can be null; reading it into an int would then throw.
     */
    Integer level;
    String checkType;
    String note;
    String ggjRoad;
    String coverage;
    String problemCount;

    public String getProblemCount() {
        return problemCount;
    }

    public void setProblemCount(String problemCount) {
        this.problemCount = problemCount;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }
    public String getCheckMethod() {
        return checkMethod;
    }

    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGgjRoad() {
        return ggjRoad;
    }

    public void setGgjRoad(String ggjRoad) {
        this.ggjRoad = ggjRoad;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Sets only the monthly and quarterly coverage pair; coverage, problemCount, checkMethod,
     * checkType, note and ggjRoad remain null.
     */
    public TreeListWithCoverageNodeItem(String checkItem, String id, String monthlyCoverage, String quarterlyCoverage, Integer level) {
        this.checkItem = checkItem;
        this.id = id;
        this.monthlyCoverage = monthlyCoverage;
        this.quarterlyCoverage = quarterlyCoverage;
        this.level = level;
    }
    /**
     * Takes the first constructor's five arguments in the same order and adds four descriptive
     * strings after them.
     */
    public TreeListWithCoverageNodeItem(String checkItem, String id, String monthlyCoverage, String quarterlyCoverage, Integer level, String checkMethod, String checkType, String note, String ggjRoad) {
        this.checkItem = checkItem;
        this.id = id;
        this.monthlyCoverage = monthlyCoverage;
        this.quarterlyCoverage = quarterlyCoverage;
        this.level = level;
        this.checkMethod = checkMethod;
        this.checkType = checkType;
        this.note = note;
        this.ggjRoad = ggjRoad;
    }

    /**
     * Fills the single coverage value and problemCount, leaving the monthly and quarterly coverage
     * null. Its parameter order is (String, String, Integer, String, String), while the first
     * constructor's is (String, String, String, String, Integer), so where the level argument is
     * placed decides which constructor the compiler picks.
     */
    public TreeListWithCoverageNodeItem(String checkItem, String id, Integer level, String coverage, String problemCount) {
        this.checkItem = checkItem;
        this.id = id;
        this.level = level;
        this.coverage = coverage;
        this.problemCount = problemCount;
    }

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonthlyCoverage() {
        return monthlyCoverage;
    }

    public void setMonthlyCoverage(String monthlyCoverage) {
        this.monthlyCoverage = monthlyCoverage;
    }

    public String getQuarterlyCoverage() {
        return quarterlyCoverage;
    }

    public void setQuarterlyCoverage(String quarterlyCoverage) {
        this.quarterlyCoverage = quarterlyCoverage;
    }
}
