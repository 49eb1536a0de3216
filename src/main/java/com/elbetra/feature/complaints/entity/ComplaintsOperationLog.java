/*
 * Wraps one operation-log record of a complaint and parses its operateDetail text, a JSON array,
 * into typed entries on demand. getHandleBaseList does the parsing, and each public query filters
 * a freshly parsed list, so nothing is cached and a later setOperateDetail shows on the next call.
 * Entries keyed with an attachment label become ComplaintsHandleFile and other keyed entries
 * become ComplaintsHandleData. isSelectWithColor classifies the status text on its own.
 */
package com.elbetra.feature.complaints.entity;

import android.text.TextUtils;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintsOperationLog implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id; //主键
    private String fid; //信访件主键
    private String operateName; //操作人名称
    private String operateTime; //操作时间
    private String status; //操作状态
    private String operateDetail; //详细

    /**
     * 数据字段
     *
     * @return ComplaintsHandleData
     */
    public List<ComplaintsHandleData> getHandleDataList() {
        // Keeps data entries with a non-empty value, in array order; attachment entries are left
        // out.
        return getHandleBaseList()
                .stream()
                .filter(item -> item instanceof ComplaintsHandleData && !TextUtils.isEmpty(((ComplaintsHandleData) item).getValue()))
                .map(item -> ((ComplaintsHandleData) item))
                .collect(Collectors.toList());
    }

    public List<ComplaintsHandleSign> getHandleSign() {
        // Keeps the parsed entries that are ComplaintsHandleSign instances; a new list is built on
        // each call.
        return getHandleBaseList()
                .stream()
                .filter(item -> item instanceof ComplaintsHandleSign)
                .map(item -> ((ComplaintsHandleSign) item))
                .collect(Collectors.toList());
    }

    /**
     * 按 key 取数据字段的值，没有时返回空字符串
     */
    public String getHandleDataValueByKey(String key) {
        // The key is matched exactly and only against data entries, so an attachment entry with
        // the same key is never returned.
        List<ComplaintsHandleData> handleList = getHandleBaseList()
                .stream()
                .filter(item -> item instanceof ComplaintsHandleData && TextUtils.equals(item.getKey(), key))
                .map(item -> ((ComplaintsHandleData) item))
                .collect(Collectors.toList());
        if (handleList != null && handleList.size() > 0) {
            // With duplicate keys the first entry in array order wins, and its value is returned
            // as stored, even if empty.
            return handleList.get(0).getValue();
        }
        return "";
    }

    /**
     * 附件资料字段
     */
    public ComplaintsHandleFile getFirstHandleFileList() {
        // Returns the first attachment entry in array order; with none, a fresh empty
        // ComplaintsHandleFile comes back, so callers get an empty list from getValueString
        // instead of handling null.
        List<ComplaintsHandleFile> fileList = getHandleBaseList()
                .stream()
                .filter(item -> item instanceof ComplaintsHandleFile)
                .map(item -> ((ComplaintsHandleFile) item))
                .collect(Collectors.toList());
        if (fileList.size() > 0) {
            return fileList.get(0);
        }
        return new ComplaintsHandleFile();
    }

    private List<ComplaintsHandleBase> getHandleBaseList() {
        Gson gson = new Gson();
        List<ComplaintsHandleBase> baseList = new ArrayList<>();
        // Text that JSONUtil does not see as a JSON array skips parsing and yields an empty list.
        if (JSONUtil.isJsonArray(operateDetail)) {
            try {
                JSONArray jsonArray = new JSONArray(operateDetail);


                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                    // Elements without a key are skipped.
                    if (jsonObject.has("key")) {
                        String key = jsonObject.getString("key");
                        try {
                            // Only these two exact labels are read as attachments; any other key,
                            // even one with extra spaces, becomes a data entry.
                            if (TextUtils.equals("附件资料", key) || TextUtils.equals("附件", key)) {
                                baseList.add(gson.fromJson(jsonObject.toString(), ComplaintsHandleFile.class));
                            } else {
                                baseList.add(gson.fromJson(jsonObject.toString(), ComplaintsHandleData.class));
                            }
                        } catch (Exception e) {
                            // A Gson failure drops only this element, and the loop goes on with
                            // the next.
                            e.printStackTrace();
                        }
                    }
                }

            } catch (JSONException e) {
                // A JSONException stops the loop but keeps what was already added, so an array of
                // three whose second element is a bare string yields just the first entry.
                e.printStackTrace();
            }
        }
        return baseList;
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

    public boolean isSelectWithColor() {
        // True unless status exactly equals one of twelve rejection or overdue labels; null, an
        // unlisted status or a label with extra spaces gives true. Matching is whole-string, so
        // "不合格" and "复查不合格" each need their own entry.
        return !TextUtils.equals(status, "不同意") &&
                !TextUtils.equals(status, "拒绝") &&
                !TextUtils.equals(status, "提出异议") &&
                !TextUtils.equals(status, "复查不合格") &&
                !TextUtils.equals(status, "退回") &&
                !TextUtils.equals(status, "已超时") &&
                !TextUtils.equals(status, "超过24小时未操作") &&
                !TextUtils.equals(status, "5个工作日未操作") &&
                !TextUtils.equals(status, "五个工作日未操作") &&
                !TextUtils.equals(status, "超过5个工作日未操作") &&
                !TextUtils.equals(status, "超过五个工作日未操作") &&
                !TextUtils.equals(status, "不合格");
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
        return "SqOperationLog{" +
                "id=" + id +
                ", fid=" + fid +
                ", operateName=" + operateName +
                ", operateTime=" + operateTime +
                ", status=" + status +
                ", operateDetail=" + operateDetail +
                "}";
    }
}
