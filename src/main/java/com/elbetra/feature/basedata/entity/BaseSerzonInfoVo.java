/*
 * Carries one service-zone detail record made of five Integer fields and fifteen String fields,
 * each read and written through a plain getter and setter with no checks or conversion. Thirteen
 * static nested classes describe keyed sub-records whose fields are all Strings bound to fixed
 * JSON keys by Gson's @SerializedName. Gson therefore maps those keys to and from the fields
 * whatever the Java field names are. The outer String fields are not typed as the nested classes,
 * and nothing in this file converts between the two. A nested object exists only where a caller
 * builds or deserializes one itself.
 */
package com.elbetra.feature.basedata.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization derives the
 * version from the class structure. Adding, removing or retyping a member then makes previously
 * serialized bytes fail to load with InvalidClassException. Each nested class also implements
 * Serializable on its own, with the same consequence.
 */
public class BaseSerzonInfoVo implements Serializable {

    private String siId;
    private String szId;
    /**
     * The five indicators are boxed Integers, so an unset value is null rather than 0. Unboxing
     * one into an int, as in int x = getSiLight(), throws NullPointerException when it was never
     * set.
     */
    private Integer siInfoLabel;
    private Integer siMonitor;
    private Integer siNavLabel;
    private Integer siLight;
    /**
     * These fields keep their text exactly as set. Despite the similar names, nothing in the code
     * ties them to the nested classes below or parses them into those types.
     */
    private String siStaInfo;
    private String siParkInfo;
    private String siToilet;
    private String siHotelRest;
    private String siBankSm;
    private String siCarrepair;
    private String siIm;
    private String siMedPoli;
    private String siRoad;
    private String siAdds;
    private String siAddZone;
    private Integer siFlag;
    private String siManage;
    private String siBusiness;


    public String getSiId() {
        return siId;
    }

    public void setSiId(String siId) {
        this.siId = siId;
    }

    public String getSzId() {
        return szId;
    }

    public void setSzId(String szId) {
        this.szId = szId;
    }

    public Integer getSiInfoLabel() {
        return siInfoLabel;
    }

    public void setSiInfoLabel(Integer siInfoLabel) {
        this.siInfoLabel = siInfoLabel;
    }

    public Integer getSiMonitor() {
        return siMonitor;
    }

    public void setSiMonitor(Integer siMonitor) {
        this.siMonitor = siMonitor;
    }

    public Integer getSiNavLabel() {
        return siNavLabel;
    }

    public void setSiNavLabel(Integer siNavLabel) {
        this.siNavLabel = siNavLabel;
    }

    public Integer getSiLight() {
        return siLight;
    }

    public void setSiLight(Integer siLight) {
        this.siLight = siLight;
    }

    public String getSiStaInfo() {
        return siStaInfo;
    }

    public void setSiStaInfo(String siStaInfo) {
        this.siStaInfo = siStaInfo;
    }

    public String getSiParkInfo() {
        return siParkInfo;
    }

    public void setSiParkInfo(String siParkInfo) {
        this.siParkInfo = siParkInfo;
    }

    public String getSiToilet() {
        return siToilet;
    }

    public void setSiToilet(String siToilet) {
        this.siToilet = siToilet;
    }

    public String getSiHotelRest() {
        return siHotelRest;
    }

    public void setSiHotelRest(String siHotelRest) {
        this.siHotelRest = siHotelRest;
    }

    public String getSiBankSm() {
        return siBankSm;
    }

    public void setSiBankSm(String siBankSm) {
        this.siBankSm = siBankSm;
    }

    public String getSiCarrepair() {
        return siCarrepair;
    }

    public void setSiCarrepair(String siCarrepair) {
        this.siCarrepair = siCarrepair;
    }

    public String getSiIm() {
        return siIm;
    }

    public void setSiIm(String siIm) {
        this.siIm = siIm;
    }

    public String getSiMedPoli() {
        return siMedPoli;
    }

    public void setSiMedPoli(String siMedPoli) {
        this.siMedPoli = siMedPoli;
    }

    public String getSiRoad() {
        return siRoad;
    }

