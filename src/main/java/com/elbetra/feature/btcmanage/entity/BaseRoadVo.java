/*
 * Plain holder for one road's identifier, name, code, type, start and end points, start and end
 * names and a note. Unlike the other classes here it does not implement Serializable. It carries
 * no logic beyond getters and setters.
 */
package com.elbetra.feature.btcmanage.entity;

public class BaseRoadVo  {
    private String rId;

    private String rName;

    private String rCode;

    /**
     * An Integer rather than an int, so an unset type stays null instead of defaulting to 0.
     */
    private Integer rType;

    /**
     * The start and end points are stored as Double pairs (rStartLong with rStartLat, rEndLong
     * with rEndLat). Each may be null, and no range check is done here.
     */
    private Double rStartLong;

    private Double rEndLong;

    private Double rStartLat;

    private Double rEndLat;

    private String rStartName;

    private String rEndName;

    private String rNote;

    /**
     * The accessors keep the lower-case r after get or set, for example getrId, so their names
     * follow the field names exactly.
     */
    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public Integer getrType() {
        return rType;
    }

    public void setrType(Integer rType) {
        this.rType = rType;
    }

    public Double getrStartLong() {
        return rStartLong;
    }

    public void setrStartLong(Double rStartLong) {
        this.rStartLong = rStartLong;
    }

    public Double getrEndLong() {
        return rEndLong;
    }

    public void setrEndLong(Double rEndLong) {
        this.rEndLong = rEndLong;
    }

    public Double getrStartLat() {
        return rStartLat;
    }

    public void setrStartLat(Double rStartLat) {
        this.rStartLat = rStartLat;
    }

    public Double getrEndLat() {
        return rEndLat;
    }

    public void setrEndLat(Double rEndLat) {
        this.rEndLat = rEndLat;
    }

    public String getrStartName() {
        return rStartName;
    }

    public void setrStartName(String rStartName) {
        this.rStartName = rStartName;
    }

    public String getrEndName() {
        return rEndName;
    }

    public void setrEndName(String rEndName) {
        this.rEndName = rEndName;
    }

    public String getrNote() {
        return rNote;
    }

    public void setrNote(String rNote) {
        this.rNote = rNote;
    }
}
