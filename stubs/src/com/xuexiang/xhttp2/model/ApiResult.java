// Stands in for XHttp2's ApiResult (com.xuexiang.xhttp2.model): the server's reply envelope.
package com.xuexiang.xhttp2.model;

/**
 * The envelope {"code": 0, "msg": "...", "data": ...}. A reply is a success when isSuccess() says
 * so (code 0 here); subclasses may override any getter or setter, and the reply is filled in
 * through the setters.
 */
public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public ApiResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ApiResult<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getData() {
        return data;
    }

    public ApiResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + getCode() + ", msg='" + getMsg() + "', data=" + getData() + '}';
    }
}
