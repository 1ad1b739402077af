/*
 * Handles POST /mock/list by calling list() on the shared MockController. It returns the
 * controller's MockServerResponse, which wraps a List of MockData, as the response body. The
 * request carries no input for the call.
 */
package com.melnonix.ardf.mock;

import android.content.Context;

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

import java.util.List;

public final class MockControllerListHandler extends MappingHandler {

    /**
     * Host from the constructor: the same MockController instance the adapter gives to every
     * handler.
     */
    private Object mHost;

    public MockControllerListHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        mHost = host;
    }

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String contextPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();

        Object tempConverter = request.getAttribute("http.message.converter");
        // A missing or wrongly typed converter attribute yields null here rather than an error.
        final MessageConverter converter = tempConverter != null && tempConverter instanceof MessageConverter ? (MessageConverter) tempConverter : null;
        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        if (requestMethod.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(contextPath);
        // Unlike the Boolean results of the other endpoints, this one carries the list itself.
        MockServerResponse<List<MockData>> result = ((MockController) (mHost)).list();
        return new ObjectView(true, result);
    }
}
