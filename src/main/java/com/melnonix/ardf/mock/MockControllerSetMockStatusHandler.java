/*
 * Handles POST /mock/status. It reads the mocking request parameter, turns it into a Boolean and
 * passes it to MockController.setMockStatus on the shared host. The controller's
 * MockServerResponse<Boolean> is returned as the response body. It is paired by path with the GET
 * /mock/status/get handler, which calls getMockStatus on the same controller instance.
 */
package com.melnonix.ardf.mock;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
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

public final class MockControllerSetMockStatusHandler extends MappingHandler {

    private Object mHost;

    public MockControllerSetMockStatusHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        mHost = host;
    }

    @Override
    protected View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String contextPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();
        // Set only after the parameter passes the emptiness check.
        Boolean mocking;

        Object tempConverter = request.getAttribute("http.message.converter");
        final MessageConverter converter = tempConverter != null && tempConverter instanceof MessageConverter ? (MessageConverter) tempConverter : null;
        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        if (requestMethod.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(contextPath);
        // "mocking"
        // 1.Get the parameter object.
        String mockingValue = request.getParameter("mocking");
        // 2.Missing parameters and exceptions.
        if (TextUtils.isEmpty(mockingValue)) {
            // A null or empty mocking value stops here, so the controller is never called with a
            // null Boolean.
            throw new ParamMissingException("mocking");
        }
        // Boolean.valueOf does not reject text. For example, mocking=TRUE gives true, while
        // mocking=1 or mocking=yes gives false. This wrapper only turns an unexpected throwable
        // into ParamValidateException.
        try {
            // 3. Type conversion, exception.
            mocking = Boolean.valueOf(mockingValue);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        MockServerResponse<Boolean> result = ((MockController) (mHost)).setMockStatus(mocking);
        return new ObjectView(true, result);
    }
}
