/*
 * Shows an H5 page in a dialog whose size, position, window type and title-bar visibility come
 * from key=value pairs in the URL's query string. The URL arrives through the constructor (used by
 * the static show methods) or is restored from saved state in onCreate, and both paths run
 * parseUrl so the fields are set before onCreateDialog sizes and places the window. onCreateView
 * inflates the layout once, reads show_back from the arguments, wires the web view and two
 * event-bus observers, and may change the window type. The dialog closes itself on the web view's
 * close callback, on a reward event, or when paused before the page has finished loading.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.PopLiveActivityWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;

@SuppressLint("ValidFragment")
public class LiveWebViewDialogFragment extends BaseDialogFragment {
    public View rootView;
    public PopLiveActivityWebView webView;
    public boolean showBack;
    public String url; //H5地址
    /**
     * Holds one of the LiveWebDialogGravity codes; a value outside 0 to 4 matches no case in
     * onCreateDialog and leaves the window's own gravity in place.
     */
    public int gravity = 0; //弹窗位置
    /**
     * Zero means the dialog keeps its window type; any other value is written to the window's type
     * in onCreateView.
     */
    public int windowType; //弹窗类型
    /**
     * Width and height start as MATCH_PARENT and go back to it when their query value is not an
     * integer.
     */
    public int width = WindowManager.LayoutParams.MATCH_PARENT;
    public int height = WindowManager.LayoutParams.MATCH_PARENT;
    /**
     * True only when the top_line or title_bar value is exactly "show".
     */
    public boolean showTitleBar; //导航栏的显隐

    /**
     * 配置项
     */
    public interface ConfigKey {
        String WINDOW_TYPE = "window_type"; //弹窗样式
        String GRAVITY = "gravity"; //弹窗位置
        String TOP_LEFT_RADIUS = "title_top_left"; //弹窗左上角圆角大小
        String TOP_RIGHT_RADIUS = "title_top_right"; //弹窗右上角圆角大小
        String HEIGHT = "height"; //弹窗高度
        String TOP_LINE = "top_line"; //导航栏显隐
        String BG_MODEL = "bg_model";
        String TITLE_MODEL = "title_model";

    }

    /**
     * 位置
     */
    public interface LiveWebDialogGravity {
        /**
         * 默认居中
         */
        int CENTER = 0;
        /**
         * 左边
         */
        int LEFT = 1;
        /**
         * 顶部
         */
        int TOP = 2;
        /**
         * 右边
         */
        int RIGHT = 3;
        /**
         * 底部
         */
        int BOTTOM = 4;
    }

    /**
     * Used when the fragment is recreated; url then stays null until onCreate restores it.
     */
    public LiveWebViewDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public LiveWebViewDialogFragment(String url) {
        this.url = url;
        // Parsing here sets gravity, size and window type before the framework calls
        // onCreateDialog.
        parseUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only url is saved, so after recreation the other query-derived fields are rebuilt by
        // parsing it again; showBack comes back from the arguments instead.
        if (url == null && savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            if (url != null) {
                parseUrl(url);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }

    private void parseUrl(String url) {
        String[] strings = url.split("[?]");
        if (strings != null && strings.length >= 2) {
            strings = strings[1].split("[&]");
            if (strings != null) {
                // Every pair goes to all five parsers; each one ignores pairs that don't start
                // with its key, so a later duplicate key overwrites an earlier one.
                for (String item : strings) {
                    parseGravity(item);
                    parseHeight(item);
                    parseWidth(item);
                    parseTitleBar(item);
                    parseWindowType(item);
                }
            }
        }
    }

    /**
     * showMenu loads url with the title-bar flag parsed from the query. Both bus observers use
     * this fragment as lifecycle owner, so they are bound to its lifecycle.
     */
    private void initView(View view) {
        webView = view.findViewById(R.id.web_view);
        webView.initData(this);
        webView.setShowBack(showBack);
        webView.setPopLiveWebEvent(new PopLiveActivityWebView.PopLiveWebEvent() {
            @Override
            public void onCloseDialog() {
                dismissAllowingStateLoss();
            }
        });
        webView.showMenu(url, -1, false, false, showTitleBar);
        LiveEventBus
                .get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Object.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object event) {
                        // A recharge-success event reloads the page so it can show fresh data.
                        reLoadUrl();
                    }
                });

        LiveEventBus
                .get("reward_user_earned_reward", Object.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object event) {
                        // An earned-reward event closes the dialog; the state-loss variant still
                        // works after state has been saved.
                        dismissAllowingStateLoss();
                    }
                });

    }

    /**
     * Must run before initView, which passes showBack on to the web view.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            showBack = bundle.getBoolean("show_back");
        }
    }

    /**
     * 解析弹窗类型
     */
    public final void parseWindowType(String item) {
        // The key is matched by prefix, and the split on "=" must give exactly two parts:
        // "window_type=2003" sets 2003, while "window_type=" (trailing empty part dropped) or
        // "a=b=c" are ignored. A NumberFormatException falls back to 2.
        if (!TextUtils.isEmpty(item) && item.startsWith(ConfigKey.WINDOW_TYPE)) {
            String[] strings = item.split("=");
            if (strings != null && strings.length == 2) {
                String windowTypeStr = strings[1];
                try {
                    windowType = StringUtils.StringToInteger(windowTypeStr, 2);
                } catch (NumberFormatException e) {
                    windowType = 2;
                }
            }
        }
    }

    /**
     * 解析弹窗宽度
     */
    public final void parseWidth(String item) {
        // "width=300" sets 300 pixels; "width=abc" resets to MATCH_PARENT.
        if (!TextUtils.isEmpty(item) && item.startsWith("width")) {
            String[] strings = item.split("=");
            if (strings != null && strings.length == 2) {
                String gravityStr = strings[1];
                try {
                    int width = Integer.parseInt(gravityStr);
                    this.width = width;
                } catch (NumberFormatException e) {
                    this.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
            }
        }
    }


    /**
     * 解析弹窗高度
     */
    public final void parseHeight(String item) {
        // "height=600" sets 600; a non-numeric value resets to MATCH_PARENT.
        if (!TextUtils.isEmpty(item) && item.startsWith(ConfigKey.HEIGHT)) {
            String[] strings = item.split("=");
            if (strings != null && strings.length == 2) {
                String gravityStr = strings[1];
                try {
                    int height = Integer.parseInt(gravityStr);
                    this.height = height;
                } catch (NumberFormatException e) {
                    this.height = WindowManager.LayoutParams.MATCH_PARENT;
                }
            }
        }
    }

    /**
     * 解析topLine
     */
    public final void parseTitleBar(String item) {
        // Either key is accepted; any value other than "show" hides the bar.
        if (!TextUtils.isEmpty(item) && (item.startsWith(ConfigKey.TOP_LINE) || item.startsWith("title_bar"))) {
            String[] strings = item.split("=");
            if (strings != null && strings.length == 2) {
                showTitleBar = "show".equals(strings[1]);
            }
        }
    }

    /**
     * 解析弹窗位置
     */
    public final void parseGravity(String item) {
        // "gravity=3" sets RIGHT; a non-numeric value resets to CENTER (0).
        if (!TextUtils.isEmpty(item) && item.startsWith(ConfigKey.GRAVITY)) {
            String[] strings = item.split("=");
            if (strings != null && strings.length == 2) {
                String gravityStr = strings[1];
                try {
                    int gravity = Integer.parseInt(gravityStr);
                    this.gravity = gravity;
                } catch (NumberFormatException e) {
                    this.gravity = 0;
                }
            }
        }
    }

    /**
     * Shows the back control by default.
     */
    public static LiveWebViewDialogFragment show(FragmentManager fragmentManager, String url, String mWebUrl) {
        return show(fragmentManager, url, mWebUrl, true);
    }

    public static LiveWebViewDialogFragment show(FragmentManager fragmentManager, String url, String mWebUrl, boolean showBack) {
        LiveWebViewDialogFragment fragment = new LiveWebViewDialogFragment(url);
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_back", showBack);
        fragment.setArguments(bundle);
        // Shown with an empty tag.
        fragment.show(fragmentManager, "");
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs after onCreate, so width, height and gravity already hold the parsed query values.
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_webview, null)
                , new ViewGroup.LayoutParams(width, height));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // For example, gravity 4 becomes Gravity.BOTTOM; values without a case keep the window's
        // current gravity.
        switch (gravity) {
            case LiveWebDialogGravity.CENTER:
                params.gravity = Gravity.CENTER;
                break;
            case LiveWebDialogGravity.LEFT:
                params.gravity = Gravity.LEFT;
                break;
            case LiveWebDialogGravity.TOP:
                params.gravity = Gravity.TOP;
                break;
            case LiveWebDialogGravity.RIGHT:
                params.gravity = Gravity.RIGHT;
                break;
            case LiveWebDialogGravity.BOTTOM:
                params.gravity = Gravity.BOTTOM;
                break;
        }
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // The framework calls onCreateView after this method, and the transparent drawable set
        // there replaces this background.
        window.setBackgroundDrawableResource(R.color.transparent_white);
        window.setAttributes(params);
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // The view is built once and cached; on reuse it is first detached from its old parent,
        // because a view with a parent cannot be added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_webview, container, false);
            initData();
            initView(rootView);
            // Height is applied again together with the type so the parsed height survives the
            // attribute update.
            if(windowType != 0) {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if(window != null) {
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.type = windowType;
                        lp.height = height;
                        window.setAttributes(lp);
                    }
                }
            }
        } else {
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is null if no view was ever created.
        if (webView != null) {
            webView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen before the page finished loading closes the dialog rather than
        // keeping a half-loaded page.
        if (webView != null && !webView.isLoadFinished) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Does nothing before the view exists or when url is empty; the extra true argument is what
     * sets this call apart from the first load in initView.
     */
    public void reLoadUrl() {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.showMenu(url, -1, true);
        }
    }

}
