/*
 * Describes one attachment by name, url, uid and status. It splits the name at its last dot so the
 * base name can be shown or edited while the extension is kept.
 */
package com.elbetra.feature.yhcproject.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class YhcFileVo implements Serializable {
    private String name;
    private String url;
    private Long uid;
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
     * Returns the end index of the base name. This is the last dot when that dot is neither the
     * first nor the last character, otherwise the full length, and 0 for null. Examples:
     * "report.pdf" gives 6, ".env" gives 4, "a." gives 2. The name is not trimmed here.
     */
    public int getSectionIndex() {
        int index = TextUtils.isEmpty(name) ? -1 : name.lastIndexOf(".");
        if (!TextUtils.isEmpty(name) && (index > 0 && index < name.length() - 1)) {
            return index;
        }
        return name == null ? 0 : name.length();
    }

    /**
     * Strips the extension from the trimmed name, so " a.pdf " gives "a". With no usable dot it
     * returns the untrimmed name, null included.
     */
    public String getNameWithNotSuffix() {
        String fileName = "";
        if (!TextUtils.isEmpty(name)) {
            fileName = name.trim();
            int index = fileName.lastIndexOf(".");
            if (index > 0 && index < fileName.length() - 1) {
                return fileName.substring(0, index);
            }
        }
        return name;
    }

    /**
     * Keeps the current extension, so set the full name first. With name "report.pdf", passing
     * "final" stores "final.pdf".
     */
    public void setNameWithNotSuffix(String name) {
        String fileName = "";
        String suffix = "";
        if (!TextUtils.isEmpty(this.name)) {
            fileName = this.name.trim();
            int index = fileName.lastIndexOf(".");
            if (index > 0 && index < fileName.length() - 1) {
                suffix = fileName.substring(index);
            }
        }
        this.name = name + suffix;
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
