/*
 * Static helpers that build and send the app's backend requests: each method joins a host from
 * BluedHttpUrl with an endpoint path, adds the shared headers and parameters from BluedHttpTools
 * plus its own fields, and hands everything to an HttpManager request builder that ends in
 * execute(). Most results reach the caller through the handler it passes in. getMapFind,
 * getInDownloadUrl and getLocationAnchor create their own handlers, and the last two store what
 * they receive in preferences. Several paths include the logged-in user's uid from UserInfo. The
 * only state the class holds is the isLinkReport flag, which stops setOneLinkReport from posting
 * more than once.
 */
package com.bramevo.international.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.HttpResponseHandler;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.module.device_identity.library.BluedDeviceIdentity;
import com.bramevo.international.model.LocationAnchor;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.welcome.model.InDownUrlModel;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly and never create an instance.
 */
public class CommonHttpUtils {

    /**
     * The Context argument is not used; this overload only forwards to the two-argument version.
     */
    public static void upLoadReportPic(Context context, StringHttpResponseHandler handler, String picPath) {
        upLoadReportPic(handler, picPath);
    }

    /**
     * Sends the file at picPath as a multipart upload under the form field "pic[]", using the
     * upload-specific base headers rather than the JSON ones.
     */
    public static void upLoadReportPic(StringHttpResponseHandler handler, String picPath) { // 上传图片
        String url = BluedHttpUrl.getHttpHost() + "/blued/report/attachments";
        String paramName = "pic[]";
        Map<String, String> requestHeaders = BluedHttpTools.buildBaseHeaderForUpload(true);

        HttpManager.upload(url, picPath, paramName, handler)
                .addHeader(requestHeaders)
                .execute();
    }

    /**
     * Gathers device and install identifiers, turns them into JSON with Gson, AES-encrypts that
     * string and sends it as the single "_" field next to the base params. The base header is
     * built with false here, unlike most calls in this class.
     */
    public static void appActive(HttpResponseHandler<?> handler){
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(false);
        Map<String, String> requestMethod = BluedHttpTools.buildBaseParams();
        Map<String, String> params = new HashMap<>();

        String dev_id = DeviceUtils.getDevicesID();
        // dev_id is added only when it is non-empty; every other identifier below is put in the
        // map as returned, even when it is null or empty.
        if(!TextUtils.isEmpty(dev_id)){
            params.put("dev_id", dev_id);
        }
        params.put("aaid", CommonPreferencesUtils.getGOOGLE_AAID());
        params.put("device_token", FirebaseUtils.getInstance().getFCMphoneTokenPing("CommonHttpUtils-appActive"));
        params.put("mac", AppInfo.mac);
        params.put("imei", AppInfo.IMEI);
        params.put("channel", AppInfo.channel);
        params.put("dev_dna", BluedDeviceIdentity.getInstance().getShumengId());
        params.put("smid", BluedDeviceIdentity.getInstance().getShumeiId());
        params.put("boxid", BluedDeviceIdentity.getInstance().getShumeiBoxId());

        // If serializing or encrypting throws, the message is logged and the request still goes
        // out, carrying only the base params with no "_" field.
        try {
            String json = AppInfo.getGson().toJson(params);
            String data = AesCrypto.encryptBlued(json);
            requestMethod.put("_", data);
        } catch (Exception ex) {
            Log.d("appActive", ex.getMessage());
        }
        String url = BluedHttpUrl.getHttpHost() + "/biotrack/a";
        HttpManager.post(url, handler)
                .addHeader(headers)
                .setJsonBody(BluedHttpTools.paramsToJson(requestMethod))
                .execute();
    }

