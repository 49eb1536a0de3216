/*
 * Carries one disease record as a serializable value object, mostly plain fields with getters and
 * setters. Several text getters turn null or empty values into "" so display code can use them
 * without null checks, while the rest return the stored value as is. Attachments arrive in two
 * separate lists, files of FileVo entries and fileList of FileListBean entries, and each has its
 * own helper that turns it into a list of URL strings. Nothing is computed ahead of time, so the
 * getters may be called in any order after the setters.
 */
package com.elbetra.feature.diseasecheck.entity;

import android.text.TextUtils;

import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 病害信息
 */
public class DiseaseInfoVo implements Serializable {
    private String duiceId;
    /**
     * Starts as false and is changed only through setSelect; no other field here reads or sets it.
     */
    private boolean isSelect;
    private String finishedDate;//治理成功日期，病害已经修复
    private String roadSectionId;
    private String roadSectionName;//所在路段
    private String perfect;
    /**
     * Read by getFile2StringList; kept apart from fileList, which getImgUrls reads, so filling one
     * list does not change the other helper's result.
     */
    private List<FileVo> files;
    private String bhdjId;
    private String bhbh;
    private String djPerson;
    /**
     * Location and coordinate fields are primitive doubles, so a value that was never set reads as
     * 0.0 rather than null.
     */
    private double startLocation;
    private String djDatetime;
    private String bhType;
    private String bhName;
    private String lxDirection;
    private String bhPosition;
    private String unit;
    private double bhNumber;
    private String bhDegree;
    private String bhdj;
    private String bhxcyy;
    private String roadId;
    private String lxName;
    private String xdztbs;
    private double endLocation;
    private double numLongitude;
    private double numLatitude;
    private String userId;
    /**
     * Defaults to 0 when never set; nothing in this class interprets its values.
     */
    private int flag;
    private String userImg;
    private String wxztbs;
    private String bhNote;
    private List<FileListBean> fileList;

    public String getFinishedDate() {
        return finishedDate;
    }

    public void setFinishedDate(String finishedDate) {
        this.finishedDate = finishedDate;
    }

    public String getRoadSectionId() {
        return roadSectionId;
    }