    public void setSiRoad(String siRoad) {
        this.siRoad = siRoad;
    }

    public String getSiAdds() {
        return siAdds;
    }

    public void setSiAdds(String siAdds) {
        this.siAdds = siAdds;
    }

    public String getSiAddZone() {
        return siAddZone;
    }

    public void setSiAddZone(String siAddZone) {
        this.siAddZone = siAddZone;
    }

    public String getSiManage() {
        return siManage;
    }

    public void setSiManage(String siManage) {
        this.siManage = siManage;
    }

    public String getSiBusiness() {
        return siBusiness;
    }

    public void setSiBusiness(String siBusiness) {
        this.siBusiness = siBusiness;
    }

    /**
     * Returns the boxed value, so null passes through. Comparing two of these Integers with ==
     * compares references and can fail outside the small cached range, so use equals, or intValue
     * after a null check.
     */
    public Integer getSiFlag() {
        return siFlag;
    }

    public void setSiFlag(Integer siFlag) {
        this.siFlag = siFlag;
    }


    /**
     * The annotation values are the only JSON keys Gson reads and writes for these fields. A key
     * absent from the input leaves its field null, and keys not listed are ignored. Being static,
     * the class holds no reference to an outer instance, so Gson can build it on its own through
     * the implicit no-argument constructor.
     */
    public static class ParkInfo implements Serializable{

        @SerializedName("CCZW")
        private String cCZW;
        @SerializedName("KCW")
        private String kCW;
        @SerializedName("HCW")
        private String hCW;
        @SerializedName("XCW")
        private String xCW;

        /**
         * Accessor names follow the Java field names, not the JSON keys, so bean introspection
         * sees a property named cCZW while Gson uses the annotated key.
         */
        public String getcCZW() {
            return cCZW;
        }

        public void setcCZW(String cCZW) {
            this.cCZW = cCZW;
        }

        public String getkCW() {
            return kCW;
        }

        public void setkCW(String kCW) {
            this.kCW = kCW;
        }

        public String gethCW() {
            return hCW;
        }

        public void sethCW(String hCW) {
            this.hCW = hCW;
        }

        public String getxCW() {
            return xCW;
        }

        public void setxCW(String xCW) {
            this.xCW = xCW;
        }
    }

    /**
     * The five numbered slots are fixed fields. An input object carrying a further numbered key
     * keeps only these five, because Gson drops keys it has no field for.
     */
    public static class StaInfo implements Serializable{

        @SerializedName("JYZMC")
        private String jYZMC;
        @SerializedName("JYZLXDH")
        private String jYZLXDH;
        @SerializedName("JYQ1")
        private String jYQ1;
        @SerializedName("JYQ2")
        private String jYQ2;
        @SerializedName("JYQ3")
        private String jYQ3;
        @SerializedName("JYQ4")
        private String jYQ4;
        @SerializedName("JYQ5")
        private String jYQ5;

        public String getjYZMC() {
            return jYZMC;
        }

        public void setjYZMC(String jYZMC) {
            this.jYZMC = jYZMC;
        }

        public String getjYZLXDH() {
            return jYZLXDH;
        }

        public void setjYZLXDH(String jYZLXDH) {
            this.jYZLXDH = jYZLXDH;
        }

        public String getjYQ1() {
            return jYQ1;
        }

        public void setjYQ1(String jYQ1) {
            this.jYQ1 = jYQ1;
        }

        public String getjYQ2() {
            return jYQ2;
        }

        public void setjYQ2(String jYQ2) {
            this.jYQ2 = jYQ2;
        }

        public String getjYQ3() {
            return jYQ3;
        }

        public void setjYQ3(String jYQ3) {
            this.jYQ3 = jYQ3;
        }

        public String getjYQ4() {
            return jYQ4;
        }

        public void setjYQ4(String jYQ4) {
            this.jYQ4 = jYQ4;
        }

        public String getjYQ5() {
            return jYQ5;
        }

        public void setjYQ5(String jYQ5) {
            this.jYQ5 = jYQ5;
        }
    }

