package com.melnonix.ardf.mock.andserver.processor.generator;

import android.content.Context;

import com.google.gson.Gson;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * AndServer's message converter for this package, registered as its annotation processor would:
 * request bodies are read as JSON and the handlers' results are written as JSON, with Gson.
 */
public final class ConverterRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        register.setConverter(new JsonConverter());
    }

    private static final class JsonConverter implements MessageConverter {

        private final Gson gson = new Gson();

        @Override
        public ResponseBody convert(Object output, MediaType mediaType) {
            return new JsonBody(gson.toJson(output));
        }

        @Override
        public <T> T convert(InputStream stream, MediaType mediaType, Type type) throws IOException {
            return gson.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), type);
        }
    }
}
