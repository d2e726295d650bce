/*
 * Parses an okhttp Response into T according to a reflected Type, given at construction or, if
 * null, taken from a subclass's type argument. For parameterized types the whole body is read as a
 * string first. A BaseData envelope is then parsed with its data, without data when its argument
 * is Void, or as a bare BaseData if parsing the data throws. For plain classes, String, JSONObject
 * and JSONArray are built from the body text, anything else is streamed through Gson via Convert,
 * and any other Type is streamed the same way.
 */
package cn.torlenia.app.network.callback;

import android.util.Log;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.BaseDataSimple;
import cn.torlenia.app.utils.Convert;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.convert.StringConvert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自定义的json解析器，按目标类型把响应解析为对应对象。
 */
public class JsonConvert<T> implements Converter<T> {

    /**
     * Null until convertResponse derives it; once set, it is kept for later calls.
     */
    private Type type; // 希望要转换的数据类型

    public JsonConvert(Type type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        // 支持两种情况：
        // 1.Callback<Object>
        //   CallBack<List<Login>>
        // 2.Callback<BaseData<Object>>
        //   CallBack<BaseData<List<Login>>>
        if (type == null) {
            // 未传入类型时，取当前类上的泛型
            Type genType = getClass().getGenericSuperclass();
            if (genType != null) {
                // A plain JsonConvert's superclass is Object, not a ParameterizedType, so this
                // lookup only suits subclasses that fix T, e.g. new
                // JsonConvert<List<String>>(null){}.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }

        // 指定泛型解析
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        }

        // 指定类解析
        else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        }

        // 未指定具体类型解析
        else {
            return parseType(response, type);
        }

    }

    private T parseParameterizedType(Response response, ParameterizedType type) {
        if (type == null) {
            return null;
        }

        // 服务器返回的结果集
        String resultString = null;
        try {
            // The whole body is buffered so the fallback below can parse it a second time; a read
            // error leaves it null and the method returns null instead of throwing.
            resultString = new StringConvert().convertResponse(response);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        response.close();
        if (resultString == null) {
            return null;
        }

        Type rawType = type.getRawType(); // 外层类型
        Type typeArgument = type.getActualTypeArguments()[0]; // 外层类型中的泛型

        if (rawType != BaseData.class) {             // 外层不是BaseData，直接按完整类型解析
            return Convert.fromJson(resultString, type);
        } else {
            // 泛型为Void，表示只需要BaseData，不需要其中的data
            if (typeArgument == Void.class) {
                // BaseData<Void> skips the data field entirely by parsing through BaseDataSimple.
                BaseDataSimple simple = Convert.fromJson(resultString, BaseDataSimple.class);
                return (T) simple.toBaseData();
            } else {                            // 返回数据中含有BaseData和data
                try {
                    BaseData baseData = Convert.fromJson(resultString, type);
                    return (T) baseData;
                } catch (Throwable e) {
                    // data解析失败时，只解析外层BaseData
                    Log.e("fsw--JsonCallback", e.toString());
                    // When data does not match the declared type, the envelope is reparsed as raw
                    // BaseData so JsonCallback can still dispatch on its status and message.
                    BaseData baseData = Convert.fromJson(resultString, BaseData.class);
                    return (T) baseData;
                }
            }
        }
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) {
            return null;
        }

        T t;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        // String、JSONObject、JSONArray不能用Gson直接解析
        if (rawType == String.class) {
            /* 这里不用jsonReader，使用正常的string返回 */
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            /* 这里不用jsonReader，使用正常的string返回 */
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            /* 这里不用jsonReader，使用正常的string返回 */
            return (T) new JSONArray(body.string());
        } else {
            // Only this branch reaches the close below; the other three return from body.string(),
            // which reads the body to its end and closes it.
            t = Convert.fromJson(jsonReader, rawType);
        }

        response.close();
        return t;
    }

    private T parseType(Response response, Type type) {
        if (type == null) {
            return null;
        }

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        // Reached for Types that are neither Class nor ParameterizedType, such as a generic array
        // or a type variable, and parsed straight from the stream.
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }
}
