/*
 * Shows a URL in a WebView with JavaScript on. go builds the launch intent, init loads the page,
 * and the title is set from the page when it finishes loading. Back steps through the page's
 * history before leaving the activity.
 */
package com.syvirio.jjgs.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityCommonWebBinding;
import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;

/**
 * A web page in the app, titled with the page's own title.
 */
public class CommonWebActivity extends BaseActivity<NoViewModel, ActivityCommonWebBinding> {

    private static final String KEY_URL = "url";

    /**
     * The URL rides in the intent extra that init reads back.
     */
    public static void go(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(KEY_URL, url);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_web);
    }

    @Override
    public void init() {
        WebView webView = bindingView.webRoot;
        webView.getSettings().setJavaScriptEnabled(true);
        // onPageFinished runs for each page loaded, including those reached from links, so the
        // title follows navigation.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setTitleText(view.getTitle());
                // The content view is shown only after the first page has finished loading.
                showContentView();
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Back goes one page back in the WebView while it has history, and only then closes the
        // activity.
        if (bindingView.webRoot.canGoBack()) {
            bindingView.webRoot.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
