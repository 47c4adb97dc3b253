/*
 * Wraps an existing WebView, configuring it once in the constructor and then routing its events to
 * the callback. loadUrl rewrites the host through the static replace-host table and adds base
 * request headers when the host matches a cookie domain. The WebViewClient sends each link through
 * overrideUrl, which first tries the app's own actions and then the callback. The chrome client
 * forwards title and progress and runs the file chooser through the owner fragment, whose result
 * must come back through handleOnActivityResult. The static host tables apply to every instance,
 * and destroy ends the WebView.
 */
package com.bramevo.android.framework.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.urlroute.BluedURIRouter;
import com.bramevo.android.framework.urlroute.BluedUrlParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-app browser around a WebView: it loads pages (the app's own hosts with the user's
 * session headers), hands titles, progress, errors and finished loads to its WebCallback, lets the
 * callback take over links (app links, other apps' schemes), answers the page's iblued:// actions
 * (close, option menu, share) and reads a page's share information.
 */
public class BluedWebView {

    /** What a page host does with the browser's events. */
    public interface WebCallback {
        /** True when the link was handled outside the page (another screen or app). */
        boolean handleUrlOverride(Context context, String url);

        /** An app link action of the page that the browser itself does not answer. */
        boolean onActionHandle(BluedWebView bluedWebView, BluedUrlParser parser);

        void onLoadUrl();

        void onReceivedTitle(BluedWebView bluedWebView, String title);

        void onLoadPageFinished(BluedWebView bluedWebView, String url, boolean override);

        void onLoadPageOverrideLoad(BluedWebView bluedWebView, String url, boolean override);

        boolean judgeIfInBlackList(String url);

        void onLoadOptionMenu(String type);

        void onLoadPageError(BluedWebView bluedWebView, int errorCode, String description, String failingUrl);

        void onLoadProgressChanged(BluedWebView bluedWebView, int progress);

        void onUrlShare(String url, String shareUrl, String title, String content, int show,
                        Map<String, String> params, BluedWebView view);

        void onWebClose(Map<String, String> params, BluedWebView view);

        void onWebShare(String sharedModel, String url, String h5Url, String twitterBoxTag, String shareUrl,
                        String linkTitle, String ico, String activityTitle, String showMoreMenus,
                        BluedWebView webView);

        void onInit();
    }

    /**
     * Request code for the file chooser; handleOnActivityResult ignores results with any other
     * code.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x5701;

    /** Reads the page's share information: title, description, address, host and picture. */
    static final String SHARE_INFO_SCRIPT = "(function(){"
            + "function m(n){var e=document.querySelector('meta[property=\"og:'+n+'\"]')"
            + "||document.querySelector('meta[name=\"'+n+'\"]');return e?e.getAttribute('content')||'':'';}"
            + "var img=m('image');"
            + "return {title:m('title')||document.title||'',description:m('description'),"
            + "url:location.href,domain:location.host,thumb:img?[img]:[]};})()";

    /**
     * Static, so one table serves every browser; the setters store array copies, so later changes
     * to a caller's array have no effect.
     */
    private static String[] cookieDomains = new String[0];
    /**
     * Null or empty turns host replacement off.
     */
    private static String replaceHost;
    private static String[] replacedHosts = new String[0];

    private final Fragment ownerFragment;
    private final WebView webView;
    private final WebCallback callback;
    /**
     * The page's pending file-chooser answer, held until the chosen files come back, a new chooser
     * opens or destroy runs; each of these paths answers it and then clears or replaces it.
     */
    private ValueCallback<Uri[]> fileCallback;

    @SuppressLint("SetJavaScriptEnabled")
    public BluedWebView(Fragment ownerFragment, WebView webView, ViewGroup rootView, WebCallback callback) {
        this.ownerFragment = ownerFragment;
        this.webView = webView;
        this.callback = callback;
        WebSettings settings = webView.getSettings();
        // Page scripts are needed for evaluateJavascript in getShareInfo; wide viewport with
        // overview mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new Client());
        webView.setWebChromeClient(new ChromeClient());
        // onInit runs only after both clients are set.
        if (callback != null) {
            callback.onInit();
        }
    }

    /** Lets the callback take a link before any page opens for it; true when it did. */
    public static boolean preOverrideUrlLoad(Context context, String url, WebCallback callback) {
        // Without a callback nothing takes the link, so the page opens.
        return callback != null && callback.handleUrlOverride(context, url);
    }

    /** The hosts whose pages are loaded with the user's session headers. */
    public static void setCookieDomains(String[] domains) {
        cookieDomains = domains == null ? new String[0] : domains.clone();
    }

    /** Pages of the replaced hosts are loaded from host instead. */
    public static void setReplaceHosts(String host, String[] replaced) {
        replaceHost = host;
        replacedHosts = replaced == null ? new String[0] : replaced.clone();
    }

    public WebView getWebView() {
        return webView;
    }

    public Fragment getOwnerFragment() {
        return ownerFragment;
    }

    public String getCurrentPageUrl() {
        return webView.getUrl();
    }

    public void loadUrl(String url) {
        // Empty urls and urls the callback rejects are dropped without calling onLoadUrl.
        if (TextUtils.isEmpty(url) || (callback != null && callback.judgeIfInBlackList(url))) {
            return;
        }
        if (callback != null) {
            callback.onLoadUrl();
        }
        // Headers are chosen for the rewritten url, so the replacement host is what is matched
        // against the cookie domains.
        String realUrl = replaceHost(url);
        webView.loadUrl(realUrl, headersFor(realUrl));
    }

    /** Loads url; a title given here stands until the page reports its own. */
    public void loadUrl(String url, String title) {
        // The given title is reported first; ChromeClient.onReceivedTitle later reports the page's
        // own.
        if (!TextUtils.isEmpty(title) && callback != null) {
            callback.onReceivedTitle(this, title);
        }
        loadUrl(url);
    }

    /** Reads the page's share information and hands it to the callback for the share target type. */
    public void getShareInfo(final String type) {
        // Url and title are read now, before the script runs asynchronously, so the callback gets
        // the values from the moment of the request.
        final String pageUrl = getCurrentPageUrl();
        final String title = webView.getTitle();
        webView.evaluateJavascript(SHARE_INFO_SCRIPT, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String json) {
                if (callback != null) {
                    // Arguments go in by position: the script's JSON text, the share type, the
                    // page url, an empty tag, the page url again, the title, an empty icon, the
                    // title again and an empty menus flag.
                    callback.onWebShare(json, type, pageUrl, "", pageUrl, title, "", title, "", BluedWebView.this);
                }
            }
        });
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are not the chooser's, and without a pending chooser there is
        // nothing to answer.
        if (requestCode != REQUEST_FILE_CHOOSER || fileCallback == null) {
            return;
        }
        // parseResult gives null when the user cancelled; clearing the field lets the next chooser
        // open cleanly.
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        fileCallback = null;
    }

    public void pause() {
        webView.onPause();
    }

    public void resume() {
        webView.onResume();
    }

    public void destroy() {
        if (fileCallback != null) {
            // A pending chooser is answered with null first, so the page is not left waiting.
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        webView.stopLoading();
        webView.destroy();
    }

    static String replaceHost(String url) {
        // Without a target host urls pass unchanged, as do urls that have no host.
        if (TextUtils.isEmpty(replaceHost)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return url;
        }
        for (String replaced : replacedHosts) {
            // Compared case-insensitively against trimmed entries.
            if (host.equalsIgnoreCase(replaced.trim())) {
                // Scheme, path, query and fragment are kept; the whole authority, any port
                // included, becomes replaceHost.
                return uri.buildUpon().authority(replaceHost).build().toString();
            }
        }
        return url;
    }

    static Map<String, String> headersFor(String url) {
        String host = Uri.parse(url).getHost();
        if (host != null) {
            for (String domain : cookieDomains) {
                String d = domain.trim();
                // A host matches domain d exactly or as a subdomain: hosts d and x.d match, while
                // xd does not, because of the leading dot. Blank entries are skipped.
                if (!d.isEmpty() && (host.equalsIgnoreCase(d) || host.toLowerCase().endsWith("." + d.toLowerCase()))) {
                    // Matching hosts get BluedHttpTools' base header set, built anew on each load;
                    // all other hosts get no extra headers.
                    return BluedHttpTools.buildBaseHeader(true);
                }
            }
        }
        return Collections.emptyMap();
    }

    /** Answers the page's iblued:// actions; false for any other link. */
    boolean handleAppAction(String url) {
        // Urls the router does not turn into a Uri go the normal link path.
        Uri uri = BluedURIRouter.getInstance().parseUrl(url);
        if (uri == null) {
            return false;
        }
        BluedUrlParser parser = new BluedUrlParser(uri);
        String action = parser.getAction();
        // Without a callback or an action, nothing here answers the link.
        if (callback == null || TextUtils.isEmpty(action)) {
            return false;
        }
        // A mutable copy of the parameters is handed to the close and share callbacks.
        Map<String, String> params = new HashMap<>(parser.getParams());
        switch (action) {
            case "close":
                callback.onWebClose(params, this);
                // The callback hears of the close first; the hosting activity is then finished if
                // the fragment is still attached to one.
                if (ownerFragment != null && ownerFragment.getActivity() != null) {
                    ownerFragment.getActivity().finish();
                }
                return true;
            case "optionmenu":
                callback.onLoadOptionMenu(parser.getParam("type"));
                return true;
            case "share":
                int show = 0;
                try {
                    // String.valueOf turns any value into text first; text that isn't a whole
                    // number leaves show at 0.
                    show = Integer.parseInt(String.valueOf(parser.getParam("show")));
                } catch (NumberFormatException e) {
                    show = 0;
                }
                callback.onUrlShare(parser.getParam("to"), parser.getParam("url"), parser.getParam("title"),
                        parser.getParam("content"), show, params, this);
                return true;
            default:
                // Any other action is the callback's to answer, and its result decides whether the
                // WebView loads the link.
                return callback.onActionHandle(this, parser);
        }
    }

    private boolean overrideUrl(WebView view, String url) {
        // App actions come first and skip onLoadPageOverrideLoad.
        if (handleAppAction(url)) {
            return true;
        }
        // Otherwise the callback may take the link; it hears the outcome either way, and false
        // lets the WebView load the page itself.
        boolean handled = callback != null && callback.handleUrlOverride(view.getContext(), url);
        if (callback != null) {
            callback.onLoadPageOverrideLoad(this, url, handled);
        }
        return handled;
    }

    private class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from loading the link.
            return overrideUrl(view, request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (callback != null) {
                callback.onLoadPageFinished(BluedWebView.this, url, false);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failed subresources such as images are not reported; only a failed main page is.
            if (callback != null && request.isForMainFrame()) {
                callback.onLoadPageError(BluedWebView.this, error.getErrorCode(),
                        String.valueOf(error.getDescription()), request.getUrl().toString());
            }
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (callback != null) {
                callback.onReceivedTitle(BluedWebView.this, title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (callback != null) {
                callback.onLoadProgressChanged(BluedWebView.this, newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Without an attached fragment there is nothing to start the picker from, so the
            // request is declined.
            if (ownerFragment == null || !ownerFragment.isAdded()) {
                return false;
            }
            if (fileCallback != null) {
                // A chooser still pending is answered with null before the new one takes its
                // place, so no earlier page request is left waiting.
                fileCallback.onReceiveValue(null);
            }
            fileCallback = filePathCallback;
            // The answer comes back through the fragment's onActivityResult, which has to pass it
            // on to handleOnActivityResult.
            ownerFragment.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
            return true;
        }
    }
}
