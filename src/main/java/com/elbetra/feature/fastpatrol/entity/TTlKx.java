/*
 * Database entity for a patrol record, stored in table t_tl_kx through ORMLite and implementing
 * PushData's id column accessors. Only fields marked with DatabaseField are persisted; the image
 * list, local upload files, counts and selection flag live in memory and are filled by callers.
 * The remaining methods turn stored text into display values. recordDate is reformatted,
 * coordinates are parsed and rounded, and a numeric location becomes a milestone string. A cover
 * image is chosen from remote images, then local files, then fileUrl. The text converters fall
 * back to the stored text, and the double getters fall back to 0.
 */
package com.elbetra.feature.fastpatrol.entity;

import android.text.TextUtils;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 快反巡查信息
 */
@DatabaseTable(tableName = TTlKx.TABLE_NAME)
public class TTlKx extends PushData implements Serializable {
    public final static String TABLE_NAME = "t_tl_kx";

    /**
     * Raw SQL that deletes every row; it is built from TABLE_NAME so the two stay in step.
     */
    public final static String Clear_TABLE = "delete from " + TABLE_NAME;

    /**
     * Primary key column; getIdColumnName and getIdColumnValue report this same column and field.
     */
    @DatabaseField(columnName = "id", id = true)
    private      String id;
    @DatabaseField(columnName = "recordDate")
    private      String recordDate;
    @DatabaseField(columnName = "userId")
    private      String userId;
    @DatabaseField(columnName = "userName")
    private      String userName;
    /**
     * Coordinates are kept as text; the Double and Desc getters parse them on demand.
     */
    @DatabaseField(columnName = "numLongitude")
    private      String numLongitude;
    @DatabaseField(columnName = "numLatitude")
    private      String numLatitude;
    @DatabaseField(columnName = "roadId")
    private      String roadId;
    @DatabaseField(columnName = "roadName")
    private      String roadName;
    @DatabaseField(columnName = "roadDirection")
    private      String roadDirection;
    /**
     * May hold a plain number, which getLocationDesc renders as a milestone, or free text that is
     * shown as is.
     */
    @DatabaseField(columnName = "location")
    private      String location;
    @DatabaseField(columnName = "notes")
    private      String notes;
    @DatabaseField(columnName = "ifDispose")
    private      Integer ifDispose;
    /**
     * 巡查类型
     * 0      缺失上报
     * 1      巡查记录
     * 2     违法违章
     * 3      药剂施
     */
    @DatabaseField(columnName = "recordType")
    private      Integer recordType;

    /**
     * 封面图片地址
     */
    @DatabaseField(columnName = "fileUrl")
    private      String  fileUrl;
    /**
     * Persisted flag that starts as true on a newly created object.
     */
    @DatabaseField(columnName = "isOpen")
    private      boolean isOpen = true;
    /**
     * 影像信息
     */
    private List<UnityFileVo>   imgFileInfoList;
    /**
     * 关联的本地文件
     */
    private List<FileUploadTable> fileUploadTables;
    /**
     * 评论数量
     */
    private      Integer         commentsCount;

    /**
     * 查看数量
     */
    private      Integer         lookCount;
    /**
     * 是否选中
     */
    private      boolean         isSelect = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Returns a new list of the saveAddress values of entries that FileUtils accepts as image or
     * GaoLu URLs, in list order. A null list gives an empty list, so callers never get null.
     */
    public List<String> getImgFileInfoList2StringList() {
        if (imgFileInfoList == null) {
            return new ArrayList<>();
        }
        return imgFileInfoList.stream().filter(unityFileVo -> FileUtils.isImgUrl(unityFileVo.getSaveAddress()) || FileUtils.isGaoLuUrl(unityFileVo.getSaveAddress())).map(UnityFileVo::getSaveAddress).collect(Collectors.toList());
    }

    /**
     * Picks the cover in a fixed order. If the remote list has entries, it returns the first
     * filtered image, or "" when none pass the filter (e.g. a list holding only a video), without
     * trying other sources. Otherwise it returns the first local file path when non-empty, and
     * otherwise fileUrl, which may be null.
     */
    public String getFirstImgUrl() {
        if (imgFileInfoList != null && imgFileInfoList.size() > 0) {
            List<String> img = getImgFileInfoList2StringList();
            return img.size() > 0 ? img.get(0) : "";
        } else if (!TextUtils.isEmpty(getFirstImgUrlFromLocal())) {//第一张为本地图片
            return getFirstImgUrlFromLocal();
        }

        return fileUrl;
    }

