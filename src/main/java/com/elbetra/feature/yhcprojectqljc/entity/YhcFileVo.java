/*
 * Describes one attachment with a uid, url, display name and status. It can split the name at its
 * last dot to work with the base name and extension separately. A dot counts as an extension
 * separator only when it is neither the first nor the last character.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class YhcFileVo implements Serializable {


    private Long uid;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Gives where the extension starts, or the full length when there is none. For example
     * "plan.pdf" gives 4, ".env" gives 4, "a." gives 2, and null or "" gives 0. It uses the
     * untrimmed name, unlike the other two name helpers.
     */
    public int getSectionIndex() {
        if (!TextUtils.isEmpty(name)) {
            int lastIndex = name.lastIndexOf(".");
            if (lastIndex > 0 && lastIndex < name.length() - 1) {
                return lastIndex;
            } else {
                return name.length();
            }
        } else {
            return name == null ? 0 : name.length();
        }
    }

    /**
     * Works on the trimmed name but falls back to the original, untrimmed name when there is no
     * usable dot. For example " plan.pdf " gives "plan", "README" gives "README", and null gives
     * null.
     */
    public String getNameWithNotSuffix() {
        if (!TextUtils.isEmpty(name)) {
            String tmpName = name.trim();
            int lastIndex = tmpName.lastIndexOf(".");
            if (lastIndex > 0 && lastIndex < tmpName.length() - 1) {
                return tmpName.substring(0, lastIndex);
            }else{
                return name;
            }
        } else {
            return name;
        }
    }

    // replaces the base name and keeps the current extension
    public void setNameWithNotSuffix(String tmpName) {
        // The kept extension includes its dot and comes from the trimmed old name. For example old
        // "plan.pdf" with "draft" gives "draft.pdf", and old "README" gives "draft". A null
        // tmpName is concatenated as the text "null".
        String suffix = "";
        if (!TextUtils.isEmpty(name)) {
            String tmpOldName = name.trim();
            int lastIndex = tmpOldName.lastIndexOf(".");
            if (lastIndex > 0 && lastIndex < tmpOldName.length() - 1) {
                suffix = tmpOldName.substring(lastIndex);
            }
        }
        this.name = tmpName + suffix;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
