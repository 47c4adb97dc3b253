package com.bramevo.android.module.flashvideo.presenter;

import android.app.Activity;

import com.bramevo.android.chat.FlashVideoHelper;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.net.http.StatusCode;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.flashvideo.bizview.FlashVideoView;
import com.bramevo.android.module.flashvideo.contract.FlashChatContract;
import com.bramevo.android.module.flashvideo.manager.FlashChatMsgManager;
import com.bramevo.android.module.flashvideo.manager.ZegoRoomUtil;
import com.bramevo.android.module.flashvideo.model.FlashMatchModel;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.flashvideo.model.MatchedModel;
import com.bramevo.android.module.flashvideo.utils.FlashChatHttpUtils;
import com.bramevo.international.user.UserInfo;

/**
 * The flash chat's match and video room: asks the server for a partner (again every few seconds
 * while none is found), agrees to the match, enters the room and publishes the preview, shows the
 * partner's stream, sends the text messages, buys stickers and follows the partner. Results go to
 * the page through its FlashChatContract.IView.
 */
public class FlashChatPresenter implements ZegoRoomUtil.Listener {

    /** Seconds between match requests while no partner is found. */
    private static final long MATCH_RETRY_DELAY = 3000L;
    /** Error code of a sticker purchase without enough beans. */
    private static final int CODE_BEANS_NOT_ENOUGH = 4033;

    private final Activity activity;
    private final IRequestHost requestHost;
    private FlashChatContract.IView view;
    private boolean matching;
    private String roomId;
    private String publishStreamId;
    private long targetUid;
    private final Runnable matchRetry = this::requestMatch;

    public FlashChatPresenter(Activity activity, FlashChatContract.IView view, IRequestHost requestHost) {
        this.activity = activity;
        this.view = view;
        this.requestHost = requestHost;
        ZegoRoomUtil.getInstance().setListener(this);
    }

    /** Shows this user's camera in the view. */
    public void previewView(FlashVideoView view) {
        ZegoRoomUtil.getInstance().startPreview(view);
    }

    public void onResume(Activity activity) {
        FlashVideoView preview = (FlashVideoView) ZegoRoomUtil.getInstance().getPreviewView();
        if (preview != null) {
            ZegoRoomUtil.getInstance().startPreview(preview);
        }
    }

    public void onPause(Activity activity) {
    }

    public void onSwitchCamera() {
        ZegoRoomUtil.getInstance().switchCamera();
    }

    /** Starts looking for a partner. */
    public void match() {
        matching = true;
        requestMatch();
    }

