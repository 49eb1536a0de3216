/*
 * Serializes request parameters and other objects to JSON through one shared Gson instance, and
 * parses JSON back into typed objects. The getParams overloads either serialize a map as it is or
 * wrap the payload in an envelope of app_uuid, req_uuid, req_type and data; toBase64 encodes a
 * string for transport.
 */
package com.elbetra.feature.conicalbarrel.util;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 构建请求参数
     *
     * @param paramObj 请求参数键值对
     */
    public static String getParams(HashMap<String, Object> paramObj) {
        return JsonUtils.toJson(paramObj);
    }

    /**
     * 构建带公共字段的请求参数
     *
     * @param paramObj 请求参数键值对
     */
    public static String getParams(HashMap<String, Object> paramObj, int reqType) {
        // Each call builds a new envelope with a fresh random req_uuid, so the same map yields
        // different JSON each time; the caller's map is nested under data, not merged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_uuid", "YOUR_APP_UUID");
        params.put("req_uuid", UUID.randomUUID().toString());
        params.put("req_type", reqType);
        params.put("data", paramObj);
        return JsonUtils.toJson(params);
    }

    /**
     * 构建带公共字段的请求参数
     *
     * @param paramObj 请求参数键值对
     */
    public static String getParams(JSONObject paramObj) {
        JSONObject params = new JSONObject();
        try {
            params.put("app_uuid", "YOUR_APP_UUID");
            params.put("req_uuid", UUID.randomUUID().toString());
            // This overload takes no request type and always sends -1; a failed put is only
            // logged, and the partly filled envelope is still returned.
            params.put("req_type", -1);
            params.put("data", paramObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            // A parse failure is logged and becomes a null return, so callers must check for null
            // instead of catching.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {

        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 字符转base64
     */
    public static String toBase64(String byteStr) {
        String base64 = "";
        try {
            // getBytes uses the platform default charset and Base64.DEFAULT inserts line breaks;
            // any exception, such as a null input, yields the empty string.
            base64 = Base64.encodeToString(byteStr.getBytes(), Base64.DEFAULT);
        } catch (Exception ed) {
            Log.e("error", "字符转Base64错误");
            ed.printStackTrace();
        }
        return base64;
    }

}
