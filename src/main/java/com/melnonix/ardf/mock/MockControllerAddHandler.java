/*
 * Handles POST /mock/add. It reads the request body, converts it with the server's
 * MessageConverter into a List of MockData, and hands that list to MockController.add on the
 * shared host. The controller's MockServerResponse is returned as the view result. A request
 * without a usable body ends in BodyMissingException instead.
 */
package com.melnonix.ardf.mock;

import android.content.Context;

import com.yanzhenjie.andserver.error.BodyMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.lang.reflect.Type;
import java.util.List;

public final class MockControllerAddHandler extends MappingHandler {
    private Object mHost;

    public MockControllerAddHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        mHost = host;
    }

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String contextPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();

        List<MockData> mockDatas;

        Object tempConverter = request.getAttribute("http.message.converter");
        // The converter is looked up as a request attribute. A missing attribute, or an object of
        // another type, leaves it null, which later counts as a missing body.
        final MessageConverter converter = tempConverter != null && tempConverter instanceof MessageConverter ? (MessageConverter) tempConverter : null;
        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        // The body is only taken when the HTTP method allows one, so a POST request reaches the
        // conversion step.
        if (requestMethod.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(contextPath);
        // 1. conversion.
        if (converter == null || requestBody == null) {
            mockDatas = null;
        } else {
            // The anonymous TypeWrapper subclass keeps the full generic type List<MockData>, which
            // a plain class literal would lose to erasure, so the converter knows the element
            // type.
            Type resultType = new TypeWrapper<List<MockData>>() {
            }.getType();
            mockDatas = converter.convert(requestBody.stream(), requestBody.contentType(), resultType);
        }
        // 2. Missing body.
        if (mockDatas == null) {
            // Thrown both when no converter or body exists and when the converter itself returns
            // null.
            throw new BodyMissingException();
        }
        MockServerResponse<Boolean> result = ((MockController) (mHost)).add(mockDatas);
        return new ObjectView(true, result);
    }
}
