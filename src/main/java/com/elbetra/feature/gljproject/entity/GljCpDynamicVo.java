/*
 * Holds one dynamic record: author, type, location, content, flag and the image URLs, which are
 * stored as one comma-separated string. The list accessors convert between that string and a list,
 * so callers can use either form while only the string is kept.
 */
package com.elbetra.feature.gljproject.entity;

import cn.hutool.core.util.StrUtil;

import com.leon.lfilepickerlibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * (CpDynamic)实体类
 *
 */
public class GljCpDynamicVo implements Serializable {
    /**
     * Fixed so that Java serialization uses this value instead of one computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 动态主键
     */
    private String cdId;
    /**
     * 基本信息主键
     */
    private String cdCbiId;
    /**
     * 用户名称
     */
    private String cdUserName;
    /**
     * 用户主键
     */
    private String cdUserId;
    /**
     * 创建时间
     */
    private String cdCreateTime;
    /**
     * 动态类型
     */
    private String cdType;
    /**
     * 位置
     */
    private String cdLocation;
    /**
     * 内容
     */
    private String cdContent;
    /**
     * 动态图片链接，以逗号分隔
     */
    private String cdUrl;
    /**
     * 标志
     */
    private Integer cdFlag;

    public String getCdId() {
        return cdId;
    }

    public void setCdId(String cdId) {
        this.cdId = cdId;
    }

    public String getCdCbiId() {
        return cdCbiId;
    }

    public void setCdCbiId(String cdCbiId) {
        this.cdCbiId = cdCbiId;
    }

    public String getCdUserName() {
        return cdUserName;
    }

    public void setCdUserName(String cdUserName) {
        this.cdUserName = cdUserName;
    }

    public String getCdUserId() {
        return cdUserId;
    }

    public void setCdUserId(String cdUserId) {
        this.cdUserId = cdUserId;
    }

    public String getCdCreateTime() {
        return cdCreateTime;
    }

    public void setCdCreateTime(String cdCreateTime) {
        this.cdCreateTime = cdCreateTime;
    }

    public String getCdType() {
        return cdType;
    }

    public void setCdType(String cdType) {
        this.cdType = cdType;
    }

    public String getCdLocation() {
        return cdLocation;
    }

    public void setCdLocation(String cdLocation) {
        this.cdLocation = cdLocation;
    }

    public String getCdContent() {
        return cdContent;
    }

    public void setCdContent(String cdContent) {
        this.cdContent = cdContent;
    }

    public String getCdUrl() {
        return cdUrl;
    }

    public void setCdUrl(String cdUrl) {
        this.cdUrl = cdUrl;
    }

    /**
     * If the empty check on cdUrl passes, a new ArrayList is returned. Otherwise splitting on ","
     * gives a fixed-size list backed by an array, so add or remove on the result throws
     * UnsupportedOperationException. Example: "a.jpg,b.jpg" gives two entries, and "a.jpg," gives
     * one, because split drops trailing empty strings.
     */
    public List<String>  getCdUrlList(){
        List<String> list = new ArrayList<>();
        if(StringUtils.isEmpty(cdUrl)){
            return list;
        }else{
            return Arrays.asList(cdUrl.split(","));
        }
    }

    /**
     * Joins the entries with ",", so ["a","b"] is stored as "a,b" and reads back as the same two
     * entries. A null list stores "" rather than null.
     */
    public void setCdUrlList(List<String> list) {
        this.cdUrl = list==null?"":StrUtil.join(",",list);
    }

    public Integer getCdFlag() {
        return cdFlag;
    }

    public void setCdFlag(Integer cdFlag) {
        this.cdFlag = cdFlag;
    }

}
