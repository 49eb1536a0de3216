/*
 * An ApiResult whose success means a code of 0 and whose getData returns the whole result
 * serialised to JSON by fastjson, rather than only the data field. Code, message and data are
 * filled through chained setters that each return this.
 */
package com.elbetra.base.http.subscriber.result;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xhttp2.model.ApiResult;

/**
 * @描述: 自定义的Result
 */
public class CustomApiAllResult<T> extends ApiResult<T> {

    private int code;
    /**
     * Starts as an empty string, and setMsg never replaces it with null.
     */
    private String msg = "";

    /**
     * Read only by toString; getData does not return it.
     */
    private T data;

    @Override
    public CustomApiAllResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    @Override
    public CustomApiAllResult<T> setMsg(String msg) {
        // A null message leaves the previous value in place, so getMsg does not return null.
        if (msg != null) {
            this.msg = msg;
        }
        return this;
    }

    @Override
    public CustomApiAllResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        // Exactly 0 counts as success. A result whose setCode was never called also has code 0 and
        // counts as success.
        return code == 0;
    }

    /**
     * 将整个结果转为 JSON 字符串返回
     *
     * @return 整个结果的 JSON 字符串
     */
    @Override
    public T getData() {
        // The JSON String is cast to T, so callers must use String as T to read it without a
        // ClassCastException.
        return (T) JSONObject.toJSONString(this);
    }

    /**
     * 默认原本的返回数据
     *
     * @return string
     */
    @Override
    public String toString() {
        return "ApiResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
