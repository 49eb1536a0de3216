/*
 * Holds an attachment entry whose value is a list of uploaded-file records and turns it into a
 * list of URL strings.
 */
package com.elbetra.feature.complaints.entity;

import android.text.TextUtils;

import com.elbetra.base.entity.FileUploadInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 附件资料数据
 *
 */
public class ComplaintsHandleFile extends ComplaintsHandleBase implements Serializable {
    private List<FileUploadInfo> value;

    public List<FileUploadInfo> getValue() {
        return value;
    }

    public List<String> getValueString() {
        // A null list gives a fresh empty list, so callers never receive null.
        if (value == null) {
            return new ArrayList<>();
        }
        // Null records and records with an empty URL are dropped, so three records where one URL
        // is "" yield two strings.
        return value
                .stream()
                .filter(item -> item != null && !TextUtils.isEmpty(item.getUrl()))
                .map(FileUploadInfo::getUrl)
                .collect(Collectors.toList());
    }

    public void setValue(List<FileUploadInfo> value) {
        this.value = value;
    }

}
