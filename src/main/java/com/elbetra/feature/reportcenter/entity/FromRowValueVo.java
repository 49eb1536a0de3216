/*
 * Holds one filled-in form row: ids, order, flag, the entered values as a JSON string, a linked
 * FormDataMainVo and a list of FormTmpFieldVo definitions. getFrValuesByFiled reads one value from
 * that JSON by key and falls back to dataMain for the 机构 key.
 */
package com.elbetra.feature.reportcenter.entity;

import android.text.TextUtils;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FromRowValueVo implements Serializable {

    String rsId;
    String frId;
    String fdmId;
    int frOrder;
    int frFlag;
    // 填写内容 JSON格式
    String frValues;
    private List<FormTmpFieldVo> formTmpFieldVoList = new ArrayList<>();
    FormDataMainVo dataMain;

    /**
     * Refills the existing list rather than swapping it, so references from getFormTmpFieldVoList
     * stay current. An empty argument just clears the list, and a null argument throws on isEmpty
     * after the clear has run.
     */
    public void addFormTmpFieldVoList(List<FormTmpFieldVo> list) {
        formTmpFieldVoList.clear();
        if (!list.isEmpty()) {
            formTmpFieldVoList.addAll(list);
        }
    }

    public List<FormTmpFieldVo> getFormTmpFieldVoList() {
        return formTmpFieldVoList;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getFrId() {
        return frId;
    }

    public void setFrId(String frId) {
        this.frId = frId;
    }

    public String getFdmId() {
        return fdmId;
    }

    public void setFdmId(String fdmId) {
        this.fdmId = fdmId;
    }

    public int getFrOrder() {
        return frOrder;
    }

    public void setFrOrder(int frOrder) {
        this.frOrder = frOrder;
    }

    public int getFrFlag() {
        return frFlag;
    }

    public void setFrFlag(int frFlag) {
        this.frFlag = frFlag;
    }

    public String getFrValues() {
        return frValues;
    }

    public void setFrValues(String frValues) {
        this.frValues = frValues;
    }

    public FormDataMainVo getDataMain() {
        return dataMain;
    }

    public void setDataMain(FormDataMainVo dataMain) {
        this.dataMain = dataMain;
    }

    /**
     * A JSON key takes precedence over the fallback. With frValues {"机构":"A"} the result is A.
     * With {"x":"1"}, or with empty or non-JSON text, 机构 gives dataMain's short name when dataMain
     * is set, and any other key gives "".
     */
    public String getFrValuesByFiled(String filed) {
        if (!TextUtils.isEmpty(frValues)) {
            if (JSONUtil.isJson(frValues)) {
                JSONObject object = JSONUtil.parseObj(frValues);
                if (object.containsKey(filed)) {
                    return object.getStr(filed);
                }
            }
        }

        if (TextUtils.equals(filed, "机构")) {
            if (dataMain != null) {
                return dataMain.getOrgSimpleName();
            }
        }

        return "";
    }
}