    /**
     * Every field is a String, so Gson reads a JSON number or boolean under these keys as text: 3
     * becomes "3" and true becomes "true". Callers must parse numbers themselves.
     */
    public static class ToiletInfo implements Serializable{

        @SerializedName("NCXBW")
        private String nCXBW;
        @SerializedName("NCDBDW")
        private String nCDBDW;
        @SerializedName("NCCJRDW")
        private String nCCJRDW;
        @SerializedName("NCDW")
        private String nCDW;
        @SerializedName("NVCJRWD")
        private String nVCJRWD;

        public String getnCXBW() {
            return nCXBW;
        }

        public void setnCXBW(String nCXBW) {
            this.nCXBW = nCXBW;
        }

        public String getnCDBDW() {
            return nCDBDW;
        }

        public void setnCDBDW(String nCDBDW) {
            this.nCDBDW = nCDBDW;
        }

        public String getnCCJRDW() {
            return nCCJRDW;
        }

        public void setnCCJRDW(String nCCJRDW) {
            this.nCCJRDW = nCCJRDW;
        }

        public String getnCDW() {
            return nCDW;
        }

        public void setnCDW(String nCDW) {
            this.nCDW = nCDW;
        }

        public String getnVCJRWD() {
            return nVCJRWD;
        }

        public void setnVCJRWD(String nVCJRWD) {
            this.nVCJRWD = nVCJRWD;
        }
    }

    /**
     * With Gson's default settings, toJson leaves out null fields. An instance with only cW set
     * therefore serializes to a one-key object.
     */
    public static class HotelInfo implements Serializable{

        @SerializedName("CW")
        private String cW;
        @SerializedName("CYFWLX")
        private String cYFWLX;
        @SerializedName("TGZSFW")
        private String tGZSFW;
        @SerializedName("YCJDQK")
        private String yCJDQK;

        /**
         * Accessors appear in a different order from the fields. Neither Gson nor Java
         * serialization looks at accessor order, so reordering them changes nothing.
         */
        public String gettGZSFW() {
            return tGZSFW;
        }

        public void settGZSFW(String tGZSFW) {
            this.tGZSFW = tGZSFW;
        }

        public String getcW() {
            return cW;
        }

        public void setcW(String cW) {
            this.cW = cW;
        }

        public String getcYFWLX() {
            return cYFWLX;
        }

        public void setcYFWLX(String cYFWLX) {
            this.cYFWLX = cYFWLX;
        }

        public String getyCJDQK() {
            return yCJDQK;
        }

        public void setyCJDQK(String yCJDQK) {
            this.yCJDQK = yCJDQK;
        }
    }

    /**
     * Gson and Java serialization both read and write the fields directly, not through the
     * accessors below. Adding logic to a getter or setter changes neither the JSON nor the
     * serialized form.
     */
    public static class BankInfo implements Serializable{

        @SerializedName("TGCSFW")
        private String tGCSFW;
        @SerializedName("ATMQKJFW")
        private String aTMQKJFW;

        public String gettGCSFW() {
            return tGCSFW;
        }

        public void settGCSFW(String tGCSFW) {
            this.tGCSFW = tGCSFW;
        }

        public String getaTMQKJFW() {
            return aTMQKJFW;
        }

        public void setaTMQKJFW(String aTMQKJFW) {
            this.aTMQKJFW = aTMQKJFW;
        }
    }

    /**
     * Field names copy the keys with the first letter lowered, for example qCXLPP for QCXLPP.
     * Renaming the Java field leaves the JSON key unchanged, while editing the annotation string
     * changes the key that is read and written.
     */
    public static class CarrepairInfo implements Serializable{

        @SerializedName("QCXLPP")
        private String qCXLPP;
        @SerializedName("QCXLFW")
        private String qCXLFW;
        @SerializedName("GSJSXC")
        private String gSJSXC;
        @SerializedName("TGQCXLFW")
        private String tGQCXLFW;

        public String gettGQCXLFW() {
            return tGQCXLFW;
        }

        public void settGQCXLFW(String tGQCXLFW) {
            this.tGQCXLFW = tGQCXLFW;
        }