    public void setRoadSectionId(String roadSectionId) {
        this.roadSectionId = roadSectionId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so this getter never returns null;
     * getBhType, getBhName, getLxDirection, getUnit, getBhDegree and getWxztbs follow the same
     * pattern, while getters such as getPerfect or getBhbh can return null.
     */
    public String getRoadSectionName() {
        return TextUtils.isEmpty(roadSectionName) ? "" : roadSectionName;
    }

    public void setRoadSectionName(String roadSectionName) {
        this.roadSectionName = roadSectionName;
    }

    public String getPerfect() {
        return perfect;
    }

    public void setPerfect(String perfect) {
        this.perfect = perfect;
    }

    /**
     * Builds a list separate from files, and returns an empty one when files is null, so callers
     * never receive null.
     */
    public List<String> getFile2StringList(){
        if(files == null) {
            return new ArrayList<>();
        }

        // Keeps only entries whose URL passes FileUtils.isImgUrl, then maps each kept FileVo to
        // its url in the order of files; for example three entries of which two pass give a
        // two-element list.
        return files.stream().filter(f-> FileUtils.isImgUrl(f.getUrl())).map( m -> {
            return m.getUrl();
        }).collect(Collectors.toList());
    }

    public List<FileVo> getFiles() {
        return files;
    }

    public void setFiles(List<FileVo> files) {
        this.files = files;
    }

    public String getBhdjId() {
        return bhdjId;
    }

    public void setBhdjId(String bhdjId) {
        this.bhdjId = bhdjId;
    }

    public String getBhbh() {
        return bhbh;
    }

    public void setBhbh(String bhbh) {
        this.bhbh = bhbh;
    }

    public String getDjPerson() {
        return djPerson;
    }

    public void setDjPerson(String djPerson) {
        this.djPerson = djPerson;
    }

    public double getStartLocation() {
        return startLocation;
    }

    /**
     * String.valueOf of a double always shows a decimal point or an exponent, so a start location
     * of 3 becomes "3.0" and 12.5 stays "12.5", while values of 10^7 and above switch to forms
     * such as "1.0E7".
     */
    public String getStartLocationStr(){
        return String.valueOf(startLocation);
    }

    public void setStartLocation(double startLocation) {
        this.startLocation = startLocation;
    }

    public String getDjDatetime() {
        return djDatetime;
    }

    public void setDjDatetime(String djDatetime) {
        this.djDatetime = djDatetime;
    }

    public String getBhType() {
        return TextUtils.isEmpty(bhType) ? "" : bhType;
    }

    public void setBhType(String bhType) {
        this.bhType = bhType;
    }

    public String getBhName() {
        return TextUtils.isEmpty(bhName) ? "" : bhName;
    }

    public void setBhName(String bhName) {
        this.bhName = bhName;
    }

    public String getLxDirection() {
        return TextUtils.isEmpty(lxDirection) ? "" : lxDirection;
    }

    public void setLxDirection(String lxDirection) {
        this.lxDirection = lxDirection;
    }

    public String getBhPosition() {
        return bhPosition;
    }

    public void setBhPosition(String bhPosition) {
        this.bhPosition = bhPosition;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getBhNumber() {
        return bhNumber;
    }

    public void setBhNumber(double bhNumber) {
        this.bhNumber = bhNumber;
    }

    public String getBhDegree() {
        return TextUtils.isEmpty(bhDegree) ? "" : bhDegree;
    }

    public void setBhDegree(String bhDegree) {
        this.bhDegree = bhDegree;
    }

    public String getBhdj() {
        return bhdj;
    }

    /**
     * Wraps bhdj in parentheses for display, so "A" gives "(A)", while null or "" gives "" rather
     * than "()".
     */
    public String getBhdjDesc() {
        if(TextUtils.isEmpty(bhdj)) {
            return "";
        }

        return "("+bhdj+")";
    }

    public void setBhdj(String bhdj) {
        this.bhdj = bhdj;
    }

    public String getBhxcyy() {
        return bhxcyy;
    }

    public void setBhxcyy(String bhxcyy) {
        this.bhxcyy = bhxcyy;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getLxName() {
        return lxName;
    }

    public void setLxName(String lxName) {
        this.lxName = lxName;
    }

    public String getXdztbs() {
        return xdztbs;
    }

    public void setXdztbs(String xdztbs) {
        this.xdztbs = xdztbs;
    }

    public double getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(double endLocation) {
        this.endLocation = endLocation;
    }

    public double getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(double numLongitude) {
        this.numLongitude = numLongitude;
    }

    public double getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(double numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getBhNote() {
        return bhNote;
    }

    public void setBhNote(String bhNote) {
        this.bhNote = bhNote;
    }

    public String getWxztbs() {
        return TextUtils.isEmpty(wxztbs) ? "" : wxztbs;
    }

    public void setWxztbs(String wxztbs) {
        this.wxztbs = wxztbs;
    }

    /**
     * Returns the stored list itself, which may be null; getImgUrls is the null-safe way to read
     * its URLs.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * Unlike getFile2StringList, this does not apply FileUtils.isImgUrl: every FileListBean with a
     * non-empty mfUrl is included, in list order.
     */
    public List<String> getImgUrls() {
        List<String> result = new ArrayList<>();
        // A null or empty fileList yields a new empty list, never null.
        if(getFileList() == null || getFileList().size() <=0) {
           return result;
        }

        for(FileListBean f : getFileList()) {
            String fileUrl = f.getMfUrl();
            // Entries whose mfUrl is null or "" are skipped, so a list holding url1, a null mfUrl
            // and url2 yields two URLs.
            if(!TextUtils.isEmpty(fileUrl)) {
                result.add(fileUrl);
            }
        }
        return result;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDuiceId() {
        return duiceId;
    }

    public void setDuiceId(String duiceId) {
        this.duiceId = duiceId;
    }


    /**
     * The nested attachment types implement Serializable because default serialization of the
     * outer object also writes the elements of fileList and files; a non-serializable element
     * would make writing fail with NotSerializableException.
     */
    public static class FileListBean implements Serializable {

        private String mfUrl;

        public String getMfUrl() {
            return mfUrl;
        }

        public void setMfUrl(String mfUrl) {
            this.mfUrl = mfUrl;
        }
    }

    /**
     * Only url is read by the outer class, through getFile2StringList; id and type are carried
     * along but not used here.
     */
    public static class FileVo implements Serializable{
        private String id;
        private String type;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
