package rxhttp.wrapper.utils;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's Converter: reads an OkHttp reply's body as JSON with Gson into the
 * given type. A JSON object or array met where a String is wanted is kept as its JSON text
 * (the app's parser looks for "{}" in String data).
 */
public final class Converter {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(String.class, new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    out.value(value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    JsonElement element = JsonParser.parseReader(in);
                    if (element.isJsonNull()) {
                        return null;
                    }
                    return element.isJsonPrimitive() ? element.getAsString() : element.toString();
                }
            })
            .create();

    private Converter() {
    }

    public static <T> T convert(Response response, Type type) throws IOException {
        return GSON.fromJson(response.body().string(), type);
    }
}
