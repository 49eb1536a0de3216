/*
 * Holds summary counts and length figures for bridges, tunnels, culverts (the culvet fields),
 * serzone, tollgate and hub records, as a plain serializable bean. Every field has exactly one
 * getter and one setter. No method computes anything: each setter stores its argument and each
 * getter returns it, so totals, grade breakdowns and length figures are filled independently by
 * whoever builds the object. Every field is a boxed Integer or Double, so any value never set
 * reads back as null rather than zero. Fields carry no access modifier, so code in the same
 * package can read or write them directly without going through the accessors.
 */
package com.elbetra.main.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the stream
 * identifier from the class structure; adding, removing or retyping a field changes that
 * identifier, and instances serialized before the change then fail to deserialize.
 */
public class HomeStructStatEntity implements Serializable {

    /**
     * 隧道 三类以下数量
     */
    Integer tunnelThreeDown;

    /**
     * 桥梁 三类以下数量
     */
    Integer bridgeThreeDown;
    /**
     * 桥梁 总数量
     */
    Integer bridgeTotal;
    /**
     * Length figure paired with bridgeTotal; the class fixes no unit and does not derive it from
     * the per-category bridge lengths below, so it holds exactly what was last set.
     */
    Double bridgeTotalLen;

    /**
     * Lengths matching the ThreeDown counts above, kept in separate fields so a count can be set
     * without its length, which then stays null.
     */
    Double tunnelThreeDownLen;
    Double bridgeThreeDownLen;

    /**
     * 隧道 总数量
     */
    Integer tunnelTotal;
    /**
     * Paired with tunnelTotal; like the other totals it is not checked against the tunnel grade
     * counts or the per-size tunnel fields, so a mismatch passes through unchanged.
     */
    Double tunnelTotalLen;

    /**
     * From here each Integer count is followed by a Double length under the same name plus Len;
     * the one exception is bridgeNotZdZx, whose length field is declared further down, which works
     * because declaration order does not matter for use inside methods.
     */
    Integer bridgeXq;
    Double bridgeXqLen;
    Integer bridgeZq;
    Double bridgeZqLen;
    /**
     * bridgeZdTotal is its own stored field, not computed from the neighbouring bridge counts;
     * code wanting a sum must add the fields itself and handle nulls.
     */
    Integer bridgeZdTotal;
    Double bridgeZdTotalLen;
    Integer bridgeDq;
    Double bridgeDqLen;
    Integer bridgeTdq;
    Double bridgeTdqLen;
    Integer bridgeNotZdKx;
    Double bridgeNotZdKxLen;
    Integer bridgeNotZdZx;
    /**
     * 涵洞数量 总数量
     */
    Integer culvetTotal;

    /**
     * serzoneClose and serzoneTotal are stored separately, with no check that serzoneClose does
     * not exceed serzoneTotal.
     */
    Integer serzoneTotal;
    Integer serzoneClose;

    /**
     * 收费站数量
     */
    Integer tollgateTotal;

    /**
     * 以下为基本数据统计
     */
    Integer culvetNoGrade;//等级无
    /**
     * The grade counts here and the culvet type counts that follow are plain fields; nothing in
     * the class ties their sums to culvetTotal, so each must be set on its own.
     */
    Integer culvetGood;
    Integer culvetPreferably;
    Integer culvetPoor;
    Integer culvetDanger;
    Integer culvetDaohongxi;
    Integer culvetGonghan;
    Integer culvetBanhan;
    Integer culvetXianghan;
    Integer culvetGuanhan;
    Integer culvetQita;

    /**
     * Stored independently of the other culvet grade fields and not derived from any of them.
     */
    Integer culvetBad;

    /**
     * An unset grade reads back as null, so summing bridgeOne through bridgeFive with +
     * auto-unboxes each value and throws NullPointerException if any of them was never set.
     */
    Integer bridgeNoGrade;
    Integer bridgeOne;
    Integer bridgeTwo;
    Integer bridgeThree;
    Integer bridgeFour;
    Integer bridgeFive;

    /**
     * Same layout as the bridge grades; bridgeThreeDown and tunnelThreeDown are separate stored
     * values and are not computed from these counts.
     */
    Integer tunnelNoGrade;
    Integer tunnelOne;
    Integer tunnelTwo;
    Integer tunnelThree;
    Integer tunnelFour;
    Integer tunnelFive;

    Integer hubTotal;//枢纽总数量
    /**
     * hubNormalCount and hubTopCount are not required to add up to hubTotal; each is stored
     * exactly as set.
     */
    Integer hubNormalCount;
    Integer hubTopCount;


