/*
 * Gson TypeAdapter that lets a String field carry raw JSON. It writes the text unquoted and reads
 * any JSON value back as its compact text.
 */
package com.elbetra.feature.yhcproject.entity;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 将原始json内容作为字符串读写
 */
public class RawStringJsonAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // jsonValue emits the text verbatim, so the value must already be valid JSON.
        out.jsonValue(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        // Reading the object {"a":1} returns the text {"a":1}. Reading the JSON string "x" keeps
        // its quotes.
        return new JsonParser().parse(in).toString();
    }

}
