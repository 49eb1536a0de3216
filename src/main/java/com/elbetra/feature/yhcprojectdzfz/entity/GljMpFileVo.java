package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;

/**
 * One file of a project stage. The edit pages fill fileName, fileUrl and url; the attachment lists
 * read name and url.
 */
public class GljMpFileVo implements Serializable {
    private String name;
    private String url;
    private String fileName;
    private String fileUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
