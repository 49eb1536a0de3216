/*
 * Maps one row of check_outside_file: a file tied to an rcId, with its local filePath, remote
 * fileUrl and upload progress (cofTotalLength, cofUploadLength, cofStatus). The UPLOAD_* ints give
 * the status values 0 to 3. Construction fills defaults: a random UUID cofId, the uId from the
 * "UserInfo" ACache entry, cofType 1, cofUploadLength 0 and cofFlag 0. For rows loaded by ORMLite,
 * the stored column values replace these defaults afterwards. cofStatus gets no default, so a new
 * object starts with null status, not UPLOAD_WAIT.
 */
package com.elbetra.feature.cimscheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;

import java.io.Serializable;
import java.util.UUID;

/**
 * 巡查点外链文件
 * */
@DatabaseTable(tableName = CheckOutsideFile.TABLE_NAME)
public class CheckOutsideFile implements Serializable{
    /**
     * Fixed serialization version, so serialized objects stay readable while the fields keep
     * compatible types.
     */
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME  = "check_outside_file";

    //上传中
    public static int UPLOAD_ING = 1;
    //已完成
    public static int UPLOAD_FINISH = 2;
    //失败
    public static int UPLOAD_FAILD = 3;
    //未开始
    public static int UPLOAD_WAIT = 0;


    /**
     * Each new instance draws its own UUID, so a new file record already has a unique key before
     * it is saved.
     */
    @DatabaseField(columnName = "cofId", id=true)
    private String cofId = UUID.randomUUID().toString();
    @DatabaseField(columnName = "rcId")
    private String rcId;
    /**
     * New records start with type 1. Loaded rows take whatever value was stored.
     */
    @DatabaseField(columnName = "cofType")
    private Integer cofType = 1;
    @DatabaseField(columnName = "fileUrl")
    private String fileUrl;
    /**
     * Evaluated on every construction, including when ORMLite loads a row. A missing cached
     * DetailUser leaves uId null.
     */
    @DatabaseField(columnName = "uId")
    private String uId;
    {
        DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        if (detailUser != null) {
            uId = detailUser.getUser().getuId();
        }
    }
    /**
     * Has no default, unlike cofUploadLength, which starts at 0L. Any fraction computed from the
     * two has to handle a null total, and a total of 0 as well.
     */
    @DatabaseField(columnName = "cofTotalLength")
    private Long cofTotalLength;
    @DatabaseField(columnName = "cofUploadLength")
    private Long cofUploadLength = 0L;
    /**
     * Boxed and with no initial value, so it is null until set. Comparing it with UPLOAD_WAIT and
     * the other int constants must allow for null before unboxing.
     */
    @DatabaseField(columnName = "cofStatus")
    private Integer cofStatus;  // 上传状态

    /**
     * Boxed Long with no default, so it stays null until setTsp runs.
     */
    @DatabaseField(columnName = "tsp")
    private Long tsp;

    /**
     * Starts at 0 on new objects. A loaded row takes its stored value.
     */
    @DatabaseField(columnName = "cofFlag")
    private Integer cofFlag=0;

    // 文件路径
    @DatabaseField(columnName = "filePath")
    private String filePath;

    public String getCofId() {
        return cofId;
    }

    public void setCofId(String cofId) {
        this.cofId = cofId;
    }

    public String getRcId() {
        return rcId;
    }

    public void setRcId(String rcId) {
        this.rcId = rcId;
    }

    public Integer getCofType() {
        return cofType;
    }

    public void setCofType(Integer cofType) {
        this.cofType = cofType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public Long getCofTotalLength() {
        return cofTotalLength;
    }

    public void setCofTotalLength(Long cofTotalLength) {
        this.cofTotalLength = cofTotalLength;
    }

    public Long getCofUploadLength() {
        return cofUploadLength;
    }

    public void setCofUploadLength(Long cofUploadLength) {
        this.cofUploadLength = cofUploadLength;
    }

    public Integer getCofStatus() {
        return cofStatus;
    }

    public void setCofStatus(Integer cofStatus) {
        this.cofStatus = cofStatus;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public Integer getCofFlag() {
        return cofFlag;
    }

    public void setCofFlag(Integer cofFlag) {
        this.cofFlag = cofFlag;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        // filePath is left out of this output, so logs built from it show only the remote fileUrl.
        return "CheckOutsideFile{" +
                "cofId=" + cofId +
                ", rcId=" + rcId +
                ", cofType=" + cofType +
                ", fileUrl=" + fileUrl +
                ", uId=" + uId +
                ", cofTotalLength=" + cofTotalLength +
                ", cofUploadLength=" + cofUploadLength +
                ", cofStatus=" + cofStatus +
                ", tsp=" + tsp +
                ", cofFlag=" + cofFlag +
                '}';
    }
}
