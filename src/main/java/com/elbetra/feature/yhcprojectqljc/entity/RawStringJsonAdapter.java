/*
 * Lets a String field hold raw JSON: reading parses any value into a tree and serializes it again,
 * and writing emits the String unquoted.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 类描述: 将任意JSON值读取为原始JSON字符串，写出时按原始JSON输出
 */
public class RawStringJsonAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter jsonWriter, String s) throws IOException {
        jsonWriter.jsonValue(s);
    }

    @Override
    public String read(JsonReader jsonReader) throws IOException {
        // The result is compact text, so the object { "a" : 1 } is read as the String {"a":1},
        // with the spaces dropped.
        return (new JsonParser()).parse(jsonReader).toString();
    }
}
