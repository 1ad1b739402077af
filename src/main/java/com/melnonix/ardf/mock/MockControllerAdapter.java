/*
 * Builds the routing table for the mock-control HTTP endpoints of an AndServer server. The
 * constructor creates one MockController and pairs six path-and-method mappings with handler
 * objects that all receive that same controller. The server looks up a request's mapping through
 * getMappingMap() and runs the matched handler. That handler casts the shared host back to
 * MockController and calls one of its methods. Because every handler holds the same instance, any
 * state MockController keeps is shared across all six endpoints.
 */
package com.melnonix.ardf.mock;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MockControllerAdapter extends MappingAdapter {

    /**
     * Single controller instance, passed as host to every handler below and returned by getHost().
     * Replacing it after construction would not reach the handlers, which keep their own
     * reference.
     */
    private MockController mHost = new MockController();
    /**
     * LinkedHashMap keeps the mappings in insertion order, so iteration follows the order of the
     * blocks in the constructor.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    public MockControllerAdapter() {
        {
            // Each block registers its path both with and without a trailing slash, so
            // /mock/status/get and /mock/status/get/ both match. Every handler gets an empty
            // Addition and a null CrossOrigin.
            Mapping mapping4getMockStatus = new Mapping();
            Path path = new Path();
            path.addRule("/mock/status/get");
            path.addRule("/mock/status/get/");
            mapping4getMockStatus.setPath(path);
            Method method = new Method();
            // Status is read with GET here, while the same path prefix without /get is written
            // with POST below.
            method.addRule("GET");
            mapping4getMockStatus.setMethod(method);
            Addition addition = new Addition();
            mMappingMap.put(mapping4getMockStatus, new MockControllerGetMockStatusHandler(mHost, mapping4getMockStatus, addition, null));
        }

        {
            Mapping mapping4add = new Mapping();
            Path path = new Path();
            path.addRule("/mock/add/");
            path.addRule("/mock/add");
            mapping4add.setPath(path);
            Method method = new Method();
            method.addRule("POST");
            mapping4add.setMethod(method);
            Addition addition = new Addition();
            mMappingMap.put(mapping4add, new MockControllerAddHandler(mHost, mapping4add, addition, null));
        }

        {
            Mapping mapping4remove = new Mapping();
            Path path = new Path();
            path.addRule("/mock/remove");
            path.addRule("/mock/remove/");
            mapping4remove.setPath(path);
            Method method = new Method();
            method.addRule("POST");
            mapping4remove.setMethod(method);
            Addition addition = new Addition();
            mMappingMap.put(mapping4remove, new MockControllerRemoveHandler(mHost, mapping4remove, addition, null));
        }

        {
            Mapping mapping4clean = new Mapping();
            Path path = new Path();
            path.addRule("/mock/clean");
            path.addRule("/mock/clean/");
            mapping4clean.setPath(path);
            Method method = new Method();
            method.addRule("POST");
            mapping4clean.setMethod(method);
            Addition addition = new Addition();
            mMappingMap.put(mapping4clean, new MockControllerCleanHandler(mHost, mapping4clean, addition, null));
        }

        {
            Mapping mapping4list = new Mapping();
            Path path = new Path();
            path.addRule("/mock/list");
            path.addRule("/mock/list/");
            mapping4list.setPath(path);
            Method method = new Method();
            method.addRule("POST");
            mapping4list.setMethod(method);
            Addition addition = new Addition();
            mMappingMap.put(mapping4list, new MockControllerListHandler(mHost, mapping4list, addition, null));
        }

        {
            // Kept apart from the GET mapping above by its path, /mock/status instead of
            // /mock/status/get, and by requiring POST.
            Mapping mapping4setMockStatus = new Mapping();
            Path path = new Path();
            path.addRule("/mock/status");
            path.addRule("/mock/status/");
            mapping4setMockStatus.setPath(path);
            Method method = new Method();
            method.addRule("POST");
            mapping4setMockStatus.setMethod(method);
            Addition addition = new Addition();
            mMappingMap.put(mapping4setMockStatus, new MockControllerSetMockStatusHandler(mHost, mapping4setMockStatus, addition, null));
        }
    }

    @Override
    protected Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    @Override
    protected MockController getHost() {
        return mHost;
    }
}
