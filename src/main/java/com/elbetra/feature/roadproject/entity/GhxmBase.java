/*
 * Persists extension info as one JSON text column through ORMLite and parses it on request into a
 * list of ExtInfoVo.
 */
package com.elbetra.feature.roadproject.entity;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GhxmBase implements Serializable {
    @DatabaseField(columnName = "extInfos")
    private String extInfos;

    /**
     * Parses the stored string again on each call. Blank, null or non-array text gives a new empty
     * list, and changes to the returned list are not saved back.
     */
    public List<ExtInfoVo> getExtInfosList() {
        if (JSONUtil.isJsonArray(extInfos)) {
            List<ExtInfoVo> list = new Gson().fromJson(extInfos, new TypeToken<List<ExtInfoVo>>() {

            }.getType());
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    public void setExtInfosList(List<ExtInfoVo> list) {

    }


    /**
     * ORMLite builds entities through a no-argument constructor.
     */
    public GhxmBase() {
    }

    public String getExtInfos() {
        return extInfos;
    }

    public void setExtInfos(String extInfos) {
        this.extInfos = extInfos;
    }

}
