/*
 * Builds share payloads (ShareFilterEntity) for feeds, profiles, web pages, live rooms, topics,
 * groups and voice rooms, and hands them to ShareToPlatform. ShareToPlatform either shows a
 * platform-picker dialog or shares straight to one named platform. Five of the eight builders end
 * in shareWithPlatform, which chooses dialog or direct share from the platform string. The
 * live-room and voice-room builders construct ShareToPlatform themselves. Several builders replace
 * an empty network image URL with LOGO_DEFAULT_URL from BaseShareUtils. View snapshots are saved
 * to a temp JPEG through saveBitmapToLocal before sharing. ShareToPlatform is given the Context
 * cast to Activity, so callers must pass an Activity.
 */
package com.bramevo.international.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.chat.data.RoomMember;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.share.Constants;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.das.share.ShareProtos;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.share_custom.AudioRoomShareTwitterDialogFragment;
import com.bramevo.international.ui.share_custom.ShareToPlatform;
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager;

import international.utils.BaseShareUtils;

import java.util.HashMap;

public class ShareUtils extends BaseShareUtils {
    public static volatile ShareUtils instance;

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free. The second
     * test inside the lock stops two threads that both saw null from each creating an instance.
     * The volatile field makes the published instance visible to other threads.
     */
    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Source-type values handed to ShareToPlatform as its sourceType argument; shareProfile passes
     * SHARE_TYPE_IMAGE.
     */
    public static final int SHARE_TYPE_NORMAL = 0;
    public static final int SHARE_TYPE_IMAGE = 1;
    public static final int SHARE_TYPE_VIDEO = 2;

