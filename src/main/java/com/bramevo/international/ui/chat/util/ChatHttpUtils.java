/*
 * Static helpers that build and send chat-related HTTP requests, then hand each reply to the
 * caller's response handler. A typical method joins a host from BluedHttpUrl with path segments,
 * adds the base header from BluedHttpTools, attaches base params as query parameters or as a JSON
 * body, and calls execute(). Many paths use the current user id from the UserInfo singleton, and
 * the gift methods read group state from the ChatGiftDataManager singleton, so both must be set up
 * before those calls. Three helpers map a ChattingModel message type to upload settings, and they
 * agree on the same five types.
 */
package com.bramevo.international.ui.chat.util;

import android.content.Context;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.HttpRequestWrapper;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.international.constant.QiniuConstant;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.chat.gift.ChatGiftDataManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;

import java.net.URLEncoder;
import java.util.Map;

public class ChatHttpUtils{
	 /**
	  * Sends a GET to the target user's "/basic" path, with base params as query parameters and
	  * the base header.
	  */
	 public static void getUserInfoBasic(StringHttpResponseHandler responseHandler, String targetId, IRequestHost requestHost){
         Map<String, String> params = BluedHttpTools.buildBaseParams();
         HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + targetId + "/basic", responseHandler,requestHost)
                 .addHeader(BluedHttpTools.buildBaseHeader(true))
                 .addRequestParams(params)
                 .execute();
     }

    /**
     * Same request shape as getUserInfoBasic, but on the target's "/gift" path. Despite the method
     * name, the id in the path is whatever targetId the caller passes.
     */
    public static void getSelfUserInfoBasic(StringHttpResponseHandler responseHandler, String targetId, IRequestHost requestHost){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + targetId + "/gift", responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

	 /**
	  * Builds the path from the current user's id and sends no extra params, only the base header.
	  */
	 public static void getRelatedUsers(IRequestHost requestHost, StringHttpResponseHandler responseHandler){
	     HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/related_users", responseHandler,requestHost)
	             .addHeader(BluedHttpTools.buildBaseHeader(true))
	             .execute();
	 }

	 /**
	  * Turns a message type into the upload-token URL by filling the template from QiniuConstant
	  * with an ops value and a burn flag.
	  */
	 public static String getTokenUrlQiniuChat(ChattingModel data){
         String ops = "";
         String isBurn = "0";
         // Only types 2, 3, 5, 24 and 25 set ops. Types 24 and 25 share ops with 2 and 5 but set
         // the burn flag to "1".
         switch (data.msgType){
             case 3: // voice
                 ops = "voice";
                 break;
             case 2: // photo
                 ops = "images";
                 break;
             case 24: // burn-after-reading picture
                 ops = "images";
                 isBurn = "1";
                 break;
             case 5: // video
                 ops = "videos";
                 break;
             case 25: // burn-after-reading video
                 ops = "videos";
                 isBurn = "1";
                 break;
             // Any other type leaves ops as "" and also clears isBurn to "", so both placeholders
             // get empty strings.
             default:
                 isBurn = "";
                 break;
         }
         // The format specifiers are filled in order with ops, then isBurn. For example, msgType
         // 25 gives "videos" and "1", and msgType 3 gives "voice" and "0".
         return String.format(QiniuConstant.getTokenUrlUploadChat(), ops, isBurn);
	 }

    /**
     * Request form of the same mapping used by getTokenUrlQiniuChat: ops and isBurn are added to
     * the base params.
     */
    public static void getTokenQiniuChat(StringHttpResponseHandler responseHandler, ChattingModel data, IRequestHost requestHost){
        String url = BluedHttpUrl.getHttpHost() + "/blued/qiniu/chat";
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // No default branch here, so for any other message type neither ops nor isBurn is added.
        // The request is still sent with only the base params.
        switch (data.msgType){
            case 3: // voice
                params.put("ops", "voice");
                params.put("isBurn", "0");
                break;
            case 2: // photo
                params.put("ops", "images");
                params.put("isBurn", "0");
                break;
            case 24: // burn-after-reading picture
                params.put("ops", "images");
                params.put("isBurn", "1");
                break;
            case 5: // video
                params.put("ops", "videos");
                params.put("isBurn", "0");
                break;
            case 25: // burn-after-reading video
                params.put("ops", "videos");
                params.put("isBurn", "1");
                break;
        }

        // The url carries no query string of its own. The values travel only in params,
        // which are added as request parameters.
        HttpManager.get(url, responseHandler ,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

	/**
	 * Maps a message type to a fixed label string for the upload kind. Burn-after-reading types
	 * reuse the plain image and video labels.
	 */
	public static String getAPMTypeQiniuChat(ChattingModel data){
	     String apm = "";
	     // Message types outside the five listed cases fall through without a match.
	     switch (data.msgType){
             case 3: // voice
                 apm = "app://qiniu.upload.voice";
                 break;
             case 2: // photo
                 apm = "app://qiniu.upload.image";
                 break;
             case 24: // burn-after-reading picture
                 apm = "app://qiniu.upload.image";
                 break;
             case 5: // video
                 apm = "app://qiniu.upload.video";
                 break;
             case 25: // burn-after-reading video
                 apm = "app://qiniu.upload.video";
                 break;
         }
         // Returns "" for any unmatched message type.
         return apm;
	}

    /**
     * Fetches the privacy relation between the target user and the given fid.
     */
    public static void getPrivatePhotoRelationship(StringHttpResponseHandler responseHandler, String targetId, String fid,IRequestHost requestHost) {
        // When ResourceUtils.isNetForToast() returns false, the method returns before sending
        // anything, so the handler is never called and the caller gets no callback at all.
        if(!ResourceUtils.isNetForToast()){
            return;
        }
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + targetId+"/privacy/"+fid, responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Uses the HttpManager.get overload without a request host, and takes the user id from the uid
     * argument instead of UserInfo.
     */
    public static void getMsgFireInfo(StringHttpResponseHandler responseHandler, String uid) {
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + uid + "/fire", responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Sent as a POST with no body or params beyond the base header, although it is a read-style
     * call.
     */
    public static void getOfficialMsg(StringHttpResponseHandler responseHandler,IRequestHost requestHost){
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/official_msg", responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Reads the current user's settings. The matching writes go through setNotificationSetting and
     * setNotificationSettingVideoCall on the same "/setting" path.
     */
    public static void getNotificationSetting(StringHttpResponseHandler responseHandler, IRequestHost requestHost){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/"+ UserInfo.getInstance().getUserId()+ "/setting", responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * Sent as POST. The query parameter http_method_override=DELETE names the intended verb to the
     * server.
     */
    public static void deleteMsgBackup(StringHttpResponseHandler responseHandler, IRequestHost requestHost){

        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/"+ UserInfo.getInstance().getUserId()+ "/chat_backup?http_method_override=DELETE", responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Writes one setting. The key kei is used as given, and the int value is sent as its decimal
     * string, so 1 becomes "1".
     */
    public static void setNotificationSetting(StringHttpResponseHandler responseHandler, String kei,int value){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        // Map.put replaces an existing entry, so a kei equal to a base param key overwrites that
        // base value in the JSON body.
        params.put(kei,value+"");
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/"+ UserInfo.getInstance().getUserId()+ "/setting?http_method_override=PUT", responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Writes both 1v1 video settings in one PUT-override request. The ints are converted to
     * strings, so permissions 0 becomes "0".
     */
    public static void setNotificationSettingVideoCall(StringHttpResponseHandler responseHandler,int permissions,int warning){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("video_1v1_permissions",permissions+"");
        params.put("video_1v1_warning",warning+"");
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/"+ UserInfo.getInstance().getUserId()+ "/setting?http_method_override=PUT", responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * The path uses uid, normally the current user. The body's "uid" field carries targetId, the
     * other chat party.
     */
    public static void setChatReminding(StringHttpResponseHandler responseHandler, String uid,String targetId, boolean isReminding,IRequestHost requestHost){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("uid",targetId);
        // A true isReminding is sent as nodisturb "1" and false as "0". Callers must pass the flag
        // with that mapping in mind.
        params.put("nodisturb",isReminding? "1": "0");
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/"+ uid + "/chat?http_method_override=PUT", responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Posts a tip record naming the target user and a numeric type, sent as a string in the JSON
     * body.
     */
    public static void setChatSafeTip(StringHttpResponseHandler responseHandler, String targetId,int type){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("target_uid",targetId);
        params.put("type",type+"");
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/blued/tips", responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

    /**
     * Takes the request host as the first argument, unlike most methods here. The path comes from
     * the current user's id.
     */
    public static void msgCheckRemain(IRequestHost iRequestHost, StringHttpResponseHandler responseHandler){
        HttpManager.get(BluedHttpUrl.getHttpHost()+"/users/"+ UserInfo.getInstance().getUserId()+"/privilege_counter",responseHandler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Not user-scoped: the path has no user id, and only the base params and header identify the
     * caller.
     */
    public static void getMsgBackground(StringHttpResponseHandler responseHandler, IRequestHost requestHost){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        HttpManager.get(BluedHttpUrl.getHttpHost()+"/blued/background_img",responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    public static void getMsgBackup(StringHttpResponseHandler responseHandler, IRequestHost requestHost){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        HttpManager.get(BluedHttpUrl.getHttpHost()+"/users/"+UserInfo.getInstance().getUserId()+"/chat_backup",responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * The version argument is sent as the "name" query parameter.
     */
    public static void getEmotionPackDownloadUrl(Context context, StringHttpResponseHandler responseHandler, String version){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        params.put("name",version);
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/blued/emotions", responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

	 /**
	  * Holds the key that getGifListByKeyword places in the query string.
	  */
	 private static class TenorConstant {
		 private static final String APIKEY = "YOUR_TENOR_API_KEY";
	 }

    /**
     * Returns the wrapper from execute() so the caller keeps a handle on the in-flight request.
     */
    public static HttpRequestWrapper getGifListByKeyword(String keyword, StringHttpResponseHandler responseHandler,IRequestHost requestHost) {
		// The keyword is URL-encoded before being joined to the query string. Unlike the app's own
		// endpoints, no base header is added.
		String url = "https://api.tenor.co/v1/search?key=" + TenorConstant.APIKEY + "&tag=" + URLEncoder.encode(keyword);
		return HttpManager.get(url, responseHandler,requestHost)
				.execute();
	}

	/**
	 * Also returns the executed wrapper, but this request goes to the app host and carries the
	 * base header.
	 */
	public static HttpRequestWrapper getHotGifList(StringHttpResponseHandler responseHandler,IRequestHost requestHost) {
        return HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/gif/recommend", responseHandler, requestHost)
				.addHeader(BluedHttpTools.buildBaseHeader(true))
				.execute();
	}

    /**
     * Reads the current user's "hero_card" setting. setHeroFollow writes to the same path.
     */
    public static void getHeroFollow(StringHttpResponseHandler responseHandler,IRequestHost requestHost){
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/hero_card", responseHandler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Uses the Object-valued base params so that status is stored as an int, not converted to a
     * string as in the String-map setters.
     */
    public static void setHeroFollow(BluedUIHttpResponse<?> responseHandler, IRequestHost requestHost,int status){
        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("hc_avatar_no_follow",status);
        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId() + "/hero_card?http_method_override=PUT", responseHandler, requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }

	/**
	 * position is 1 when ChatGiftDataManager reports a group chat and 2 otherwise, and the request
	 * goes to the pay host.
	 */
	public static void getChatGiftInfo(StringHttpResponseHandler responseHandler) {
        HttpManager.get(BluedHttpUrl.getHttpsHostPay() + "/goods/chat?position=" + (ChatGiftDataManager.getInstance().isGroup() ? 1 : 2), responseHandler)
          .addHeader(BluedHttpTools.buildBaseHeader(true))
          .execute();
	}

	/**
	 * Buys goods_id for target_uid. count and hit_id are sent as strings, and position is sent as
	 * an int.
	 */
	public static void bugGoods(String target_uid,String goods_id,int count,long hit_id,StringHttpResponseHandler responseHandler){
		// An exception thrown while reading the singletons, building the JSON or submitting the
		// request is caught here.
		try {
			String url = BluedHttpUrl.getHttpsHostPay() + "/buy/goods/chat";
			Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
			params.put("target_uid", target_uid);
			params.put("goods_id", goods_id);
			params.put("count", count + "");
			params.put("hit_id", hit_id + "");
            // Uses the same group-or-not code as getChatGiftInfo: 1 for a group chat and 2
            // otherwise.
            params.put("position", ChatGiftDataManager.getInstance().isGroup()? 1:2);
            // group_id is added only for group chats, so one-to-one purchases omit the field
            // entirely.
            if (ChatGiftDataManager.getInstance().isGroup()) {
                params.put("group_id", ChatGiftDataManager.getInstance().getGroupId());
            }
			HttpManager.post(url, responseHandler)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(BluedHttpTools.paramsToJson(params))
                    .execute();
		}catch (Exception e){
			// Reports the caught exception as a failure with a null argument, so the handler's
			// onFailure must accept null.
			responseHandler.onFailure(null);
		}
	}


	/**
	 * Batch form of bugGoods on the "/batch" path. It sends no position field but adds is_all.
	 */
	public static void bugGoodsBatch(String target_uid,String goods_id,int count,long hit_id,StringHttpResponseHandler responseHandler){
		try {
			String url = BluedHttpUrl.getHttpsHostPay() + "/buy/goods/chat/batch";
			Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
			params.put("target_uid", target_uid);
			params.put("goods_id", goods_id);
			params.put("count", count + "");
			params.put("hit_id", hit_id + "");
            if (ChatGiftDataManager.getInstance().isGroup()) {
                params.put("group_id", ChatGiftDataManager.getInstance().getGroupId());
            }
			// is_all is 1 when ChatGiftDataManager says the gift goes to everyone and 0 otherwise.
			params.put("is_all", ChatGiftDataManager.getInstance().getSentToAll()==true?1:0);
			HttpManager.post(url, responseHandler)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(BluedHttpTools.paramsToJson(params))
                    .execute();
		}catch (Exception e){
			// As in bugGoods, any synchronous exception becomes onFailure(null).
			responseHandler.onFailure(null);
		}
	}

    /**
     * Lists the members who can receive gifts in a group.
     */
    public static void getChatGiftUsersInfo(StringHttpResponseHandler responseHandler, long groupId){
        // A groupId of 0 returns without a request, and the handler is not called.
        if(groupId==0){
            return;
        }
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/groups/"+groupId+"/gift/members", responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Fetches the target user's chat card, with base params as query parameters.
     */
    public static void getChatCardInfo(StringHttpResponseHandler responseHandler, String targetId, IRequestHost requestHost){
        Map<String, String> params = BluedHttpTools.buildBaseParams();
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/" + targetId + "/chat_card", responseHandler,requestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(params)
                .execute();
    }

    /**
     * Parameter names do not match the query keys. lastId is sent as page, limit as limit, and
     * get_lastId as type.
     */
    public static void getTaps(StringHttpResponseHandler responseHandler,int lastId,int limit,int get_lastId){
        // The values are joined into the URL directly. For example, lastId 2, limit 20 and
        // get_lastId 1 produce "?page=2&limit=20&type=1".
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/tap/tap_list?page="+lastId+"&limit="+limit+"&type="+get_lastId, responseHandler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


}
