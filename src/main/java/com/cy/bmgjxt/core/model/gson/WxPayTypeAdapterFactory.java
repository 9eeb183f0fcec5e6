/*
 * Gson factory that takes over reading and writing of every String-typed value. Only types whose
 * raw type is exactly String get the adapter. Reading turns a JSON null into an empty string and a
 * boolean into "true" or "false", and passes strings and numbers through nextString. Writing sends
 * a Java null out as JSON null, not as "".
 */
package com.cy.bmgjxt.core.model.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 解析微信支付参数用：String 字段遇到 null 时读成 ""，数字（如 timestamp）读成字符串，
 * 使 PayReq 的各字段不为 null。
 */
public class WxPayTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so it tries its other
        // factories.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringAdapter();
    }

    private static class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed, or the reader stays on it and the next read
                // fails.
                reader.nextNull();
                return "";
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                return String.valueOf(reader.nextBoolean());
            }
            // A number token also comes back as its text, e.g. 1600000000 becomes "1600000000"; an
            // object or array here throws IllegalStateException.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
