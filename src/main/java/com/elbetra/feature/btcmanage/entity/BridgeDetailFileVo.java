/*
 * Carries one stored file's metadata and upload state as a serializable value object with plain
 * getters and setters and no checks or derived values; timestamps are kept as strings, not date
 * types.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 桥梁档案获取 文件对应信息表
 */
public class BridgeDetailFileVo implements Serializable {

	/**
	 * noUploading is a primitive int, so it defaults to 0 and can never be null, unlike fiFlag,
	 * which is a boxed Integer and stays null until set; the two are independent, and nothing here
	 * keeps them in step.
	 */
	private int noUploading;

	public int getNoUploading() {
		return noUploading;
	}

	public void setNoUploading(int noUploading) {
		this.noUploading = noUploading;
	}

	/** fi_id 文件id*/
	private Long fiId;

	/** fi_name 文件名称*/
	private String fiName;

	/** fi_type 类型*/
	private String fiType;

	/** fi_fileType 文件类型*/
	private String fiFileType;

	/** fi_bz_id 文件对应分类id*/
	private String fiBzId;

	/** fi_url fi_url*/
	private String fiUrl;

	/** fi_create_time 创建时间*/
	private String fiCreateTime;

	/** fi_update_time 修改时间*/
	private String fiUpdateTime;

	/** fi_size 文件大小*/
	private Long fiSize;

	/** fi_md5 MD5*/
	private String fiMd5;

	/** fi_mime_type 类型*/
	private Integer fiMimeType;

	/** fi_flag 是否上传*/
	private Integer fiFlag;

	/**
	 * fiId and fiSize are boxed Long values, so reading them into a long before they are set
	 * throws NullPointerException from unboxing.
	 */
	public Long getFiId() {
		return fiId;
	}

	public void setFiId(Long fiId) {
		this.fiId = fiId;
	}

	public String getFiName() {
		return fiName;
	}

	public void setFiName(String fiName) {
		this.fiName = fiName;
	}

	public String getFiType() {
		return fiType;
	}

	public void setFiType(String fiType) {
		this.fiType = fiType;
	}

	public String getFiBzId() {
		return fiBzId;
	}

	public void setFiBzId(String fiBzId) {
		this.fiBzId = fiBzId;
	}

	public String getFiUrl() {
		return fiUrl;
	}

	public void setFiUrl(String fiUrl) {
		this.fiUrl = fiUrl;
	}

	public String getFiCreateTime() {
		return fiCreateTime;
	}

	public void setFiCreateTime(String fiCreateTime) {
		this.fiCreateTime = fiCreateTime;
	}

	public String getFiUpdateTime() {
		return fiUpdateTime;
	}

	public void setFiUpdateTime(String fiUpdateTime) {
		this.fiUpdateTime = fiUpdateTime;
	}

	public Long getFiSize() {
		return fiSize;
	}

	public void setFiSize(Long fiSize) {
		this.fiSize = fiSize;
	}

	public String getFiMd5() {
		return fiMd5;
	}

	public void setFiMd5(String fiMd5) {
		this.fiMd5 = fiMd5;
	}

	public Integer getFiMimeType() {
		return fiMimeType;
	}

	public void setFiMimeType(Integer fiMimeType) {
		this.fiMimeType = fiMimeType;
	}

	public Integer getFiFlag() {
		return fiFlag;
	}

	public void setFiFlag(Integer fiFlag) {
		this.fiFlag = fiFlag;
	}

	/**
	 * Accessors for fiFileType, a separate field from fiType; neither setter affects the other.
	 */
	public String getFiFileType() {
		return fiFileType;
	}

	public void setFiFileType(String fiFileType) {
		this.fiFileType = fiFileType;
	}
}
