// Stands in for XUtil's JsonUtil (com.xuexiang.xutil.net): turns replies and beans into org.json objects and JSON text.
package com.xuexiang.xutil.net;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /**
     * A JSON object from JSON text, or from any other object (a bean or a Gson map tree) by way of
     * its Gson serialization; null when the value is no JSON object.
     */
    public static JSONObject toJSONObject(Object object) {
        if (object instanceof JSONObject) {
            return (JSONObject) object;
        }
        String json = object instanceof String ? (String) object : toJson(object);
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            Log.e("JsonUtil", "not a JSON object: " + json, e);
            return null;
        }
    }

    /** The Gson serialization of the object. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
