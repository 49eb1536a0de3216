// Stands in for XHttp2's HttpHeaders (com.xuexiang.xhttp2.model): an ordered set of header names and values.
package com.xuexiang.xhttp2.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    private final LinkedHashMap<String, String> mHeaders = new LinkedHashMap<>();

    /** Sets a header; a later put of the same name replaces the value. Null values are ignored. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
    }

    public void putAll(HttpHeaders headers) {
        if (headers != null) {
            mHeaders.putAll(headers.mHeaders);
        }
    }

    public Map<String, String> toMap() {
        return new LinkedHashMap<>(mHeaders);
    }

    @Override
    public String toString() {
        return mHeaders.toString();
    }
}
