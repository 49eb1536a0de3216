/*
 * Describes one uploaded attachment by id, url, name and status, and serves as the element type of
 * the file lists in the other project records. Besides plain accessors, it splits the name at its
 * last dot so the base name can be edited while the extension is kept. A dot counts as an
 * extension separator only when it is neither the first nor the last character.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class YhcFileVo implements Serializable {

    private Long uid;
    private String url;
    private String name;
    private String status;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    /**
     * 不包含后缀时返回名称长度
     *
     * @return 后缀分隔点的位置
     */
    public int getSectionIndex() {
        // Unlike the other name helpers, this one does not trim. For example "a.pdf" gives 1,
        // "archive" gives 7, ".bashrc" gives 7 because a leading dot is ignored, "a." gives 2, and
        // null gives 0.
        if (!TextUtils.isEmpty(name)) {
            int index = name.lastIndexOf(".");
            if (index > 0 && index < name.length() - 1) {
                return index;
            }
        }
        return name == null ? 0 : name.length();
    }

    /**
     * Works on the trimmed name, so " report.pdf " gives "report". When no usable extension is
     * found, the original untrimmed name, or null, is returned as is.
     */
    public String getNameWithNotSuffix() {

        String result = name;

        if (!TextUtils.isEmpty(name)) {

            String nameTrim = name.trim();

            int index = nameTrim.lastIndexOf(".");
            if (index > 0 && index < nameTrim.length() - 1) {
                result = nameTrim.substring(0, index);
            }
        }

        return result;
    }

    /**
     * Keeps the extension of the current name and appends it to the new base, so a name of "a.pdf"
     * set with "b" becomes "b.pdf". If the current name has no usable extension, the new text
     * replaces the whole name.
     */
    public void setNameWithNotSuffix(String nameWithNotSuffix) {

        String suffix = "";

        if (!TextUtils.isEmpty(name)) {

            String nameTrim = name.trim();

            int index = nameTrim.lastIndexOf(".");
            if (index > 0 && index < nameTrim.length() - 1) {
                suffix = nameTrim.substring(index);
            }
        }

        name = nameWithNotSuffix + suffix;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
