package com.common.lib.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

/**
 * The content and the loading, empty and error pages of a screen, one shown at a time.
 */
final class StatePages {

    private StatePages() {
    }

    /** Shows the given page, inflating it the first time, or the content when it is null. */
    static View showOnly(View content, @Nullable ViewStubProxy shown, ViewStubProxy... pages) {
        content.setVisibility(shown == null ? View.VISIBLE : View.GONE);
        View result = content;
        for (ViewStubProxy page : pages) {
            if (page == shown) {
                if (!page.isInflated()) {
                    page.getViewStub().inflate();
                }
                result = page.getRoot();
                result.setVisibility(View.VISIBLE);
            } else if (page.isInflated()) {
                page.getRoot().setVisibility(View.GONE);
            }
        }
        return result;
    }
}
