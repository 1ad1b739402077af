/*
 * Registers the app-wide default header factory for SmartRefreshLayout, so it has to run before
 * those layouts are created. Each layout built afterwards gets load-more turned off and a
 * MaterialHeader with a black colour scheme.
 */
package com.syvirio.jjgs.utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshManage {

    public static void init() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setEnableLoadMore(false);
            MaterialHeader header = new MaterialHeader(context);
            header.setColorSchemeResources(android.R.color.black);
            return header;
        });
    }
}
