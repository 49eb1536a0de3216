/*
 * Groups one type code and its display name with the BridgeDetailFileVo records filed under it.
 * The list is stored and returned by reference, so a caller that edits the returned list edits
 * this object's contents, and it is null until set.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 桥梁档案获取 类型等
 */
public class BridgeDetailFileTypeVo implements Serializable {
	
	/** mfType 类型 */
	private String mfType;
	
	/** mfTypeDesc 类型名称*/
	private String mfTypeDesc;

	/** bridgeDetailFileVo 对应文件*/
	private List<BridgeDetailFileVo> bridgeDetailFileVos;

	public String getMfType() {
		return mfType;
	}

	public void setMfType(String mfType) {
		this.mfType = mfType;
	}

	public String getMfTypeDesc() {
		return mfTypeDesc;
	}

	public void setMfTypeDesc(String mfTypeDesc) {
		this.mfTypeDesc = mfTypeDesc;
	}

	public List<BridgeDetailFileVo> getBridgeDetailFileVos() {
		return bridgeDetailFileVos;
	}

	public void setBridgeDetailFileVos(List<BridgeDetailFileVo> bridgeDetailFileVos) {
		this.bridgeDetailFileVos = bridgeDetailFileVos;
	}
}