    /**
     * Like the bridge pairs, each tunnel count and its length go through separate setters, so one
     * can be null while the other is filled.
     */
    Integer tunnelZsd;
    Double tunnelZsdLen;
    Integer tunnelCsd;//长隧道
    Double tunnelCsdLen;
    Integer tunnelDsd;//短隧道
    Double tunnelDsdLen;
    Integer tunnelTcsd;//特长隧道
    Double tunnelTcsdLen;
    /**
     * culvetNotZd and culvetZd are stored apart from culvetTotal, with no check that the two add
     * up to it.
     */
    Integer culvetNotZd;
    Integer culvetZd;

    /**
     * Returns the stored Double, which may be null; assigning it to a primitive double without a
     * null check throws NullPointerException.
     */
    public Double getTunnelThreeDownLen() {
        return tunnelThreeDownLen;
    }

    public void setTunnelThreeDownLen(Double tunnelThreeDownLen) {
        this.tunnelThreeDownLen = tunnelThreeDownLen;
    }

    public Double getBridgeThreeDownLen() {
        return bridgeThreeDownLen;
    }

    public void setBridgeThreeDownLen(Double bridgeThreeDownLen) {
        this.bridgeThreeDownLen = bridgeThreeDownLen;
    }

    public Double getBridgeTotalLen() {
        return bridgeTotalLen;
    }

    public void setBridgeTotalLen(Double bridgeTotalLen) {
        this.bridgeTotalLen = bridgeTotalLen;
    }

    public Double getTunnelTotalLen() {
        return tunnelTotalLen;
    }

    public void setTunnelTotalLen(Double tunnelTotalLen) {
        this.tunnelTotalLen = tunnelTotalLen;
    }

    public Double getBridgeXqLen() {
        return bridgeXqLen;
    }

    public void setBridgeXqLen(Double bridgeXqLen) {
        this.bridgeXqLen = bridgeXqLen;
    }

    public Double getBridgeZqLen() {
        return bridgeZqLen;
    }

    public void setBridgeZqLen(Double bridgeZqLen) {
        this.bridgeZqLen = bridgeZqLen;
    }

    public Double getBridgeZdTotalLen() {
        return bridgeZdTotalLen;
    }

    public void setBridgeZdTotalLen(Double bridgeZdTotalLen) {
        this.bridgeZdTotalLen = bridgeZdTotalLen;
    }

    public Double getBridgeDqLen() {
        return bridgeDqLen;
    }

    public void setBridgeDqLen(Double bridgeDqLen) {
        this.bridgeDqLen = bridgeDqLen;
    }

    public Double getBridgeTdqLen() {
        return bridgeTdqLen;
    }

    public void setBridgeTdqLen(Double bridgeTdqLen) {
        this.bridgeTdqLen = bridgeTdqLen;
    }

    public Double getBridgeNotZdKxLen() {
        return bridgeNotZdKxLen;
    }

    public void setBridgeNotZdKxLen(Double bridgeNotZdKxLen) {
        this.bridgeNotZdKxLen = bridgeNotZdKxLen;
    }

    public Double getBridgeNotZdZxLen() {
        return bridgeNotZdZxLen;
    }

    public void setBridgeNotZdZxLen(Double bridgeNotZdZxLen) {
        this.bridgeNotZdZxLen = bridgeNotZdZxLen;
    }

    /**
     * Length for bridgeNotZdZx, declared after its accessors; it behaves like every other field.
     */
    Double bridgeNotZdZxLen;

    public Double getTunnelZsdLen() {
        return tunnelZsdLen;
    }

    public void setTunnelZsdLen(Double tunnelZsdLen) {
        this.tunnelZsdLen = tunnelZsdLen;
    }

    public Double getTunnelCsdLen() {
        return tunnelCsdLen;
    }

    public void setTunnelCsdLen(Double tunnelCsdLen) {
        this.tunnelCsdLen = tunnelCsdLen;
    }

    public Double getTunnelDsdLen() {
        return tunnelDsdLen;
    }

    public void setTunnelDsdLen(Double tunnelDsdLen) {
        this.tunnelDsdLen = tunnelDsdLen;
    }

    public Double getTunnelTcsdLen() {
        return tunnelTcsdLen;
    }

    public void setTunnelTcsdLen(Double tunnelTcsdLen) {
        this.tunnelTcsdLen = tunnelTcsdLen;
    }

    /**
     * 桥梁 无等级
     */

    public Integer getBridgeNoGrade() {
        return bridgeNoGrade;
    }

    /**
     * Stores the argument as given: null clears the value, and a negative number is kept because
     * no range check is made.
     */
    public void setBridgeNoGrade(Integer bridgeNoGrade) {
        this.bridgeNoGrade = bridgeNoGrade;
    }

    public Integer getBridgeOne() {
        return bridgeOne;
    }

    public void setBridgeOne(Integer bridgeOne) {
        this.bridgeOne = bridgeOne;
    }

    public Integer getBridgeTwo() {
        return bridgeTwo;
    }

