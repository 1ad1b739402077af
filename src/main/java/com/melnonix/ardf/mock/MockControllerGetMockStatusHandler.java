/*
 * Handles GET /mock/status/get by calling getMockStatus() on the shared MockController and
 * returning its MockServerResponse<Boolean> as the response body. No path variable, parameter or
 * body value is passed on, so the result comes from the controller alone.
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

public final class MockControllerGetMockStatusHandler extends MappingHandler {

    private Object mHost;

    public MockControllerGetMockStatusHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        mHost = host;
    }

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String contextPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();

        Object tempConverter = request.getAttribute("http.message.converter");
        // Only an attribute that is a MessageConverter is kept; anything else leaves the converter
        // null.
        final MessageConverter converter = tempConverter != null && tempConverter instanceof MessageConverter ? (MessageConverter) tempConverter : null;
        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        // The body is read only when HttpMethod.allowBody() reports that the method can carry one.
        if (requestMethod.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(contextPath);
        // The cast relies on the adapter passing a MockController as host.
        MockServerResponse<Boolean> result = ((MockController) (mHost)).getMockStatus();
        return new ObjectView(true, result);
    }
}
