/*
 * Gson adapter that keeps a String field as raw JSON text: reading captures any JSON value as its
 * serialized text, and writing emits the String unquoted.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class RawStringJsonAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // The String must already be valid JSON, since it is written verbatim.
        out.jsonValue(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonElement valueJsonElement = new JsonParser().parse(in);
        return valueJsonElement.toString();
    }
}
