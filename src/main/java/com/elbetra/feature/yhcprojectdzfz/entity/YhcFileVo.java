/*
 * Describes one uploaded file by uid, relative url, name and status, and splits the name into base
 * and extension. A dot counts as the separator only when it has characters on both sides.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class YhcFileVo implements Serializable {

    private Long   uid            ;//84347 上传的时间戳
    private String url            ;//文件的相对路径，如 userfiles/xxx/84347.jpg
    private String name           ;//文件名，如 xxx.pdf
    private String status         ;//done 表示上传完成，删除时，用于删除文件接口的请求参数中，不能为null
    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }
    /**
     * Gives the index where the extension starts, so "report.pdf" gives 6. A name without a usable
     * dot, such as ".env" or "a.", gives its full length, and null or empty gives 0. Unlike the
     * two methods below, this one does not trim.
     */
    public int getSectionIndex() {
        int section=0;
        if (!TextUtils.isEmpty(name)){
            section=name.lastIndexOf(".");
            if (section <= 0 || section >= name.length() - 1) {
                section=name.length();
            }
        }
        return section;
    }
    /**
     * Trims the name and cuts off the extension, so " report.pdf " gives "report". Without an
     * extension, the original untrimmed name is returned.
     */
    public String getNameWithNotSuffix(){
        String   suffix=name;
        if (!TextUtils.isEmpty(name)){
            String nameTemp=name.trim();
            int section=nameTemp.lastIndexOf(".");
            if (section > 0 && section < nameTemp.length() - 1) {
                suffix=nameTemp.substring(0,section);
            }else {
                suffix=name;
            }
        }
        return suffix;
    }
    /**
     * Renames the file while keeping the current extension: with name "old.pdf", passing "new"
     * sets "new.pdf". The extension comes from the existing name, so setName must run first if no
     * name is set yet.
     */
    public void setNameWithNotSuffix(String name){
        String  suffix="";
        if (!TextUtils.isEmpty(this.name)){
            String nameTemp=this.name.trim();
            int section=nameTemp.lastIndexOf(".");
            if (section > 0 && section < nameTemp.length() - 1) {
                suffix=nameTemp.substring(section);
            }else {
                suffix="";
            }
        }
        this.name=name+suffix;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
