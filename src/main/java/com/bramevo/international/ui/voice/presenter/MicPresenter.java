/*
 * Presenter for a voice room. It sends paged requests for the members and apply lists, room title
 * and notice updates, and a quick-message fetch, all through AudioHttpUtils. Each request gets a
 * fresh response object from its matching create method. On the UI thread that object turns the
 * result into a string key, with or without data, and passes it to setDataToUI, so the view tells
 * the cases apart by key. Depending on the request, a failure shows a toast, sends a failure key,
 * or both.
 */
package com.bramevo.international.ui.voice.presenter;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.ui.voice.modle.FastMsgEntity;
import com.bramevo.international.ui.voice.utils.AudioHttpUtils;

public class MicPresenter extends MvpPresenter {

    public static final String DATA_TYPE_LOAD_LANGUAGE = "load_language";
    /**
     * Static and shared by all instances. It is read when a request is built, so a change affects
     * the next getApplyList or getRoomMembers call of any presenter.
     */
    public static volatile int pageIndex = 1;
    /**
     * Page size for both list requests. It is static and not final, so a change applies to every
     * instance.
     */
    public static int pageSize = 50;

    @Override
    public void bindFetchDataListener(IFetchDataListener fetchDataListener) {

    }

    @Override
    public void unbindFetchDataListener(IFetchDataListener fetchDataListener) {

    }

    /**
     * 获取申请列表
     */
    public void getApplyList(long room_id) {
        // Results come back under voice_apply_list or voice_apply_list_no_data.
        AudioHttpUtils.getApplyList(createApplyListResponse(), room_id, getRequestHost(), pageIndex, pageSize);
    }

    /**
     * 获取麦上用户或围观用户的列表
     */
    public void getRoomMembers(long room_id, boolean isLooker) {
        // The same voice_looker_list_no_data key is sent for either isLooker value when no data
        // comes back.
        AudioHttpUtils.getRoomMembers(createRoomMembersResponse(), room_id, isLooker, getRequestHost(), pageIndex, pageSize);
    }

    /**
     * 修改房间信息（标题或公告）
     */
    public void updateRoomTitle(String roomId, String title) {
        // The notice argument is sent as an empty string; updateRoomNotice does the same with an
        // empty title.
        AudioHttpUtils.updateRoomInfo(createRoomInfoResponse(), roomId, title, "");
    }

    public void updateRoomNotice(String roomId, String notice) {
        AudioHttpUtils.updateRoomInfo(createRoomInfoResponse(), roomId, "", notice);
    }

    /***
     * 请求快速消息内容数据
     */
    public void getFastMsgData() {
        // Unlike the other requests, null is passed as the request host here, although the
        // response object is still built with getRequestHost().
        AudioHttpUtils.getAudioRoomIssuesMsg(createFastMsgResponse(), null);
    }

    /**
     * 修改房间信息回调
     */
    public final synchronized BluedUIHttpResponse createRoomInfoResponse() {
        // Each call builds a new anonymous response bound to the presenter's current request host.
        // The method is synchronized on the presenter, so concurrent create calls run one at a
        // time.
        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // Every failure shows the server message before the default handling in super
                // runs.
                ToastManager.showToast(msg);
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> model) {
                // Success needs a non-null single data item, which is sent under
                // updateRoomInfoSuccess.
                if (model != null && model.getSingleData() != null) {
                    setDataToUI("updateRoomInfoSuccess", model.getSingleData());
                } else {
                    // 修改失败
                    ToastManager.showToast(model.message);
                }
            }
        };
    }

    /**
     * 请求房间内用户列表回调
     */
    public final synchronized BluedUIHttpResponse createRoomMembersResponse() {
        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // Two specific codes each show the message as a toast and send their own key
                // without data; any other code gets only the default handling.
                if (code == 4031305) { // 房间已销毁
                    ToastManager.showToast(msg);
                    setDataToUI("audio_room_no_exist_key");
                } else if (code == 403321003) {
                    ToastManager.showToast(msg);
                    setDataToUI("audio_room_no_oneself_key");
                }
                // Super runs for every code, including the two handled above, and its return value
                // is passed through.
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> model) {
                if (model != null && model.getSingleData() != null) {
                    setDataToUI("voice_member_list", model.getSingleData());
                } else {
                    // Sent when the model is null or has no single data item; no toast is shown.
                    setDataToUI("voice_looker_list_no_data");
                }
            }
        };
    }

    /**
     * 请求申请列表回调
     */
    public final synchronized BluedUIHttpResponse createApplyListResponse() {
        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // No extra handling: a failed apply-list request sends no key to the view.
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> model) {
                if (model != null && model.getSingleData() != null) {
                    setDataToUI("voice_apply_list", model.getSingleData());
                } else {
                    setDataToUI("voice_apply_list_no_data");
                }
            }
        };
    }

    /**
     * 请求快速消息内容回调
     */
    public final synchronized BluedUIHttpResponse createFastMsgResponse() {
        return new BluedUIHttpResponse<BluedEntityA<FastMsgEntity>>(getRequestHost()) {

            @Override
            public boolean onUIFailure(int code, String msg) {
                // A failure sends the same key as a success with null data, so the view handles
                // both alike.
                setDataToUI("getFastMsgFail");
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<FastMsgEntity> model) {
                // Logs the item count before branching; the count is 0 when data is null.
                LogUtils.e("Ping", "快速消息数据获取成功 " + (model.data != null ? model.data.size() : 0));
                if (model.data != null) {
                    setDataToUI("getFastMsgSuccess", model.data);
                } else {
                    setDataToUI("getFastMsgFail");
                }
            }
        };
    }

}