    /**
     * Asks the server to detect the source language ("auto") and translate into the language taken
     * from the current locale header; the text goes in "contents".
     */
    public static void msgTranslateText(StringHttpResponseHandler handler, String text, IRequestHost requestHost){
        String url = BluedHttpUrl.getHttpHost() + "/blued/translator";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);
        Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
        requestParams.put("from", "auto");
        requestParams.put("to", LocaleUtils.getLanguageHeader());
        requestParams.put("contents", text);
        HttpManager.post(url, handler, requestHost)
                .addHeader(headers)
                .setJsonBody(BluedHttpTools.paramsToJson(requestParams))
                .execute();
    }

    /**
     * GET for the current user's bubble list, with the uid placed in the path, e.g.
     * /users/123/theme/bubble.
     */
    public static void getChatBubbleList(BluedUIHttpResponse<?> handler){
        String url = BluedHttpUrl.getHttpHost() + "/users/"
                + UserInfo.getInstance().getLoginUserInfo().getUid()
                + "/theme/bubble";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);
        HttpManager.get(url, handler)
                .addHeader(headers)
                .execute();
    }

    /**
     * Same path as getChatBubbleList but as a POST, which selects the bubble for the current user.
     */
    public static void setChatBubble(BluedUIHttpResponse<?> handler, long bubble_id){
        String url = BluedHttpUrl.getHttpHost() + "/users/"
                + UserInfo.getInstance().getLoginUserInfo().getUid()
                + "/theme/bubble";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);
        Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
        // The id is sent as a string, so a bubble_id of 42 becomes "42" in the JSON body.
        requestParams.put("bubble_id", bubble_id + "");
        HttpManager.post(url, handler)
                .addHeader(headers)
                .setJsonBody(BluedHttpTools.paramsToJson(requestParams))
                .execute();
    }

    /**
     * Plain GET with the base headers and no parameters; the handler parses the emoji config.
     */
    public static void getChatEmoji(BluedUIHttpResponse<?> handler){
        String url = BluedHttpUrl.getHttpHost() + "/blued/config/emoji";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);
        HttpManager.get(url, handler)
                .addHeader(headers)
                .execute();
    }

    /**
     * GET for the client config, with the same header setup as getChatEmoji.
     */
    public static void getDebugSevConfig(BluedUIHttpResponse<?> handler){
        String url = BluedHttpUrl.getHttpHost() + "/blued/config/client";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);
        HttpManager.get(url, handler)
                .addHeader(headers)
                .execute();
    }

    /**
     * Posts the given code to the current user's bind endpoint inside the base params.
     */
    public static void setUserBind(BluedUIHttpResponse<?> handler, String code){
        String url = BluedHttpUrl.getHttpHost() + "/users/"
                + UserInfo.getInstance().getLoginUserInfo().getUid()
                + "/bind";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);
        Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
        requestParams.put("code", code);
        HttpManager.post(url, handler)
                .addHeader(headers)
                .setJsonBody(BluedHttpTools.paramsToJson(requestParams))
                .execute();
    }

    /**
     * Sends nothing, and the handler is never called, when no FCM token is available.
     */
    public static void uploadDeviceToken(final StringHttpResponseHandler handler) {// 上传设备token
        String deviceToken = FirebaseUtils.getInstance().getFCMphoneTokenPing("CommonHttpUtils-uploadDeviceToken");
        if(TextUtils.isEmpty(deviceToken)){
            return;
        }
        String url = BluedHttpUrl.getHttpHost() + "/blued/device_token";
        Map<String, String> requestMethod = BluedHttpTools.buildBaseParams();
        // The token is sent twice: in plain text under "device_token" and AES-encrypted under "_".
        // The encryption here covers only the token string, not a JSON map as in appActive.
        requestMethod.put("device_token", deviceToken);
        try {
            String data = AesCrypto.encryptBlued(deviceToken);
            requestMethod.put("_", data);
        } catch (Exception ex) {
            // A failed encryption is only logged; the request then carries the plain token without
            // "_".
            Log.d("uploadDeviceToken", ex.getMessage());
        }
        // Logs the full body, plain token included, before sending it.
        Log.d("uploadDeviceToken 参数：", BluedHttpTools.paramsToJson(requestMethod));
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(false))
                .setJsonBody(BluedHttpTools.paramsToJson(requestMethod))
                .execute();
    }

    /**
     * Does nothing for logged-out users, so the handler gets no callback in that case.
     */
    public static void updateLocalLocation(final StringHttpResponseHandler handler, String longitude,
                                           String latitude, IRequestHost requestHost) {
        if(UserInfo.getInstance().isLogin()){
            // Despite its name, this map holds the body parameters; the real headers come from
            // buildBaseHeader below.
            Map<String, String> headers = BluedHttpTools.buildBaseParams();
            // The request is sent as POST, and the query flag http_method_override=PUT marks it as
            // a PUT on the server side.
            String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/location?http_method_override=PUT";
            headers.put("longitude", longitude);
            headers.put("latitude", latitude);

            HttpManager.post(url, handler, requestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(BluedHttpTools.paramsToJson(headers))
                    .execute();
        }
    }

    /**
     * Puts lang directly in the path with the PUT override and sends no body, e.g. lang "en" gives
     * /users/en/lang?http_method_override=PUT.
     */
    public static void languageChanged(StringHttpResponseHandler handler, String lang,
                                       IRequestHost requestHost) {// 设置语言
        String url = BluedHttpUrl.getHttpHost() + "/users/"
                + lang + "/lang?http_method_override=PUT";

        HttpManager.post(url, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();

	}

    /**
     * GET for the global config; results and request lifetime go through the given handler and
     * host.
     */
    public static void getBluedConfig(final StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/blued/config";
        Map<String, String> headers = BluedHttpTools.buildBaseHeader(true);

        HttpManager.get(url, handler, host)
                .addHeader(headers)
                .execute();
    }

    /**
     * Fire-and-forget GET for the current user: the inline handler has no request host, returns
     * true from every failure and ignores the response body.
     */
    public static void getMapFind() {// Map_find 地图定位查询
      String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/map_find";
      HttpManager.get(url, new BluedUIHttpResponse<BluedEntityA<Object>>(null) {

        @Override
        public boolean onUIFailure(int statusCode, String error) {
          return true;
        }

        @Override
        public void onUIUpdate(BluedEntityA entity) {
          // the response is not needed
        }
      }, null)
      .addHeader(BluedHttpTools.buildBaseHeader(true))
      .execute();
    }

    /**
     * Sends only when the popup switch in the config preferences is on. type is appended to the
     * query without encoding, e.g. "live" gives /blued/popup?type=live.
     */
    public static void getRichMediaData(final StringHttpResponseHandler handler ,String type ,IRequestHost host){
        String url = BluedHttpUrl.getHttpHost() + "/blued/popup";
        if(BluedConfigPreferencesUtils.getOpenPopupn()){
            HttpManager.get(url+"?type="+type,handler,host).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
        }
    }

    /**
     * The Context argument is not used; it forwards every other argument to the overload below.
     */
    public static void reportObjectionable(Context context, StringHttpResponseHandler handler, String content,
                                           String[] pics, int type, String id, long lid, int reason, IRequestHost requestHost) {
        reportObjectionable(handler, content, pics, type, id, lid, reason, requestHost);
    }

    /**
     * type picks the endpoint. Any value outside 1–5 and 7 (for example 6) leaves url null, so the
     * method returns without sending anything.
     */
    public static void reportObjectionable(StringHttpResponseHandler handler, String content,
                                           String[] pics, int type, String id, long lid, int reason, IRequestHost requestHost) {
        // type = 1 user , 2 ticktocks, 3 photos, 4 groups, 5 group profile, 7 ticktock comment
        String url = null;
        // An Object-valued map is used so that lid can stay a number and the pictures can go in as
        // a JSON array.
        Map<String, Object> requestParams = BluedHttpTools.buildBaseParamsObject();

        switch (type) {
            case 1:
                url = BluedHttpUrl.getHttpHost() + "/blued/report/users/" + id;

                break;
            case 2:
                url = BluedHttpUrl.getHttpHost() + "/blued/report/ticktocks/" + id;

                break;
            case 3:
                url = BluedHttpUrl.getHttpHost() + "/blued/report/photos/" + id;

                break;
            case 4:
                url = BluedHttpUrl.getHttpHost() + "/blued/report/groups/" + id;
                break;
            case 5:
                // Group profile reports put the id in the middle of the path, e.g. id "88" gives
                // /groups/88/report/profile.
                url = BluedHttpUrl.getHttpHost() + "/groups/" + id + "/report/profile";
                break;
            case 7:
                // Comment reports use a fixed path and send the id in the body as comments_id
                // instead.
                url = BluedHttpUrl.getHttpHost() + "/ticktocks/comments/report";
                requestParams.put("comments_id", "" + id);
                break;
        }

        if (url == null) {
            return ;
        }

        // reason is sent as a string, e.g. 2 becomes "2", while lid below stays numeric.
        requestParams.put("reason", "" + reason);
        requestParams.put("contents", content);
        requestParams.put("lid", lid);
        // Attachments are added only when pics is non-null and non-empty and the target is not a
        // photo (type 3). For photos, any pictures passed in are dropped.
        if (pics != null) {
            if (type != 3) {
                if(pics.length > 0) {
                    requestParams.put("attachments", pics);
                }
            }
        }


        HttpManager.post(url, handler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(requestParams))
                .execute();
    }

    /**
     * Static for the whole process: once true, setOneLinkReport returns early, and nothing in this
     * class sets it back to false.
     */
    public static boolean isLinkReport;

    public static void setOneLinkReport(StringHttpResponseHandler handler, String campaign,
                                        String af_dp, String deep_link_value, IRequestHost host) { // onelink 上报接口
        Logger.d("AppsFlyer_tag", "setOneLinkReport 验证：campaign=" + campaign + ",af_dp=" + af_dp + ",deep_link_value=" + deep_link_value + ",isLinkReport=" + isLinkReport);
        // A visit with campaign, af_dp and deep_link_value all empty counts as a normal login and
        // is not reported; so is any call after the first report.
        if ((TextUtils.isEmpty(campaign) && TextUtils.isEmpty(af_dp) && TextUtils.isEmpty(deep_link_value)) || isLinkReport) {// 数据都为空，表示是普通登录进来的
            return;
        }

        // The flag is set before the request is sent, so a failed request is still treated as
        // reported and is not retried by later calls.
        isLinkReport = true;

        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getLoginUserInfo().getUid() + "/onelink/report";
        Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
        requestParams.put("campaign", campaign);
        requestParams.put("af_dp", af_dp);
        requestParams.put("deep_link_value", deep_link_value);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(requestParams))
                .execute();
    }

    /**
     * An empty or null link means there is nothing to bind, so no request is made.
     */
    public static void setOneLinkSet(StringHttpResponseHandler handler, String link) { // 设置被邀请人绑定信息接口
        if(TextUtils.isEmpty(link)) {
            return ;
        }

        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getLoginUserInfo().getUid() + "/onelink/set";
        Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
        requestParams.put("link", link);
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(requestParams))
                .execute();
    }

	/**
	 * GET with the base header built with false, like appActive and updateVersion.
	 */
	public static void getBluedExtra(StringHttpResponseHandler handler){
        String url = BluedHttpUrl.getHttpHost() + "/blued/extra";

		HttpManager.get(url,handler)
                .addHeader(BluedHttpTools.buildBaseHeader(false))
				.execute();
	}

	/**
	 * Fetches a download URL and keeps it in login preferences; the result is not returned to any
	 * caller.
	 */
	public static void getInDownloadUrl(){// 获取印尼下载地址
		try {
			String url = BluedHttpUrl.getHttpHost() + "/blued/download/id";
			HttpManager.get(url, new BluedUIHttpResponse<BluedEntityA<InDownUrlModel>>(null) {

                @Override
                public boolean onUIFailure(int statusCode, String error) {
                    return true;
                }

                @Override
				public void onUIUpdate(BluedEntityA<InDownUrlModel> entity) {
					// The stored URL changes only when the response has data, a model and a
					// non-empty url. Otherwise the value saved earlier is kept.
					if(entity.hasData()){
						InDownUrlModel model = entity.getSingleData();
						if(model != null){
							LogUtils.LogJia("indown url:" + model.url);
							if(!TextUtils.isEmpty(model.url)){
								LoginRegisterPreferencesUtils.setIN_DOWN_URL(model.url);
							}
						}
					}
				}
			})
			.addHeader(BluedHttpTools.buildBaseHeader(false))
			.execute();
		} catch (Exception ex) {
            Log.d("getInDownloadUrl", ex.getMessage());
		}
	}

	public static void getBluedPayConfig(StringHttpResponseHandler handler, IRequestHost host, boolean is_action){
		// Uses the separate pay host, and the boolean becomes 1 or 0 in the query, e.g. true gives
		// is_action=1.
		String url = BluedHttpUrl.getHttpsHostPay() + "/pay/otherpay/is_show?is_action=" + (is_action ? 1 : 0);

		HttpManager.get(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
				.execute();
	}

	/**
	 * Requests the recommended anchor for this channel and saves its deeplink, or clears it, in
	 * the common preferences.
	 */
	public static void getLocationAnchor(IRequestHost requestHost){
		try {
			String url = BluedHttpUrl.getHttpHost() + "/users/" + "recommend";// 获取地区推荐的主播
			Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
            // addRequestParams is used with this GET, so channel and the base params go with the
            // request instead of in a JSON body.
            requestParams.put("channel", AppInfo.channel);
			HttpManager.get(url, new BluedUIHttpResponse<BluedEntityA<LocationAnchor>>(requestHost) {

                @Override
                public boolean onUIFailure(int statusCode, String error) {
                    return true;
                }

                @Override
				public void onUIUpdate(BluedEntityA<LocationAnchor> entity) {
					if(entity.hasData()){
						LocationAnchor recommend = entity.getSingleData();
						// Unlike getInDownloadUrl, a missing model, empty deeplink or empty
						// response writes "" over any saved deeplink, so a stale link does not
						// survive a later check.
						if(recommend != null  && !TextUtils.isEmpty(recommend.deeplink)){
							CommonPreferencesUtils.setANCHOR_DEEP_LINK(recommend.deeplink);
						}else {
							CommonPreferencesUtils.setANCHOR_DEEP_LINK("");
						}
					}else {
						CommonPreferencesUtils.setANCHOR_DEEP_LINK("");
					}
				}
			}, requestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .addRequestParams(requestParams)
                    .execute();
        } catch (Exception ex) {
            Log.d("getLocationAnchor", ex.getMessage());
        }
    }

    /**
     * Version check: sends platform, OS release, app version name and code, and channel with a
     * GET, and leaves parsing to the handler.
     */
    public static void updateVersion(final StringHttpResponseHandler handler) {// 更新版本
        String url = BluedHttpUrl.getHttpHost() + "/blued";

        Map<String, String> requestParams = BluedHttpTools.buildBaseParams();
        requestParams.put("platform", "Android");
        requestParams.put("platform_version", Build.VERSION.RELEASE);
        requestParams.put("version", DeviceUtils.getVersionName());
        // The version code is turned into a string, e.g. 512 becomes "512", because the params map
        // only holds strings.
        requestParams.put("version_code", DeviceUtils.getVersionCode() + "");
        requestParams.put("channel", AppInfo.channel);
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(false))
                .addRequestParams(requestParams)
                .execute();
    }

	/**
	 * Sends content as-is under "_" in the base params, without the encryption appActive applies
	 * to that field; the map named headers is the body, not the headers.
	 */
	public static void postDebugLog(final StringHttpResponseHandler handler, String content) {// 上传debug日志
		String url = BluedHttpUrl.getHttpHost() + "/blued/debug";
		Map<String, String> headers = BluedHttpTools.buildBaseParams();
        headers.put("_", content);
		HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(headers))
                .execute();
	}

}
