/*
 * Builds a vertical panel with a 44 dp title bar (back button and page title) above a WebView that
 * fills the rest of the panel. initData wraps the WebView in a BluedWebView, whose callbacks fill
 * the title, mark loads finished and forward page closes. showMenu sizes the panel and loads a
 * page only when it is new or a reload is asked for. After such a load the history can be cleared,
 * so that back closes the panel instead of returning to the earlier page.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.web.BluedWebView;
import com.bramevo.international.R;
import com.bramevo.international.ui.web.SimpleWebCallBack;

import java.util.Map;

/**
 * A live room's activity page in a panel at the bottom of the room: the page (height given, or
 * -1 for seven tenths of the screen), an optional title bar with the page's title, and an optional
 * back button that steps back in the page's history and closes the panel at its start. A page that
 * closes itself closes the panel (PopLiveWebEvent.onCloseDialog).
 */
public class PopLiveActivityWebView extends LinearLayout {

    /**
     * Called when the page closes itself, and when back is pressed with no history left.
     */
    public interface PopLiveWebEvent {
        void onCloseDialog();
    }

    /** True once the page has finished loading. */
    public boolean isLoadFinished;

    private final LinearLayout titleBar;
    private final ImageView backView;
    private final TextView titleView;
    private final WebView webView;
    /**
     * Null until initData and after onDestroy; showMenu then only sizes the panel.
     */
    private BluedWebView bluedWebView;
    private PopLiveWebEvent webEvent;
    /**
     * The last URL that was loaded, which showMenu compares against to skip loading the same page
     * again.
     */
    private String shownUrl;
    /**
     * Set by showMenu and used once, when the next page finishes. Clearing then, rather than
     * before the load, leaves the new page as the only entry, so the first back closes the panel.
     */
    private boolean clearHistoryOnLoad;

    public PopLiveActivityWebView(Context context) {
        this(context, null);
    }

    public PopLiveActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.icon_common_back);
        backView.setOnClickListener(v -> goBack());
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        // This one size sets both the bar's height and the square back button.
        int barHeight = UiUtils.dip2px(context, 44);
        titleBar.addView(backView, new LayoutParams(barHeight, barHeight));
        titleBar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        webView = new WebView(context);
        // Zero height with weight 1 gives the page whatever the title bar leaves.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Hidden until showMenu asks for a title bar.
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Must run before showMenu can load pages.
     */
    public void initData(Fragment fragment) {
        bluedWebView = new BluedWebView(fragment, webView, this, new SimpleWebCallBack() {
            @Override
            public void onReceivedTitle(BluedWebView view, String title) {
                titleView.setText(title);
            }

            @Override
            public void onLoadPageFinished(BluedWebView view, String url, boolean override) {
                // Set on every finished page, including ones the user navigates to inside the
                // panel.
                isLoadFinished = true;
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false;
                    webView.clearHistory();
                }
            }

            @Override
            public void onWebClose(Map<String, String> params, BluedWebView view) {
                super.onWebClose(params, view);
                if (webEvent != null) {
                    webEvent.onCloseDialog();
                }
            }
        });
    }

    public void setShowBack(boolean showBack) {
        // INVISIBLE rather than GONE keeps the 44 dp slot, so the weighted title keeps its
        // position.
        backView.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPopLiveWebEvent(PopLiveWebEvent event) {
        this.webEvent = event;
    }

    /** Loads url again (reload true) or when it is not the page shown. */
    public void showMenu(String url, int height, boolean reload) {
        // Keeps the title bar as it is and clears history after a new load.
        showMenu(url, height, reload, false, titleBar.getVisibility() == View.VISIBLE);
    }

    public void showMenu(String url, int height, boolean reload, boolean keepHistory, boolean showTitleBar) {
        titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // For example, height -1 on a 2400 px screen gives a 1680 px panel.
        int panelHeight = height > 0 ? height : (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
        // Layout params are null before the view has a parent, so new ones are made.
        if (lp != null) {
            lp.height = panelHeight;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(lp);
        } else {
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight));
        }
        if (bluedWebView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // With the same URL and no reload, nothing loads, and the page keeps its state and
        // history.
        if (reload || !TextUtils.equals(url, shownUrl)) {
            clearHistoryOnLoad = !keepHistory;
            isLoadFinished = false;
            shownUrl = url;
            bluedWebView.loadUrl(url);
        }
    }

    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (webEvent != null) {
            webEvent.onCloseDialog();
        }
    }

    /**
     * Afterwards showMenu only resizes the panel until initData runs again.
     */
    public void onDestroy() {
        if (bluedWebView != null) {
            bluedWebView.destroy();
            bluedWebView = null;
        }
    }
}
