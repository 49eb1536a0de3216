/*
 * Represents one operation log entry whose operateDetail holds a JSON array of key/value items.
 * The private getHandleBaseList parses that string afresh on every call. It sorts each item by its
 * "key" into a HandleFile, HandleSign or HandleData object, keeping array order. The public
 * readers filter that list by type: all HandleData, all HandleSign, the value of the first
 * HandleData with a given key, or the first HandleFile. isSelectWithColor separately checks the
 * status text against a fixed set of labels.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.text.TextUtils;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.feature.devicerepair.entity.HandleSign;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SqOperationLog implements Serializable {

    /**
     * A constant UID keeps Java serialization from computing one from the class layout.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String fid;
    /**
     * 动作
     */
    private String operateName;
    /**
     * 日期
     */
    private String operateTime;
    /**
     * 状态
     */
    private String status;
    /**
     * 动作详情
     */
    private String operateDetail;

    /**
     * Each call reparses operateDetail and returns a new list, so changing the result never writes
     * back into operateDetail.
     */
    public List<HandleData> getHandleDataList() {
        return getHandleBaseList().stream().filter(item->{
            return item instanceof HandleData;
        }).map(item->{
            return (HandleData) item;
        }).collect(Collectors.toList());
    }

    /**
     * 获取签字
     */
    public List<HandleSign> getHandleSign() {
        // Collects the items parsed from the signature keys, in the order they appear in the
        // array.
        return getHandleBaseList().stream().filter(item->{
            return item instanceof HandleSign;
        }).map(item->{
            return (HandleSign) item;
        }).collect(Collectors.toList());
    }

    /**
     * 根据key获取第一条数据的值，没有时返回空串
     */
    public String getHandleDataValueByKey(String key) {
        // Only items routed to HandleData can match. A key such as "维修人" therefore yields "" here
        // even when present, because that key is parsed into a HandleSign. When several items
        // share the key, the earliest in the array wins.
        List<HandleData> collect = getHandleBaseList().stream().filter(item -> {
            return (item instanceof HandleData) && TextUtils.equals(item.getKey(), key);
        }).map(item -> {
            return (HandleData) item;
        }).collect(Collectors.toList());
        if(collect != null && collect.size() > 0) {
            return collect.get(0).getValue();
        }
        return "";
    }

    /**
     * 获取文件
     */
    public HandleFile getFirstHandleFileList() {
        // Covers both the direct file keys and the two image keys, taking whichever comes first in
        // the array.
        List<HandleFile> collect = getHandleBaseList().stream().filter(item -> {
            return item instanceof HandleFile;
        }).map(item -> {
            return (HandleFile) item;
        }).collect(Collectors.toList());
        if(collect.size() > 0) {
            return collect.get(0);
        }
        // An empty HandleFile instead of null lets callers read the result without a null check.
        return new HandleFile();
    }

    /**
     * Returns an empty list when operateDetail is not a JSON array, and skips items without "key".
     * A failure while building one item is caught inside the loop, so only that item is dropped. A
     * JSONException while reading an element itself, such as one that is not an object, ends the
     * loop but keeps the items already added.
     */
    private List<HandleBase> getHandleBaseList() {
        Gson gson = new Gson();
        List<HandleBase> handleBaseList = new ArrayList<>();
        if (JSONUtil.isJsonArray(operateDetail)) {
            try {
                JSONArray jsonArray = new JSONArray(operateDetail);
                {
                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectarray = jsonArray.getJSONObject(i);
                        if (jsonObjectarray.has("key")) {
                            String key = jsonObjectarray.getString("key");
                            try {
                                // These two keys map the whole item directly onto HandleFile with
                                // Gson.
                                if (TextUtils.equals("附件资料", key)) {
                                    HandleFile handleBase =  gson.fromJson(jsonObjectarray.toString(), HandleFile.class);
                                    handleBaseList.add(handleBase);
                                } else if (TextUtils.equals("复查照片", key)) {
                                    HandleFile handleBase =  gson.fromJson(jsonObjectarray.toString(), HandleFile.class);
                                    handleBaseList.add(handleBase);
                                } else if (TextUtils.equals("维修人", key)
                                    || TextUtils.equals("验收人", key)
                                    || TextUtils.equals("确认人签字", key)
                                ) {
                                    HandleSign handleBase =  gson.fromJson(jsonObjectarray.toString(), HandleSign.class);
                                    handleBaseList.add(handleBase);
                                } else if (TextUtils.equals("维修图片", key)
                                    || TextUtils.equals("验收图片", key)) {
                                    if (jsonObjectarray.has("value")) {
                                        Object value = jsonObjectarray.get("value");
                                        if (value instanceof String) {
                                            String valueStr = (String) value;
                                            if (JSONUtil.isJsonArray(valueStr)) {
                                                JSONUtil.parseArray(valueStr);
                                                Type dataType1 = new TypeToken<List<FileUploadInfo>>() {
                                                }.getType();
                                                List<FileUploadInfo> imageFileList = gson.fromJson(valueStr, dataType1);
                                                HandleFile imageFile = new HandleFile();
                                                imageFile.setValue(imageFileList);
                                                imageFile.setKey(key);
                                                handleBaseList.add(imageFile);
                                            }
                                        }
                                    }
                                } else {
                                    // Every other key falls back to HandleData, which
                                    // getHandleDataList and getHandleDataValueByKey read.
                                    HandleData handleFile = gson.fromJson(jsonObjectarray.toString(), HandleData.class);
                                    handleBaseList.add(handleFile);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return handleBaseList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns false when status exactly equals one of twelve labels: disagreement, refusal,
     * objection, failed review, return, timeout, no action for 24 hours or for five working days,
     * and failure. The five-working-day label is accepted with both the digit and the Chinese
     * numeral, each with and without the 超过 prefix. Any other text, including null, returns true,
     * since TextUtils.equals treats null as unequal to a non-null string.
     */
    public boolean isSelectWithColor() {
        if (TextUtils.equals(status, "不同意")
            || TextUtils.equals(status, "拒绝")
            || TextUtils.equals(status, "提出异议")
            || TextUtils.equals(status, "复查不合格")
            || TextUtils.equals(status, "退回")
            || TextUtils.equals(status, "已超时")
            || TextUtils.equals(status, "超过24小时未操作")
            || TextUtils.equals(status, "5个工作日未操作")
            || TextUtils.equals(status, "五个工作日未操作")
            || TextUtils.equals(status, "超过5个工作日未操作")
            || TextUtils.equals(status, "超过五个工作日未操作")
            || TextUtils.equals(status, "不合格")) {
            return false;
        }
        return true;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperateDetail() {
        return operateDetail;
    }

    public void setOperateDetail(String operateDetail) {
        this.operateDetail = operateDetail;
    }

    @Override
    public String toString() {
        // Prints operateDetail as the raw JSON string, not as the parsed items.
        return "SqOperationLog{" +
                ", fid=" + fid +
                ", operateName=" + operateName +
                ", operateTime=" + operateTime +
                ", status=" + status +
                ", operateDetail=" + operateDetail+
                "}";
    }
}
