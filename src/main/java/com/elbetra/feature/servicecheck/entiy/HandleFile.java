/*
 * Holds a list of FileUploadInfo under value, extending HandleBase, and turns it into a list of
 * url strings with getValueString. Only that method contains logic; it filters out unusable
 * entries and never returns null.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.text.TextUtils;

import com.elbetra.base.entity.FileUploadInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HandleFile extends HandleBase implements Serializable {
    private List<FileUploadInfo> value;

    public List<FileUploadInfo> getValue() {
        return value;
    }

    /**
     * A null list gives a new empty list. Otherwise null items and items whose url is null or
     * empty are dropped, and order is kept. For example, items with urls "a", "" and null, plus
     * one null item, give ["a"].
     */
    public List<String> getValueString() {
        if (value == null) {
            return new ArrayList<>();
        }
        // getUrl is called twice per kept item: once in the filter and once in the map. Each call
        // builds a new list, so callers may modify it freely.
        return value.stream().filter(i -> i != null && !TextUtils.isEmpty(i.getUrl())).map(FileUploadInfo::getUrl).collect(Collectors.toList());
    }

    public void setValue(List<FileUploadInfo> value) {
        this.value = value;
    }
}
