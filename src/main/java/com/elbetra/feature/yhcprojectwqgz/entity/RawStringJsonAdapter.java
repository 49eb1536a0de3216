/*
 * Lets Gson keep any JSON value in a String field as its raw JSON text and write it back.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 用这个处理未知解析类型的接口
 */
public class RawStringJsonAdapter extends TypeAdapter<String> {

  @Override
  public void write(JsonWriter out, String value) throws IOException {
    // jsonValue writes the string without quoting or escaping, so it must already be valid JSON.
    out.jsonValue(value);
  }

  @Override
  public String read(JsonReader in) throws IOException {
    // 任意 JSON 值都原样转成字符串
    JsonParser jp = new JsonParser();
    // Consumes one value of any kind and reserializes it compactly: [1, 2] becomes "[1,2]", a JSON
    // string keeps its quotes, and JSON null becomes the text null.
    JsonElement je = jp.parse(in);
    String jsonStr = je.toString();
    return jsonStr;
  }
}