        public String getqCXLPP() {
            return qCXLPP;
        }

        public void setqCXLPP(String qCXLPP) {
            this.qCXLPP = qCXLPP;
        }

        public String getqCXLFW() {
            return qCXLFW;
        }

        public void setqCXLFW(String qCXLFW) {
            this.qCXLFW = qCXLFW;
        }

        public String getgSJSXC() {
            return gSJSXC;
        }

        public void setgSJSXC(String gSJSXC) {
            this.gSJSXC = gSJSXC;
        }
    }

    /**
     * Absence and emptiness stay distinct: a key holding "" yields an empty string, while a
     * missing key yields null.
     */
    public static class SilmInfo implements Serializable{


        @SerializedName("DZXSP")
        private String dZXSP;
        @SerializedName("XXCXXT")
        private String xXCXXT;
        @SerializedName("JKSXJ")
        private String jKSXJ;
        @SerializedName("GYDH")
        private String gYDH;
        @SerializedName("HLW")
        private String hLW;

        public String getdZXSP() {
            return dZXSP;
        }

        public void setdZXSP(String dZXSP) {
            this.dZXSP = dZXSP;
        }

        public String getjKSXJ() {
            return jKSXJ;
        }

        public void setjKSXJ(String jKSXJ) {
            this.jKSXJ = jKSXJ;
        }

        public String getxXCXXT() {
            return xXCXXT;
        }

        public void setxXCXXT(String xXCXXT) {
            this.xXCXXT = xXCXXT;
        }

        public String getgYDH() {
            return gYDH;
        }

        public void setgYDH(String gYDH) {
            this.gYDH = gYDH;
        }

        public String gethLW() {
            return hLW;
        }

        public void sethLW(String hLW) {
            this.hLW = hLW;
        }
    }

    /**
     * A JSON null under either key sets the field to null, the same as an absent key. Callers
     * cannot tell the two cases apart after deserialization.
     */
    public static class MedPoliceInfo implements Serializable{

        @SerializedName("JWS")
        private String jWS;
        @SerializedName("YLJH")
        private String yLJH;

        public String getyLJH() {
            return yLJH;
        }

        public void setyLJH(String yLJH) {
            this.yLJH = yLJH;
        }

        public String getjWS() {
            return jWS;
        }

        public void setjWS(String jWS) {
            this.jWS = jWS;
        }
    }

    /**
     * The three keys are distinct strings, so each maps only to its own field. An input key
     * spelled any other way lands nowhere and leaves the field null.
     */
    public static class RoadInfo implements Serializable{

        @SerializedName("JSCDCD")
        private String jSCDCD;
        @SerializedName("JIASCDCD")
        private String jIASCDCD;
        @SerializedName("JSCDSZ")
        private String jSCDSZ;

        public String getjSCDSZ() {
            return jSCDSZ;
        }

        public void setjSCDSZ(String jSCDSZ) {
            this.jSCDSZ = jSCDSZ;
        }

        public String getjSCDCD() {
            return jSCDCD;
        }

        public void setjSCDCD(String jSCDCD) {
            this.jSCDCD = jSCDCD;
        }

        public String getjIASCDCD() {
            return jIASCDCD;
        }

        public void setjIASCDCD(String jIASCDCD) {
            this.jIASCDCD = jIASCDCD;
        }
    }

    /**
     * Instances are mutable and unsynchronized; one shared between threads that call setters needs
     * outside locking.
     */
    public static class AddsInfo implements Serializable{

        @SerializedName("GLYF")
        private String gLYF;
        @SerializedName("YGSS")
        private String yGSS;
        @SerializedName("FZSBYF")
        private String fZSBYF;
        @SerializedName("WSCLSS")
        private String wSCLSS;
        @SerializedName("LJCLSS")
        private String lJCLSS;

        public String getgLYF() {
            return gLYF;
        }

        public void setgLYF(String gLYF) {
            this.gLYF = gLYF;
        }

        public String getyGSS() {
            return yGSS;
        }

        public void setyGSS(String yGSS) {
            this.yGSS = yGSS;
        }

        public String getfZSBYF() {
            return fZSBYF;
        }

