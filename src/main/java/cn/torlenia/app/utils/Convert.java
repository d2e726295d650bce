/*
 * Wraps one lazily created Gson instance that every call shares. The fromJson overloads and toJson
 * all go through getGson, so the first use creates the instance and later uses reuse it.
 */
package cn.torlenia.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class Convert {

    private static Gson gson;

    private Convert() {
    }

    public static Gson getGson() {
        // The value is checked once without the lock and again inside it, so concurrent first
        // calls create only a single instance.
        if (gson == null) {
            synchronized (Convert.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static <T> T fromJson(JsonReader reader, Type type) throws JsonIOException,
            JsonSyntaxException {
        return getGson().fromJson(reader, type);
    }

    public static <T> T fromJson(JsonReader reader, Class clazz) throws JsonIOException,
            JsonSyntaxException {
        return getGson().fromJson(reader, clazz);
    }

    public static <T> T fromJson(String json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, typeOfT);
    }

    public static String toJson(Object ob) {
        return getGson().toJson(ob);
    }
}
