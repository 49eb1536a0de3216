/*
 * Carries a file upload row together with a file path. Either one may be left null because each is
 * set separately and nothing ties them together.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.base.entity.FileUploadTable;

/**
 * 文件事件实体类
 */
public class GroupFileEventBean {
    private FileUploadTable fileUploadTable;

    private String filePath;

    public FileUploadTable getFileUploadTable() {
        return fileUploadTable;
    }

    public void setFileUploadTable(FileUploadTable fileUploadTable) {
        this.fileUploadTable = fileUploadTable;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
