package com.elbetra.main.entity;

/**
 * A system message of the signed-in user (/sys-manage allMyMsg): sender, text, time, read flag
 * and, when it belongs to a module, the module code and record id it opens.
 */
public class SysMsgVo {
    private Long id;
    private String senderName;
    private String contentText;
    private String createTime;
    private boolean readFlag;
    private String moduleCode;
    private String moduleDataId;

    public Long getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getReadFlag() {
        return readFlag;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleDataId() {
        return moduleDataId;
    }
}
