/*
 * Carries one check-type row as a serializable value object, combining bridge, culvert and tunnel
 * text fields with the c-prefixed row columns. Every member is a plain field with a getter and
 * setter, and nothing validates or derives values. Nothing here decides which of the bridge,
 * culvert or tunnel fields are filled, so any combination may be set on one instance.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 技术状况评定类型
 */
public class BtcCheckTypeVo implements Serializable {

	private String bridgeWxjpg;

	public String getBridgeWxjpg() {
		return bridgeWxjpg;
	}

	public void setBridgeWxjpg(String bridgeWxjpg) {
		this.bridgeWxjpg = bridgeWxjpg;
	}

    /** bridge_qsms */
    private String bridgeQsms;

	public String getBridgeQsms() {
		return bridgeQsms;
	}

	public void setBridgeQsms(String bridgeQsms) {
		this.bridgeQsms = bridgeQsms;
	}

	/**
	 * Culvert_Jcnr jcnr
     */
	private String culvertJcnr;

	public String getCulvertJcnr() {
		return culvertJcnr;
	}

	public void setCulvertJcnr(String culvertJcnr) {
		this.culvertJcnr = culvertJcnr;
	}

	/**
	 * Culvert_Jcqk
	 */
	private String culvertJcqk;

	public String getCulvertJcqk() {
		return culvertJcqk;
	}

	public void setCulvertJcqk(String culvertJcqk) {
		this.culvertJcqk = culvertJcqk;
	}

	/**
	 * Culvert_Czyj 处置意见 处置方法
	 */
	private String culvertCzyj;

	public String getCulvertCzyj() {
		return culvertCzyj;
	}

	public void setCulvertCzyj(String culvertCzyj) {
		this.culvertCzyj = culvertCzyj;
	}

	/**
	 * tunnelJcnr 隧道 检查内容
	 */
	private String tunnelJcnr;

	public String getTunnelJcnr() {
		return tunnelJcnr;
	}

	public void setTunnelJcnr(String tunnelJcnr) {
		this.tunnelJcnr = tunnelJcnr;
	}

	/**
	 * tunnelZtms 技术状况描述
	 */
	private String tunnelZtms;

	public String getTunnelZtms() {
		return tunnelZtms;
	}

	public void setTunnelZtms(String tunnelZtms) {
		this.tunnelZtms = tunnelZtms;
	}

	/**
	 * tunnelPdjl 评定结论
	 */
	private String tunnelPdjl;

	public String getTunnelPdjl() {
		return tunnelPdjl;
	}

	public void setTunnelPdjl(String tunnelPdjl) {
		this.tunnelPdjl = tunnelPdjl;
	}

	/**
	 * bridge_qslx
	 */
	private String bridgeQslx;

	public String getBridgeQslx() {
		return bridgeQslx;
	}

	public void setBridgeQslx(String bridgeQslx) {
		this.bridgeQslx = bridgeQslx;
	}

	/**
	 * bridge_qsfw 缺损范围
	 */
	private String bridgeQsfw;

	public String getBridgeQsfw() {
		return bridgeQsfw;
	}

	public void setBridgeQsfw(String bridgeQsfw) {
		this.bridgeQsfw = bridgeQsfw;
	}

	/**
	 * bridgeYhyj 养护意见
	 */
	private String bridgeYhyj;

	public String getBridgeYhyj() {
		return bridgeYhyj;
	}

	public void setBridgeYhyj(String bridgeYhyj) {
		this.bridgeYhyj = bridgeYhyj;
	}

	/**
	 * cId c_id
	 */
	private String cId;

	/**
	 * The accessor names keep an uppercase C after get and set, so java.beans.Introspector reads
	 * the property as "CId", not "cId", because a name whose first two letters are both uppercase
	 * is left unchanged; code that binds by property name must use that form. The same holds for
	 * the other c-prefixed fields below.
	 */
	public String getCId() {
		return cId;
	}

	/**
	 * cId c_id
	 */
	public void setCId(String cId) {
		this.cId = cId;
	}

	/**
	 * c_object_type
	 */
	private String cObjectType;

	public String getCObjectType() {
		return cObjectType;
	}

	/**
	 * c_object_type
	 */
	public void setCObjectType(String cObjectType) {
		this.cObjectType = cObjectType;
	}

	/**
	 * c_order_no
	 */
	private Integer cOrderNo;

	/**
	 * cOrderNo and cFlag are boxed Integer values, so they read as null until set and need a null
	 * check before unboxing or numeric comparison.
	 */
	public Integer getCOrderNo() {
		return cOrderNo;
	}

	/**
	 * c_order_no
	 */
	public void setCOrderNo(Integer cOrderNo) {
		this.cOrderNo = cOrderNo;
	}

	/**
	 * c_parts_name
	 */
	private String cPartsName;

	public String getCPartsName() {
		return cPartsName;
	}

	/**
	 * c_parts_name
	 */
	public void setCPartsName(String cPartsName) {
		this.cPartsName = cPartsName;
	}

	/**
	 * c_bridge_con
	 */
	private String cBridgeCon;

	public String getCBridgeCon() {
		return cBridgeCon;
	}

	/**
	 * c_bridge_con
	 */
	public void setCBridgeCon(String cBridgeCon) {
		this.cBridgeCon = cBridgeCon;
	}

	/**
	 * c_btype
	 */
	private Object cBtype;

	/**
	 * cBtype is typed as Object, so it accepts any value, and callers must check and cast what
	 * they read back; the getter gives no type guarantee.
	 */
	public Object getCBtype() {
		return cBtype;
	}

	/**
	 * c_btype
	 */
	public void setCBtype(Object cBtype) {
		this.cBtype = cBtype;
	}

	/**
	 * c_flag
	 */
	private Integer cFlag;

	public Integer getCFlag() {
		return cFlag;
	}

	/**
	 * c_flag
	 */
	public void setCFlag(Integer cFlag) {
		this.cFlag = cFlag;
	}
}
