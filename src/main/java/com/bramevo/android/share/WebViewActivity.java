package com.bramevo.android.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a sign-in page ({@link #EXTRA_URL}). When the page sends the browser on to the redirect_uri
 * that the page's URL names, the sign-in is over: the activity ends with RESULT_OK and the query
 * parameters of that address as extras. Back ends it with RESULT_CANCELED.
 */
public class WebViewActivity extends Activity {

    public static final String EXTRA_URL = "extra_url";

    private String redirectUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        redirectUri = Uri.parse(url).getQueryParameter("redirect_uri");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handle(request.getUrl());
            }
        });
        setContentView(webView);
        webView.loadUrl(url);
    }

    /** Ends with the redirect's parameters when the address is the redirect. */
    boolean handle(Uri uri) {
        if (TextUtils.isEmpty(redirectUri) || !uri.toString().startsWith(redirectUri)) {
            return false;
        }
        Intent data = new Intent();
        for (String name : uri.getQueryParameterNames()) {
            data.putExtra(name, uri.getQueryParameter(name));
        }
        setResult(RESULT_OK, data);
        finish();
        return true;
    }
}
