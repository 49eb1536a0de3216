/*
 * Serializable value object that gathers location, content, attachments, receivers, replies and a
 * DictInfoVo entry for one record. Besides plain accessors, it converts between comma-separated
 * strings and lists. cpFileUrl is split into trimmed URLs, which are then divided into images and
 * non-images through FileUtils.isImgUrl. cpReceiverId is built from a CimsUser list or matched
 * against one. The String overloads for the coordinates parse the text and round it to six
 * decimals, and several getters replace null with "" or an empty list.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.elbetra.base.entity.CimsUser;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CpPressVo implements Serializable {

    private String cpId;
    private String cfCbiId;
    private String cpOrgId;
    private String cpOrgName;
    private String userId;
    private String dictId;
    private String cpPlace;
    private Double cpLng;
    private Double coLat;
    private String cpContent;
    private String cpFileUrl;
    private String cpReceiverId;
    private String cpCreatetime;
    private String cpUpdatetime;
    private Integer cpFlag;
    private Integer cpStatus;
    private List<CimsUser> recUserList;
    private List<CpPressReply> gljCpPressReplyList;

    private String orgName;
    private String uNickname;
    private String uHeadImg;
    private DictInfoVo sysDict;

    public String getCpOrgId() {
        return cpOrgId;
    }

    public void setCpOrgId(String cpOrgId) {
        this.cpOrgId = cpOrgId;
    }

    public String getCpOrgName() {
        return cpOrgName;
    }

    public void setCpOrgName(String cpOrgName) {
        this.cpOrgName = cpOrgName;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getCfCbiId() {
        return cfCbiId;
    }

    public void setCfCbiId(String cfCbiId) {
        this.cfCbiId = cfCbiId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDictId() {
        return dictId;
    }

    /**
     * Linear search comparing each entry's getSdValue with dictId through TextUtils.equals, which
     * also counts two nulls as equal; returns the first match, or null for no match or an empty
     * list, and a null list throws NullPointerException in the for-each.
     */
    public DictInfoVo getDictByDictId(List<DictInfoVo> dictInfoVos) {
        for (DictInfoVo d : dictInfoVos) {
            if (TextUtils.equals(d.getSdValue(), dictId)) {
                return d;
            }
        }
        return null;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getCpPlace() {
        return TextUtils.isEmpty(cpPlace) ? "" : cpPlace;
    }

    public void setCpPlace(String cpPlace) {
        this.cpPlace = cpPlace;
    }

    public Double getCpLng() {
        return cpLng;
    }

    public void setCpLng(Double cpLng) {
        this.cpLng = cpLng;
    }

    /**
     * Text overload: null or empty input returns early and keeps the current value rather than
     * clearing it. Otherwise the text is parsed and rounded to six decimals, e.g. "116.3974281"
     * becomes 116.397428. Any parsing exception is printed and swallowed, which also leaves the
     * field unchanged.
     */
    public void setCpLng(String cpLng) {
        if (TextUtils.isEmpty(cpLng)) {
            return;
        }
        try {
            this.cpLng = NumberUtil.round(NumberUtil.parseNumber(cpLng).doubleValue(), 6).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Double getCoLat() {
        return coLat;
    }

    public void setCoLat(Double coLat) {
        this.coLat = coLat;
    }

    /**
     * Same rules as the String setCpLng, applied to coLat.
     */
    public void setCoLat(String coLat) {
        if (TextUtils.isEmpty(coLat)) {
            return;
        }
        try {
            this.coLat = NumberUtil.round(NumberUtil.parseNumber(coLat).doubleValue(), 6).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCpContent() {
        return TextUtils.isEmpty(cpContent) ? "" : cpContent;
    }

    public void setCpContent(String cpContent) {
        this.cpContent = cpContent;
    }

    public String getCpFileUrl() {
        return cpFileUrl;
    }

    /**
     * Builds a fresh list on each call, so edits to it never change cpFileUrl. splitTrim splits on
     * commas, trims each piece and drops empty ones, e.g. " a.jpg, ,b.pdf" gives [a.jpg, b.pdf]. A
     * null field ends as an empty list, since any exception from splitting is caught.
     */
    public List<String> getCpFileUrlArr() {
        List<String> res = new ArrayList<>();
        try {
            res.addAll(StrUtil.splitTrim(cpFileUrl, ","));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * Keeps only the URLs that FileUtils.isImgUrl accepts; getCpFileUrlArrNotImg applies the
     * negated test to the same split, so the two lists together cover every entry.
     */
    public List<String> getCpFileUrlArrImg() {
        return getCpFileUrlArr().stream().filter(s -> FileUtils.isImgUrl(s)).collect(Collectors.toList());
    }

    public List<String> getCpFileUrlArrNotImg() {
        return getCpFileUrlArr().stream().filter(s -> !FileUtils.isImgUrl(s)).collect(Collectors.toList());
    }

    public void setCpFileUrl(String cpFileUrl) {
        this.cpFileUrl = cpFileUrl;
    }

    public void setCpFileUrl(List<String> cpFileUrlList) {
        // A null list stores "" rather than null; join puts commas between elements, e.g. [a.jpg,
        // b.pdf] becomes "a.jpg,b.pdf", which getCpFileUrlArr splits back apart.
        this.cpFileUrl = cpFileUrlList == null ? "" : StrUtil.join(",", cpFileUrlList);
    }

    public String getCpReceiverId() {
        return cpReceiverId;
    }

    public List<CimsUser> getRecUserList() {
        // When the field is null, a new empty list is returned but not stored, so items added to
        // it are lost; otherwise the stored list itself is returned.
        return recUserList == null ? new ArrayList<>() : recUserList;
    }

    public void setRecUserList(List<CimsUser> recUserList) {
        this.recUserList = recUserList;
    }

    /**
     * Keeps the users from cimsUserList whose getUId equals one of the trimmed receiver ids, in
     * cimsUserList order; a repeated id does not repeat a user, and each user is checked against
     * every id.
     */
    public List<CimsUser> getCimsUsersCpReceiverId(List<CimsUser> cimsUserList) {
        List<String> cpReceiverIdArr = StrUtil.splitTrim(cpReceiverId, ",");
        return cimsUserList.stream()
                .filter(u -> cpReceiverIdArr.stream().anyMatch(s -> TextUtils.equals(s, u.getUId())))
                .collect(Collectors.toList());
    }

    public void setCpReceiverId(String cpReceiverId) {
        this.cpReceiverId = cpReceiverId;
    }

    /**
     * Joins each user's getuId in list order, adding a comma only once the builder is non-empty,
     * e.g. ids u1 and u2 give "u1,u2" and an empty list gives "". The result is logged, stored in
     * cpReceiverId and returned.
     */
    public String setCpReceiverIdByUserList(List<CimsUser> cimsUserList) {
        StrBuilder builder = new StrBuilder();
        cimsUserList.stream().forEach(u -> {
            builder.append(TextUtils.isEmpty(builder) ? u.getuId() : "," + u.getuId());
        });
        Log.e("tjl", "转换后=" + builder.toString());
        return this.cpReceiverId = builder.toString();
    }

    public String getCpCreatetime() {
        return cpCreatetime;
    }

    public void setCpCreatetime(String cpCreatetime) {
        this.cpCreatetime = cpCreatetime;
    }

    public void setCpCreatetimeNow() {
        // Overwrites cpCreatetime with the current local time formatted yyyy-MM-dd HH:mm:ss.
        this.cpCreatetime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getCpUpdatetime() {
        return cpUpdatetime;
    }

    public void setCpUpdatetime(String cpUpdatetime) {
        this.cpUpdatetime = cpUpdatetime;
    }

    public void setCpUpdatetimeNow() {
        // Same format as setCpCreatetimeNow, written to cpUpdatetime instead.
        this.cpUpdatetime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
    }

    public Integer getCpFlag() {
        return cpFlag;
    }

    public void setCpFlag(Integer cpFlag) {
        this.cpFlag = cpFlag;
    }

    /**
     * Unlike getRecUserList, this returns null when no reply list was set.
     */
    public List<CpPressReply> getGljCpPressReplyList() {
        return gljCpPressReplyList;
    }

    public void setGljCpPressReplyList(List<CpPressReply> gljCpPressReplyList) {
        this.gljCpPressReplyList = gljCpPressReplyList;
    }

    public String getOrgName() {
        return TextUtils.isEmpty(orgName) ? "" : orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getuHeadImg() {
        return uHeadImg;
    }

    public void setuHeadImg(String uHeadImg) {
        this.uHeadImg = uHeadImg;
    }

    public String getuNickname() {
        return TextUtils.isEmpty(uNickname) ? "" : uNickname;
    }

    public void setuNickname(String uNickname) {
        this.uNickname = uNickname;
    }

    public DictInfoVo getSysDict() {
        return sysDict;
    }

    public void setSysDict(DictInfoVo sysDict) {
        this.sysDict = sysDict;
    }

    public Integer getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(Integer cpStatus) {
        this.cpStatus = cpStatus;
    }
}
