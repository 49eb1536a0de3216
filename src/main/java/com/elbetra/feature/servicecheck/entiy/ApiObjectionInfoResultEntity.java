package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * An objection raised against a notice: contact phone, reason, attachments (uploadFile, a JSON
 * array text) and the signature image url of the raiser (createUser).
 */
public class ApiObjectionInfoResultEntity implements Serializable {
    /** 联系电话 */
    private String tel;
    /** 异议原因 */
    private String objectionReason;
    /** 附件 */
    private String uploadFile;
    /** 签字 */
    private String createUser;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getObjectionReason() {
        return objectionReason;
    }

    public void setObjectionReason(String objectionReason) {
        this.objectionReason = objectionReason;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
