/*
 * Holds a parsed response made of an Integer result and a list of StatusDTO records, one per
 * device entry. The outer class and StatusDTO are plain Serializable beans whose getters and
 * setters only read and write fields, with no validation. StatusDTO stores most values as Strings,
 * nullable wrapper numbers or untyped Objects. It adds two derived accessors that turn the mlat
 * and mlng strings into doubles each time they are called. Nothing is computed or cached when a
 * setter runs, so setters and getters may be called in any order.
 */
package com.elbetra.feature.cgoperate.bean.carapi;

import cn.hutool.core.util.NumberUtil;

import java.io.Serializable;
import java.util.List;

public class DeviceDetailResponse implements Serializable {

    /**
     * Wrapper type, so it stays null until setResult is called; compare it with equals rather than
     * ==, because == on Integer objects only matches reliably inside the small cached range.
     */
    private Integer result;
    /**
     * getStatus hands back this same list reference, not a copy, so changes a caller makes to the
     * returned list show up in this bean; the field is null until setStatus is called.
     */
    private List<StatusDTO> status;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public List<StatusDTO> getStatus() {
        return status;
    }

    public void setStatus(List<StatusDTO> status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an enclosing DeviceDetailResponse
     * instance, which lets reflective bean mappers instantiate each list element on its own.
     */
    public static class StatusDTO implements Serializable{
        /**
         * 设备状态
         */
        private Integer type;
        private String pos;
        /**
         * SIM卡
         */
        private String simCard;
        /**
         * 厂商名称
         */
        private String companyName;
        private String id;
        /**
         * 驾驶员刷卡
         */
        private Object driSwStr;
        /**
         * This and the other Object-typed fields accept any value assigned to them, so code that
         * reads them must check the runtime type before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object dinfo;
        private Object clockd;
        private Object gte;
        private Object viceYl;
        private String net;
        private Object sv;
        private Object po;
        private String gw;
        private Object hv;
        private String ps;
        private Object glng;
        private Object driJn;
        private Object glat;
        private Object ust;
        private Object driSw;
        private Object upt;
        private Object tyreData;
        private Object capture;
        private Object wayBill;

        /**
         * The Double and Integer fields in this class are nullable wrappers; unboxing an unset one
         * into double or int throws NullPointerException.
         */
        private Double lc;
        private Double sp;
        private Object ac;
        private Object jn;
        private String vid;
        private Object rt;
        private String imsi;
        private String imei;
        private Object dn;
        private Integer ol;
        private String gt;
        private String sn;
        /**
         * Kept as text; getMlatDouble parses it on demand rather than storing a separate double.
         */
        private String mlat;
        // returns 0 when the value is not numeric
        public double getMlatDouble() {
            // The isNumber check comes first, so parseNumber is only handed text that passed it;
            // anything else falls through to 0, which means a stored "0" and an unparsable string
            // give the same result.
            if (NumberUtil.isNumber(mlat)){
                // parseNumber yields a Number and doubleValue converts it, so "31.23" becomes
                // 31.23 and "30" becomes 30.0.
                return NumberUtil.parseNumber(mlat).doubleValue();
            }
            return 0;
        }
        /**
         * Same steps as getMlatDouble, applied to mlng: "121.47" returns 121.47 and non-numeric
         * text returns 0. Both names follow the getter pattern, so JavaBeans introspection reports
         * read properties mlatDouble and mlngDouble, which the no-op setters at the end of the
         * class pair with.
         */
        public double getMlngDouble() {
            if (NumberUtil.isNumber(mlng)){
                return NumberUtil.parseNumber(mlng).doubleValue();
            }
            return 0;
        }
        /**
         * Declared after getMlngDouble; a method may read a field declared anywhere in its class,
         * so this placement changes nothing.
         */
        private String mlng;
        private Object tm;
        private String abbr;
        private String tp;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public String getSimCard() {
            return simCard;
        }

        public void setSimCard(String simCard) {
            this.simCard = simCard;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getDriSwStr() {
            return driSwStr;
        }

        public void setDriSwStr(Object driSwStr) {
            this.driSwStr = driSwStr;
        }

        public Object getDinfo() {
            return dinfo;
        }

        public void setDinfo(Object dinfo) {
            this.dinfo = dinfo;
        }

        public Object getClockd() {
            return clockd;
        }

        public void setClockd(Object clockd) {
            this.clockd = clockd;
        }

        public Object getGte() {
            return gte;
        }

        public void setGte(Object gte) {
            this.gte = gte;
        }

        public Object getViceYl() {
            return viceYl;
        }

        public void setViceYl(Object viceYl) {
            this.viceYl = viceYl;
        }

        public String getNet() {
            return net;
        }

        public void setNet(String net) {
            this.net = net;
        }

        public Object getSv() {
            return sv;
        }

        public void setSv(Object sv) {
            this.sv = sv;
        }

        public Object getPo() {
            return po;
        }

        public void setPo(Object po) {
            this.po = po;
        }

        public String getGw() {
            return gw;
        }

        public void setGw(String gw) {
            this.gw = gw;
        }

        public Object getHv() {
            return hv;
        }

        public void setHv(Object hv) {
            this.hv = hv;
        }

        public String getPs() {
            return ps;
        }

        public void setPs(String ps) {
            this.ps = ps;
        }

        public Object getGlng() {
            return glng;
        }

        public void setGlng(Object glng) {
            this.glng = glng;
        }

        public Object getDriJn() {
            return driJn;
        }

        public void setDriJn(Object driJn) {
            this.driJn = driJn;
        }

        public Object getGlat() {
            return glat;
        }

        public void setGlat(Object glat) {
            this.glat = glat;
        }

        public Object getUst() {
            return ust;
        }

        public void setUst(Object ust) {
            this.ust = ust;
        }

        public Object getDriSw() {
            return driSw;
        }

        public void setDriSw(Object driSw) {
            this.driSw = driSw;
        }

        public Object getUpt() {
            return upt;
        }

        public void setUpt(Object upt) {
            this.upt = upt;
        }

        public Object getTyreData() {
            return tyreData;
        }

        public void setTyreData(Object tyreData) {
            this.tyreData = tyreData;
        }

        public Object getCapture() {
            return capture;
        }

        public void setCapture(Object capture) {
            this.capture = capture;
        }

        public Object getWayBill() {
            return wayBill;
        }

        public void setWayBill(Object wayBill) {
            this.wayBill = wayBill;
        }

        public Double getLc() {
            return lc;
        }

        public void setLc(Double lc) {
            this.lc = lc;
        }

        public Double getSp() {
            return sp;
        }

        public void setSp(Double sp) {
            this.sp = sp;
        }

        public Object getAc() {
            return ac;
        }

        public void setAc(Object ac) {
            this.ac = ac;
        }

        public Object getJn() {
            return jn;
        }

        public void setJn(Object jn) {
            this.jn = jn;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public Object getRt() {
            return rt;
        }

        public void setRt(Object rt) {
            this.rt = rt;
        }

        public String getImsi() {
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public Object getDn() {
            return dn;
        }

        public void setDn(Object dn) {
            this.dn = dn;
        }

        public Integer getOl() {
            return ol;
        }

        public void setOl(Integer ol) {
            this.ol = ol;
        }

        public String getGt() {
            return gt;
        }

        public void setGt(String gt) {
            this.gt = gt;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Returns the raw text exactly as set; getMlatDouble gives the numeric form with its 0
         * fallback.
         */
        public String getMlat() {
            return mlat;
        }

        /**
         * No parsed copy is cached, so the next call to getMlatDouble already reflects the value
         * set here.
         */
        public void setMlat(String mlat) {
            this.mlat = mlat;
        }

        public String getMlng() {
            return mlng;
        }

        /**
         * As with setMlat, getMlngDouble reparses this string on every call, so a new value takes
         * effect at once.
         */
        public void setMlng(String mlng) {
            this.mlng = mlng;
        }

        public Object getTm() {
            return tm;
        }

        public void setTm(Object tm) {
            this.tm = tm;
        }

        public String getAbbr() {
            return abbr;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        // derived from mlat; the value passed in is ignored
        public void setMlatDouble(double d) {}

        // derived from mlng; the value passed in is ignored
        public void setMlngDouble(double d) {}
    }
}
