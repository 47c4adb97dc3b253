package com.bramevo.international.ui.live.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.databinding.ViewLiveWebViewActionBinding;

/**
 * The activity entry of a room (live or voice): a small card holding the activity's web page, with
 * a loading bar while the page loads and a refresh button when it fails.
 */
public class LiveWebViewActionView extends FrameLayout {

    private final ViewLiveWebViewActionBinding binding;
    private String url;
    private boolean released;

    public LiveWebViewActionView(Context context) {
        this(context, null);
    }

    public LiveWebViewActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLiveWebViewActionBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvRefresh.setVisibility(View.GONE);
        binding.webViewLoadingProgress.setVisibility(View.GONE);
    }

    /** Sets the page up for the room fragment that shows it (the page lives as long as the view). */
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(Fragment fragment) {
        released = false;
        WebSettings settings = binding.actionWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.actionWebView.setBackgroundColor(0);
        binding.actionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                binding.webViewLoadingProgress.setVisibility(View.VISIBLE);
                binding.tvRefresh.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                binding.webViewLoadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request == null || request.isForMainFrame()) {
                    binding.webViewLoadingProgress.setVisibility(View.GONE);
                    binding.tvRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvRefresh.setOnClickListener(v -> reloadWebView());
    }

    /** Loads the activity page; an empty url loads nothing. */
    public void loadWebView(String url) {
        if (TextUtils.isEmpty(url) || released) {
            return;
        }
        this.url = url;
        binding.tvRefresh.setVisibility(View.GONE);
        binding.actionWebView.loadUrl(url);
    }

    /** Loads the last page again (after a recharge, a failed load ...). */
    public void reloadWebView() {
        if (released || TextUtils.isEmpty(url)) {
            return;
        }
        binding.tvRefresh.setVisibility(View.GONE);
        binding.actionWebView.loadUrl(url);
    }

    /** The card's size, in dp. */
    public void updateViewSize(float widthDp, float heightDp) {
        ViewGroup.LayoutParams params = binding.actionViewBody.getLayoutParams();
        params.width = UiUtils.dip2px(getContext(), widthDp);
        params.height = UiUtils.dip2px(getContext(), heightDp);
        binding.actionViewBody.setLayoutParams(params);
    }

    /** The room is gone: the page stops and the web view is destroyed. */
    public void onReleaseView() {
        released = true;
        binding.actionWebView.stopLoading();
        binding.actionWebView.setWebViewClient(null);
        binding.actionWebView.destroy();
    }
}
