package com.library.flowlayout;

import android.content.ContextWrapper;
import android.content.res.Resources;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * Stand-in for FlowLayoutManager (com.library.flowlayout), on flexbox's FlexboxLayoutManager:
 * items flow left to right and wrap onto new lines.
 */
public class FlowLayoutManager extends FlexboxLayoutManager {

    public FlowLayoutManager() {
        // FlexboxLayoutManager reads only the display size from its context, for lists measured
        // without a height bound; the system resources give it.
        super(new ContextWrapper(null) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }
        }, FlexDirection.ROW, FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
    }
}