    public Integer getLookCount() {
        return lookCount;
    }

    public void setLookCount(Integer lookCount) {
        this.lookCount = lookCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    /**
     * Parses recordDate with DateUtil and reformats it as year-month-day. When parsing or
     * formatting fails, the exception is swallowed and the stored text is returned unchanged.
     */
    public String getRecordDateYMD() {
        try {
            DateTime dateTime = DateUtil.parse(recordDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String         s   = sdf.format(dateTime);
            return s;
        } catch (Exception e) {
        }

        return recordDate;
    }

    /**
     * Same parse-and-fallback as getRecordDateYMD, keeping only hours and minutes in 24-hour form.
     */
    public String getRecordDateHM() {
        try {
            DateTime dateTime = DateUtil.parse(recordDate);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String         s   = sdf.format(dateTime);

            return s;
        } catch (Exception e) {
        }

        return recordDate;
    }

    /**
     * Same parse-and-fallback, with the date plus 24-hour time to the minute.
     */
    public String getRecordDateYMDHM() {
        try {
            DateTime dateTime = DateUtil.parse(recordDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String         s   = sdf.format(dateTime);

            return s;
        } catch (Exception e) {
        }

        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNumLongitude() {
        return numLongitude;
    }

    /**
     * Callers see 0 for a missing or malformed value, i.e. text that NumberUtil does not accept as
     * a number.
     */
    public double getNumLongitudeDouble() {
        return NumberUtil.isNumber(numLongitude) ? NumberUtil.parseNumber(numLongitude).doubleValue() : 0;
    }

    public void setNumLongitude(String numLongitude) {
        this.numLongitude = numLongitude;
    }

    public String getNumLatitude() {
        return numLatitude;
    }

    public double getNumLatitudeDouble() {
        return NumberUtil.isNumber(numLatitude) ? NumberUtil.parseNumber(numLatitude).doubleValue() : 0;
    }

    /**
     * Rounds to num decimal places for display: "30.12345" with num 3 gives "30.123". Non-numeric
     * text is returned as is.
     */
    public String getNumLatitudeDesc(int num) {
        return NumberUtil.isNumber(numLatitude) ? NumberUtil.round(NumberUtil.parseNumber(numLatitude).doubleValue(), num).toString() : numLatitude;
    }

    /**
     * Longitude counterpart of getNumLatitudeDesc, with the same rounding and fallback.
     */
    public String getNumLongitudeDesc(int num) {
        return NumberUtil.isNumber(numLongitude) ? NumberUtil.round(NumberUtil.parseNumber(numLongitude).doubleValue(), num).toString() : numLongitude;
    }

    public void setNumLatitude(String numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadDirection() {
        return roadDirection;
    }

    public void setRoadDirection(String roadDirection) {
        this.roadDirection = roadDirection;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationDesc() {
        // Numeric text is passed as a double to Stake2FloatUtils.FloatToMilestoneNo; anything
        // else, including an empty value, is returned unchanged.
        if (NumberUtil.isNumber(location)) {
            return Stake2FloatUtils.FloatToMilestoneNo(NumberUtil.parseNumber(location).doubleValue());
        } else {
            return location;
        }
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getIfDispose() {
        return ifDispose;
    }

    public void setIfDispose(Integer ifDispose) {
        this.ifDispose = ifDispose;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<FileUploadTable> getFileUploadTables() {
        return fileUploadTables;
    }

    /**
     * Path of the first attached local upload, or "" when there is none. getFirstImgUrl relies on
     * the empty string to move on to fileUrl.
     */
    public String getFirstImgUrlFromLocal() {
        if (fileUploadTables != null && fileUploadTables.size() > 0) {
            return fileUploadTables.get(0).getFilePath();
        } else {
            return "";
        }
    }

    public void setFileUploadTables(List<FileUploadTable> fileUploadTables) {
        this.fileUploadTables = fileUploadTables;
    }

    /**
     * This and getIdColumnName hand PushData the key column and its value; both must match the id
     * field's annotation.
     */
    @Override
    public String getIdColumnValue() {
        return this.id;
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }
}
