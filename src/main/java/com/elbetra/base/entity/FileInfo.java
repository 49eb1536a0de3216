package com.elbetra.base.entity;

/**
 * A stored file as a task record refers to it.
 */
public class FileInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
