/*
 * Routes what an embedded BluedWebView asks the app to do: which navigations leave the page for
 * other apps or in-app screens, how share requests travel between the page script and native share
 * targets, what happens when a page closes, and which cookie and host settings are applied at
 * startup. A URL override first tries external app schemes and otherwise falls back to the in-app
 * router, which here opens only a live room. Sharing is a round trip: the share dialog hands a
 * channel name to the web view, and onWebShare later receives the page's share model under that
 * same channel name.
 */
package com.bramevo.international.ui.web;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.urlroute.BluedURIRouter;
import com.bramevo.android.framework.urlroute.BluedUrlParser;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.web.BluedWebView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.share.Constants;
import com.bramevo.das.share.ShareProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoShareUtils;
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment;
import com.bramevo.international.ui.forward.BluedForwardUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.model.SharedItemFilter;
import com.bramevo.international.ui.share_custom.PersonalShareControllerDialog;
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ShareUtils;

import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for BluedWebView that holds no fields, so each method works only from its arguments and
 * app-wide singletons.
 */
public class SimpleWebCallBack implements BluedWebView.WebCallback {

    /**
     * Returns true when the URL was handled here and the web view should not load it, and false to
     * let loading go on. Non-http URLs, plus the few http market and download links listed, are
     * matched against app schemes first; anything left over, including plain http pages, goes to
     * the router, where only action=liveplay is consumed.
     */
    public boolean handleUrlOverride(Context mContext, String url) {
        if (url == null) {
            return false;
        }
        // Any URL not starting with "http" enters this block, and so do the listed market and
        // download links even though they are http. If none of the inner branches match, control
        // falls through to the router below.
        if (!url.startsWith("http") || url.contains("http://market.android.com")
                || url.contains("https://market.android.com")
                || url.contains("http://m.ahnlab.com/kr/site/download")
                || url.contains("https://m.ahnlab.com/kr/site/download")
        ) {
            // The first two schemes are opened directly as a VIEW intent; if no installed app can
            // take it the error is logged and the web view is left to load the URL.
            if (url.startsWith("gojek:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (url.contains("line:")) {
                // Same direct VIEW launch as above, but triggered by the text appearing anywhere
                // in the URL rather than only at its start.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (url.contains("droidxantivirus")
                    || url.contains("vguard")
                    || url.contains("ahnlabv3mobileplus")
                    || url.contains("lottesmartpay")
                    || url.contains("lotteappcard")
                    || url.contains("shinhan-sr-ansimclick:")
                    || url.contains("smshinhanansimclick:")
                    || url.contains("smshinhancardusim")
                    || url.contains("tel:")
                    || url.contains("citimobile")
                    || url.contains("citimobileapp")
                    || url.contains("citispay")
                    || url.contains("citicardappkr")
                    || url.contains("citicardapp")
                    || url.contains("ispmobile")
                    || url.contains("kb-acp")
                    || url.contains("hdcardappcardansimclick")
                    || url.contains("smhyundaiansimclick")
                    || url.contains("mpocket.online.ansimclick")
                    || url.contains("ansimclickscard")
                    || url.contains("ansimclickipcollect")
                    || url.contains("vguardstart")
                    || url.contains("samsungpay")
                    || url.contains("scardcertiapp")
                    || url.contains("tswansimclick")
                    || url.contains("cloudpay")
                    || url.contains("hanamopmoasign")
                    || url.contains("hanaansim")
                    || url.contains("hanawalletmembers")
                    || url.contains("nonghyupcardansimclick")
                    || url.contains("nhappcardansimclick")
                    || url.contains("nhallonepayansimclick")
                    || url.contains("nhappcash-acp")
                    || url.contains("v3mobileplusweb")
                    || url.contains("wibeetalk")
                    || url.contains("woorimembers")
                    || url.contains("PortalCenterWB")
                    || url.contains("SmartBank2WB")
                    || url.contains("SmartBank2WIB")
                    || url.contains("Wooripay")
                    || url.contains("com.wooricard.smartapp://")
                    || url.contains("uppay")
                    || url.contains("kftc-bankpay")
                    || url.contains("bankwallet")
                    || url.contains("kdb-bankpay")
                    || url.contains("ibk-bankpay")
                    || url.contains("kb-bankpay")
                    || url.contains("keb-bankpay")
                    || url.contains("sh-bankpay")
                    || url.contains("nhb-bankpay")
                    || url.contains("nh-bankpay")
                    || url.contains("wr-bankpay")
                    || url.contains("sc-bankpay")
                    || url.contains("s-bankpay")
                    || url.contains("ct-bankpay")
                    || url.contains("dg-bankpay")
                    || url.contains("bnk-bankpay")
                    || url.contains("kj-bankpay")
                    || url.contains("jj-bankpay")
                    || url.contains("jb-bankpay")
                    || url.contains("kn-bankpay")
                    || url.contains("kp-bankpay")
                    || url.contains("cu-bankpay")
                    || url.contains("mg-bankpay")
                    || url.contains("kbn-bankpay")
                    || url.contains("kkb-bankpay")
                    || url.contains("kakaotalk")
                    || url.contains("payco")
                    || url.contains("lpayapp")
                    || url.contains("shinsegaeeasypayment")
                    || url.contains("smilepayapp")
                    || url.contains("supertoss")
                    || url.contains("lmslpay")
                    || url.contains("itms-apps")
                    || url.contains("daumapps")
                    || url.contains("naversearchapp")
                    || url.contains("googlechromes")
                    || url.contains("market")
                    || url.contains("mvaccinestart")
                    || url.contains("droidx3host")
                    || url.contains("MW_PUSH")
                    || url.contains("lottecard")
                    || url.contains("appcard")
                    || url.contains("citispayapp")
                    || url.contains("tel")
                    || url.contains(".apk")
                    || url.contains("DroidXAntivirus.apk")
                    || url.contains("deeplink")
                    || url.contains("upapp://")
                    || url.contains("intmoney://")
                    || url.contains("http://market.android.com")
                    || url.contains("https://market.android.com")
                    || url.contains("smartwall://")
                    || url.contains("appfree://")
                    || url.contains("v3mobile")
                    || url.contains("ansimclick")
                    || url.contains("market://details?id=com.shcard.smartpay")
                    || url.contains("http://m.ahnlab.com/kr/site/download")
                    || url.contains("https://m.ahnlab.com/kr/site/download")) {
                // Branch for the long list of payment, banking, store and phone substrings.
                // Because the list includes short pieces such as "tel", "market" and "appcard",
                // many non-http URLs beyond the obvious ones land here.
                try {
                    Intent intent = null;
                    try {
                        // URI_INTENT_SCHEME lets "intent:" URLs carry a package, action and
                        // extras. A URL that cannot be parsed is handed back to the web view by
                        // returning false.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } catch (URISyntaxException e) {
                        return false;
                    }
                    // An "intent:" URL is checked for a target package so that it opens either
                    // that app or its store listing.
                    if (url.startsWith("intent")) {
                        String packageName = intent.getPackage();

                        if (!TextUtils.isEmpty(packageName)) {
                            // If the package is installed, the parsed intent is launched with the
                            // BROWSABLE category, and its explicit component and selector are
                            // cleared. This leaves the system to resolve the target from action,
                            // data and package alone.
                            if (AppUtils.isAppInstalledWithPackageName(AppInfo.getAppContext(), packageName)) {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                mContext.startActivity(intent);
                            } else {
                                // If the package is not installed, a market search for that
                                // package name is opened instead. Both paths return true, so the
                                // web view never loads the intent URL itself.
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://search?q=pname:"
                                                + packageName));
                                mContext.startActivity(marketIntent);
                            }
                            return true;
                        } else {
                            // Without a package, only the intent's data string can be opened. If
                            // there is no data the URL goes back to the web view, otherwise the
                            // data is opened as a plain VIEW intent.
                            if (intent.getDataString() == null) {
                                return false;
                            }
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(intent.getDataString()));
                            mContext.startActivity(viewIntent);
                            return true;
                        }
                    } else if (url.startsWith("iblued")) {
                        // URLs with this prefix are consumed with no action, which keeps the web
                        // view from trying to load them as pages.
                        return true;
                    } else {
                        try {
                            // Every other matched scheme is launched only when some activity
                            // resolves it. True is returned either way, so an unresolvable scheme
                            // is silently dropped rather than shown as a load error.
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (viewIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                mContext.startActivity(viewIntent);
                            }
                            return true;
                        } catch (Exception e2) {
                            try {
                                e2.printStackTrace();
                                return true;
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                return false;
                            }
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            } else if (url.contains("scheme=line") || url.startsWith("intent")) {
                // Fallback for "intent:" URLs and line-scheme links that missed the list above:
                // they are parsed, stripped of component and selector, and launched. Any failure,
                // including a parse error, returns false.
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        // Router stage. A URL the router cannot parse, or one without an action query parameter,
        // is not handled here.
        Uri uri = BluedURIRouter.getInstance().parseUrl(url);
        if (uri == null) {
            return false;
        }
        String action = uri.getQueryParameter("action");
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        // For liveplay, lid is the room id and uid, when present, is hashids-decoded before use.
        // from defaults to "web" when missing or empty, and live_type defaults to 0 when absent or
        // not numeric. For example, "?action=liveplay&lid=123&live_type=1" opens room 123 from
        // "web" with live type 1.
        if ("liveplay".equals(action)) {
            String lid = uri.getQueryParameter("lid");
            String uid = uri.getQueryParameter("uid");
            if (!TextUtils.isEmpty(uid)) {
                // An absent or empty uid is skipped so that only real values go through hashids
                // decoding.
                uid = EncryptTool.hashidsDecode(uid);
            }
            String from = uri.getQueryParameter("from");
            if (TextUtils.isEmpty(from)) {
                from = "web";
            }
            int live_type = StringUtils.StringToInteger(uri.getQueryParameter("live_type"), 0);
            // The last two constructor arguments are passed as empty strings, and live_type is set
            // afterwards because the constructor takes no type.
            LiveRoomData liveRoomData = new LiveRoomData(CommonTools.safeToLong(lid), from, uid, "", "");
            liveRoomData.live_type = live_type;
            PlayingOnliveFragment.show(mContext, liveRoomData);
            return true;
        }
        return false;
    }

    /**
     * Hands an action URL parsed by BluedWebView to the router's distribute, using the WebView's
     * own context; the router's result decides whether the action counts as handled.
     */
    public boolean onActionHandle(BluedWebView bluedWebView, BluedUrlParser parser) {
        Logger.d("web_test_live", "SimpleWebCallBack-onActionHandle");
        return BluedURIRouter.getInstance().distribute(bluedWebView.getWebView().getContext(), parser.getUri());
    }

    /**
     * Runs before each URL load and reapplies the app language to the application context.
     */
    public void onLoadUrl() {
        AppUtils.updateAppLanguage(AppInfo.getAppContext());
    }

    /**
     * The page-lifecycle hooks from here through onLoadProgressChanged are left empty, so titles,
     * page finish, override loads, judge results, option menus, popularize messages, errors and
     * progress changes have no effect in this callback.
     */
    public void onReceivedTitle(BluedWebView mWebView, String title) {
    }

    public void onLoadPageFinished(BluedWebView mWebView, String url, boolean noUrlModeFlag) {
    }

    public void onLoadPageOverrideLoad(BluedWebView mWebView, String url, boolean noUrlModeFlag) {
    }

    /**
     * Always returns false, so no URL is ever treated as blacklisted by this callback.
     */
    public boolean judgeIfInBlackList(String url) {
        return false;
    }

    public void judgeUrl(String url, String title, Fragment fragment, BluedWebView webView) {

    }

    public void onJudgeUrlFinished(BluedWebView webView, int event) {

    }


    public void onLoadOptionMenu(String url) {

    }


    public void onCallPopularizeMsg(String msg) {

    }

    public void onLoadPageError(BluedWebView view, int errorCode, String description, String failingUrl) {

    }

    public void onLoadProgressChanged(BluedWebView mWebView, int newProgress) {

    }

    /**
     * Starts a share requested from the page. url is the target channel and shareUrl the page
     * link. With no channel the share dialog is shown; otherwise a share script is injected into
     * the page and called with the collected values, so the page can supply its share model.
     */
    public void onUrlShare(String url, String shareUrl, String title, String content, int show, Map<String, String> params, BluedWebView view) {
        Logger.d("web调试", "SimpleWebCallBack 回调 onUrlShare开始");
        Logger.d("web调试", "SimpleWebCallBack 回调 shareTo=" + url + ",shareUrl=" + shareUrl + ",shareTitle=" + title
                + ",shareContent=" + content + ",shareType=" + show);

        // Optional page values default to empty strings so the script call always gets ten quoted
        // arguments.
        String description = "";
        String thumbUrl = "";
        String width = "";
        String height = "";

        if (params != null) {
            Logger.d("web调试", "存在 params=" + params);
            if (params.containsKey("text")) {
                //description
                description = params.get("text");
                // An already escaped \' is first turned back into ' so that escapeJs escapes it
                // only once. For example it\'s becomes it's and then it\'s, not it\\\'s.
                description = description.replace("\\'", "'");
                description = escapeJs(description);
            }
            if (params.containsKey("url")) {
                //thumbUrl
                thumbUrl = params.get("url");
            }
            if (params.containsKey("width")) {
                width = params.get("width");
            }
            if (params.containsKey("height")) {
                height = params.get("height");
            }
        }


        // An empty or null channel means the user has not picked a target yet, so the native
        // chooser is shown instead.
        if (TextUtils.isEmpty(url)) {
            showShareView(view);
        } else {
            String host;
            try {
                Logger.d("web调试", "SimpleWebCallBack 转义之前url=" + shareUrl);
                // shareUrl is URL-decoded only to read its host. Any failure, such as a null,
                // relative or malformed link, makes the host "about:blank" instead of stopping the
                // share.
                String urlDecode = URLDecoder.decode(shareUrl, "UTF-8");
                Logger.d("web调试", "SimpleWebCallBack 转义之后urlDecode=" + urlDecode);
                URL urlLeak_url = new URL(urlDecode);
                host = urlLeak_url.getHost();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d("web调试", "SimpleWebCallBack 获取host报错e=" + e.getMessage());
                host = "about:blank";
            }
            // The helper script stored in a string resource must be loaded first, because the next
            // call invokes getShareInfoFunction, which that script is expected to define.
            String web_str = AppInfo.getAppContext().getString(R.string.web_js_get_share_info);
            view.getWebView().loadUrl("javascript:" + web_str);

            Logger.d("web调试", "SimpleWebCallBack 传给web得到的url=" + shareUrl);
            // Argument order is link, host, show flag, description, thumb, width, height, title,
            // content, channel. show is an int and description was escaped above, so neither goes
            // through escapeJs here.
            view.getWebView().loadUrl("javascript:getShareInfoFunction('" + escapeJs(shareUrl) + "','" + escapeJs(host) +
                    "','" + show + "','" + description + "','" + escapeJs(thumbUrl) + "','" + escapeJs(width) + "','" + escapeJs(height) + "','" + escapeJs(title) + "','" + escapeJs(content) + "','" + escapeJs(url) + "')");
        }
    }

    /** A value as the body of a single-quoted script string; null stays the text "null". */
    private static String escapeJs(String value) {
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled. For example, a'b plus a newline becomes a\'b\n.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onWebClose(Map<String, String> params, BluedWebView view) {
        // Only a non-empty next_url is acted on. It is URL-decoded and opened in a new
        // WebViewShowInfoFragment from the owner fragment's activity, and any failure, including a
        // missing activity, is logged and ignored.
        if (null != params && params.containsKey("next_url")) {
            String next_url = params.get("next_url");
            if (!TextUtils.isEmpty(next_url)) {
                try {
                    String urlLinkOrigin = URLDecoder.decode(next_url, "UTF-8");
                    WebViewShowInfoFragment.show(view.getOwnerFragment().getActivity(), urlLinkOrigin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Performs the share once the page has returned its share model as JSON. url holds the channel
     * name chosen earlier, such as "timeline", "forward", "copy" or "browser", or a social app
     * constant, and each channel has its own handling.
     */
    @Override
    public void onWebShare(String sharedModel, String url, String h5Url,
                           String twitterBoxTag, String shareUrl, String linkTitle, String ico, String activityTitle, String showMoreMenus,
                           BluedWebView webView) {
        // A loading dialog is created up front and closed on both the success and the exception
        // path, so a failed share does not leave it open.
        Dialog dialog = DialogUtils.getLoadingDialog(webView.getOwnerFragment().getActivity());
        try {
            Context context = webView.getOwnerFragment().getActivity();
            // The JSON must contain a thumb array and description, domain, title and url strings.
            // If any is missing, the exception path closes the dialog and nothing is shared. Only
            // the first thumb entry is used, and an empty array leaves thumb as "".
            JSONObject jsonObject = new JSONObject(sharedModel);
            JSONArray jsonArray = jsonObject.getJSONArray("thumb");
            String thumb = "";
            if (jsonArray.length() > 0) {
                thumb = jsonArray.getString(0);
            }
            String description = jsonObject.getString("description");
            String domain = jsonObject.getString("domain");
            String title = jsonObject.getString("title");
            String objectUrl = jsonObject.getString("url");
            String shareTitle = context.getResources().getString(R.string.biao_common_share);
            // timeline opens the feed post editor with the link in its bundle, then sends a share
            // record for the feed channel.
            if ("timeline".equals(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("share_link_url", objectUrl);
                TerminalActivity.showFragment(webView.getOwnerFragment().getActivity(), NewsFeedPostFragment.class, bundle);

                ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
                shareFilterEntity.channel = ShareProtos.Channel.FEED_TIMELINE;
                shareFilterEntity.type = ShareProtos.Type.WEB;
                shareFilterEntity.web_url = objectUrl;
                ProtoShareUtils.sendShare(shareFilterEntity);
            } else if ("forward".equals(url)) {
                Logger.d("web调试", "SimpleWebCallBack 发送出去的url=" + objectUrl);
                // forward passes the parsed link, domain, thumbnail, title and description to the
                // forward helper and sends no share record here.
                BluedForwardUtils.getInstance().forwardForWeb(webView.getOwnerFragment().getActivity(), objectUrl, domain, thumb, title, description);
            } else if ("twitter".equals(url) || "fb".equals(url) || Constants.WhatsappNAME.equals(url) || Constants.MessengerNAME.equals(url)
                    || Constants.LineNAME.equals(url) || Constants.KakaoName.equals(url)) {
                // Social channels share through ShareUtils, which also receives the loading
                // dialog. The share record then maps each channel name to its protobuf channel.
                ShareUtils.getInstance().shareWebView(webView.getOwnerFragment().getActivity(), thumb, webView.getWebView(), objectUrl, shareTitle, description, 0, url, dialog);

                ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
                if ("twitter".equals(url)) {
                    shareFilterEntity.channel = ShareProtos.Channel.TWITTER;
                } else if ("fb".equals(url)) {
                    shareFilterEntity.channel = ShareProtos.Channel.FACEBOOK;
                } else if (Constants.WhatsappNAME.equals(url)) {
                    shareFilterEntity.channel = ShareProtos.Channel.WHATSAPP;
                } else if (Constants.MessengerNAME.equals(url)) {
                    shareFilterEntity.channel = ShareProtos.Channel.MESSENGER;
                } else if (Constants.LineNAME.equals(url)) {
                    shareFilterEntity.channel = ShareProtos.Channel.LINE;
                } else if (Constants.KakaoName.equals(url)) {
                    shareFilterEntity.channel = ShareProtos.Channel.KAKAO_TALK;
                }
                shareFilterEntity.type = ShareProtos.Type.WEB;
                shareFilterEntity.web_url = objectUrl;
                ProtoShareUtils.sendShare(shareFilterEntity);

            } else if ("copy".equals(url)) {
                // copy puts the link on the clipboard, confirms with a toast and records a COPY
                // share.
                AppUtils.copyContent(webView.getOwnerFragment().getActivity(), objectUrl, "simple url");
                ToastManager.showToast(R.string.copy_done);

                ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
                shareFilterEntity.channel = ShareProtos.Channel.COPY;
                shareFilterEntity.type = ShareProtos.Type.WEB;
                shareFilterEntity.web_url = objectUrl;
                ProtoShareUtils.sendShare(shareFilterEntity);
            } else if ("browser".equals(url)) {
                // browser opens the link externally only if some app can handle the VIEW intent;
                // otherwise nothing happens and no record is sent.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(objectUrl));
                if (AppUtils.canHandleIntent(intent)) {
                    webView.getOwnerFragment().getActivity().startActivity(intent);
                }
            } else {
                // Any other channel name reopens the share chooser.
                showShareView(webView);
            }

            DialogUtils.closeDialog(dialog);
        } catch (Exception e) {
            DialogUtils.closeDialog(dialog);
            e.printStackTrace();
        }
    }

    /**
     * Shows the share chooser only when the web view has an owner fragment attached to an
     * activity, and records the popup opening. Each option either calls getShareInfo with a
     * channel name that onWebShare matches on, or acts on the web view directly.
     */
    public void showShareView(BluedWebView webView) {
        if (webView != null && webView.getOwnerFragment() != null && webView.getOwnerFragment().getActivity() != null) {
            BuriedPointTool.getInstance().trackOther("built-in_browser", "browser>popup[bottom]>on");
            SharedItemFilter filter = new SharedItemFilter();
            filter.isWebShared = true;
            PersonalShareControllerDialog.show(webView.getOwnerFragment().getActivity(), filter, (row, item) -> {
                // Row 0 holds the share targets; forward and the app's own item both map to
                // "forward". Twitter, Facebook, forward and timeline taps are also tracked before
                // the request.
                if (row == 0) {
                    switch (item) {
                        case Item_WhatsApp:
                            webView.getShareInfo(Constants.WhatsappNAME);
                            break;
                        case Item_Messenger:
                            webView.getShareInfo(Constants.MessengerNAME);
                            break;
                        case Item_Line:
                            webView.getShareInfo(Constants.LineNAME);
                            break;
                        case Item_Kakao:
                            webView.getShareInfo(Constants.KakaoName);
                            break;
                        case Item_Twitter:
                            BuriedPointTool.getInstance().trackOther("built-in_browser", "browser>popup[bottom]>btn[twitter]>click");
                            webView.getShareInfo("twitter");
                            break;
                        case Item_Facebook:
                            BuriedPointTool.getInstance().trackOther("built-in_browser", "browser>popup[bottom]>btn[facebook]>click");
                            webView.getShareInfo("fb");
                            break;
                        case Item_Forward:
                        case Item_Blued:
                            BuriedPointTool.getInstance().trackOther("built-in_browser", "browser>popup[bottom]>btn[forward]>click");
                            webView.getShareInfo("forward");
                            break;
                        case Item_TimeLine:
                            BuriedPointTool.getInstance().trackOther("built-in_browser", "browser>popup[bottom]>btn[timeline]>click");
                            webView.getShareInfo("timeline");
                            break;
                        default:
                            break;
                    }
                } else if (row == 1) {
                    switch (item) {
                        case Item_Copy:
                            webView.getShareInfo("copy");
                            break;
                        case Item_Refresh:
                            // Refresh reloads the page, makes the WebView visible again, and tells
                            // either known owner fragment type to hide its page-not-found view.
                            // Other fragment types only get the reload.
                            webView.getWebView().reload();
                            webView.getWebView().setVisibility(View.VISIBLE);
                            Fragment fragment = webView.getOwnerFragment();
                            if (fragment instanceof WebViewShowInfoFragment) {
                                WebViewShowInfoFragment webViewShowInfoFragment = (WebViewShowInfoFragment) fragment;
                                webViewShowInfoFragment.hidePageNotFoundOnRefresh();
                            } else if (fragment instanceof WebViewAgreementFragment) {
                                WebViewAgreementFragment webViewAgreementFragment = (WebViewAgreementFragment) fragment;
                                webViewAgreementFragment.hidePageNotFoundOnRefresh();
                            }
                            break;
                        case Item_Web:
                            // Opening in an external browser goes through the same share-info
                            // round trip, so the link comes from the page's share model rather
                            // than the current URL.
                            webView.getShareInfo("browser");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Applies server-configured web settings. Extra cookie domains are appended after the router's
     * defaults, and host replacements are set from a comma-separated list. Any exception is logged
     * and the remaining settings are skipped.
     */
    public void onInit() {
        try {
            String hosts = CommonPreferencesUtils.getOnlineWebHostConfig();
            String domains = CommonPreferencesUtils.getOnlineWebDomainHostConfig();
            List<String> cookieDomains = new ArrayList<>();
            // The host config is one domain, while the domain config may hold several separated by
            // commas. Split entries keep any spaces, so "b.com, c.com" yields " c.com".
            if (!TextUtils.isEmpty(hosts)) {
                cookieDomains.add(hosts);
            }
            if (!TextUtils.isEmpty(domains)) {
                String[] realDomains = domains.split(",");
                cookieDomains.addAll(Arrays.asList(realDomains));
            }
            // Cookie domains are replaced only when at least one extra domain exists; otherwise
            // the web view keeps its current list.
            if (cookieDomains.size() > 0) {
                String[] defaultCookieDomains = BluedURIRouter.getInstance().getCookieDomainArray();
                // The merged array is sized to hold both lists, defaults first. For example, 2
                // defaults plus "a.com" and "b.com,c.com" give 5 entries, with the extras at
                // indices 2 to 4.
                String[] realCookieDomains = new String[(defaultCookieDomains.length + cookieDomains.size())];
                System.arraycopy(defaultCookieDomains, 0, realCookieDomains, 0, defaultCookieDomains.length);
                System.arraycopy(cookieDomains.toArray(), 0, realCookieDomains, defaultCookieDomains.length, cookieDomains.size());
                BluedWebView.setCookieDomains(realCookieDomains);
            }
            String replaceDomains = CommonPreferencesUtils.getOnlineWebHostReplace();
            if (!TextUtils.isEmpty(replaceDomains)) {
                String[] realReplaceDomains = replaceDomains.split(",");
                // Replacement hosts are paired with the single host config value, which is passed
                // even when it is null or empty.
                BluedWebView.setReplaceHosts(hosts, realReplaceDomains);
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

}
