/*
 * Builds and sends the live-streaming feature's HTTP requests through static methods and keeps no
 * state of its own. Most methods join a path to BluedHttpUrl.getHttpHost(), or to
 * getHttpsHostPay() for goods and purchases, and often fill a parameter map started from
 * BluedHttpTools' base parameters. They add the base header and call execute on the HttpManager
 * builder, so results reach the caller's handler or response object. Parameters travel as query
 * text, as a JSON body from paramsToJson, through addRequestParams, or as hand-written JSON. Some
 * methods read the current room from LiveRoomInfoManager or the user from UserInfo, and a few hand
 * the work to FamilyHttpUtils or LivePkHttpUtils.
 */
package com.bramevo.international.ui.live.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.core.net.HttpRequestWrapper;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveHouseCurrentModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.NewMoneyToBeansDialogModel;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateBean;
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubSettingModel;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Has no fields, and all its members are static methods. Requests share no client-side state
 * beyond what they read from LiveRoomInfoManager, UserInfo and the other singletons, and what
 * getRemainingCount() writes into LiveCacheInfoManager.
 */
public class LiveHttpUtils {

    /**
     * Tells the server the user left room lid. The from field is added only while
     * LiveRoomInfoManager holds a live house model with a non-null id; otherwise the body has no
     * from field at all. enterLiveChat, by contrast, falls back to the caller's value in that
     * case.
     */
    public static void leaveLiveRoom(BluedUIHttpResponse<?> response,String lid, IRequestHost iRequestHost) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/leave-liveroom";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid",lid);
        LiveHouseCurrentModel liveHouseCurrentModel = LiveRoomInfoManager.getInstance().getLiveHouseModel();
        // A missing model and a model whose live house id is null are treated alike, so neither
        // adds the from field.
        if(liveHouseCurrentModel!= null && liveHouseCurrentModel.getLive_house_id() != null){
            map.put("from", "live_house");
        }

        HttpManager.post(url, response,iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 购买商品
     */
    public static void bugGoods(int liveMode, String targetUid,String liveId,String goodsId,String discountId,
                            boolean remeberMe,int count,String contents,String hitId,int from,int fromFansWin,
                            StringHttpResponseHandler callback, IRequestHost iRequestHost){
        // Sends a goods purchase to the pay host. Each argument is turned into text except source,
        // which stays the integer 1 inside a live house and 0 elsewhere, and remember_me becomes
        // "1" or "0". Any exception thrown while the map, body or request is built or started
        // lands in the catch and is passed to callback.onFailure with null, 0 and null.
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/buy/goods";
            Map map = BluedHttpTools.buildBaseParamsObject();
            map.put("live_mode", liveMode + "");
            map.put("target_uid", targetUid);
            map.put("live_id", liveId);
            map.put("goods_id", goodsId);
            map.put("discount_id", discountId);
            map.put("remember_me", remeberMe ? "1" : "0");
            map.put("count", count + "");
            map.put("contents", contents);
            // hitId is already a String, so the concatenation only matters for null, which becomes
            // the text "null" instead of being left out.
            map.put("hit_id", hitId + "");
            map.put("from", from + "");
            map.put("from_fans_win", fromFansWin + "");
            // Read when the request is built, so source reflects whether a live house is active at
            // the moment of purchase.
            map.put("source", LiveRoomInfoManager.isLiveHouse() ? 1 : 0);
            HttpManager.post(url, callback)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
        } catch (Exception e) {
            // The caller hears of a local failure through the same handler it gave for the
            // server's answer.
            callback.onFailure(null, 0, null);
        }
    }

    /**
     * Fetches the user's remaining balance from the pay host with neither a request host nor a
     * caller handler; the answer is consumed here. When the entity and its single data item are
     * both present, the beans count is stored in LiveCacheInfoManager and the whole PayRemaining
     * object is posted on the "gold_remain_result" LiveEventBus key. A null entity or null data
     * changes nothing and posts nothing.
     */
    public static void getRemainingCount() {
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/sums/android";
            BluedUIHttpResponse response = new BluedUIHttpResponse<BluedEntityA<PayRemaining>>(null) {
                @Override
                public void onUIUpdate(BluedEntityA<PayRemaining> bluedEntityA) {
                    if (bluedEntityA != null && bluedEntityA.getSingleData() != null) {
                        // The cache is written before the event is posted, so a listener that
                        // reads LiveCacheInfoManager on receiving the event already finds the new
                        // count.
                        LiveCacheInfoManager.getInstance().setCurrentBeans(bluedEntityA.getSingleData().beans);
                        LiveEventBus.get("gold_remain_result").post(bluedEntityA.getSingleData());
                    }
                }
            };
            HttpManager.get(url,response,null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
        } catch (Exception e) {
            // Exceptions raised while the request is built or started are only logged under this
            // tag; no listener is told.
            Log.d("getRemainingCount", e.getMessage());
        }
    }

    /**
     * Same balance path as the no-argument version, but the raw answer goes to the caller's
     * handler. Nothing is cached or posted here, and local exceptions are only logged.
     */
    public static void getRemainingCount(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/sums/android";
            HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
        } catch (Exception e) {
            Log.d("getRemainingCount", e.getMessage());
        }
    }
    /**
     * Reads the pay host's experience path for the caller's handler. Local exceptions are logged
     * under the getRemainingCount tag, as in the two balance requests above.
     */
    public static void getRemainingWithMoneyCount(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/pay/experience";
            HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
        } catch (Exception e) {
            Log.d("getRemainingCount", e.getMessage());
        }
    }
    /**
     * 申请主播
     * @param handler
     */
    public static void ApplyLiveAnchor(StringHttpResponseHandler handler) {
        // Posts to the threshold apply path with only the base header: no body and no request
        // host.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/threshold/apply";
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 使用门禁卡
     * @param handler
     */
    public static void ApplyLiveUseCard(StringHttpResponseHandler handler) {
        // Same threshold path family as ApplyLiveAnchor, again posting only the header, here to
        // the use-access-card action.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/threshold/use-access-card";
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Asks the pay host for the danmu goods count. In this signature the request host comes before
     * the handler, the reverse of most methods here.
     */
    public static void getDanmuCount(IRequestHost iRequestHost,StringHttpResponseHandler handler) {
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/danmu-count";
        HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Like many GET requests in this class, this one attaches the base parameters as a JSON body
     * as well as the header. The recommended on-air hosts come back to response.
     */
    public static void getLiveTopUser(BluedUIHttpResponse<?> response){
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/onair-anchor/recommend";
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * Top three of the live rank, requested with the same base-parameter body as getLiveTopUser.
     */
    public static void getLiveTopRankList(BluedUIHttpResponse<?> response){
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-rank/top3";
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * 直播间 - 获取连线状态
     * @param response
     */
    public static void getLineStatus(BluedUIHttpResponse<?> response){
        // Posts with no body and a null request host; the link-up status comes back to response.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/line/status";
        HttpManager.post(url,response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }


    /**
     * 直播间 - 发起主播连线
     * @param response
     */
    public static void lineInvite(BluedUIHttpResponse<?> response, String targetUid){
        // The invited host's id goes in the uid field of the JSON body.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/line/invite";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("uid", targetUid);
        HttpManager.post(url,response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 回复主播连线
     * @param response
     */
    public static void lineAnswer(BluedUIHttpResponse<?> response, int type){
        // The caller's type integer is sent unchanged as the accept field.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/line/answer";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("accept", type);
        HttpManager.post(url,response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void lineOver(BluedUIHttpResponse<?> response){
        // Ends the link-up with a bodyless POST that, like getLineStatus, names no room or target.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/line/over";
        HttpManager.post(url,response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void getGameBannerData(BluedUIHttpResponse<?> response, IRequestHost iRequestHost){
        // Game-center banners. The adms banner getters here differ mainly in the last path segment
        // (gc, live, private_live, beans) and in handler type.
        String url = BluedHttpUrl.getHttpHost() + "/blued/adms/banner/gc";
        HttpManager.get(url,response,iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void getLiveCountriesAndRegionsV2(BluedUIHttpResponse<?> response, IRequestHost iRequestHost){
        // Region list for the on-air filter, with no parameters beyond the header.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/onair/region-list";
        HttpManager.get(url,response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }


    public static void getLiveCountryListData(int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // page goes straight into the query, so page 2 yields /live/overseas/country/onair?page=2.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/country/onair?page=" + page;
        HttpManager.get(url,response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }


    /**
     * 直播间 - 显示礼物
     */
    public static void getGiftList(BluedUIHttpResponse<?> response, String lid) {
        // Wish goods for room lid from the pay host. lid is appended as given, so a null lid puts
        // the text lid=null in the query.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/wish?lid=" + lid;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 显示礼物
     */
    public static void getGiftListV3(long nextRefreshTime, int isForce, String lid, StringHttpResponseHandler handler) {
        // Builds one of two URLs. With nextRefreshTime 1000, isForce 1 and lid "88" the path is
        // /goods/v3?lid=88&next_refresh_time=1000&force_cache=1; with an empty lid it is
        // /goods/v3?next_refresh_time=1000&force_cache=1. The raw answer goes to the string
        // handler.
        String url = "";
        // TextUtils.isEmpty is true for both null and "", so neither case puts lid=null or an
        // empty lid= into the query.
        if (TextUtils.isEmpty(lid)) {
            url = BluedHttpUrl.getHttpsHostPay() + "/goods/v3?next_refresh_time=" + nextRefreshTime + "&force_cache=" + isForce;
        } else {
            url = BluedHttpUrl.getHttpsHostPay() + "/goods/v3?lid=" + lid + "&next_refresh_time=" + nextRefreshTime + "&force_cache=" + isForce;
        }
        HttpManager.get(url,handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /*获取礼物等级类型*/
    public static void getGiftLevelInfo(BluedUIHttpResponse<?> response, String lid) {
        // Gift level types for room lid on the general host, with lid appended as given.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/goods/level/info?lid=" + lid;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 显示礼物
     */
    public static void getCommandGiftPanelList(BluedUIHttpResponse<?> response) {
        // Command goods for the gift panel from the pay host, with no room in the query.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/command";
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 获取礼物模板详情
     */
    public static void getCommandGiftTemplateList(BluedUIHttpResponse<?> response, String templateId) {
        // Template details for one command gift. templateId is appended unencoded, so the caller
        // passes the id as plain text.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/command-goods/template?template_id=" + templateId;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getFamilyCreateInfo(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Settings for creating a family, read from the family-v2 create-conf path.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/create-conf";
        HttpManager.get(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getMyFamilySquareList(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, String geocode, int page) {
        // geocode and page go into the query without encoding, unlike the keywords in
        // getFamilyList.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-square/list?geocode=" + geocode + "&page=" + page;
        HttpManager.get(url,response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }



    public static void getFamilyHomeInfo(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Extra information shown with the family list, from a fixed path with no parameters.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/family-list/extra-info";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getFamilyInfo(BluedUIHttpResponse<?> response, IRequestHost iRequestHost,long id) {
        // Details of one family; id 15 gives /family-v2/family-info?id=15.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/family-info?id=" + id;
        HttpManager.get(url,response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void getFamilyAnchorList(int page,long famillyId, BluedUIHttpResponse<?> response) {
        // One page of a family's global list; page 1 and family 15 give
        // global-list?page=1&family_id=15.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/global-list?page=" + page + "&family_id=" + famillyId;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /**
     * Joins family id by sending operation type 1 to the family's operate path. The same path with
     * other type numbers checks names (2, with family id 0), pays or renames (3) and raises the
     * level (7).
     */
    public static void joinFamily(BluedUIHttpResponse<?> response, IRequestHost iRequestHost,long id) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/" + id + "/operate";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", 1);
        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * 校验家族名称或id
     */
    public static void checkFamilyNameOrId(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, String content, int checkType) {
        // The path uses family id 0 and type 2, and check_type is passed as given. content is left
        // out when null or empty, so a blank entry is sent as a check with no content field.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/0/operate";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", 2);
        map.put("check_type", checkType);
        if(!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void familyUpLevel(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId) {
        // Type 7 on the operate path of familyId, with no other fields besides the base
        // parameters.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/" + familyId + "/operate";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", 7);
        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void familyOperatePayOrUpdateName(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId, long goodsId, String content,int consumeType) {
        // Type 3 on the operate path always carries goods_id and consume_type, and adds content
        // only when it is non-empty. A blank content therefore sends just the goods and the
        // consume type.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/" + familyId + "/operate";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", 3);
        map.put("goods_id", goodsId);
        if(!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("consume_type", consumeType);
        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * 直播间 - 获取家族排行
     */
    public static void getFamilyTop(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Top three of the global family list, with no parameters.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/global-list-top3";
        HttpManager.get(url,response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /*
    * 家族排行
    * */
    public static void getFamilyRankList(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, int page) {
        // One page of the current family ranking.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/current-list?page=" + page;
        HttpManager.get(url,response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /**
     * A leader's or member's operation on a person of the family (invite answers, removal): the
     * family's operate path with the operation type, as FamilyHttpUtils sends it.
     */
    public static void handleInvate(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId, int type, String target, long recordId) {
        // Passes every argument through unchanged to the static FamilyHttpUtils.handleInvate.
        FamilyHttpUtils.handleInvate(response, iRequestHost, familyId, type, target, recordId);
    }

    /** A vote of the family (vote_type is the action), the family operation with its default type 9. */
    public static void sendVote(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId, int action, String target) {
        // Goes through FamilyHttpUtils' INSTANCE, unlike handleInvate and getMyFamilyCollection,
        // which call its static methods by class name.
        FamilyHttpUtils.INSTANCE.operateFamily(response, iRequestHost, familyId, 9, action, target);
    }

    public static void exitFamily(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId) {
        // Leaves family familyId; the request itself is built by FamilyHttpUtils' instance.
        FamilyHttpUtils.INSTANCE.exitFamily(response, iRequestHost, familyId);
    }

    /** A page of one of the family's lists (type: 1 applications, 2 invitations, 3/4 violations, 5 crew, 8 records). */
    public static void getMyFamilyCollection(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId, int type, int page) {
        // Forwards all five arguments unchanged.
        FamilyHttpUtils.getMyFamilyCollection(response, iRequestHost, familyId, type, page);
    }

    /** One entry of the family's collections (type 6: the management page's state), read whole. */
    public static void getMyFamilyInfoCollection(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long familyId, int type) {
        // Asks list-collection for one type with no page parameter; familyId 12 and type 6 give
        // /family-v2/12/list-collection?type=6.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/" + familyId + "/list-collection?type=" + type;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * 创建家族: the create path with the paid credential (create_id) and the family type; empty
     * texts are left out.
     */
    public static void createFamily(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, String name, String idName, String avatar, String geocode, long createId, int type) {
        // create_id and type are always sent, even when they are zero.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/create";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(idName)) {
            map.put("id_name", idName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(geocode)) {
            map.put("geocode", geocode);
        }
        map.put("create_id", createId);
        map.put("type", type);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getFamilyList(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, int type, String geocode, String keyWords, int page) {
        // Builds the query in a fixed order: type and page, then geocode and keywords when
        // non-empty. Only keywords go through Uri.encode, so type 1, page 2, geocode "US" and
        // keywords "a b" give family-list?type=1&page=2&geocode=US&keywords=a%20b.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/family-v2/family-list?type=" + type +  "&page=" + page;
        StringBuilder buffer = new StringBuilder(url);
        if(!TextUtils.isEmpty(geocode)) {
            buffer.append("&geocode=");
            buffer.append(geocode);
        }
        if(!TextUtils.isEmpty(keyWords)) {
            buffer.append("&keywords=");
            buffer.append(Uri.encode(keyWords));
        }
        HttpManager.get(buffer.toString(),response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Asks the pay host to change the wish gift of room lid. The base-parameter body goes with the
     * GET, as in getGiftList.
     */
    public static void getRandomWishGift(BluedUIHttpResponse<?> response, String lid) {
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/wish/change?lid=" + lid;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * wishid is sent as the goods_id query value. Local exceptions are only logged, so the handler
     * hears nothing in that case.
     */
    public static void getRandomGiftList(StringHttpResponseHandler response, String wishid) {
        try {
            String url = BluedHttpUrl.getHttpsHostPay() + "/goods/random/info?goods_id=" + wishid;
            HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
        } catch (Exception e) {
            Log.d("getRandomGiftList",e.getMessage());
        }
    }


    /**
     * live_id is added only when StringUtils.isEmpty reports it non-empty; otherwise the body
     * holds just the base parameters.
     */
    public static void endPrivateClub(BluedUIHttpResponse<?> response, String live_id) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/exchange-live";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if(!StringUtils.isEmpty(live_id)) {
            map.put("live_id",live_id);
        }
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * live_id is appended only when StringToLong, with fallback 0, reads lid as a number above 0.
     * So "57" adds &live_id=57, while "0" or "-3" adds nothing.
     */
    public static void getPrivateClubTicketInfo(BluedUIHttpResponse<?> response, String lid, String expose_uid) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/ticket-info?uid=" + expose_uid;
        if (StringUtils.StringToLong(lid, 0) > 0) {
            url += "&live_id=" + lid;
        }
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * Same rule as getPrivateClubTicketInfo, but on the v2 path and under the key lid instead of
     * live_id.
     */
    public static void getPrivateClubTicketInfoPre(BluedUIHttpResponse<?> response, String lid, String expose_uid) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-v2/ticket-info?uid=" + expose_uid;
        if (StringUtils.StringToLong(lid, 0) > 0) {
            url += "&lid=" + lid;
        }
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * appointment_status is always sent; uid is added only when StringUtils.isEmpty reports it
     * non-empty.
     */
    public static void appointmentPrivateClub(BluedUIHttpResponse<?> response, String uid, int is_appointment) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/appointment";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if(!StringUtils.isEmpty(uid)) {
            map.put("uid",uid);
        }
        map.put("appointment_status",is_appointment);
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }



    /**
     * 直播间 - 购买私密房门票
     */
    public static void buyPrivateClubTicket(BluedUIHttpResponse<?> response, String live_id, String atom_id, int hide) {
        // Buys the ticket on the pay host. live_id and atom_id are each left out when
        // StringUtils.isEmpty reports them empty, and hide is always sent.
        String url = BluedHttpUrl.getHttpsHostPay() + "/buy/goods/private-club";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if(!StringUtils.isEmpty(live_id)) {
            map.put("live_id",live_id);
        }
        if(!StringUtils.isEmpty(atom_id)) {
            map.put("atom_id",atom_id);
        }
        map.put("hide",hide);
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    /**
     * Sends the signed-in user's id from UserInfo as uid together with liveId as lid, so the
     * caller supplies only the room.
     */
    public static void setPrivateClubHide(BluedUIHttpResponse<?> response, long liveId) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-hide";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("uid", UserInfo.getInstance().getUserId());
        map.put("lid", liveId);
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * With a null model only live_id, if present, is sent. Otherwise atom_id, ticket_price, title
     * and live_time are copied from the model as they stand.
     */
    public static void updatePrivateClub(BluedUIHttpResponse<?> response, String live_id, LivePrivateClubSettingModel model) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-v2/update";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if(!StringUtils.isEmpty(live_id)) {
            map.put("live_id",live_id);
        }
        if (model != null) {
            map.put("atom_id", model.getAtom_id());
            map.put("ticket_price", model.getTicket_price());
            map.put("title", model.getTitle());
            map.put("live_time", model.getLive_time());
        }
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * uid and type go into the query, type under the name from; uid "7" and type 2 give
     * appointment-info?uid=7&from=2.
     */
    public static void requestAppointmentPrivateClubInfo(BluedUIHttpResponse<?> response, String uid, int type) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-v2/appointment-info?uid=" + uid+"&from="+type;
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    /**
     * Unlike updatePrivateClub, this takes preheat_time from the model and sends no atom_id.
     */
    public static void exchangePrivateClub(BluedUIHttpResponse<?> response, String live_id, LivePrivateClubSettingModel model) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-v2/exchange";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if(!StringUtils.isEmpty(live_id)) {
            map.put("live_id",live_id);
        }
        if (model != null) {
            map.put("ticket_price", model.getTicket_price());
            map.put("title", model.getTitle());
            map.put("live_time", model.getLive_time());
            map.put("preheat_time", model.getPreheat_time());
        }
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    /**
     * live_id is added only when non-empty by StringUtils.isEmpty.
     */
    public static void dislikePrivateClub(BluedUIHttpResponse<?> response, String live_id) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/dislike";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if(!StringUtils.isEmpty(live_id)) {
            map.put("live_id",live_id);
        }
        HttpManager.post(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * One page of the private club's hot hosts.
     */
    public static void getPrivateClubHotHosts(BluedUIHttpResponse<?> response,int page) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/hot-hosts?page=" + page;
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * live_id is sent as the lid query value of the private-club status path.
     */
    public static void getRecordingLiveStatus(BluedUIHttpResponse<?> response,long live_id) {

        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/status?lid=" + live_id;
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getTopRankInfo(String lid,BluedUIHttpResponse<?> response, IRequestHost iRequestHost){
        // lid is appended as given to the top-rank query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/top-rank?lid=" + lid;
        HttpManager.get(url,response,iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /**
     * 设置回复配置
     */
    public static void setReplyConfig(Map<String, Object> map, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // The caller builds the whole map, and it goes to JSON as it is, with no base parameters
        // added here.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/auto-thank/setting";
        HttpManager.post(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 获取回复配置
     */
    public static void getReplyConfig( StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Same path as setReplyConfig, read with GET.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/auto-thank/setting";
        HttpManager.get(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /**
     * Reservation list with the base-parameter body attached to the GET.
     */
    public static void getLiveReservationList(BluedUIHttpResponse<?> handler, IRequestHost iRequestHost) {
        Map map = BluedHttpTools.buildBaseParamsObject();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-reservation";
        HttpManager.get(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getPreviewList(BluedUIHttpResponse<?> handler, IRequestHost iRequestHost,String anchor) {
        // anchor is appended unencoded to the reservation list query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-reservation/list?anchor=" + anchor;
        HttpManager.get(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /**
     * uid is the host to be reminded, sent in the JSON body.
     */
    public static void remindOpenLive(String uid,BluedUIHttpResponse<?> handler, IRequestHost iRequestHost) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/viewers/remind-open-live";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("uid", uid);
        HttpManager.post(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * live_reserve_id stays a long in the JSON body.
     */
    public static void cancelReservation(BluedUIHttpResponse<?> handler, long liveReserveId) {
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_reserve_id", liveReserveId);
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-reserve/cancel";
        HttpManager.post(url, handler)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 请求预约状态
     * @param handler
     */
    public static void requestReservationStatus(BluedUIHttpResponse<?> handler) {
        // Names no reservation; the GET carries only the base parameters and the header.
        Map map = BluedHttpTools.buildBaseParamsObject();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-reserve/status";
        HttpManager.get(url, handler)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 直播间 - 请求是否预约
     * @param handler
     * @param reservationId
     */
    public static void requestReservationIsReserve(BluedUIHttpResponse<?> handler,IRequestHost iRequestHost, String reservationId) {
        // reservationId is appended unencoded to the is-reserve query.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-reservation/is-reserve?reservation_id=" + reservationId;
        HttpManager.get(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    /**
     * The room is not a parameter: lid is read from LiveRoomInfoManager when the request is built,
     * so the request carries whichever room is current at that moment.
     */
    public static void requestReservationPlaying(BluedUIHttpResponse<?> handler, long liveReserveId,int openLiveReminder) {
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_reserve_id", liveReserveId);
        map.put("lid", LiveRoomInfoManager.getInstance().getLid());
        map.put("open_live_reminder", openLiveReminder);
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-reserve/users-reserve";
        HttpManager.post(url, handler)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    /**
     * Sends reserve_time together with gmt and olson_id as given; no time-zone conversion is done
     * here.
     */
    public static void setReservation(BluedUIHttpResponse<?> handler,int liveType,long reserveTime,String gmt,String olsonId) {
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_type", liveType);
        map.put("reserve_time", reserveTime);
        map.put("gmt", gmt);
        map.put("olson_id", olsonId);
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-reserve/confirm";
        HttpManager.post(url, handler)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * template_id and from come from id and type; id 4 and type 1 give
     * template-info?template_id=4&from=1.
     */
    public static void getTemplate(long id, int type, BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/paint-template/template-info?template_id=" + id + "&from=" + type;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * Posts a change to the frequently used paint templates. action is always sent, template_id
     * only when above 0, and template_list and title only when non-empty. For example, templateId
     * 0, a list L and an empty title send just action and template_list. setScrawlTemplateName
     * uses the same path with action "5".
     */
    public static void updateDoodleTemplateList(BluedUIHttpResponse<?> response, IRequestHost iRequestHost,
                                            int action, long templateId, String templateList, String title) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/frequently";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("action", action);

        if (templateId > 0) {
            map.put("template_id", templateId);
        }
        if (!TextUtils.isEmpty(templateList)) {
            map.put("template_list", templateList);
        }
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }

        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getDoodleTemplateList(BluedUIHttpResponse<?> response, IRequestHost host, int type, String author, String sort, int page) {
        // All four filters go into the query unencoded and in a fixed order, so an empty author or
        // sort still shows up as author= or sort=.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/custom-list?type=" + type + "&author=" + author + "&sort=" + sort + "&page=" + page;
        HttpManager.get(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getDoodleTemplateTab(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Tab titles for the template gallery, with no parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/gallery-title";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
    public static void removeDoodleTemplateList(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long tid) {
        // Removes through a POST to the mine path with the template id in the path; the body
        // carries only the base parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/mine/" + tid;
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void setDoodleTemplateLike(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long id, int type) {
        // type goes out as action. likeTemplate posts to the same like path but takes string
        // arguments and repeats template_id in the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/" + id + "/like";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("action", type);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void collectDoodleTemplate(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, int type, long id) {
        // The argument order is type then id, the reverse of setDoodleTemplateLike; type goes out
        // as action.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/" + id + "/collect";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("action", type);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getGameCenterListData(@NotNull BluedUIHttpResponse<?> response, int page, String type) {
        // type is sent under the query name from, next to page.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity-item/hub?page=" + page + "&from=" + type;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void closeLiveChat(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid, int type) {
        // Posts to the record path of room lid, with the caller's type sent as reason.
        // getLiveEndData reads the same path with GET.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/record";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("reason", type);
        HttpManager.post(url,response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getAllAction(long lid, StringHttpResponseHandler handler){
        // Activity entries for room lid, with the raw answer going to the string handler.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity/entry?lid=" + lid;
        HttpManager.get(url,handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getBluedPlayingConfig(StringHttpResponseHandler handler, IRequestHost iRequestHost){
        // General live configuration, read with the caller's request host.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/config";
        HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveActionRank(StringHttpResponseHandler handler, String lid, String activityId, IRequestHost iRequestHost){
        // activity_id and lid are appended unencoded in that order.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity/rank?activity_id=" + activityId + "&lid=" + lid;
        HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPkFightListData(@NotNull BluedUIHttpResponse<?> response, long activityId, String anchor, String lid, int type){
        // All four values go into the whole-info query in a fixed order: activity_id, anchor, lid,
        // type.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/v2/scramble-competition/whole-info?activity_id=" + activityId + "&anchor=" + anchor + "&lid=" + lid + "&type=" + type;
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPkFightHistoryData(@NotNull BluedUIHttpResponse<?> response, long activityId, long cursor, String lid){
        // Paged by cursor rather than page number; the cursor comes back from earlier answers.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/v2/scramble-competition/today-pk-history?activity_id=" + activityId + "&cursor=" + cursor + "&lid=" + lid;
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    public static void getAnchorLevelPrivilege(StringHttpResponseHandler handler, IRequestHost iRequestHost){
        // Privileges of the host levels, read with the caller's request host.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-level/privilege";
        HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getWealthLevelPrivilege(StringHttpResponseHandler handler, IRequestHost iRequestHost){
        // Privileges of the wealth levels, on the matching path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wealth-level/privilege";
        HttpManager.get(url,handler,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    public static void getMoneyToBeansData(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Local exceptions are only logged under this tag, so the handler is not called in that
        // case.
        try {
            String url = BluedHttpUrl.getHttpHost() + "/live/overseas/mixed-beans-pop";
            HttpManager.get(url, handler, iRequestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .execute();
        } catch (Exception e) {
            Log.d("getMoneyToBeansData", e.getMessage());
        }
    }

    public static void getPkFightGainsData(@NotNull BluedUIHttpResponse<?> response, long activityId){
        // Reward information for one scramble-competition activity.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/v2/scramble-competition/reward-info?activity_id=" + activityId;
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void joinPkFightGame(@NotNull BluedUIHttpResponse<?> response, long activityId){
        // activity_id stays a long in the JSON body of the apply request.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/v2/scramble-competition/apply";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("activity_id", activityId);
        HttpManager.post(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getPkFightJoinData(@NotNull BluedUIHttpResponse<?> response, long activityId){
        // Data for the apply page of the same activity.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/v2/scramble-competition/apply-page?activity_id=" + activityId;
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void checkPayOnlyFansTicket(BluedUIHttpResponse<?> response){
        // lid comes from LiveRoomInfoManager, not from the caller, so the check is for whichever
        // room is current.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/only-fans/ticket-check?lid=" + LiveRoomInfoManager.getInstance().getLid();
        Map map = BluedHttpTools.buildBaseParams();
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getPayOnlyFansGoods(BluedUIHttpResponse<?> response){
        // Goods for paid fans-only lives, from the pay host.
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/pay-onlyfans";
        Map map = BluedHttpTools.buildBaseParams();
        HttpManager.get(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void changeOnlyFansLive(BluedUIHttpResponse<?> response,int is_pay_onlyfans,String goods_id){
        // lid comes from LiveRoomInfoManager. lid and is_pay_onlyfans are turned into text by
        // concatenation, and goods_id is sent as given.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/only-fans/exchange-live";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid",""+LiveRoomInfoManager.getInstance().getLid());
        map.put("is_pay_onlyfans",""+is_pay_onlyfans);
        map.put("goods_id",goods_id);
        HttpManager.post(url,response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getLiveBannerData(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Banners for the live tab, one of the adms banner getters.
        String url = BluedHttpUrl.getHttpHost()+"/blued/adms/banner/live";
        HttpManager.get(url,response,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPrivateLiveBannerData(BluedUIHttpResponse response, IRequestHost iRequestHost) {
        // Banners for private lives; this one takes a raw BluedUIHttpResponse.
        String url = BluedHttpUrl.getHttpHost()+"/blued/adms/banner/private_live";
        HttpManager.get(url,response,iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveFansInfo(String uid, StringHttpResponseHandler handler) {
        // Fan club information of host uid, with uid appended as given.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-fans?uid=" + uid;
        HttpManager.get(url,handler)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }


    /**
     * 获取分享信息
     *
     * @param response
     */
    public static void getLiveShareInfo(StringHttpResponseHandler response, String lid, IRequestHost iRequestHost) {
        // lid goes into the path, so room 42 becomes /onair/42/share.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/" + lid + "/share";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void leavePlayingLive(BluedUIHttpResponse<?> response, String lid, IRequestHost host) {
        // Differs from leaveLiveRoom in its path and in never sending a live-house from field.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/leave";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * 房间禁言
     * @param uid    被禁言用户id
     * @param lid    直播间ID
     * @param handler
     */
    public static void setLiveMute(String uid, long lid, StringHttpResponseHandler handler, IRequestHost host) {
        // Same mute path as cancelSilence; this call sends no mute_type, while cancelSilence sends
        // 2.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/chatroom/" + lid + "/mute";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("target_uid",uid);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * 房间解除禁言
     * @param uid    被解禁用户id
     * @param lid    直播间ID
     * @param handler
     */
    public static void cancelSilence(String uid, long lid, StringHttpResponseHandler handler, IRequestHost host) {
        // The lid goes into the path, and target_uid with mute_type go in the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/chatroom/" + lid + "/mute";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("target_uid", uid);
        map.put("mute_type", 2);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * 踢出直播间
     * @param uid    被踢出的用户id
     * @param lid    直播间ID
     * @param handler
     */
    public static void kickLiveUser(String uid, long lid, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Removes uid from room lid through the drop path, with lid in the path and target_uid in
        // the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/chatroom/" + lid + "/drop";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("target_uid",uid);
        HttpManager.post(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getLiveEndData(long lid, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Same record path that closeLiveChat posts to, read here with lid in the query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/record?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void initLiveMsg(long lid, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // lid goes into the path of the members request.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/" + lid + "/members";
        HttpManager.get(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void getLiveRoomHelper(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Options for the live-room helper, read with the caller's request host.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/help/options";
        HttpManager.get(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
    public static void doLiveRoomHelper(String path, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // path is appended to the host as given, so it must start with a slash: "/help/x" gives
        // host + "/help/x". The POST has no body.
        String url = BluedHttpUrl.getHttpHost()+path;
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getTemporarilypartTime(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Available durations for a temporary leave.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-leave/time";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void temporarilypart(BluedUIHttpResponse<?> response, String id, IRequestHost iRequestHost) {
        // id is sent as leave_time_id.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-leave";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("leave_time_id", id);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void temporarilypartBack(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Return from a temporary leave; the body holds only the base parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-leave/back";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        HttpManager.post(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getFiledControl(String type, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Lists the chatroom admins from the admin list path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/chatroom/admin/list";
        HttpManager.get(url, handler, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void addFiledControl(String type, List<String> uidList, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/chatroom/admin/add";
        // Hand-built JSON. type is quoted, and the uid list is inserted through List.toString, so
        // type "1" with uids 5 and 6 gives {"type":"1","target_uid":[5, 6]}. Each uid appears
        // unquoted, as written in the list.
        String body = "{\"type\":" + "\"" + type + "\"" + ",\"target_uid\":" + uidList.toString() + "}";
        HttpManager.post(url, handler, iRequestHost).addHeader(BluedHttpTools.buildBaseHeader(true)).setJsonBody(body).execute();
    }

    public static void changeTaskDifficulty(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Posts the skip action for the daily task, with only the base parameters in the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/daily-task/skip";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        HttpManager.post(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    public static void getTaskDifficulty(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Difficulty levels of the daily task.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/daily-task/difficulty";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getTask(BluedUIHttpResponse<?> response, String level, IRequestHost iRequestHost) {
        // The level argument is sent as the lid query value.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/daily-task?lid=" + level;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void receiveReward(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Claims the daily task reward, with only the base parameters in the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/daily-task/reward";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void receiveTask(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Accepts the daily task, with only the base parameters in the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/daily-task/receive";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void extractionTask(BluedUIHttpResponse<?> response, String diff, String card, IRequestHost iRequestHost) {
        // diff goes out as difficulty_id and card as card_type, both as text.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/daily-task/draw";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("difficulty_id", diff);
        map.put("card_type", card);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getThirtyMinutesRank(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, String type, long lid) {
        // type and lid go into the revenue-live query; type "a" and lid 3 give ?type=a&lid=3.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/revenue-live?type=" + type + "&lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getGlobalRank(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Global revenue information, with no parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/revenue-info";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveHouseProgramList(@NotNull BluedUIHttpResponse<?> response, String liveHouseId, int startTime) {
        // startTime is sent as the page query value, beside the house id.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-house/program-guides-list?id=" + liveHouseId + "&page=" + startTime;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
    public static void getCurrentLiveHouseProgram(@NotNull BluedUIHttpResponse<?> response, long liveHouseId) {
        // Current program of one live house, by id.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-house/current-program?id=" + liveHouseId;
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }


    public static void cancelLivePkRandomMatch(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Leaves the random PK match queue with a bodyless POST.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/whole/back";
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Returns the wrapper that execute hands back, so the caller can keep a reference to the
     * request. postLiveApply posts to the same path.
     */
    public static HttpRequestWrapper getLiveState(StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-applied";
        return HttpManager.get(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Sends the user's application to become a host (after the agreement page was accepted). */
    public static void postLiveApply(StringHttpResponseHandler handler, String uid, IRequestHost host) {
        // uid is the only field added to the base parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-applied";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("uid", uid);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * lang is sent as text while activity_id and lid stay numbers; anchorId is the value sent
     * under lid.
     */
    public static void startLivePkWinning(int lang, long activityId, long anchorId, StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/activity/winning-streak/start-pk";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lang", lang + "");
        map.put("activity_id", activityId);
        map.put("lid", anchorId);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * anchor is turned into text and sent under lid, while activity_id stays a long.
     */
    public static void requestPkMatch(long activityId, long anchor, StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/v2/scramble-competition/start-pk";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("activity_id", activityId);
        map.put("lid", anchor + "");
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * lang and type are both sent as text in the body of the match request.
     */
    public static void getLivePkPartakeRandomMatch(int lang, int type, StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/whole";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lang", lang + "");
        map.put("type", type + "");
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void closeHotIconDialog(@NotNull BluedUIHttpResponse<?> response) {
        // Closes the hottest-rank popup; the body holds only the base parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/close-hottest-rank";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.post(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }



    public static void getPkFamilyDialogData(BluedUIHttpResponse<?> response, String mLid) {
        Map map = BluedHttpTools.buildBaseParams();
        // mLid is appended as given to the family-arena notice query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/family-arena/notice?lid=" + mLid;
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * status is sent as text; uid, match_id and author_uid are sent as given.
     */
    public static void followPkFamilyDialogData(BluedUIHttpResponse<?> response, String uid,String matchId,int status,String authorUid) {
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/family-arena/follow";
        map.put("uid", uid);
        map.put("match_id", matchId);
        map.put("status", status + "");
        map.put("author_uid", authorUid);
        HttpManager.post(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * page travels through addRequestParams instead of a JSON body.
     */
    public static void getPrivateOnLive(StringHttpResponseHandler handler, IRequestHost iRequestHost, int page) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/private/inviations";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("page",page + "");
        HttpManager.get(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(map)
            .execute();
    }

    /**
     * lid and page travel through addRequestParams. Local exceptions are only logged, so response
     * hears nothing in that case.
     */
    public static void getLiveAudienceList(BluedUIHttpResponse<?> response, String lid, int page, IRequestHost iRequestHost) {
        try {
            String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-members";
            Map map = BluedHttpTools.buildBaseParams();
            map.put("lid",lid);
            map.put("page",page + "");
            HttpManager.get(url, response, iRequestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .addRequestParams(map)
                    .execute();
        } catch (Exception e) {
            Log.d("getLiveAudienceList", e.getMessage());
        }
    }

    public static void getLivePkListData(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // The hot PK list, with no parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/hot/v2";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getNewPkList(int page, BluedUIHttpResponse<?> response) {
        // One page of the on-air battle list.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle-list/onair?page="+page;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPartyList(int page, BluedUIHttpResponse<?> response) {
        // One page of the multi-live global list.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/global-list?page="+page;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getNearbyRecommendList(int page, BluedUIHttpResponse<?> response) {
        // One page of the recommend list, on the users path rather than the live path.
        String url = BluedHttpUrl.getHttpHost()+"/users/live/recommend/list?page="+page;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPlayingDesTreasure(BluedUIHttpResponse<?> response, String lid) {
        // Treasure goods of room lid, with a null request host.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/goods-info?lid=" + lid;
        HttpManager.get(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getRecordingOpenTreasure(String lid, BluedUIHttpResponse<?> response) {
        // lid is sent in the body of the treasure ready POST.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/ready";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }


    public static void searchBoxForHelper(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid) {
        // Each helper treasure action here (search, receive, refresh, call) is a GET with lid in
        // the query; they differ only in the last path segment.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/search?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void receiveBoxForHelper(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/receive?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }
    public static void refreshBoxForHelper(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/refresh?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void refreshPKForHelper(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid) {
        // Same helper pattern, on the battle path instead of treasure.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/refresh?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void callBoxForHelper(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid) {
        // Calls the treasure for room lid, as the other helper GETs do.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/call?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }



    public static void getScrawlBlindBox(long lid, BluedUIHttpResponse<?> response) {
        // Asks for a random paint template for room lid, posted with a null request host.
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid",lid);
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/random";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getGiftCountList(BluedUIHttpResponse<?> response) {
        // Wish configuration from the pay host, with the base-parameter body on the GET.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/wish/config";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getWealthLevelDetailList(BluedUIHttpResponse<?> response) {
        // Detail of the wealth levels, on the rich-level info path.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/rich-level/info";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getKitList(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // The host's kit list, with no parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-kits";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getHappyTimeInfo(int kitId, String lid, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // kitId goes into the path and lid into the query; kit 3 and lid "9" give
        // /anchor-kit/3/status?lid=9.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-kit/" + kitId + "/status?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void userKit(BluedUIHttpResponse<?> response, IRequestHost iRequestHost,String kitId, String uid, String lid) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-kit/"+ kitId;
        // The body starts from an empty HashMap, not the base parameters, so only target and lid
        // are sent. getKitDetail reads the same path with GET.
        Map map = new HashMap();
        map.put("target", uid);
        map.put("lid", lid);
        HttpManager.post(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getKitDetail(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, String kitId) {
        // kitId is placed in the path as given.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-kit/" + kitId;
        HttpManager.get(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void rewardSeniorTreasure(BluedUIHttpResponse<?> response, String lid, IRequestHost iRequestHost) {
        // lid is appended to the query of the reward request.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/advance/game/reward?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * score is sent in plain form and, as score_str, encrypted by AesCrypto.encryptBlued. If
     * encryption throws, the exception is logged and the request still goes out without score_str.
     * total, dagger and cannon stay integers in the JSON.
     */
    public static void sendGameFraction(BluedUIHttpResponse<?> response, String lid, int total, int dagger, int cannon, IRequestHost iRequestHost) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/advance/game/over";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("score", total);
        try {
            map.put("score_str", AesCrypto.encryptBlued(String.valueOf(total)));
        } catch (Exception e) {
            Log.d("sendGameFraction", e.getMessage());
        }
        map.put("dagger", dagger);
        map.put("cannon", cannon);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void openSeniorBox(BluedUIHttpResponse<?> response, String lid, IRequestHost iRequestHost) {
        // lid is the only field added to the base parameters for the open request.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/advance/open";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void startSeniorTreasure(String lid, BluedUIHttpResponse<?> response) {
        // Same single-field body as openSeniorBox, with no request host.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/advance/start";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }
    public static void startBox(BluedUIHttpResponse<?> response, String lid, IRequestHost iRequestHost) {
        // Starts the challenge with lid in the body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/treasure/advance/start-challenge";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }


    public static void getConsumeList(String starId, long lid, int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // starId and lid both go into the path; star "5", lid 9 and page 1 give
        // /stars/5/consumes/9?page=1.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/stars/"+starId+"/consumes/"+lid+"?page="+page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getSpinachHistory(int page,  @NotNull BluedUIHttpResponse<?> response) {
        // The page size is fixed at 20 in the query, so the caller chooses only the page.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/history?page="+page + "&size=20";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveTaskCenter(StringHttpResponseHandler response, IRequestHost iRequestHost) {
        // Task center summary for the caller's string handler.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-daily-task/v2/task-center";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveDailyTask(StringHttpResponseHandler response, IRequestHost iRequestHost) {
        // Daily tasks of the task center.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-daily-task/v2/daily-tasks";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveWeeklyTask(StringHttpResponseHandler response, IRequestHost iRequestHost) {
        // Weekly tasks of the task center.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-daily-task/v2/week-tasks";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void postUserCheckIn(StringHttpResponseHandler response,  int continueId) {
        // lid is read from the room data held by LiveRoomInfoManager and added only when that data
        // exists; continue_id is always sent.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-daily-task/v2/sign-in";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        LiveRoomData mLiveRoomData = LiveRoomInfoManager.getLiveRoomData();
        if (mLiveRoomData != null) {
            map.put("lid", mLiveRoomData.lid);
        }
        map.put("continue_id", continueId);
        HttpManager.post(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getDailyTaskReward(StringHttpResponseHandler response, int id, long lid) {
        // record_id is always sent, and lid only when above 0, so 0 means check-in outside a room.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-daily-task/v2/daily-task/receive-reward";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("record_id", id);
        if (lid > 0) {
            map.put("lid", lid);
        }
        HttpManager.post(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getWeeklyTaskReward(StringHttpResponseHandler response, int id, long lid) {
        // Same rule as getDailyTaskReward, on the week-task path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/user-daily-task/v2/week-task/receive-reward";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("record_id", id);
        if (lid > 0) {
            map.put("lid", lid);
        }
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getSpinachEventBriefing(@NotNull BluedUIHttpResponse<?> response) {
        // Event briefing for the spinach activity, with no parameters.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/briefing";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /*
     * 合成药水
     * */
    public static void composePotion(int from, @NotNull BluedUIHttpResponse<?> response) {
        // Posted to the pay host, with from as the only added field.
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/spinach/compose";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("from", from);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getSpinachLuckyStore(@NotNull BluedUIHttpResponse<?> response) {
        // Lucky score store, from a fixed path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach-lucky-score";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getSpinachInfo(@NotNull BluedUIHttpResponse<?> response) {
        // Current spinach state, from a fixed path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /*
     * 解锁
     * */
    public static void openMysticalCard(long lid, long anchor, int ranks, int from, @NotNull BluedUIHttpResponse<?> response) {
        // lid, anchor, ranks and from all stay numbers in the JSON body.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/unlock";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("anchor", anchor);
        map.put("ranks", ranks);
        map.put("from", from);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /*
     * 刷新状态
     * */
    public static void refreshSpinachGame(@NotNull BluedUIHttpResponse<?> response) {
        // Reads the square path to refresh the game state.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/square";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }



    /*
     * 下注
     * */
    public static void requestSpinachGameBet(long lid, long anchor, int ranks, int count, int from, @NotNull BluedUIHttpResponse<?> response) {
        // Same fields as openMysticalCard plus count, posted to the bet path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/bet";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("anchor", anchor);
        map.put("ranks", ranks);
        map.put("count", count);
        map.put("from", from);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void requestSpinachShare(long lid, long anchor, @NotNull BluedUIHttpResponse<?> response) {
        // The anchor argument is sent under the key activity_id, beside lid.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/share";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("activity_id", anchor);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void exchangeLuckyGift(long id, @NotNull BluedUIHttpResponse<?> response) {
        // id is the only added field of the exchange request.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach-lucky-score/exchange";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("id", id);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getSpinachTopGameResult(@NotNull BluedUIHttpResponse<?> response) {
        // The last spinach result, from a fixed path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/last";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getSpinachGameResult(@NotNull BluedUIHttpResponse<?> response) {
        // The spinach game result, from a fixed path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/result";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void appointmentBirthday(@NotNull BluedUIHttpResponse<?> response, long lid, String id) {
        // id is sent as birthday_party_id beside the numeric lid.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/birthday-party/book";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("birthday_party_id", id);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getBlindBoxList(@NotNull BluedUIHttpResponse<?> response, long id) {
        // Blind box information for activity id.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity/blindbox/info?id=" + id;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    public static void getBlindBoxStarList(@NotNull BluedUIHttpResponse<?> response, long id) {
        // Star rewards of the same blind box activity.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity/blindbox/star?id=" + id;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void buySpinachPackage(long liveId, long goodId, int count, @NotNull BluedUIHttpResponse<?> response) {
        // Posted to the pay host; goodId goes out as goods_id.
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/spinach/buy";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_id", liveId);
        map.put("goods_id", goodId);
        map.put("count", count);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getBlindBoxStar(@NotNull BluedUIHttpResponse<?> response, long id, long starExchangeId) {
        // Exchanges stars on the pay host's blindbox path.
        String url = BluedHttpUrl.getHttpsHostPay()+"/buy/goods/activity/blindbox/star_exchange";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("id", id);
        map.put("star_exchange_id", starExchangeId);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getBlindBoxHistoryDetail(long id, @NotNull BluedUIHttpResponse<?> response) {
        // Detail of one history entry; this path is under spinach, not activity/blindbox.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/spinach/details?id=" + id;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    public static void getBlindBoxHistory(@NotNull BluedUIHttpResponse<?> response, long id, int page) {
        // id and page go into the history query in that order.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity/blindbox/history?id=" + id + "&page=" + page;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void checkPay(@NotNull BluedUIHttpResponse<?> response, long buyItemId, long giftpackId, String uid, long lid) {
        // Same four values as buyBlindBox, sent as a GET query, with buyItemId as id and lid as
        // live_id.
        String url = BluedHttpUrl.getHttpsHostPay()+"/buy/goods/activity/blindbox/ispay?id=" + buyItemId + "&giftpack_id=" + giftpackId + "&target_uid=" + uid + "&live_id=" + lid;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void buyBlindBox(@NotNull BluedUIHttpResponse<?> response, long buyItemId, long giftpackId, String uid, long lid) {
        // Same four values as checkPay, sent here in the JSON body of a POST.
        String url = BluedHttpUrl.getHttpsHostPay()+"/buy/goods/activity/blindbox";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("id", buyItemId);
        map.put("giftpack_id", giftpackId);
        map.put("target_uid", uid);
        map.put("live_id", lid);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getBlindBoxRule(@NotNull BluedUIHttpResponse<?> response, long buyItemId) {
        // buyItemId is sent as the id query value of the rule request.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/activity/blindbox/rule?id=" + buyItemId;
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void getGlobalAnchorListData(int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // One page of the global anchor list v2.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/global/v2?page=" + page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void followLiveHouse(@NotNull BluedUIHttpResponse<?> response, int isFollow) {
        // isFollow is sent under the key type, and no house id is sent.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-house/follow";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", isFollow);
        HttpManager.post(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void saveMultiLiveMic(@NotNull BluedUIHttpResponse<?> response, long lid, int type, IRequestHost iRequestHost) {
        // type and lid stay numbers in the JSON body.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-house/save-multi-live-mic";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", type);
        map.put("lid", lid);
        HttpManager.post(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getAnchorLevel(StringHttpResponseHandler response, IRequestHost iRequestHost) {
        // Current host level, read with the caller's request host.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-level";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getFansRank(String uid, int sort_type, StringHttpResponseHandler response) {
        // sort_type is sent as is_new, with no page parameter.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-fans/" + uid + "/fans-list?is_new=" + sort_type;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** A page (from 1) of the fan club's members, as getFansRank orders them. */
    public static void getFansRank(String uid, int sort_type, int page, StringHttpResponseHandler response, IRequestHost iRequestHost) {
        // Adds page after is_new; uid "8", sort 1 and page 2 give
        // /anchor-fans/8/fans-list?is_new=1&page=2.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-fans/" + uid + "/fans-list?is_new=" + sort_type + "&page=" + page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** Names the user's own fan club: creates it, or renames it. */
    public static void updateFansName(String name, StringHttpResponseHandler response, IRequestHost iRequestHost) {
        // name is the only field added to the base parameters.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-fans/name";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("name", name);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void setRecordingAudio(BluedUIHttpResponse<?> response, int live_type, long lid, int close_microphone) {
        // live_type is sent as type; lid and close_microphone stay numbers.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/close-microphone";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", live_type);
        map.put("lid", lid);
        map.put("close_microphone", close_microphone);
        HttpManager.post(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * 房间改名
     */
    public static void updateRoomName(BluedUIHttpResponse<?> response, String roomName, IRequestHost iRequestHost) {
        // roomName is sent under the key title.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/room";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("title", roomName);
        HttpManager.post(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getLiveHomeEmbedmentDialogData(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Data for the live home notification popup.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-notification";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    public static void changeGroupLiveMode(String lid,int mode, int limit , BluedUIHttpResponse<?> response){
        // mode and limit are turned into text, limit under the key sites_limit.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/exchange-mode";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        map.put("mode","" + mode);
        map.put("sites_limit", "" + limit);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    public static void groupLiveInviteUser(String lid, String targetId, BluedUIHttpResponse<?> response){
        // targetId is sent under the key target.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/invite";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        map.put("target",targetId);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    public static void groupLiveApplyIn(int action,String lid, String applyId, BluedUIHttpResponse<?> response){
        // action is sent as text beside lid and apply_id.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/apply";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("action",""+action);
        map.put("lid", lid);
        map.put("apply_id", applyId);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void groupLiveAgreeInvite(String lid,int type,String applyId,int voice, int video, BluedUIHttpResponse<?> response){
        // type, voice and video are turned into text, and applyId is sent under the key id.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/on-mic/agree";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        map.put("type",""+type);
        map.put("id",applyId);
        map.put("voice",""+voice);
        map.put("video", "" + video);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void groupLiveUserOutRoom(String lid, String uid,int site, int beBack, BluedUIHttpResponse<?> response){
        // site is sent as text and beBack as text under reason.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/close-mic";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        map.put("target",uid);
        map.put("site",""+site);
        map.put("reason",""+beBack);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void groupLiveDisAgreeInvite(String lid, int type, String id, int reason, BluedUIHttpResponse<?> response){
        // type and reason are sent as text, with id as given.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/on-mic/reject";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        map.put("type",""+type);
        map.put("id",id);
        map.put("reason",""+reason);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getInviteHistoryUserList(String lid, BluedUIHttpResponse<?> response){
        // lid goes into the path of the invite history list.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/" + lid + "/invite/history-list";
        Map map = BluedHttpTools.buildBaseParams();
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getSentGiftUserList(String lid, int type, BluedUIHttpResponse<?> response){
        // lid and type go into the invite-list query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/invite-list?lid=" + lid + "&type=" + type;
        Map map = BluedHttpTools.buildBaseParams();
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    /**
     * -1 for voice or video leaves that field out, so only the other is changed. Voice 1 with
     * video -1 sends voice "1", lid and target only.
     */
    public static void videoVoiceSetting(int voice,int video, String lid, String uid, BluedUIHttpResponse<?> response){
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/on-mic/operate";
        Map map = BluedHttpTools.buildBaseParams();
        if (voice != -1) {
            map.put("voice","" + voice);
        }
        if (video != -1) {
            map.put("video", "" + video);
        }

        map.put("lid", lid);
        map.put("target",uid);
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }
    public static void getApplyUserList(String lid, BluedUIHttpResponse<?> response){
        // lid goes into the path of the apply list.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/" + lid+ "/apply-list";
        Map map = BluedHttpTools.buildBaseParams();
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void endGroupLive(String lid, BluedUIHttpResponse<?> response){
        // reason is fixed at "1" for this call.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/end";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid",lid);
        map.put("reason","1");
        HttpManager.post(url, response, null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void startGroupLive(String lid, String mode, BluedUIHttpResponse<?> response){
        // mode is sent as the text the caller gives.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/multi-live/start";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid",lid);
        map.put("mode",mode);
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getSharePosterInfo(BluedUIHttpResponse<?> response, String lid, IRequestHost iRequestHost) {
        // The lid argument is sent as the uid query value.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-poster?uid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** The user behind a scanned live poster. */
    public static void getPosterUserInfo(StringHttpResponseHandler handler, String uid, IRequestHost iRequestHost) {
        // uid is appended as given to the poster-user query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/poster-user?uid=" + uid;
        HttpManager.get(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveAnchorListData(String code, int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        String url;
        // An empty or null code leaves the code parameter out, so the request is onair?page=N;
        // otherwise it is onair?code=C&page=N.
        if (TextUtils.isEmpty(code)) {
            url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair?page=" + page;
        } else {
            url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair?code=" + code + "&page=" + page;
        }
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLocalData(int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // One page of the local list, from the onair v2 path.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/v2?page=" + page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }


    /** A live created without the fans-only settings or a cover picture. */
    public static void createLiveChat(BluedUIHttpResponse<?> response, IRequestHost host, String desc, int type, boolean ban_capture) {
        // Fills isOnlyFans, pid and isPayOnlyfans with 0 and goodsId with "".
        createLiveChat(response, host, desc, type, ban_capture, 0, 0, 0, "");
    }

    // 直播间-创建直播间
    public static void createLiveChat(BluedUIHttpResponse<?> response, IRequestHost host, String desc, int type, boolean ban_capture,
                                      int isOnlyFans, int pid, int isPayOnlyfans, String goodsId) {
        // Every field is always sent. ban_capture becomes 1 or 0, and pid goes out as avatar_pid.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/open-init";
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("desc", desc);
        map.put("type", type);
        map.put("ban_capture", ban_capture ? 1 : 0);
        map.put("is_onlyfans", isOnlyFans);
        map.put("avatar_pid", pid);
        map.put("is_pay_onlyfans", isPayOnlyfans);
        map.put("goods_id", goodsId);
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void createPreview(BluedUIHttpResponse<?> response, IRequestHost host, long start_time, String content) {
        // start_time stays a long; content is sent as given.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-reservation";
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("start_time", start_time);
        map.put("content", content);

        HttpManager.post(url, response, host)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    /**
     * 获取用户卡片
     */
    /** The same, asked from a page (the live user card). */
    public static void getUserInfoForCard(Context context, StringHttpResponseHandler handler, String uid, String name,
                                          Long roomNum, IRequestHost host) {
        // Forwards unchanged to the five-argument overload.
        getUserInfoForCard(handler, uid, name, roomNum, host);
    }

    public static void getUserInfoForCard(
            StringHttpResponseHandler handler,
            String uid,
            String name,
            Long roomNum,
            IRequestHost host) {
        // Posts a card request for uid. A non-empty name is added and replaces uid with "0", so
        // the empty-uid check passes and the path becomes /users/0/card. With no name and an empty
        // or null uid the method returns before sending, and the handler is never called.
        String url;
        Map map = BluedHttpTools.buildBaseParams();
        // String.valueOf turns a null roomNum into the text "null".
        map.put("session_id", String.valueOf(roomNum));
        map.put("session_type", "5");
        map.put("is_show_settings", "1");
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
            uid = "0";
        }
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        url = BluedHttpUrl.getHttpHost()+"/users/" + uid + "/card";
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getLiveHouseRankList(StringHttpResponseHandler handler, String liveHouseId, String anchor, IRequestHost iRequestHost) {
        // Local exceptions are only logged; the same pattern repeats in the two live-house task
        // getters below.
        try {
            String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-house-task/rank?live_house_id=" + liveHouseId + "&anchor=" + anchor;
            HttpManager.get(url, handler, iRequestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .execute();
        } catch (Exception e) {
            Log.d("getLiveHouseRankList", e.getMessage());
        }
    }

    public static void getLiveHouseTaskList(StringHttpResponseHandler handler, String liveHouseId, String anchor, IRequestHost iRequestHost) {
        // Task list of the live house, with live_house_id and anchor in the query.
        try {
            String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-house-task/list?live_house_id=" + liveHouseId + "&anchor=" + anchor;
            HttpManager.get(url, handler, iRequestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .execute();
        } catch (Exception e) {
            Log.d("getLiveHouseTaskList", e.getMessage());
        }
    }

    public static void getLiveHouseRecordingTaskList(StringHttpResponseHandler handler, String liveHouseId, String anchor, IRequestHost iRequestHost) {
        // Rank detail of the live house, with the same two query values.
        try {
            String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-house-task/rank-detail?live_house_id=" + liveHouseId + "&anchor=" + anchor;
            HttpManager.get(url, handler, iRequestHost)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .execute();
        } catch (Exception e) {
            Log.d("getLiveHouseRecordingTaskList", e.getMessage());
        }
    }

    public static void getLiveFilterRegionList(BluedUIHttpResponse<?> response) {
        // Region list for the global filter, with the base-parameter body on the GET.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/global/region-list";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getWishList(BluedUIHttpResponse<?> response, String liveId) {
        Map map = BluedHttpTools.buildBaseParams();
        // liveId is appended as lid to the wish-list query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wish-list?lid=" + liveId;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void uploadWish(BluedUIHttpResponse<?> response, String liveId, String giftId, int count, long money) {
        Map map = BluedHttpTools.buildBaseParams();
        // Posts to the same confirm path as confirmWishList, but flat: one goods with count and
        // beans as text.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wish-list/confirm";
        map.put("lid",liveId);
        map.put("goods_id",giftId);
        map.put("count",count+"");
        map.put("beans",money+"");
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * The host's wish list as set in the wish dialog: each gift with its task, and where the
     * dialog was opened from.
     */
    public static void confirmWishList(BluedUIHttpResponse<?> response, String liveId, List<?> wishList, String source) {
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wish-list/confirm";
        map.put("lid", liveId);
        // The list is put in the map as a value, so paramsToJson serializes it within the body.
        map.put("wish_list", wishList);
        map.put("source", source);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getWishResult(BluedUIHttpResponse<?> response, String liveId) {
        Map map = BluedHttpTools.buildBaseParams();
        // Progress of the current wish list of room liveId.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wish-list/process?lid=" + liveId;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /** The host's earlier wish lists, for the viewers' wish history. */
    public static void getWishHistory(BluedUIHttpResponse<?> response, String liveId) {
        // liveId is appended as lid; unlike the neighbours, no body is attached.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wish-list/history?lid=" + liveId;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getWishState(BluedUIHttpResponse<?> response, String liveId) {
        Map map = BluedHttpTools.buildBaseParams();
        // Status of the wish list of room liveId.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/wish-list/status?lid=" + liveId;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getLuckGiftInfo(BluedUIHttpResponse<?> response) {
        // Lucky gift information from the pay host.
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/luck/info";
        Map map = BluedHttpTools.buildBaseParams();
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void likeTemplate(String type, String tid, BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        // tid goes both into the path and into the body as template_id, and type goes out as
        // action.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/" + tid + "/like";
        map.put("action",type);
        map.put("template_id",tid);
        HttpManager.post(url, response,null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void uploadScrawlTemplate(ScrawlTemplateBean model, int saveType, String templateName, BluedUIHttpResponse<?> response) {
        // A null model returns without sending, so response is never called. The numbers are
        // turned into text, and title is added only when non-empty.
        if (model == null) {
            return;
        } else {
            Map map = BluedHttpTools.buildBaseParams();
            map.put("cover", model.cover);
            map.put("beans", model.beans + "");
            map.put("pixel_width", model.pixel_width + "");
            map.put("pixel_height", model.pixel_height + "");
            map.put("goods", model.goods);
            map.put("save_type", saveType + "");
            map.put("consume_id", model.consume_id + "");
            if (!TextUtils.isEmpty(templateName)) {
                map.put("title", templateName);
            }
            String url = BluedHttpUrl.getHttpHost()+"/live/overseas/paint-template/create";

            HttpManager.post(url,response,null)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(BluedHttpTools.paramsToJson(map))
                    .execute();
        }
    }

    public static void getLiveFrameList(int liveType, BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        // liveType is appended as the type query value.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/avatar-pendant/list?type=" + liveType;
        HttpManager.get(url,response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    public static void setChatBubble(String id, String familyId, BluedUIHttpResponse<?> response) {
        // Both ids are put as given; familyId may be null here, unlike setFullEffects, which
        // leaves an empty one out.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("goods_id",id);
        map.put("family_id",familyId);
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/chat-bubble";
        HttpManager.post(url,response,null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void setAvatarPendant(String id, BluedUIHttpResponse<?> response) {
        // Passes null as familyId.
        setAvatarPendant(id, null, response);
    }

    public static void setAvatarPendant(String id, String familyId, BluedUIHttpResponse<?> response) {
        // Posts to the pay host's avatar-pendant path with goods_id and family_id.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("goods_id",id);
        map.put("family_id",familyId);
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/avatar-pendant";
        HttpManager.post(url,response,null)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }


    public static void setEffects(String id, BluedUIHttpResponse<?> response) {
        // Passes null as familyId.
        setEffects(id, null, response);
    }

    public static void setEffects(String id, String familyId, BluedUIHttpResponse<?> response) {
        // Same pattern as setAvatarPendant, on the effects path.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("goods_id", id);
        map.put("family_id", familyId);
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/effects";
        HttpManager.post(url,response,null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void setFullEffects(String id, int isRich, int status, BluedUIHttpResponse<?> response, String familyId) {
        // isRich and status become text, and family_id is added only when non-empty.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("goods_id",id);
        map.put("is_richlevel",isRich+"");
        map.put("status",""+status);
        if(!TextUtils.isEmpty(familyId)) {
            map.put("family_id",familyId);
        }
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/effects/full";
        HttpManager.post(url,response,null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void saveFrameStatus(String id, String familyId, BluedUIHttpResponse<?> response) {
        // Posts to the avatar-frame path with goods_id and family_id as given.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("goods_id", id);
        map.put("family_id", familyId);
        String url = BluedHttpUrl.getHttpsHostPay()+"/goods/avatar-frame";
        HttpManager.post(url,response,null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getNewLiveEndData(BluedUIHttpResponse<?> response, long lid) {
        // The live-record path, not the record path that getLiveEndData reads.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-record?lid=" + lid;
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPkBoxDetails(BluedUIHttpResponse<?> response, IRequestHost iRequestHost, long lid) {
        // Box goods of the PK treasure for room lid.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle-treasure/goods-info?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPkBoxGift(BluedUIHttpResponse<?> response, String lid, IRequestHost iRequestHost) {
        // lid is the only field added to the body of the open request.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle-treasure/open";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getPkWinnerList(BluedUIHttpResponse<?> response, String lid, IRequestHost iRequestHost) {
        // Results of the PK treasure, with lid in the query.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle-treasure/results?lid=" + lid;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void removeLiveFollowRecommendData(String uid, BluedUIHttpResponse<?> response, IRequestHost host){
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/viewers/recommend/shield";
        // The uid argument is sent under the key lid.
        Map<String,String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", uid);
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getLiveFollowRecommendList(String follow_mode,int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost){
        // page is sent as size and follow_mode as unexposed_uids.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/onair/viewers/recommend?size="+page+"&unexposed_uids=" + follow_mode;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveFollowList(String sessionId, int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost){
        // sessionId goes into the path, page into the query.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/viewers/"+sessionId+"/stars?page="+page;
        HttpManager.get(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();
    }

    public static void getAllConsumeList(String starId,long sessionId, int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Unlike getConsumeList, lid goes in the query, so star "5", session 9 and page 1 give
        // /stars/5/consumes?page=1&lid=9.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/stars/" + starId + "/consumes?page="+page+"&lid="+sessionId;
        HttpManager.get(url, response, iRequestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute();

    }

    public static void getRoomCoverList(BluedUIHttpResponse<?> response, int page) {
        Map map = BluedHttpTools.buildBaseParams();
        // One page of the room cover list.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/live-list?page=" + page;
        HttpManager.get(url, response)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(map))
            .execute();
    }

    public static void getWealthPropDialog(BluedUIHttpResponse<?> response, int taskId) {
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/rich-level/prop/receive";
        // taskId is turned into text.
        map.put("task_id",""+taskId);
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }



    public static void getHostCoverList(BluedUIHttpResponse<?> response) {
        // Setting list of the host-level skins; setHostCover posts to the same path.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-level-skin/setting";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }
    public static void getWealthCoverList(BluedUIHttpResponse<?> response) {
        // Setting information of the rich-level covers.
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/rich-level/setting-info";
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * The id argument picks the type text, the type argument is sent as id, and from is sent as
     * status. For example id 3, type 7 and from 1 give type "comment", id "7", status "1"; an id
     * outside 1 to 5 gives an empty type.
     */
    public static void setWealthCover(int id, int type,int from, BluedUIHttpResponse<?> response) {
        String opa="";
        switch (id) {
            case 1:
                opa= "effect";
                break;
            case 2:
                opa = "danmu";
                break;
            case 3:
                opa = "comment";
                break;
            case 4:
                opa = "info";
                break;
            case 5:
                opa = "fulleffect";
                break;
            default:
                opa="";
                break;
        }
        Map map = BluedHttpTools.buildBaseParams();
        map.put("type",opa);
        map.put("id",""+type);
        map.put("status",""+from);
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/rich-level/setting";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void setHostCover(int type, long id, int status, BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        // type, id and status all become text, as skin_type, skin_id and status.
        map.put("skin_type",""+type);
        map.put("skin_id",""+id);
        map.put("status",""+status);
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/anchor-level-skin/setting";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getWealthIconDialog(BluedUIHttpResponse<?> response, String id) {
        Map map = BluedHttpTools.buildBaseParams();
        // id is sent as task_id.
        map.put("task_id",id);
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/rich-level/badge/receive";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getWealthIconList(BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/rich-level/badge-info";
        // Badge information of the rich level.
        HttpManager.get(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();

    }

    public static void cloasePk(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Ends the PK with a bodyless POST.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/over";
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLivePkActivityOpenTime(StringHttpResponseHandler handler, IRequestHost iRequestHost){
        // Home data of the PK activity.
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/battle/home";
        HttpManager.get(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /**
     * Posts the join with lid, from and source. Outside a live house from is the caller's value,
     * and source is always the caller's value.
     */
    public static void enterLiveChat(BluedUIHttpResponse<?> response, long lid, String from, String source){
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/join-liveroom";

        Map<String, Object> params = BluedHttpTools.buildBaseParamsObject();
        params.put("lid",lid);
        LiveHouseCurrentModel liveHouseModel =  LiveRoomInfoManager.getInstance().getLiveHouseModel();
        // 处于直播厅时来源固定为 live_house
        if(liveHouseModel!=null&&liveHouseModel.getLive_house_id()!=null){
            params.put("from", "live_house");
        } else {
            params.put("from", from);
        }
        params.put("source",source);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(params))
                .execute();
    }


    /**
     * type and status stay integers in the body.
     */
    public static void setPlayingSetting(IRequestHost iRequestHost, int type, int status, BluedUIHttpResponse<?> response) {
        String url = BluedHttpUrl.getHttpHost()+"/live/overseas/config/play";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("type", type);
        map.put("status", status);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void agreeMoneyToBeans(BluedUIHttpResponse<BluedEntityA<NewMoneyToBeansDialogModel>> response, int isOpen) {
        // Posts with http_method_override=PUT in the query, and the user id comes from UserInfo.
        // isOpen is sent as is_open_refresh_experience.
        String url = BluedHttpUrl.getHttpHost() + "/users/" + UserInfo.getInstance().getUserId()
                + "/setting?http_method_override=PUT";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("is_open_refresh_experience", isOpen);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getRefreshExperience(BluedUIHttpResponse<BluedEntityA<NewMoneyToBeansDialogModel>> response,
            IRequestHost iRequestHost) {
        // Read with the caller's request host; its result type matches agreeMoneyToBeans.
        String url = BluedHttpUrl.getHttpHost() + "/blued/refresh_experience";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void bugGoods(String targetUid, String liveId, String goodsId, String discountId, boolean remeberMe,
            int count, String contents, String hitId, int from, int fromFansWin,
            StringHttpResponseHandler callback, IRequestHost iRequestHost) {
        // Fills liveMode with 1 and passes the rest through.
        bugGoods(1, targetUid, liveId, goodsId, discountId, remeberMe, count, contents, hitId, from, fromFansWin,
                callback, iRequestHost);
    }

    public static void cancelLivePkInviteFriend(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Withdraws a friend PK invitation with a bodyless POST.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friend/back";
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void rejectLivePkInviteFriend(String uid, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Posts to the friend's start path with uid in the path.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friend/" + uid + "/start";
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void ringOffPkInviteFriend(String uid, StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Posts to the friend's reject path with uid in the path.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friend/" + uid + "/reject";
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void setRejectLivePkInviteFriend(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // A bodyless POST to the reject path with no uid.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friend/reject";
        HttpManager.post(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    /** The 1v1 PK friend list, page by cursor: the friends list without a multiplayer battle. */
    public static void getLivePkFriendsList(int cursor, StringHttpResponseHandler handler, IRequestHost host) {
        // The fixed 0 and null are passed as given to LivePkHttpUtils.
        LivePkHttpUtils.INSTANCE.getLivePkFriendsList(handler, cursor, 0, null, host);
    }

    /** The same invitation without a chosen PK duration (the friend list of the older PK panel). */
    public static void getLivePkInviteFriend(String uid, int type, StringHttpResponseHandler handler, IRequestHost host) {
        // uid goes into the path and again into the body as text, with type as text.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friend/" + uid + "/invite";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("uid", "" + uid);
        map.put("type", "" + type);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getLivePkInviteFriend(String uid, int duration, int type, StringHttpResponseHandler handler,
            IRequestHost host) {
        // duration goes both into the query as pk_duration and into the body as pk_duration_type.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friend/" + uid + "/invite?pk_duration=" + duration;
        Map map = BluedHttpTools.buildBaseParams();
        map.put("uid", "" + uid);
        map.put("pk_duration_type", "" + duration);
        map.put("type", "" + type);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void closeCommandGift(BluedUIHttpResponse<?> response, String liveId) {
        // liveId is sent as live_id in the close request.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/command-goods/close";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_id", liveId);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void updateCommandGiftTemplateList(BluedUIHttpResponse<?> response, String liveId,
            List<LiveGiftModel> commandGoods) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/command-goods";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_id", liveId);
        // The goods list is placed as a value, so paramsToJson serializes it inside the body.
        map.put("command_goods", commandGoods);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void eventTrackLiveShareLive(StringHttpResponseHandler handler, String event, String lid,
            String starId, String targetUids, String groupIds) {
        // The event fields go into a separate map, which is serialized with AppInfo.getGson and
        // logged. dev_id is added only when non-empty. If serializing or encrypting throws, the
        // exception is logged and the request still goes out without the "_" field. This is the
        // one request here whose header is built with false.
        Map map = BluedHttpTools.buildBaseParams();
        Map eventMap = new HashMap<>();
        eventMap.put("type", "live_share");
        eventMap.put("event", event);
        eventMap.put("lid", lid);
        eventMap.put("star_id", starId);
        eventMap.put("target_uids", targetUids);
        eventMap.put("group_ids", groupIds);
        eventMap.put("channel", AppInfo.channel);
        eventMap.put("mac", AppInfo.mac);
        eventMap.put("imei", AppInfo.IMEI);
        String devicesId = DeviceUtils.getDevicesID();
        if (!TextUtils.isEmpty(devicesId)) {
            eventMap.put("dev_id", devicesId);
        }
        eventMap.put("aaid", CommonPreferencesUtils.getGOOGLE_AAID());
        eventMap.put("uid", UserInfo.getInstance().getUserId());
        try {
            LogUtils.LogJiaHttp("TrackEventTool",
                    "\u6ce8\u518c\u57cb\u70b9JSON\u4e32\uff1a" + AppInfo.getGson().toJson(eventMap));
            // 埋点内容加密后放入 "_" 字段上传
            map.put("_", AesCrypto.encryptBlued(AppInfo.getGson().toJson(eventMap)));
        } catch (Exception e) {
            Log.d("eventTrackLiveShareLive", e.getMessage());
        }
        String url = BluedHttpUrl.getHttpHost() + "/biotrack/e";
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(false))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getAnchorCollectionOnlineData(int collectionId, int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // collectionId goes into the path of the on-air list.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/collection-page/" + collectionId + "/onair?page=" + page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getAnchorCollectionOutlineData(int collectionId, int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // The same collection's anchor list, on a sibling path.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/collection-page/" + collectionId + "/anchor-list?page=" + page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getApplyInfo(String uid, StringHttpResponseHandler handler) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/threshold/applicant-info";
        // uid travels through addRequestParams.
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("uid", uid);
        HttpManager.get(url, handler).addHeader(BluedHttpTools.buildBaseHeader(true)).addRequestParams(map).execute();
    }

    public static void getBeansBanner(StringHttpResponseHandler handler, IRequestHost iRequestHost) {
        // Bean banners, read with the string handler.
        String url = BluedHttpUrl.getHttpHost() + "/blued/adms/banner/beans";
        HttpManager.get(url, handler, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getExitRemindState(long lid, StringHttpResponseHandler handler) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/record/alert";
        // lid is turned into text and sent through addRequestParams.
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", String.valueOf(lid));
        HttpManager.get(url, handler).addHeader(BluedHttpTools.buildBaseHeader(true)).addRequestParams(map).execute();
    }

    public static void getHeroCardInfo(StringHttpResponseHandler handler, int miniCardId) {
        // miniCardId goes to the wear path as mini_card_id, despite the get in the name.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/mini-card/wear";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("mini_card_id", miniCardId);
        HttpManager.post(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getJoinFanGift(BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // Goods for joining the fan club.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-fans/goods";
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveAiListData(String tab, int page, String isHot, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // page, tab and is_hot go in that order, unencoded.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-ai-recommend?page=" + page + "&tab=" + tab
                + "&is_hot=" + isHot;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveInvitationFansListData(int page, int liveType, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // page and live_type go into the query.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/only-fans/fans-list?page=" + page + "&live_type=" + liveType;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveInvitationRankListData(int page, int liveType, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // page and live_type go into the query of the recent rank.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/recent/rank?page=" + page + "&live_type=" + liveType;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveRecommendListData(int page, BluedUIHttpResponse<?> response, IRequestHost iRequestHost) {
        // One page of the hot recommend list.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/hot/recommend?page=" + page;
        HttpManager.get(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getLiveSticker(BluedUIHttpResponse<?> response) {
        // AR masks, read with a null request host.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/ar-masks";
        HttpManager.get(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void getPlayingOpenTreasure(String lid, BluedUIHttpResponse<?> response) {
        // lid is the only field added to the body of the open request.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/treasure/open";
        Map<String, String> map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void getTokenForTemplate(StringHttpResponseHandler handler) {
        Map map = BluedHttpTools.buildBaseParams();
        // filter and action are fixed in the query.
        String url = BluedHttpUrl.getHttpHost() + "/blued/qiniu?filter=token&action=live";
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void liveJoinInit(String lid, String uid, StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/join-init";
        // lid and uid are sent as given in the join-init body.
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        map.put("uid", uid);
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void receiveLiveHouseTaskGift(@NotNull BluedUIHttpResponse<?> response, String liveHouseId, String anchor, int taskId,
            IRequestHost iRequestHost) {
        // live_house_id and anchor are sent as given, and task_id as an integer.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-house-task/receive";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("live_house_id", liveHouseId);
        map.put("anchor", anchor);
        map.put("task_id", taskId);
        HttpManager.post(url, response, iRequestHost)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void refreshLiveInfoFromFloat(StringHttpResponseHandler handler) {
        // lid comes from LiveRoomInfoManager, turned into text by concatenation.
        String lid = "" + LiveRoomInfoManager.getInstance().getLid();
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/join-liveroom/small-window?lid=" + lid;
        HttpManager.get(url, handler)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .execute();
    }

    public static void removeReservation(BluedUIHttpResponse<?> response, String reservationId, IRequestHost host) {
        // reservationId is sent as reservation_id in the remove request.
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("reservation_id", reservationId);
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-reservation/remove";
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void reportLive(long lid, int reason, String contents, BluedUIHttpResponse<?> response, IRequestHost host) {
        // lid goes into the path; reason becomes text.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/onair/" + lid + "/report";
        Map map = BluedHttpTools.buildBaseParams();
        map.put("reason", "" + reason);
        map.put("contents", contents);
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void requestGRPCorSocketAck(String msgId, long msgType, int liveId, boolean isSocket) {
        // Posts with a null handler, so nothing here receives the answer. isSocket is sent as 1 or
        // 0.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/msg/receipt";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("msg_id", msgId);
        map.put("msg_type", msgType);
        map.put("live_id", liveId);
        map.put("is_socket", isSocket ? 1 : 0);
        HttpManager.post(url, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void resumeEmptyCheck(@NotNull BluedUIHttpResponse<?> response, long lid) {
        // lid stays a long in the body of the recover request.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/empty-play-check/recover";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("lid", lid);
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void sendScrawlGift(BluedUIHttpResponse<?> response, int pixelWidth, int pixelHeight, String uid,
            String targetUid, long liveId, List<ScrawlGiftBean.GoodsData> goodsList, String templateId,
            String consumeType, int liveMode) {
        // An empty or null goodsList returns without sending. Otherwise each goods becomes a map
        // with goods_id, count, image and a list of {x, y} points, and the list sits beside
        // pixel_width and pixel_height under goods. One goods with two points gives goods =
        // {pixel_width, pixel_height, goods: [{goods_id, count, image, paths: [{x, y}, {x, y}]}]}.
        if (goodsList != null && !goodsList.isEmpty()) {
            String url = BluedHttpUrl.getHttpsHostPay() + "/buy/goods/paint";
            Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
            map.put("uid", uid);
            map.put("live_mode", liveMode);
            map.put("target_uid", targetUid);
            map.put("live_id", liveId);
            map.put("source", LiveRoomInfoManager.isLiveHouse() ? 1 : 0);
            // Each nested map also starts from buildBaseParamsObject rather than an empty map.
            Map<String, Object> goodsMap = BluedHttpTools.buildBaseParamsObject();
            List goods = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                Map<String, Object> goodsItem = BluedHttpTools.buildBaseParamsObject();
                goodsItem.put("goods_id", goodsList.get(i).goods_id);
                goodsItem.put("count", goodsList.get(i).count);
                goodsItem.put("image", goodsList.get(i).image);
                List paths = new ArrayList<>();
                // A null paths list still yields an empty paths array.
                if (goodsList.get(i).paths != null) {
                    for (int j = 0; j < goodsList.get(i).paths.size(); j++) {
                        Map<String, Object> point = BluedHttpTools.buildBaseParamsObject();
                        point.put("x", goodsList.get(i).paths.get(j).x);
                        point.put("y", goodsList.get(i).paths.get(j).y);
                        paths.add(point);
                    }
                }
                goodsItem.put("paths", paths);
                goods.add(goodsItem);
            }
            goodsMap.put("pixel_width", pixelWidth);
            goodsMap.put("pixel_height", pixelHeight);
            goodsMap.put("goods", goods);
            map.put("goods", goodsMap);
            // consume_type is sent only together with a non-empty templateId.
            if (!TextUtils.isEmpty(templateId)) {
                map.put("template_id", templateId);
                map.put("consume_type", consumeType);
            }
            HttpManager.post(url, response, null)
                    .addHeader(BluedHttpTools.buildBaseHeader(true))
                    .setJsonBody(BluedHttpTools.paramsToJson(map))
                    .execute();
        }
    }

    public static void setScrawlTemplateName(String templateId, String title, BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        // Action "5" on the path that updateDoodleTemplateList also uses; templateId and title are
        // each left out when empty.
        map.put("action", "5");
        if (!TextUtils.isEmpty(templateId)) {
            map.put("template_id", templateId);
        }
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/paint-template/frequently";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void shareComplete(String lid, StringHttpResponseHandler handler, IRequestHost host) {
        // lid is the only field added to the body.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("lid", lid);
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/share-complete";
        HttpManager.post(url, handler, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void shareLive(long lid, boolean isPrivate, boolean isAll, List<LiveInvitationRankEntity> list,
            BluedUIHttpResponse<?> response, IRequestHost host) {
        // With a list, entries whose sessionType is 3 go into groups and the rest into uids, and
        // each array is sent only when non-empty. For each group id,
        // ProtoMsgUtils.groupMsgSendPrivateGroup is called with the id read through StringToLong
        // with fallback 0 before the request is posted.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/notification/" + lid;
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        map.put("is_private", isPrivate ? "1" : "0");
        map.put("is_all", isAll ? "1" : "0");
        if (list != null) {
            List<String> uids = new ArrayList<>();
            List<String> groups = new ArrayList<>();
            // sessionType 为 3 的是群组，其余为用户
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).sessionType == 3) {
                    groups.add(list.get(i).uid);
                } else {
                    uids.add(list.get(i).uid);
                }
            }
            if (!uids.isEmpty()) {
                map.put("uids", uids.toArray());
            }
            if (!groups.isEmpty()) {
                map.put("groups", groups.toArray());
                for (String groupId : groups) {
                    ProtoMsgUtils.groupMsgSendPrivateGroup(StringUtils.StringToLong(groupId, 0L),
                            MessageProtos.MsgType.LINK_LIVE, true);
                }
            }
        }
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    /**
     * With a model, only ticket_price is taken from it.
     */
    public static void startPrivateClub(BluedUIHttpResponse<?> response, String live_id, LivePrivateClubSettingModel model) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club/exchange";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if (!StringUtils.isEmpty(live_id)) {
            map.put("live_id", live_id);
        }
        if (model != null) {
            map.put("ticket_price", model.getTicket_price());
        }
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void startPrivateClubSilent(BluedUIHttpResponse<?> response, String live_id) {
        // live_id is added only when non-empty.
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-v2/auto-exchange";
        Map<String, Object> map = BluedHttpTools.buildBaseParamsObject();
        if (!StringUtils.isEmpty(live_id)) {
            map.put("live_id", live_id);
        }
        HttpManager.post(url, response)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void switchShowProfile(int isSwitch, BluedUIHttpResponse<?> response) {
        Map map = BluedHttpTools.buildBaseParams();
        // isSwitch is sent as text under switch.
        map.put("switch", "" + isSwitch);
        String url = BluedHttpUrl.getHttpsHostPay() + "/goods/avatar-frame/show-ph";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void templateShare(long templateId, int isHide, BluedUIHttpResponse<?> response) {
        // templateId goes into the path and again into the body as text, and isHide is sent as
        // is_hide.
        Map map = BluedHttpTools.buildBaseParams();
        map.put("is_hide", "" + isHide);
        map.put("template_id", "" + templateId);
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/paint-template/" + templateId + "/share";
        HttpManager.post(url, response, null)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }

    public static void updateFansInfo(String uid, int reset, StringHttpResponseHandler handler, IRequestHost host) {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-fans/" + uid + "/in";
        // Hand-built JSON, so reset 1 gives the body {"reset":1} with no base parameters.
        String body = "{\"reset\":" + reset + "}";
        HttpManager.post(url, handler, host).addHeader(BluedHttpTools.buildBaseHeader(true)).setJsonBody(body).execute();
    }

    public static void userReservePreview(BluedUIHttpResponse<?> response, IRequestHost host, String reservationId, String anchor,
            int reserve) {
        // reserve stays an integer; reservationId and anchor are sent as given.
        Map map = BluedHttpTools.buildBaseParamsObject();
        map.put("reservation_id", reservationId);
        map.put("anchor", anchor);
        map.put("reserve", reserve);
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/live-reservation/user-reserve";
        HttpManager.post(url, response, host)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .setJsonBody(BluedHttpTools.paramsToJson(map))
                .execute();
    }
}
