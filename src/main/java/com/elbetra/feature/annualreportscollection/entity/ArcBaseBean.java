/*
 * Holds the fields that the collection beans share on top of PushData: ORMLite columns for a
 * picture list kept as JSON text, linked point data and an upload status. It also has a reader
 * that turns that JSON into ArcFileVo objects, and subclasses mapped to tables inherit these
 * columns.
 */
package com.elbetra.feature.annualreportscollection.entity;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.elbetra.base.entity.PushData;

import java.util.ArrayList;
import java.util.List;

/**
 * 各类别基础数据类
 */
public class ArcBaseBean extends PushData {

    @DatabaseField(columnName = "pictureList")
    protected String pictureList;   // 图片地址的JSON字符串
    @DatabaseField(columnName = "pointList")
    protected String pointList;     // 任务关联点位数据
    @DatabaseField(columnName = "uploadFlag")
    private int uploadFlag; // 上传状态标记

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    /**
     *
     * @return 解析 pictureList 得到的图片列表，不是JSON数组时返回空列表
     */
    public List<ArcFileVo> getPicList() {

        // Text that hutool does not see as a JSON array, such as null or a single object, skips
        // Gson and yields a fresh empty list. Each call parses again, so edits to the returned
        // list never reach pictureList.
        if(JSONUtil.isJsonArray(pictureList)){
            return new Gson().fromJson(pictureList, new TypeToken<List<ArcFileVo>>(){}.getType());
        }

        return new ArrayList<>();
    }
    public void setPicList(List<ArcFileVo> picList) {
    }

    public String getPictureList() {
        return pictureList;
    }

    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
    }

    public String getPointList() {
        return pointList;
    }

    public void setPointList(String pointList) {
        this.pointList = pointList;
    }
}