        public void setfZSBYF(String fZSBYF) {
            this.fZSBYF = fZSBYF;
        }

        public String getwSCLSS() {
            return wSCLSS;
        }

        public void setwSCLSS(String wSCLSS) {
            this.wSCLSS = wSCLSS;
        }

        public String getlJCLSS() {
            return lJCLSS;
        }

        public void setlJCLSS(String lJCLSS) {
            this.lJCLSS = lJCLSS;
        }
    }

    /**
     * Gson matches keys case-sensitively, so an input key spelled qt instead of QT is ignored and
     * qT stays null.
     */
    public static class AddZoneInfo implements Serializable{

        @SerializedName("LYXXYL")
        private String lYXXYL;
        @SerializedName("RWLSZRWCZS")
        private String rWLSZRWCZS;
        @SerializedName("CCWLFW")
        private String cCWLFW;
        @SerializedName("ZYNMXSQ")
        private String zYNMXSQ;
        @SerializedName("DFTCXSQ")
        private String dFTCXSQ;
        @SerializedName("QT")
        private String qT;

        public String getlYXXYL() {
            return lYXXYL;
        }

        public void setlYXXYL(String lYXXYL) {
            this.lYXXYL = lYXXYL;
        }

        public String getrWLSZRWCZS() {
            return rWLSZRWCZS;
        }

        public void setrWLSZRWCZS(String rWLSZRWCZS) {
            this.rWLSZRWCZS = rWLSZRWCZS;
        }

        public String getcCWLFW() {
            return cCWLFW;
        }

        public void setcCWLFW(String cCWLFW) {
            this.cCWLFW = cCWLFW;
        }

        public String getzYNMXSQ() {
            return zYNMXSQ;
        }

        public void setzYNMXSQ(String zYNMXSQ) {
            this.zYNMXSQ = zYNMXSQ;
        }

        public String getdFTCXSQ() {
            return dFTCXSQ;
        }

        public void setdFTCXSQ(String dFTCXSQ) {
            this.dFTCXSQ = dFTCXSQ;
        }

        public String getqT() {
            return qT;
        }

        public void setqT(String qT) {
            this.qT = qT;
        }
    }

    /**
     * Like the other nested classes it has no equals or hashCode. Two instances holding identical
     * values compare unequal and act as different keys in a HashMap.
     */
    public static class ManageInfo implements Serializable{


        @SerializedName("DWMC")
        private String dWMC;
        @SerializedName("DWFZR")
        private String dWFZR;
        @SerializedName("ZRRDH")
        private String zRRDH;

        public String getdWMC() {
            return dWMC;
        }

        public void setdWMC(String dWMC) {
            this.dWMC = dWMC;
        }

        public String getdWFZR() {
            return dWFZR;
        }

        public void setdWFZR(String dWFZR) {
            this.dWFZR = dWFZR;
        }

        public String getzRRDH() {
            return zRRDH;
        }

        public void setzRRDH(String zRRDH) {
            this.zRRDH = zRRDH;
        }
    }

    /**
     * Both the keys and the Java names repeat ManageInfo's with a trailing 2, so the two classes
     * never read each other's keys. A JSON object carrying only the unsuffixed keys leaves every
     * field here null.
     */
    public static class BusinessInfo implements Serializable{


        @SerializedName("DWMC2")
        private String dWMC2;
        @SerializedName("DWFZR2")
        private String dWFZR2;
        @SerializedName("ZRRDH2")
        private String zRRDH2;

        public String getdWMC2() {
            return dWMC2;
        }

        public void setdWMC2(String dWMC2) {
            this.dWMC2 = dWMC2;
        }

        public String getdWFZR2() {
            return dWFZR2;
        }

        public void setdWFZR2(String dWFZR2) {
            this.dWFZR2 = dWFZR2;
        }

        public String getzRRDH2() {
            return zRRDH2;
        }

        /**
         * Stores the reference as given with no copy or check, so passing null clears the field.
         */
        public void setzRRDH2(String zRRDH2) {
            this.zRRDH2 = zRRDH2;
        }
    }

}
