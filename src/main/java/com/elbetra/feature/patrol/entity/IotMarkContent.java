/*
 * Holds the value entered for one mark rule, stored by ORMLite in iot_mark_content. imId links it
 * to its mark and imrId links it to its rule. imcContent may hold a comma-separated list, which
 * getImcContentList splits and removeImcContent edits one item at a time. The duration, the
 * max-record flag and the rule object are not columns and live only on the object.
 */
package com.elbetra.feature.patrol.entity;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable(tableName = IotMarkContent.TABLE_NAME)
public class IotMarkContent extends PushData implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "iot_mark_content";
    public static final String Clear_TABLE = "delete from " + IotMarkContent.TABLE_NAME;

    public IotMarkContent() {
    }

    /**
     * The id is not generated, so it must be set before the row is created.
     */
    @DatabaseField(columnName = "id", generatedId = false, id = true)
    protected Long id;

    @DatabaseField(columnName = "imId")
    private Long imId;

    /**
     * 规则id
     */
    @DatabaseField(columnName = "imrId")
    private Long imrId;

    /**
     * 内容，有规则类型(0-÷数字，1-时间，2-条形码/二维码，(评分)图片，(评分)服务单)
     * 上传的图片id列表"(图片用逗号分开)"
     */

    @DatabaseField(columnName = "imcContent")
    private String imcContent;

    /**
     * 时间戳
     */
    @DatabaseField(columnName = "idSn")
    private String idSn;

    /**
     * 标记内容是否开启(1.开启；0.关闭)
     */
    @DatabaseField(columnName = "imcFlag")
    private Integer imcFlag = 0;

    private IotMarkRule iotMarkRule;
    private long duration;//视频时长

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isReachedMaxRecordTime() {
        return reachedMaxRecordTime;
    }

    public void setReachedMaxRecordTime(boolean reachedMaxRecordTime) {
        this.reachedMaxRecordTime = reachedMaxRecordTime;
    }

    private boolean reachedMaxRecordTime;

    public Integer getImcFlag() {
        return imcFlag;
    }

    public void setImcFlag(Integer imcFlag) {
        this.imcFlag = imcFlag;
    }

    public Long getImId() {
        return imId;
    }

    public void setImId(Long imId) {
        this.imId = imId;
    }

    public Long getImrId() {
        return imrId;
    }

    public void setImrId(Long imrId) {
        this.imrId = imrId;
    }

    public String getImcContent() {
        return imcContent;
    }

    public void removeImcContent(String remove) {
        String result = "";
        // Padding both strings with commas means only whole items can match: in "a,bb,c", removing
        // "b" cannot hit "bb". The index points at the comma before the item in the padded string,
        // which is position i-1 in imcContent.
        int i = ("," + imcContent + ",").indexOf("," + remove + ",");
        // imcContent must be non-null and must contain remove as a whole item; if both have the
        // same length, the content is cleared.
        if (imcContent.length() == remove.length()) {
            result = "";
        } else if (i == 0) {
            result = imcContent.substring(remove.length() + 1);
        } else {
            // For a middle or last item, down keeps the text before the preceding comma and top
            // starts at the following comma. For "a,bb,c" minus "bb", i is 2, down is "a", top is
            // ",c" and the result is "a,c". If the item is missing, i is -1 and this substring
            // throws.
            String down = imcContent.substring(0, i - 1);
            String top = imcContent.substring(i + remove.length(), imcContent.length());
            System.out.println("前面截取" + down);
            System.out.println("后面截取" + top);
            result = down + top;
        }
        System.out.println("最后结果=" + result);
        imcContent = result;
    }

    public List<String> getImcContentList() {
        List<String> list = new ArrayList<>();
        // A null or empty string yields an empty list rather than a list holding one empty string.
        if (!TextUtils.isEmpty(imcContent)) {
            list.addAll(Arrays.asList(imcContent.split(",")));
        }
        return list;
    }

    public void setImcContent(String imcContent) {
        this.imcContent = imcContent;
    }

    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public IotMarkRule getIotMarkRule() {
        return iotMarkRule;
    }

    public void setIotMarkRule(IotMarkRule iotMarkRule) {
        this.iotMarkRule = iotMarkRule;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "IotMarkContent{" +
                "imId=" + imId +
                ", imrId=" + imrId +
                ", imcContent='" + imcContent + '\'' +
                ", idSn='" + idSn + '\'' +
                ", imcFlag=" + imcFlag +
                ", iotMarkRule=" + iotMarkRule +
                '}';
    }

    @Override
    public String getIdColumnValue() {
        return id + "";
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }
}