    public void setBridgeTwo(Integer bridgeTwo) {
        this.bridgeTwo = bridgeTwo;
    }

    public Integer getBridgeThree() {
        return bridgeThree;
    }

    public void setBridgeThree(Integer bridgeThree) {
        this.bridgeThree = bridgeThree;
    }

    public Integer getBridgeFour() {
        return bridgeFour;
    }

    public void setBridgeFour(Integer bridgeFour) {
        this.bridgeFour = bridgeFour;
    }

    public Integer getBridgeFive() {
        return bridgeFive;
    }

    public void setBridgeFive(Integer bridgeFive) {
        this.bridgeFive = bridgeFive;
    }

    public Integer getTunnelNoGrade() {
        return tunnelNoGrade;
    }

    public void setTunnelNoGrade(Integer tunnelNoGrade) {
        this.tunnelNoGrade = tunnelNoGrade;
    }

    public Integer getTunnelOne() {
        return tunnelOne;
    }

    public void setTunnelOne(Integer tunnelOne) {
        this.tunnelOne = tunnelOne;
    }

    public Integer getTunnelTwo() {
        return tunnelTwo;
    }

    public void setTunnelTwo(Integer tunnelTwo) {
        this.tunnelTwo = tunnelTwo;
    }

    public Integer getTunnelThree() {
        return tunnelThree;
    }

    public void setTunnelThree(Integer tunnelThree) {
        this.tunnelThree = tunnelThree;
    }

    public Integer getTunnelFour() {
        return tunnelFour;
    }

    public void setTunnelFour(Integer tunnelFour) {
        this.tunnelFour = tunnelFour;
    }

    public Integer getTunnelFive() {
        return tunnelFive;
    }

    public void setTunnelFive(Integer tunnelFive) {
        this.tunnelFive = tunnelFive;
    }

    public Integer getCulvetGood() {
        return culvetGood;
    }

    public void setCulvetGood(Integer culvetGood) {
        this.culvetGood = culvetGood;
    }

    public Integer getCulvetPreferably() {
        return culvetPreferably;
    }

    public void setCulvetPreferably(Integer culvetPreferably) {
        this.culvetPreferably = culvetPreferably;
    }

    public Integer getCulvetPoor() {
        return culvetPoor;
    }

    public void setCulvetPoor(Integer culvetPoor) {
        this.culvetPoor = culvetPoor;
    }

    public Integer getCulvetDanger() {
        return culvetDanger;
    }

    public void setCulvetDanger(Integer culvetDanger) {
        this.culvetDanger = culvetDanger;
    }

    public Integer getCulvetNoGrade() {
        return culvetNoGrade;
    }

    public void setCulvetNoGrade(Integer culvetNoGrade) {
        this.culvetNoGrade = culvetNoGrade;
    }

    public Integer getHubNormalCount() {
        return hubNormalCount;
    }

    public void setHubNormalCount(Integer hubNormalCount) {
        this.hubNormalCount = hubNormalCount;
    }

    public Integer getHubTotal() {
        return hubTotal;
    }

    /**
     * Setting hubTotal does not update hubNormalCount or hubTopCount; each of the three has its
     * own setter and none reads the others.
     */
    public void setHubTotal(Integer hubTotal) {
        this.hubTotal = hubTotal;
    }

    public Integer getHubTopCount() {
        return hubTopCount;
    }

    public void setHubTopCount(Integer hubTopCount) {
        this.hubTopCount = hubTopCount;
    }

    public Integer getCulvetDaohongxi() {
        return culvetDaohongxi;
    }

    public void setCulvetDaohongxi(Integer culvetDaohongxi) {
        this.culvetDaohongxi = culvetDaohongxi;
    }

    public Integer getCulvetGonghan() {
        return culvetGonghan;
    }

    public void setCulvetGonghan(Integer culvetGonghan) {
        this.culvetGonghan = culvetGonghan;
    }

    public Integer getCulvetBanhan() {
        return culvetBanhan;
    }

    public void setCulvetBanhan(Integer culvetBanhan) {
        this.culvetBanhan = culvetBanhan;
    }

    public Integer getCulvetXianghan() {
        return culvetXianghan;
    }

    public void setCulvetXianghan(Integer culvetXianghan) {
        this.culvetXianghan = culvetXianghan;
    }

    public Integer getCulvetGuanhan() {
        return culvetGuanhan;
    }

    public void setCulvetGuanhan(Integer culvetGuanhan) {
        this.culvetGuanhan = culvetGuanhan;
    }

    public Integer getCulvetQita() {
        return culvetQita;
    }

    public void setCulvetQita(Integer culvetQita) {
        this.culvetQita = culvetQita;
    }

    public Integer getBridgeTotal() {
        return bridgeTotal;
    }