    /**
     * A null or empty Platform opens the multi-platform dialog with objectMap passed along. Any
     * other value shares straight to that one platform, but only if that platform's check passes.
     * An unrecognised Platform, or a recognised one whose app is not installed, does nothing here.
     * The click listener is attached only after the dialog or share has been started.
     */
    public final void shareWithPlatform(final Context context, ShareFilterEntity shareFilterEntity, String Platform, ShareBackListener shareBackListener, int sourceType, HashMap objectMap, View.OnClickListener onClickListener) {
        if (Platform == null || Platform.equals("")) {
            ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
            shareToPlatform.showShareWithDialog(shareFilterEntity, objectMap);
            shareToPlatform.setOnClickListener(onClickListener);
        } else {
            // Platform is compared with the literals "twitter" and "fb" but with Constants values
            // for the others. Callers must pass these exact strings; the share itself is always
            // sent with the Constants name.
            if (Platform.equals("twitter")) {
                if (AppUtils.isAppInstalledWithPackageName(context, "com.twitter.android")) {
                    ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
                    shareToPlatform.showShare(shareFilterEntity, Constants.TwitterNAME);
                    shareToPlatform.setOnClickListener(onClickListener);
                }
            } else if (Platform.equals(Constants.KakaoName)) {
                if (AppUtils.isAppInstalledWithPackageName(context, "com.kakao.talk")) {
                    ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
                    shareToPlatform.showShare(shareFilterEntity, Constants.KakaoName);
                    shareToPlatform.setOnClickListener(onClickListener);
                }
            } else if (Platform.equals("fb")) {
                // This branch checks no installed app. It proceeds only when the running app's
                // package name equals the fixed package string.
                if ("com.bramevo.international".equals(AppInfo.packageName)) {
                    ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
                    shareToPlatform.showShare(shareFilterEntity, Constants.FacebookNAME);
                    shareToPlatform.setOnClickListener(onClickListener);
                }
            } else if (Platform.equals(Constants.WhatsappNAME)) {
                if (AppUtils.isAppInstalledWithPackageName(context, "com.whatsapp")) {
                    ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
                    shareToPlatform.showShare(shareFilterEntity, Constants.WhatsappNAME);
                    shareToPlatform.setOnClickListener(onClickListener);
                }
            } else if (Platform.equals(Constants.MessengerNAME)) {
                if (AppUtils.isAppInstalledWithPackageName(context, "com.facebook.orca")) {
                    ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
                    shareToPlatform.showShare(shareFilterEntity, Constants.MessengerNAME);
                    shareToPlatform.setOnClickListener(onClickListener);
                }
            } else if (Platform.equals(Constants.LineNAME)) {
                if (AppUtils.isAppInstalledWithPackageName(context, "jp.naver.line.android")) {
                    ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, shareBackListener, sourceType);
                    shareToPlatform.showShare(shareFilterEntity, Constants.LineNAME);
                    shareToPlatform.setOnClickListener(onClickListener);
                }
            }
        }

    }

    /**
     * Returns null when feed_id is empty, so callers must check the result (shareForFeed does).
     * Besides filling the entity, it writes the at-link-parsed text back into the feed's
     * feed_content, so the passed feed object is changed. isVideo is true only for is_videos equal
     * to "1".
     */
    public ShareFilterEntity getFeedShareFilterEntity(final Context context, BluedIngSelfFeed bluedingselffeed) {
        ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
        shareFilterEntity.isVideo = "1".equals(bluedingselffeed.is_videos);

        if (TextUtils.isEmpty(bluedingselffeed.feed_id)) {
            return null;
        }
        shareFilterEntity.feed_id = StringUtils.StringToLong(bluedingselffeed.feed_id, 0L);
        shareFilterEntity.type = ShareProtos.Type.FEED;
        bluedingselffeed.feed_content = shareFilterEntity.summary = RegExpUtils.parseAtUserLink(bluedingselffeed.feed_content, false) + "";
        // The link is built from the feed id encoded through hashidsEncode, unlike shareForTopic,
        // which passes the raw id.
        shareFilterEntity.targetUrl = H5Url.get(6,
                EncryptTool.hashidsEncode(bluedingselffeed.feed_id));
        // An empty body becomes the author's user name, a space, then a localized sentence chosen
        // by isVideo (video variant or picture variant).
        if (StringUtils.isEmpty(shareFilterEntity.summary)) {
            if (shareFilterEntity.isVideo) {
                shareFilterEntity.summary = bluedingselffeed.user_name + " " + context.getResources().getString(R.string.feed_share_mainbody_null_for_sight);
            } else {
                shareFilterEntity.summary = bluedingselffeed.user_name + " " + context.getResources().getString(R.string.feed_share_mainbody_null_for_pic);
            }
        }
        // Image order: first video cover when the feed is a video with at least one video, else
        // first image, else avatar, else LOGO_DEFAULT_URL. A video flag with an empty video list
        // still takes the picture title and the picture/avatar path.
        if (shareFilterEntity.isVideo && bluedingselffeed.feed_videos != null && bluedingselffeed.feed_videos.size() > 0) {
            shareFilterEntity.title = context.getResources().getString(R.string.feed_share_title_video);
            shareFilterEntity.netImgUrl = bluedingselffeed.feed_videos.get(0).getCover();
        } else {
            shareFilterEntity.title = context.getResources().getString(R.string.feed_share_title_pic);
            if (bluedingselffeed.feed_images != null && bluedingselffeed.feed_images.size() > 0) {
                shareFilterEntity.netImgUrl = bluedingselffeed.feed_images.get(0).getUrl();
            } else {
                if (!StringUtils.isEmpty(bluedingselffeed.user_avatar)) {
                    shareFilterEntity.netImgUrl = bluedingselffeed.user_avatar;
                } else {
                    shareFilterEntity.netImgUrl = "";
                }
            }
        }
        if (StringUtils.isEmpty(shareFilterEntity.netImgUrl)) {
            shareFilterEntity.netImgUrl = LOGO_DEFAULT_URL;
        }
        return shareFilterEntity;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a temp cache path built from "shareImg" and
     * returns that path. A null bitmap returns "" with nothing written. isRecycle is passed on to
     * ImageUtils.compressBmpToFile.
     */
    public String saveBitmapToLocal(Bitmap sourceBitmap, boolean isRecycle) {
        if (sourceBitmap == null) {
            return "";
        }
        String filePath = RecyclingUtils.getTempFileCachePath("shareImg") + ".jpg";
        ImageUtils.compressBmpToFile(sourceBitmap, filePath, 100, isRecycle);
        return filePath;
    }

    /**
     * Same as saveBitmapToLocal but writes PNG with a .png suffix.
     */
    public String savePngBitmapToLocal(Bitmap sourceBitmap, boolean isRecycle) {
        if (sourceBitmap == null) {
            return "";
        }
        String filePath = RecyclingUtils.getTempFileCachePath("shareImg") + ".png";
        ImageUtils.compressPngBmpToFile(sourceBitmap, filePath, 100, isRecycle);
        return filePath;
    }


    /**
     * Shares a profile through the picker dialog, since the platform passed on is null. A
     * non-empty imagePath wins. Otherwise the view's drawing cache is saved as a temp JPEG, with
     * the bitmap recycled afterwards, and that path becomes imageUrl.
     */
    public void shareProfile(final Context context, String netImgUrl, View view, String imagePath, String targetUrl, String title, String summary, HashMap objectMap) {
        ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
        shareFilterEntity.title = title;
        shareFilterEntity.summary = summary;
        shareFilterEntity.netImgUrl = netImgUrl;
        shareFilterEntity.targetUrl = targetUrl;
        shareFilterEntity.isVideo = false;

        if (StringUtils.isEmpty(netImgUrl)) {
            shareFilterEntity.netImgUrl = BaseShareUtils.LOGO_DEFAULT_URL;
        }
        if (!TextUtils.isEmpty(imagePath)) {
            shareFilterEntity.imageUrl = imagePath;
        } else {
            Bitmap sourceBitmap = ImageUtils.getViewDrawingCache(view);
            String path = ShareUtils.getInstance().saveBitmapToLocal(sourceBitmap, true);
            shareFilterEntity.imageUrl = path;
        }
        shareWithPlatform(context, shareFilterEntity, null, null, SHARE_TYPE_IMAGE, objectMap, null);
    }

    /**
     * Shares a web page to the given platform, or via the picker when platform is null or empty.
     * sourceType 2 marks the entity as video; ShareToPlatform receives 5 regardless. A non-null
     * view is snapshotted to a temp JPEG as the local image. The passed dialog is closed before
     * sharing starts.
     */
    public void shareWebView(final Activity activity, String netImgUrl, View view, String targetUrl, String title, String summary, int sourceType, String platform, Dialog dialog) {
        ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
        shareFilterEntity.title = title;
        shareFilterEntity.summary = summary;
        shareFilterEntity.isVideo = false;
        shareFilterEntity.netImgUrl = netImgUrl;
        shareFilterEntity.targetUrl = targetUrl;
        shareFilterEntity.web_url = targetUrl;
        shareFilterEntity.type = ShareProtos.Type.WEB;
        if (sourceType == 2) {
            shareFilterEntity.isVideo = true;
        }
        if (view != null) {
            Bitmap sourceBitmap = ImageUtils.getViewDrawingCache(view);
            String path = saveBitmapToLocal(sourceBitmap, true);
            shareFilterEntity.imageUrl = path;
        }
        DialogUtils.closeDialog(dialog);

        shareWithPlatform(activity, shareFilterEntity, platform, null, 5, null, null);
    }


    /**
     * Sends a live-room share straight to ShareToPlatform with source type 4, bypassing
     * shareWithPlatform's install checks. An empty platform returns with nothing shared. netImgUrl
     * falls back to the logo, and imageUrl is set only when non-empty. Title and summary put the
     * nickname before localized strings read from the application context.
     */
    public void shareForLive(Context context, String nickname, String imagePath, String netImgUrl, String imageUrl, String roomId, String platform, BaseShareUtils.ShareBackListener listener) {
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        ShareFilterEntity entity = new ShareFilterEntity();
        entity.netImgUrl = netImgUrl;
        entity.isVideo = false;
        if (StringUtils.isEmpty(netImgUrl)) {
            entity.netImgUrl = BaseShareUtils.LOGO_DEFAULT_URL;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            entity.imageUrl = imageUrl;
        }
        entity.targetUrl = BluedHttpUrl.getLiveShare(roomId);
        entity.title = nickname + " " + AppInfo.getAppContext().getResources().getString(R.string.live_share_livingOnBlued);
        entity.summary = nickname + " " + AppInfo.getAppContext().getResources().getString(R.string.live_share_enterToSeeLive);
        ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, listener, 4);
        shareToPlatform.showShare(entity, platform);
    }

    /**
     * Variant for a locally stored image. imageUrl is set as given, even if empty, and no network
     * image or logo fallback is set. The summary substitutes the nickname into the
     * live_share_twitter_content format string.
     */
    public void shareForLiveOfLocal(Context context, String nickname, String imageUrl, String roomId, String platform, BaseShareUtils.ShareBackListener listener) {
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        ShareFilterEntity entity = new ShareFilterEntity();
        entity.isVideo = false;
        entity.imageUrl = imageUrl;
        entity.targetUrl = BluedHttpUrl.getLiveShare(roomId);
        entity.title = nickname + " " + AppInfo.getAppContext().getResources().getString(R.string.live_share_livingOnBlued);
        entity.summary = String.format(AppInfo.getAppContext().getResources().getString(R.string.live_share_twitter_content), nickname);
        ShareToPlatform shareToPlatform = new ShareToPlatform(context, (Activity) context, listener, 4);
        shareToPlatform.showShare(entity, platform);
    }

    /**
     * Shares a topic feed through the picker dialog; an empty feedId returns before anything is
     * shown. The link is H5Url.get(7, feedId) with the raw id, and 0L is passed as StringToLong's
     * default for feed_id.
     */
    public void shareForTopic(final Context context, String feedId, String title, String feedContent, String netImgUrl) {
        ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
        if (StringUtils.isEmpty(feedId)) {
            return;
        }
        shareFilterEntity.type = ShareProtos.Type.FEED;
        shareFilterEntity.isVideo = false;
        shareFilterEntity.feed_id = StringUtils.StringToLong(feedId, 0L);
        feedContent = RegExpUtils.parseAtUserLink(feedContent, false) + "";

        String sourceUrl = H5Url.get(7, feedId);

        shareFilterEntity.summary = feedContent;
        shareFilterEntity.targetUrl = sourceUrl;
        shareFilterEntity.title = title;

        shareFilterEntity.netImgUrl = netImgUrl;
        if (StringUtils.isEmpty(shareFilterEntity.netImgUrl)) {
            shareFilterEntity.netImgUrl = LOGO_DEFAULT_URL;
        }

        shareWithPlatform(context, shareFilterEntity, null, null, 7, null, null);
    }


    /**
     * Shares a group. The imagePath argument becomes netImgUrl, with no logo fallback, and
     * targetUrl fills both targetUrl and web_url. As in shareWebView, sourceType only decides
     * isVideo (2 means video), and ShareToPlatform receives 5.
     */
    public void shareForGroup(final Activity activity, String imagePath, String targetUrl, String title, String
            summary, int sourceType, String platform) {
        ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
        shareFilterEntity.title = title;
        shareFilterEntity.summary = summary;
        shareFilterEntity.isVideo = false;
        shareFilterEntity.netImgUrl = imagePath;
        shareFilterEntity.targetUrl = targetUrl;
        shareFilterEntity.web_url = targetUrl;

        shareFilterEntity.type = ShareProtos.Type.GROUP;
        if (sourceType == 2) {
            shareFilterEntity.isVideo = true;
        }
        shareWithPlatform(activity, shareFilterEntity, platform, null, 5, null, null);
    }

    /**
     * Shares a feed through the picker dialog, passing the feed itself to the dialog under the key
     * "feedData". If getFeedShareFilterEntity returns null because feed_id is empty, nothing
     * happens.
     */
    public void shareForFeed(final Context context, View feedItemView, final View imageContentView,
                             String path, BluedIngSelfFeed sharebluedingselffeed, View.OnClickListener onClickListener) {
        ShareFilterEntity shareFilterEntity = getFeedShareFilterEntity(context, sharebluedingselffeed);
        if (shareFilterEntity == null) {
            return;
        }
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("feedData", sharebluedingselffeed);

        shareWithPlatform(context, shareFilterEntity, null, null, 3, objectMap, onClickListener);
    }

    /**
     * Shares the current voice room to the platform matching clickViewId. A null owner from
     * VoiceChatRoomInfoManager returns at once. An unmatched clickViewId leaves platform null, so
     * nothing is shared or tracked. The channel-click event is pushed only inside the callbacks,
     * once the image is ready, just before ShareToPlatform runs with source type 8.
     */
    public void shareForAudioRoom(final Context context, AudioRoomChatExtraData extraData, int clickViewId) {
        String memberSize = StringUtils.IntegerToString(VoiceChatRoomInfoManager.getInstance().getCurrentRoomMemberSize(), "");
        final RoomMember ownerData = VoiceChatRoomInfoManager.getInstance().getOwnerData();
        if (null == ownerData) {
            return;
        }
        // A one-element array lets the anonymous callbacks read the channel chosen below. A plain
        // local reassigned in the branches would not be effectively final.
        final ChatRoomProtos.ShareChannel[] channel = {null};
        String avatar = ownerData.avatar;
        String userName = ownerData.name;
        final ShareFilterEntity shareFilterEntity = new ShareFilterEntity();
        if (StringUtils.isEmpty(avatar)) {
            shareFilterEntity.netImgUrl = BaseShareUtils.LOGO_DEFAULT_URL;
        } else {
            shareFilterEntity.netImgUrl = ownerData.avatar;
        }
        shareFilterEntity.title = context.getResources().getString(R.string.voice_share_title, ownerData.name);
        // The link embeds the member-count text, the hashids-encoded owner id and the room id.
        shareFilterEntity.targetUrl = H5Url.get(51, memberSize, EncryptTool.hashidsEncode(String.valueOf(extraData.room_owner)), extraData.room_id);
        shareFilterEntity.isVideo = false;
        String platform = null;
        // Summary wording differs per channel. Twitter and WhatsApp get title + member text + join
        // text; LINE gets title + member text. Kakao gets member text + join text; Facebook and
        // copy-link get the member text only.
        if (clickViewId == R.id.share_icon_twitter) {
            platform = Constants.TwitterNAME;
            shareFilterEntity.summary = shareFilterEntity.title + context.getResources().getString(R.string.voice_share_content, memberSize) + context.getResources().getString(R.string.voice_share_tap_to_join);
            channel[0] = ChatRoomProtos.ShareChannel.TWITTER;
            // The Twitter image comes from the dialog below, not from a download, so netImgUrl is
            // cleared.
            shareFilterEntity.netImgUrl = null;
        } else if (clickViewId == R.id.share_icon_facebook) {
            platform = Constants.FacebookNAME;
            shareFilterEntity.summary = context.getResources().getString(R.string.voice_share_content, memberSize);
            channel[0] = ChatRoomProtos.ShareChannel.FACEBOOK;
        } else if (clickViewId == R.id.share_icon_copy_url) {
            platform = Constants.LinkName;
            shareFilterEntity.summary = context.getResources().getString(R.string.voice_share_content, memberSize);
            channel[0] = ChatRoomProtos.ShareChannel.COPY_LINK;
        } else if (clickViewId == R.id.share_icon_line) {
            platform = Constants.LineNAME;
            shareFilterEntity.summary = shareFilterEntity.title + context.getResources().getString(R.string.voice_share_content, memberSize);
            channel[0] = ChatRoomProtos.ShareChannel.LINE;
        } else if (clickViewId == R.id.share_icon_kakao) {
            platform = Constants.KakaoName;
            shareFilterEntity.summary = context.getResources().getString(R.string.voice_share_content, memberSize) + context.getResources().getString(R.string.voice_share_tap_to_join);
            channel[0] = ChatRoomProtos.ShareChannel.KAKAO;
        } else if (clickViewId == R.id.share_icon_whatsapp) {
            platform = Constants.WhatsappNAME;
            shareFilterEntity.summary = shareFilterEntity.title + context.getResources().getString(R.string.voice_share_content, memberSize) + context.getResources().getString(R.string.voice_share_tap_to_join);
            channel[0] = ChatRoomProtos.ShareChannel.WHATSAPP;
        }
        if (!TextUtils.isEmpty(platform)) {
            String finalPlatform = platform;
            if (StringUtils.isEqualString(platform, Constants.TwitterNAME)) {
                // Here context must be a FragmentActivity. The dialog receives the raw avatar
                // (possibly empty), the name and the member count. Its callback supplies the local
                // image path used as imageUrl.
                AudioRoomShareTwitterDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), avatar, userName, memberSize, new AudioRoomShareTwitterDialogFragment.OnAudioRoomTwitterShare() {
                    @Override
                    public void onAudioRoomTwitterShare(String imagePath) {
                        shareFilterEntity.imageUrl = imagePath;
                        ProtoAudioRoomUtils.pushShareChannelMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CHANNEL_CLICK, extraData.room_id, channel[0]);
                        new ShareToPlatform(context, (Activity) context, null, 8).showShare(shareFilterEntity, finalPlatform);
                    }
                });
            } else {
                // Other channels first fetch netImgUrl (the owner avatar or the logo) to a local
                // file, then share with that path as imageUrl.
                ImageUtils.getNetImageBitmapFile(null, shareFilterEntity.netImgUrl,
                        new ImageUtils.OnLoadLocalImageFileListener() {
                            @Override
                            public void onFinish(String localImgUrl) {
                                ProtoAudioRoomUtils.pushShareChannelMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_SHARE_CHANNEL_CLICK, extraData.room_id, channel[0]);
                                shareFilterEntity.imageUrl = localImgUrl;
                                new ShareToPlatform(context, (Activity) context, null, 8).showShare(shareFilterEntity, finalPlatform);
                            }
                        });
            }
        }
    }
}
