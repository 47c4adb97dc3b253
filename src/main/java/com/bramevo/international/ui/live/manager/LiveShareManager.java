/*
 * Builds the list of channels a live room can be shared to and carries out a share when one is
 * picked. The constructor fills shareList once: an optional poster entry, then forward and
 * copy-link, which are always added, then Facebook when the app's package name matches, and other
 * apps only when they are installed. share dispatches on the picked model's id to tracking, an
 * external share, a clipboard copy or a listener callback, then reports the share through
 * ProtoShareUtils. shareLiveContent passes the anchor's name, avatar and uid to ShareUtils and
 * uses the sharing flag to drop repeated taps.
 */
package com.bramevo.international.ui.live.manager;

import android.content.Context;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.share.Constants;
import com.bramevo.das.share.ShareProtos;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.log.protoTrack.ProtoShareUtils;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.model.LiveShareModel;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ShareUtils;

import international.utils.BaseShareUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveShareManager {

    /**
     * Holds channels in the order initShareList adds them; null after onRelease.
     */
    public List<LiveShareModel> shareList = new ArrayList<>();
    /**
     * Always built, but added to shareList only when showPoster is true.
     */
    public LiveShareModel posterModel;

    /**
     * Set when a share starts and cleared by a delayed task 300 ms after shareLiveContent is
     * called.
     */
    public boolean sharing;
    public boolean showPoster;

    public LiveShareManager(Context context) {
        this(context, false);
    }

    public LiveShareManager(Context context, boolean showPoster) {
        this.showPoster = showPoster;
        initShareList(context);
    }

    public void onRelease() {
        if (shareList != null) {
            shareList.clear();
            shareList = null;
        }
        posterModel = null;
    }

    /**
     * Final, so a subclass cannot change what the constructor runs. For example, with showPoster
     * true, a matching package and only WhatsApp installed, the list holds poster, forward, copy,
     * Facebook and WhatsApp, in that order.
     */
    public final void initShareList(Context context) {
        posterModel = new LiveShareModel(R.string.live_share_make_card, R.drawable.share_skin_make_card,
                R.id.share_icon_poster, "share_poster", "poster", ShareProtos.Channel.UNKNOWN_CHANNEL);

        LiveShareModel blued = new LiveShareModel(R.string.ssdk_blued, R.drawable.icon_shared_blued,
                R.id.share_icon_forward, "share_repost", "forward", ShareProtos.Channel.FORWARD);

        LiveShareModel copyUrl = new LiveShareModel(R.string.web_share_copy_url, R.drawable.share_skin_copy,
                R.id.share_icon_copy_url, "share_copy", "copy", ShareProtos.Channel.COPY);

        if (showPoster) {
            shareList.add(posterModel);
        }
        shareList.add(blued);
        shareList.add(copyUrl);

        // Facebook depends on this app's package name, not on whether a Facebook app is installed.
        if ("com.bramevo.international".equals(AppInfo.packageName)) {
            LiveShareModel facebook = new LiveShareModel(R.string.ssdk_facebook, R.drawable.share_skin_facebook,
                    R.id.share_icon_facebook, "share_facebook", Constants.FacebookNAME, ShareProtos.Channel.FACEBOOK);
            shareList.add(facebook);
        }
        // Each remaining channel is added only when its named package is installed on the device.
        if (AppUtils.isAppInstalledWithPackageName(context, "com.twitter.android")) {
            LiveShareModel twitter = new LiveShareModel(R.string.ssdk_twitter, R.drawable.share_skin_twitter,
                    R.id.share_icon_twitter, "share_twitter", Constants.TwitterNAME, ShareProtos.Channel.TWITTER);
            shareList.add(twitter);
        }
        if (AppUtils.isAppInstalledWithPackageName(context, "com.kakao.talk")) {
            LiveShareModel kakao = new LiveShareModel(R.string.ssdk_kakao, R.drawable.share_skin_kakao,
                    R.id.share_icon_kakao, "share_kakao", Constants.KakaoName, ShareProtos.Channel.KAKAO_TALK);
            shareList.add(kakao);
        }
        if (AppUtils.isAppInstalledWithPackageName(context, "jp.naver.line.android")) {
            LiveShareModel line = new LiveShareModel(R.string.ssdk_line, R.drawable.share_skin_line,
                    R.id.share_icon_line, "share_line", Constants.LineNAME, ShareProtos.Channel.LINE);
            shareList.add(line);
        }
        if (AppUtils.isAppInstalledWithPackageName(context, "com.whatsapp")) {
            LiveShareModel whatsapp = new LiveShareModel(R.string.ssdk_whatsapp, R.drawable.share_skin_whatsapp,
                    R.id.share_icon_whatsapp, "share_whatsapp", Constants.WhatsappNAME, ShareProtos.Channel.WHATSAPP);
            shareList.add(whatsapp);
        }
        if (AppUtils.isAppInstalledWithPackageName(context, "com.facebook.orca")) {
            LiveShareModel messenger = new LiveShareModel(R.string.ssdk_messenger, R.drawable.share_skin_messager,
                    R.id.share_icon_messenger, "share_messenger", Constants.MessengerNAME, ShareProtos.Channel.MESSENGER);
            shareList.add(messenger);
        }
    }

    /**
     * Does nothing without a model, a context or anchor info. msgManager must be non-null, since
     * every path past this check reads its sessionId.
     */
    public void share(Context context, LiveShareModel shareModel, LiveMsgManager msgManager, OnBluedSharedListener onBluedSharedListener) {
        if (shareModel == null || context == null || LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }

        int id = shareModel.id;
        // For these external apps the event name is taken from the model, and shareLiveContent
        // then performs the actual share.
        if (id == R.id.share_icon_messenger
                || id == R.id.share_icon_line
                || id == R.id.share_icon_facebook
                || id == R.id.share_icon_twitter
                || id == R.id.share_icon_whatsapp
                || id == R.id.share_icon_wechat) {
            TrackEventTool.getInstance().trackLiveShare(shareModel.event, msgManager.sessionId + "",
                    LiveRoomInfoManager.getInstance().getUid(), "", "");
            shareLiveContent(context, shareModel, msgManager);
        } else if (id == R.id.share_icon_kakao) {
            shareLiveContent(context, shareModel, msgManager);
        } else if (id == R.id.share_icon_copy_url) {
            TrackEventTool.getInstance().trackLiveShare("share_copy", msgManager.sessionId + "",
                    LiveRoomInfoManager.getInstance().getUid(), "", "");
            // Copies text formatted with the anchor name, followed by the live share link built
            // from the room uid, then confirms with a toast.
            AppUtils.copyContent(context,
                    String.format(context.getResources().getString(R.string.share_url_for_live), LiveRoomInfoManager.getAnchorInfo().name)
                            + BluedHttpUrl.getLiveShare(LiveRoomInfoManager.getInstance().getUid()));
            ToastManager.showToast(R.string.copy);
        } else if (id == R.id.share_icon_forward) {
            // Forward and poster track with the anchor uid, while the copy branch tracks with the
            // room uid; the real work is left to the listener, if one is given.
            TrackEventTool.getInstance().trackLiveShare("share_repost", msgManager.sessionId + "",
                    LiveRoomInfoManager.getAnchorInfo().uid, "", "");
            if (onBluedSharedListener != null) {
                onBluedSharedListener.onBluedShared();
            }
        } else if (id == R.id.share_icon_poster) {
            TrackEventTool.getInstance().trackLiveShare("share_poster", msgManager.sessionId + "",
                    LiveRoomInfoManager.getAnchorInfo().uid, "", "");
            if (onBluedSharedListener != null) {
                onBluedSharedListener.onBluedPoster();
            }
        }

        //用于追踪分享, 目标用户，分享id等
        ShareFilterEntity shareEntity = new ShareFilterEntity();
        // Runs for every id that passed the first check, including Kakao and ids not matched
        // above; target_uid falls back to 0 when the room uid is not a number.
        shareEntity.type = ShareProtos.Type.LIVE;
        shareEntity.channel = shareModel.channel;
        shareEntity.live_type = String.valueOf(LiveRoomInfoManager.getLiveRoomData().live_type);
        shareEntity.target_uid = StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L);
        shareEntity.live_id = msgManager.sessionId;
        ProtoShareUtils.sendShare(shareEntity);
    }

    /**
     * Returns at once when anchor info is missing or a share started within the last 300 ms.
     */
    public final void shareLiveContent(Context context, LiveShareModel shareModel, LiveMsgManager msgManager) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty() || sharing) {
            return;
        }
        // The reset of sharing is posted 300 ms after this call whether or not the share has
        // finished, and it is posted even when shareModel is null.
        if (shareModel != null) {
            sharing = true;
            BaseShareUtils.ShareBackListener listener = new BaseShareUtils.ShareBackListener() {
                @Override
                public void onShareBackComplete(String uiKey) {
                    // Only a completed share sends a live dynamic message; cancel, error and
                    // resume do nothing.
                    if (msgManager != null) {
                        msgManager.sendLiveDynamic((short) 50);
                    }
                }

                @Override
                public void onShareBackCancel(String uiKey) {

                }

                @Override
                public void onShareBackError(String uiKey) {

                }

                @Override
                public void onShareResume(String uiKey) {
                }
            };

            // Twitter with a local image path shares that file directly; every other case first
            // gets the anchor avatar as a local file and shares once its path is ready.
            if (shareModel.shareName.equals(Constants.TwitterNAME)
                    && !StringUtils.isEmpty(shareModel.twitterPath)) {
                ShareUtils.getInstance().shareForLiveOfLocal(context, LiveRoomInfoManager.getAnchorInfo().name, shareModel.twitterPath,
                        LiveRoomInfoManager.getAnchorInfo().uid, shareModel.shareName, listener);
            } else {
                // Requests the avatar from the network ahead of the file lookup below.
                ImageFileLoader.with(null).fromNetwork(LiveRoomInfoManager.getAnchorInfo().avatar).load();
                ImageUtils.getNetImageBitmapFile(null, LiveRoomInfoManager.getAnchorInfo().avatar, new ImageUtils.OnLoadLocalImageFileListener() {
                    @Override
                    public void onFinish(String path) {
                        // Anchor info is read again when this callback fires, so it reflects the
                        // room data at that moment rather than at the tap.
                        ShareUtils.getInstance().shareForLive(context, LiveRoomInfoManager.getAnchorInfo().name, "", LiveRoomInfoManager.getAnchorInfo().avatar,
                                path, LiveRoomInfoManager.getAnchorInfo().uid, shareModel.shareName, listener);
                    }
                });
            }
        }

        // 防止短时间内重复分享
        AppInfo.getUIHandler().postDelayed(() -> sharing = false, 300L);
    }

}