    private void requestMatch() {
        if (!matching || view == null) {
            return;
        }
        FlashChatHttpUtils.match(new BluedUIHttpResponse<BluedEntityA<FlashMatchModel>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<FlashMatchModel> entity) {
                if (!matching || view == null) {
                    return;
                }
                FlashMatchModel model = entity.getSingleData();
                if (model != null && model.room_id != null && model.user != null) {
                    matching = false;
                    roomId = model.room_id;
                    publishStreamId = model.stream_id;
                    targetUid = model.user.uid;
                    view.onMatchSuccess(model.room_id, model.user, model.like_value, model.chat_time, model.msg,
                            model.stream_id, model.remain_num);
                } else {
                    view.onMatchWaiting("waiting", model == null ? null : model.tips);
                    AppInfo.getUIHandler().postDelayed(matchRetry, MATCH_RETRY_DELAY);
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                if (matching && view != null) {
                    matching = false;
                    view.onMatchFailed(isNetworkError(errorCode) ? FlashVideoHelper.MatchFailed.NETWORK
                            : FlashVideoHelper.MatchFailed.UNKNOWN, errorMessage, 0);
                }
                return true;
            }
        }, requestHost);
    }

    private static boolean isNetworkError(int errorCode) {
        return errorCode <= StatusCode.EXCEPTION_IO && errorCode > StatusCode.ERROR_OOM;
    }

    /** This user agrees to chat with the match; the server answers once both agreed. */
    public void matchAgree() {
        if (roomId == null) {
            return;
        }
        FlashChatHttpUtils.matchAgree(new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                if (view != null) {
                    view.onMatchAgreed();
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                if (view != null) {
                    view.onChatClose(true);
                }
                return true;
            }
        }, roomId, requestHost);
    }

    /** Enters the match's room and publishes this user's stream from the view. */
    public void loginRoom(FlashVideoView view, String roomId) {
        ZegoRoomUtil.getInstance().startPreview(view);
        ZegoRoomUtil.getInstance().loginRoom(roomId, publishStreamId);
    }

    /** Shows the partner's stream in the view. */
    public void matchRemoteView(FlashVideoView view, String streamId) {
        ZegoRoomUtil.getInstance().startPlay(streamId, view);
    }

    public void stopPlay(String streamId) {
        ZegoRoomUtil.getInstance().stopPlay(streamId);
    }

    /** Ends the current match (and stops looking for one): the server is told why, the room is left. */
    public void close(FlashVideoView guestView, int closeReason, boolean exitMatching) {
        matching = false;
        AppInfo.getUIHandler().removeCallbacks(matchRetry);
        if (roomId != null) {
            FlashChatHttpUtils.closeMatch(new BluedUIHttpResponse<BluedEntityA<Object>>() {
            }, roomId, closeReason, exitMatching);
            ZegoRoomUtil.getInstance().logoutRoom();
            roomId = null;
            publishStreamId = null;
            targetUid = 0;
        }
        if (guestView != null) {
            guestView.setEmpty();
        }
    }

    /** Sends a text message to the partner. */
    public void sendTextMsg(long uid, ChattingModel chat) {
        if (uid != FlashChatMsgManager.get().getSessionId()) {
            FlashChatMsgManager.get().updateSessionId(uid);
        }
        FlashChatMsgManager.get().sendMsg(chat);
    }

    /** Buys the sticker: bought, it is used; without enough beans the page sends the user to pay. */
    public void onBuySticker(FlashStickerModel model, String userId) {
        FlashChatHttpUtils.buyBluedSticker(new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                if (view != null) {
                    view.buyStickerResult(model, true, false);
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                if (view != null) {
                    if (errorCode == CODE_BEANS_NOT_ENOUGH) {
                        view.buyStickerResult(model, false, true);
                    } else {
                        view.cancelBuySticker();
                    }
                }
                return false;
            }
        }, String.valueOf(model.getGoods_id()), userId);
    }

    /** Fetches the matching terms again (after a purchase or a change of beans). */
    public void getFlashMatchedStatus(boolean afterBuy) {
        FlashChatHttpUtils.getFlashMatchedStatus(new BluedUIHttpResponse<BluedEntityA<MatchedModel>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<MatchedModel> entity) {
                MatchedModel model = entity.getSingleData();
                if (model != null && view != null) {
                    view.onMatchesDateChanged(model.remain_num, model.consume_beans, model.balanco_beans);
                }
            }
        }, requestHost);
    }

    /** Follows the partner (a friend request); the page shows it as asked. */
    public void followUser(String uid) {
        FlashChatHttpUtils.addUserFollow(new StringHttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                AppInfo.getUIHandler().post(() -> {
                    if (view != null) {
                        view.onApplyFriends();
                    }
                });
            }
        }, UserInfo.getInstance().getUserId(), uid, requestHost);
    }

    /** Leaves the room and drops the preview. */
    public void destroy(Activity activity, FlashVideoView guestView) {
        matching = false;
        AppInfo.getUIHandler().removeCallbacks(matchRetry);
        ZegoRoomUtil.getInstance().release();
        if (guestView != null) {
            guestView.setEmpty();
        }
    }

    public void onDestroy(Activity activity) {
        destroy(activity, null);
        ZegoRoomUtil.getInstance().setListener(null);
        view = null;
    }

    @Override
    public void onLoginRoom(String roomId, boolean success) {
    }

    @Override
    public void onPublishSucc(String streamId) {
        if (view != null) {
            view.onPublishSucc(streamId);
        }
    }

    @Override
    public void onRemoteJoined(String roomId, String streamId) {
        if (view != null) {
            view.onRemoteViewJoined(roomId, streamId);
        }
    }

    @Override
    public void onRemoteLeft(String roomId, String streamId) {
        if (view != null) {
            view.onRemoteLeaveRoom(roomId, streamId);
        }
    }

    /** The partner shows: the match is paid for (a free match or its beans), then the terms fetched anew. */
    @Override
    public void onPlaying(String streamId) {
        if (view == null) {
            return;
        }
        view.onPlaying(streamId);
        view.onPlaySucc(targetUid, streamId);
        FlashChatHttpUtils.postMatchSuccess(new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                getFlashMatchedStatus(false);
            }
        }, String.valueOf(targetUid));
    }

    @Override
    public void onPlayFail(String streamId, int errorCode) {
        if (view != null) {
            view.onPlayFail(targetUid, streamId, errorCode);
        }
    }
}