    /**
     * Does not touch bridgeTotalLen or any grade count; a caller that changes the total must set
     * those separately if they are meant to agree.
     */
    public void setBridgeTotal(Integer bridgeTotal) {
        this.bridgeTotal = bridgeTotal;
    }

    public Integer getBridgeThreeDown() {
        return bridgeThreeDown;
    }

    public void setBridgeThreeDown(Integer bridgeThreeDown) {
        this.bridgeThreeDown = bridgeThreeDown;
    }

    public Integer getTunnelTotal() {
        return tunnelTotal;
    }

    public void setTunnelTotal(Integer tunnelTotal) {
        this.tunnelTotal = tunnelTotal;
    }

    public Integer getTunnelThreeDown() {
        return tunnelThreeDown;
    }

    public void setTunnelThreeDown(Integer tunnelThreeDown) {
        this.tunnelThreeDown = tunnelThreeDown;
    }

    public Integer getCulvetTotal() {
        return culvetTotal;
    }

    /**
     * Replaces only culvetTotal; the grade, type, culvetZd and culvetNotZd counts keep their
     * previous values.
     */
    public void setCulvetTotal(Integer culvetTotal) {
        this.culvetTotal = culvetTotal;
    }

    public Integer getCulvetBad() {
        return culvetBad;
    }

    public void setCulvetBad(Integer culvetBad) {
        this.culvetBad = culvetBad;
    }

    public Integer getSerzoneTotal() {
        return serzoneTotal;
    }

    public void setSerzoneTotal(Integer serzoneTotal) {
        this.serzoneTotal = serzoneTotal;
    }

    public Integer getSerzoneClose() {
        return serzoneClose;
    }

    public void setSerzoneClose(Integer serzoneClose) {
        this.serzoneClose = serzoneClose;
    }

    public Integer getTollgateTotal() {
        return tollgateTotal;
    }

    public void setTollgateTotal(Integer tollgateTotal) {
        this.tollgateTotal = tollgateTotal;
    }

    public Integer getBridgeXq() {
        return bridgeXq;
    }

    public void setBridgeXq(Integer bridgeXq) {
        this.bridgeXq = bridgeXq;
    }

    public Integer getBridgeZq() {
        return bridgeZq;
    }

    public void setBridgeZq(Integer bridgeZq) {
        this.bridgeZq = bridgeZq;
    }

    public Integer getBridgeZdTotal() {
        return bridgeZdTotal;
    }

    public void setBridgeZdTotal(Integer bridgeZdTotal) {
        this.bridgeZdTotal = bridgeZdTotal;
    }

    public Integer getBridgeDq() {
        return bridgeDq;
    }

    public void setBridgeDq(Integer bridgeDq) {
        this.bridgeDq = bridgeDq;
    }

    public Integer getBridgeTdq() {
        return bridgeTdq;
    }

    public void setBridgeTdq(Integer bridgeTdq) {
        this.bridgeTdq = bridgeTdq;
    }

    public Integer getBridgeNotZdKx() {
        return bridgeNotZdKx;
    }

    public void setBridgeNotZdKx(Integer bridgeNotZdKx) {
        this.bridgeNotZdKx = bridgeNotZdKx;
    }

    public Integer getBridgeNotZdZx() {
        return bridgeNotZdZx;
    }

    public void setBridgeNotZdZx(Integer bridgeNotZdZx) {
        this.bridgeNotZdZx = bridgeNotZdZx;
    }

    public Integer getTunnelZsd() {
        return tunnelZsd;
    }

    /**
     * Does not set tunnelZsdLen; a caller recording a count of 0 must also set the length to 0.0
     * if a zero rather than null length is wanted.
     */
    public void setTunnelZsd(Integer tunnelZsd) {
        this.tunnelZsd = tunnelZsd;
    }

    public Integer getTunnelCsd() {
        return tunnelCsd;
    }

    public void setTunnelCsd(Integer tunnelCsd) {
        this.tunnelCsd = tunnelCsd;
    }

    public Integer getTunnelDsd() {
        return tunnelDsd;
    }

    public void setTunnelDsd(Integer tunnelDsd) {
        this.tunnelDsd = tunnelDsd;
    }

    public Integer getTunnelTcsd() {
        return tunnelTcsd;
    }

    public void setTunnelTcsd(Integer tunnelTcsd) {
        this.tunnelTcsd = tunnelTcsd;
    }

    public Integer getCulvetNotZd() {
        return culvetNotZd;
    }

    public void setCulvetNotZd(Integer culvetNotZd) {
        this.culvetNotZd = culvetNotZd;
    }

    public Integer getCulvetZd() {
        return culvetZd;
    }

    /**
     * Independent of setCulvetNotZd and setCulvetTotal; nothing recomputes a total when either
     * part changes.
     */
    public void setCulvetZd(Integer culvetZd) {
        this.culvetZd = culvetZd;
    }
}
