/*
 * Turns each ChattingModel of a conversation into a list row and wires the row's taps and long
 * presses. getItemViewType maps a message's msgType and direction (IMV4Method.getIsCome, 0 for
 * this user) to a recycling type. bindView fills a FrameLayout row, inflating the notice or the
 * bubble layout the first time, and hands it to the matching show method. Notice rows send HTTP
 * requests through MineHttpUtils or ChatHttpUtils. On success they either store a new status in
 * the model's JSON extra and post the model to the fragment's handler, or change the row's views
 * directly. Static helpers that take the adapter give other classes, such as the long-press
 * callback, its fragment, context, loading dialog and message actions.
 */
package com.bramevo.international.ui.chat.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.chat.data.MsgType;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.VideoChatMsgContentModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.longPress.LongPressDetectorKt;
import com.bramevo.international.customview.longPress.PopUtils;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.IMV4Method;
import com.bramevo.international.ui.chat.controller.tools.MediaRecordHelper;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.ui.chat.model.MsgPrivatePhotoExtra;
import com.bramevo.international.ui.chat.model.MsgReceiveNoticeModel;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.group_vip.fragment.GroupUserCard;
import com.bramevo.international.ui.live.util.TextSpannableStringBuilderUtilsKt;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.photo.fragment.BasePhotoFragment;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.bizview.BlockLimitDialogHelper;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.vip_bubble.NinePatchDrawableFactory;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.international.utils.H5UrlUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

/**
 * The rows of a conversation (MsgChattingFragment's list): the messages as bubbles, the other
 * side's on the left and this user's on the right (long press: the message menu; a photo shows its
 * picture and a video its cover, a tap opens it in the viewer), and the notices
 * in the middle: a private photo request (73) that the receiver unlocks, the unlock (74) that its
 * sender revokes, the safety notice (105) with its tip switch and block button, and the gift wall
 * lit-up notice (168). A 1v1 call record (52, 53) says what the call was.
 */
public class MessageChatAdapter extends BaseListAdapter<ChattingModel> {
    private static final String TAG = "MessageChatAdapter";

    /**
     * Every request a row sends draws on this fragment: its sessionId names the other side, and
     * its handler, request host, loading dialog and the other side's profile fields are all read
     * from it.
     */
    private final MsgChattingFragment msgChattingFragment;
    /**
     * In a group chat the safety notice's block button is hidden, and a tap on a gift wall name
     * opens the group user card instead of a profile.
     */
    private final boolean isGroup;
    /**
     * Built once with the "recalling" text. Only the block request in showSafetyNotice shows it.
     * The photo and safety-tip requests use the fragment's own loading dialog instead.
     */
    private final Dialog loadingDialog;
    /**
     * One Gson instance parses and writes every message extra in this class.
     */
    private final Gson gson = AppInfo.getGson();
    public final PopUtils popUtils = new PopUtils();
    /**
     * Plays voice messages when their bubble is tapped. isRecordPlaying reads its state.
     */
    public MediaRecordHelper mediaRecordHelper = new MediaRecordHelper();

    /**
     * requireActivity throws if the fragment is not attached, so the adapter can only be built
     * once the fragment has an activity.
     */
    public MessageChatAdapter(MsgChattingFragment fragment, boolean isGroup, List<ChattingModel> list) {
        super(fragment.requireActivity(), list);
        this.msgChattingFragment = fragment;
        this.isGroup = isGroup;
        // The context here is the one the base class keeps from requireActivity, so the dialog
        // belongs to the fragment's activity.
        this.loadingDialog = DialogUtils.getLoadingDialogCustomText(context, context.getResources().getString(R.string.msg_recalling));
    }

    /**
     * These static accessors expose private state to code that holds only the adapter, such as the
     * MsgPopupPositionCallback created in showBubble.
     */
    public static MsgChattingFragment getFragment(MessageChatAdapter adapter) {
        return adapter.msgChattingFragment;
    }

    public static Context getContext(MessageChatAdapter adapter) {
        return adapter.context;
    }

    public static boolean isGroupChat(MessageChatAdapter adapter) {
        return adapter.isGroup;
    }

    public static Dialog getLoadingDialog(MessageChatAdapter adapter) {
        return adapter.loadingDialog;
    }

    public static IRequestHost getRequestHost(MessageChatAdapter adapter) {
        // Every request and image load in this class passes the host obtained here from the
        // fragment.
        return adapter.msgChattingFragment.getFragmentActive();
    }

    public static boolean isRecordPlaying(MessageChatAdapter adapter) {
        // Gives false when the helper has been set to null, rather than throwing.
        return adapter.mediaRecordHelper != null && adapter.mediaRecordHelper.isPlaying();
    }

    /** Only this user's own messages that reached the server can be recalled. */
    public static boolean canRecall(MessageChatAdapter adapter, ChattingModel model) {
        // Example: a message from the other side makes getIsCome non-zero and fails whatever its
        // msgId is. One of this user's messages with msgId 0 also fails.
        return IMV4Method.getIsCome(model.fromId) == 0 && model.msgId > 0;
    }

    @Override
    public int getViewTypeCount() {
        // The count must cover every type getItemViewType hands out. The largest non-negative one
        // is 51.
        return 55;
    }

    @Override
    public int getItemViewType(int position) {
        // Each directional kind gets a pair of types: the even one for this user's messages
        // (isCome 0) and the odd one for the other side's. Example: a photo (msgType 2) from the
        // other side gives 3, and this user's own gives 2.
        ChattingModel chattingModel = list.get(position);
        int isCome = IMV4Method.getIsCome(chattingModel.fromId);
        int msgType = chattingModel.msgType;
        // Types 26 and 55 share one pair, 12 and 13.
        if (msgType == 26 || msgType == 55) {
            return isCome == 0 ? 12 : 13;
        } else if (msgType == 0) {
            // Types 0, 68, 105 and 168 each get a single type whichever side sent them.
            return 40;
        } else if (msgType == 1) {
            return isCome == 0 ? 0 : 1;
        } else if (msgType == 2) {
            return isCome == 0 ? 2 : 3;
        } else if (msgType == 3) {
            return isCome == 0 ? 6 : 7;
        } else if (msgType == 4) {
            return isCome == 0 ? 4 : 5;
        } else if (msgType == 9) {
            return isCome == 0 ? 8 : 9;
        } else if (msgType == 10) {
            return isCome == 0 ? 10 : 11;
        } else if (msgType == 6) {
            return isCome == 0 ? 14 : 15;
        } else if (msgType == 5) {
            return isCome == 0 ? 16 : 17;
        } else if (msgType == 24) {
            return isCome == 0 ? 18 : 19;
        } else if (msgType == 25) {
            return isCome == 0 ? 20 : 21;
        } else if (msgType == 58) {
            return isCome == 0 ? 24 : 25;
        } else if (msgType == 56) {
            return isCome == 0 ? 26 : 27;
        } else if (msgType == 203) {
            return isCome == 0 ? 48 : 49;
        } else if (msgType == 57) {
            return isCome == 0 ? 28 : 29;
        } else if (msgType == 67) {
            return isCome == 0 ? 30 : 31;
        } else if (msgType == 73) {
            return isCome == 0 ? 32 : 33;
        } else if (msgType == 74) {
            return isCome == 0 ? 34 : 35;
        } else if (msgType == 41) {
            return isCome == 0 ? 22 : 23;
        } else if (msgType == 75) {
            return isCome == 0 ? 36 : 37;
        } else if (msgType == 113) {
            return isCome == 0 ? 43 : 44;
        } else if (msgType == 52 || msgType == 53) {
            return isCome == 0 ? 38 : 39;
        } else if (msgType == 68) {
            return 41;
        } else if (msgType == 105) {
            return 42;
        } else if (msgType == 124) {
            return isCome == 0 ? 45 : 46;
        } else if (msgType == 168) {
            return 47;
        } else if (msgType == 212) {
            return isCome == 0 ? 50 : 51;
        } else if (msgType == -5 || msgType == -6 || msgType == -7) {
            // The only negative view types; they do not depend on direction.
            return msgType;
        } else if (MsgType.getClassify(msgType) == 1 || MsgType.getGroupOperationNotifyType(msgType) != 0) {
            // Classified and group-operation messages share the plain types 0 and 1, as does every
            // kind not listed above.
            return isCome == 0 ? 0 : 1;
        }
        return isCome == 0 ? 0 : 1;
    }

    /**
     * These four kinds get the notice layout and their own show methods. Every other kind is drawn
     * as a bubble.
     */
    private static boolean isNotice(int msgType) {
        return msgType == 73 || msgType == 74 || msgType == 105 || msgType == 168;
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        ChattingModel model = list.get(position);
        // The cast requires the base class to hand in a FrameLayout row.
        FrameLayout row = (FrameLayout) view;
        // A row is inflated only while it is empty, so a recycled row keeps the layout it got
        // first. bindView therefore depends on notices and bubbles never sharing a view type. The
        // types 32 to 35, 42 and 47 are used only by notices.
        if (row.getChildCount() == 0) {
            LayoutInflater.from(context).inflate(isNotice(model.msgType) ? R.layout.item_msg_chatting_notice
                    : R.layout.item_msg_chatting_text, row, true);
        }
        // The switch must match isNotice: only the four notice kinds may be drawn on the notice
        // layout.
        switch (model.msgType) {
            case 73:
                showPhotoRequest(row, model);
                break;
            case 74:
                showPhotoUnlock(row, model);
                break;
            case 105:
                showSafetyNotice(row, model);
                break;
            case 168:
                showGiftWall(row, model);
                break;
            default:
                showBubble(row, model);
                break;
        }
        return row;
    }

    /**
     * Shows either the text or the picture, never both. It places it at the end for this user's
     * messages and at the start for the other side's, then attaches the long-press menu and the
     * tap action.
     */
    private void showBubble(View row, ChattingModel model) {
        TextView text = row.findViewById(R.id.msg_chatting_text);
        ImageView image = row.findViewById(R.id.msg_chatting_image);
        text.setText(getBubbleText(model));
        String picture = getPicture(model);
        // A photo or video shows only its picture. Every other kind, including 24 and 25, which
        // getPicture does not handle, shows the label or text from getBubbleText.
        text.setVisibility(picture == null ? View.VISIBLE : View.GONE);
        image.setVisibility(picture == null ? View.GONE : View.VISIBLE);
        View shown = picture == null ? text : image;
        boolean mine = IMV4Method.getIsCome(model.fromId) == 0;
        ((FrameLayout.LayoutParams) shown.getLayoutParams()).gravity = mine ? Gravity.END : Gravity.START;
        MsgReceiveNoticeModel notice = null;
        // An empty extra or one that fails to parse leaves the notice null, and the long-press
        // callback receives null.
        if (!TextUtils.isEmpty(model.getMsgExtra())) {
            try {
                notice = gson.fromJson(model.getMsgExtra(), MsgReceiveNoticeModel.class);
            } catch (Exception e) {
                notice = null;
            }
        }
        // The menu opens after a 500 ms press on whichever view is shown.
        LongPressDetectorKt.setOnLongPressListener(shown, 500L, true, new MsgPopupPositionCallback(this, model, notice));
        if (picture != null) {
            // The picture loads under the fragment's request host, and a tap opens it in the
            // viewer.
            ImageLoader.url(getRequestHost(this), picture).into(image);
            image.setOnClickListener(v -> openMedia(model, picture));
        } else if (model.msgType == 3) {
            // Only the part of msgContent before the first ",," is played. Example: "a,,b" plays
            // "a".
            text.setOnClickListener(v -> mediaRecordHelper.startPlayRecord(model.msgContent.split(",,")[0]));
        } else {
            // Clears any tap action left over from the row's earlier message, since rows are
            // recycled.
            text.setOnClickListener(null);
        }
    }

    /** What a photo (2) or video (5) row shows: the photo, or the video's cover; null for other rows. */
    private static String getPicture(ChattingModel model) {
        // Photos take their resource URL. For a video, the first element of the URL-and-cover pair
        // is used.
        if (model.msgType == 2) {
            return ChatHelperV4.getInstance().getResourceUrlForPicAndAudio(model);
        }
        return model.msgType == 5 ? ChatHelperV4.getInstance().getVideoUrlAndCoverUrl(model)[0] : null;
    }

    /** Opens a photo, or a video with its cover, in the viewer. */
    private void openMedia(ChattingModel model, String picture) {
        // A photo opens on its own, as a one-item array starting at index 0. A video opens with
        // its cover, its stored URL and the size the helper reports.
        if (model.msgType == 2) {
            BasePhotoFragment.show(context, new String[]{picture}, 0, 10, new LoadOptions());
            return;
        }
        int[] size = ChatHelperV4.getInstance().getVideoWidthAndHeight(model);
        BasePhotoFragment.show(context, picture, ChatHelperV4.getInstance().getVideoUrlInDB(model), size[1], size[0], 0L, 0L, 0);
    }

    /** A text message shows its text (and its translation when shown); others their kind. */
    private String getBubbleText(ChattingModel model) {
        // Photo, voice and video kinds show a fixed label, so replies and forwards of them carry
        // the label rather than a link.
        switch (model.msgType) {
            case 2:
            case 24:
                return context.getString(R.string.msg_chatting_kind_photo);
            case 3:
                return context.getString(R.string.msg_chatting_kind_voice);
            case 5:
            case 25:
                return context.getString(R.string.msg_chatting_kind_video);
            case 52:
            case 53:
                return getCallText(model);
            default:
                // The translation is added only when the show flag is 1 and a translation is
                // stored. Example: "Hi" with "Hola" gives "Hi\n\nHola", and "Hi" with no
                // translation gives "Hi".
                if (model.msgTextTranslateIsShow == 1 && !TextUtils.isEmpty(model.msgTextTranslateContent)) {
                    return model.msgContent + "\n\n" + model.msgTextTranslateContent;
                }
                return model.msgContent;
        }
    }

    /** A 1v1 call record: a voice or video call (52), and how a later step (53) went. */
    private String getCallText(ChattingModel model) {
        // Content that VideoChatHelper cannot parse becomes an empty model, so the row still shows
        // the call kind from default values.
        VideoChatMsgContentModel call = VideoChatHelper.parse(model.msgContent);
        if (call == null) {
            call = new VideoChatMsgContentModel();
        }
        // room_type 1 means a voice call. Any other value, including the empty model's default,
        // gives the video call label.
        String kind = context.getString(call.room_type == 1 ? R.string.msg_chatting_kind_voice_call : R.string.msg_chatting_kind_video_call);
        // A message of type VideoChatHelper.MSG_TYPE_VIDEO_CALL shows only the call kind, without
        // a step.
        if (model.msgType == VideoChatHelper.MSG_TYPE_VIDEO_CALL) {
            return kind;
        }
        // Each later step appends its outcome after a space. An unknown step shows the bare kind.
        switch (call.call_step) {
            case VideoChatHelper.STEP_ANSWER:
                return kind + " " + context.getString(R.string.msg_chatting_call_answered);
            case VideoChatHelper.STEP_REFUSE:
                return kind + " " + context.getString(R.string.msg_chatting_call_declined);
            case VideoChatHelper.STEP_CANCEL:
                return kind + " " + context.getString(R.string.msg_chatting_call_cancelled);
            case VideoChatHelper.STEP_BUSY:
                return kind + " " + context.getString(R.string.msg_chatting_call_busy);
            case VideoChatHelper.STEP_HANGUP:
                // formatElapsedTime takes seconds. Example: a duration of 75 prints as "01:15".
                return kind + " " + context.getString(R.string.msg_chatting_call_duration, DateUtils.formatElapsedTime(call.duration));
            default:
                return kind;
        }
    }

    /**
     * Never returns null. An empty or malformed extra yields a fresh MsgPrivatePhotoExtra, so
     * unlockStatus and revokeStatus read as their defaults.
     */
    private MsgPrivatePhotoExtra getPhotoExtra(ChattingModel model) {
        MsgPrivatePhotoExtra extra = null;
        if (!TextUtils.isEmpty(model.getMsgExtra())) {
            try {
                extra = gson.fromJson(model.getMsgExtra(), MsgPrivatePhotoExtra.class);
            } catch (Exception e) {
                extra = null;
            }
        }
        return extra == null ? new MsgPrivatePhotoExtra() : extra;
    }

    /** A request to see this user's private photos: the receiver may unlock them once. */
    private void showPhotoRequest(View row, final ChattingModel model) {
        ((TextView) row.findViewById(R.id.msg_notice_text)).setText(R.string.bd_message_album_request);
        // The block button belongs to the shared notice layout, so it is hidden here in case a
        // recycled row left it shown.
        row.findViewById(R.id.msg_notice_block).setVisibility(View.GONE);
        final TextView statusView = row.findViewById(R.id.msg_notice_action);
        // The user who sent the request gets no button. Only the receiver can answer it.
        if (IMV4Method.getIsCome(model.fromId) == 0) {
            statusView.setVisibility(View.GONE);
            return;
        }
        statusView.setVisibility(View.VISIBLE);
        // An already unlocked request shows the agreed text and drops the tap action, so it cannot
        // be unlocked twice.
        if (getPhotoExtra(model).unlockStatus == 1) {
            statusView.setText(R.string.bd_message_album_request_agreed);
            statusView.setOnClickListener(null);
            return;
        }
        statusView.setText(R.string.bd_message_album_request_agree);
        statusView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_UNLOCK_BTN_CLICK, Long.valueOf(model.fromId), "UNLOCK");
                // "open" grants the other side, identified by the session id, access to this
                // user's private photos. The fragment's loading dialog is shown for the length of
                // the request.
                MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), String.valueOf(msgChattingFragment.sessionId), "open", new BluedUIHttpResponse<BluedEntityA<Object>>(msgChattingFragment.getFragmentActive()) {
                    public void onUIStart() {
                        super.onUIStart();
                        DialogUtils.showDialog(msgChattingFragment.loadingDialog);
                    }

                    public void onUIFinish() {
                        super.onUIFinish();
                        DialogUtils.closeDialog(msgChattingFragment.loadingDialog);
                    }

                    public void onUIUpdate(BluedEntityA<Object> entity) {
                        // On success an unlock message goes to the other side, built from the
                        // fragment's stored profile fields. The badge is parsed to an int, with 0
                        // as the fallback.
                        ChatHelperV4.getInstance().sendMsgMethodForUnlockPhoto(String.valueOf(msgChattingFragment.sessionId), msgChattingFragment.oNickName, msgChattingFragment.oAvatar, StringUtils.StringToInteger(msgChattingFragment.oBadge, 0), msgChattingFragment.oVip_grade, msgChattingFragment.oIs_hide_vip_look, msgChattingFragment.oFaceStatus);
                        statusView.setText(context.getResources().getText(R.string.bd_message_album_request_agreed));
                        MsgPrivatePhotoExtra msgPrivatePhotoExtra = null;
                        if (!TextUtils.isEmpty(model.getMsgExtra()))
                            msgPrivatePhotoExtra = gson.fromJson(model.getMsgExtra(), MsgPrivatePhotoExtra.class);
                        // The current extra is reused so its other fields survive. Only
                        // unlockStatus is set to 1.
                        MsgPrivatePhotoExtra msgPrivatePhotoExtra1 = msgPrivatePhotoExtra;
                        if (msgPrivatePhotoExtra == null)
                            msgPrivatePhotoExtra1 = new MsgPrivatePhotoExtra();
                        msgPrivatePhotoExtra1.unlockStatus = 1;
                        // The new status is written into the model, so the next bind reads it
                        // through getPhotoExtra and shows the agreed state.
                        model.setMsgExtra(gson.toJson(msgPrivatePhotoExtra1));
                        Message message = new Message();
                        message.what = 307;
                        message.obj = model;
                        // Hands the updated model to the fragment's handler under code 307.
                        msgChattingFragment.mHandler.sendMessage(message);
                    }
                }, msgChattingFragment.getFragmentActive());
            }
        });
    }

    /** This user's unlock of the private photos: its sender may revoke it. */
    private void showPhotoUnlock(View row, final ChattingModel model) {
        ((TextView) row.findViewById(R.id.msg_notice_text)).setText(R.string.msg_chatting_photos_unlocked);
        // The block button is hidden for the same reason as in showPhotoRequest.
        row.findViewById(R.id.msg_notice_block).setVisibility(View.GONE);
        TextView revokeView = row.findViewById(R.id.msg_notice_action);
        // Only this user's own unlock that has not yet been revoked offers the revoke button.
        if (IMV4Method.getIsCome(model.fromId) != 0 || getPhotoExtra(model).revokeStatus == 1) {
            revokeView.setVisibility(View.GONE);
            return;
        }
        revokeView.setVisibility(View.VISIBLE);
        revokeView.setText(R.string.msg_chatting_photos_revoke);
        revokeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // "close" withdraws the other side's access to the private photos.
                MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().getUserId(), String.valueOf(msgChattingFragment.sessionId), "close", new BluedUIHttpResponse<BluedEntityA<Object>>(msgChattingFragment.getFragmentActive()) {
                    public void onUIStart() {
                        super.onUIStart();
                        DialogUtils.showDialog(msgChattingFragment.loadingDialog);
                    }

                    public void onUIFinish() {
                        super.onUIFinish();
                        DialogUtils.closeDialog(msgChattingFragment.loadingDialog);
                    }

                    public void onUIUpdate(BluedEntityA<Object> entity) {
                        // The whole extra is replaced by a new one that holds only revokeStatus 1.
                        // Once bound again, the row hides the revoke button.
                        MsgPrivatePhotoExtra msgPrivatePhotoExtra = new MsgPrivatePhotoExtra();
                        msgPrivatePhotoExtra.revokeStatus = 1;
                        model.setMsgExtra(gson.toJson(msgPrivatePhotoExtra));
                        Message message = new Message();
                        message.what = 308;
                        // The updated model goes to the fragment's handler under code 308.
                        message.obj = model;
                        msgChattingFragment.mHandler.sendMessage(message);
                    }
                }, msgChattingFragment.getFragmentActive());
            }
        });
    }

    /**
     * The safety notice: its text, the safety tip (status 1 on: a tap turns it off, else a tap turns
     * it on) and the button that blocks the other side (gone once blocked).
     */
    private void showSafetyNotice(View row, final ChattingModel model) {
        TextView tipText = row.findViewById(R.id.msg_notice_action);
        tipText.setVisibility(View.VISIBLE);
        ((TextView) row.findViewById(R.id.msg_notice_text)).setText(model.msgContent);
        // The tip's status comes from state_safe2_status in the extra. An empty or malformed extra
        // counts as status 0, so the tip is drawn as off.
        int status = 0;
        if (!TextUtils.isEmpty(model.getMsgExtra())) {
            try {
                status = gson.fromJson(model.getMsgExtra(), MsgReceiveNoticeModel.class).state_safe2_status;
            } catch (Exception e) {
                status = 0;
            }
        }
        setSafetyTipView(this, status, tipText, model, row);
        final TextView blockView = row.findViewById(R.id.msg_notice_block);
        blockView.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        // The first element of the model's block-and-report state marks whether the other side is
        // already blocked. If so, the button is disabled and shows the blocked text.
        boolean blocked = MsgCommonUtils.getSafeBlockReport(model)[0] == 1;
        blockView.setEnabled(!blocked);
        blockView.setText(blocked ? R.string.add_to_blacked : R.string.add_to_black);
        blockView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Nothing is blocked until the user confirms in the two-button dialog. The cancel
                // button does nothing.
                CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.bd_blocklist_alert_title), context.getResources().getString(R.string.bd_blocklist_alert_des), context.getResources().getString(R.string.bd_blocklist_alert_no), context.getResources().getString(R.string.bd_blocklist_alert_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ProtoMsgUtils.msgEventTarget(58, msgChattingFragment.sessionId);
                        MineHttpUtils.addToUserBlack(new BluedUIHttpResponse<BluedEntityA<Object>>(msgChattingFragment.getFragmentActive()) {
                            public boolean onUIFailure(int errorCode, String errorMessage, String content) {
                                // Error 403902 opens the block-limit dialog with the server's
                                // content when the current activity is a FragmentActivity. It is
                                // reported as handled even when no dialog can be shown. Any other
                                // error goes to the base handling.
                                if (errorCode == 403902) {
                                    Activity activity = ActivityManager.get().getCurrentActivity();
                                    if (activity instanceof androidx.fragment.app.FragmentActivity)
                                        BlockLimitDialogHelper.showBlockLimitDialog((FragmentActivity) activity, content);
                                    return true;
                                }
                                return super.onUIFailure(errorCode, errorMessage, content);
                            }

                            public void onUIStart() {
                                super.onUIStart();
                                DialogUtils.showDialog(loadingDialog);
                            }

                            public void onUIFinish() {
                                super.onUIFinish();
                                DialogUtils.closeDialog(loadingDialog);
                            }

                            // On success the button is locked in the blocked state and the model's
                            // block state is set. The session with this user is then deleted for
                            // the block.
                            public void onUIUpdate(BluedEntityA<Object> entity) {
                                blockView.setEnabled(false);
                                blockView.setText(context.getResources().getString(R.string.add_to_blacked));
                                MsgCommonUtils.updateSafeBlockReport(model, 1, 1);
                                ToastManager.showToast(R.string.add_black_success);
                                ChatHelperV4.getInstance().deleteSessionForOneForBlack(msgChattingFragment.sessionId);
                            }
                        }, UserInfo.getInstance().getUserId(), msgChattingFragment.sessionId + "", msgChattingFragment.getFragmentActive());
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                }, null, true);
            }
        });
    }

    /** Shows the safety tip in its status (1: on) and what a tap on it does. */
    public static void setSafetyTipView(final MessageChatAdapter adapter, int status, final TextView tipText, final ChattingModel model, final View tipLayout) {
        // Status 1 shows the tip as on, and any other value shows it as off. The tap action
        // depends on the same test.
        tipText.setText(status == 1 ? R.string.msg_chatting_safety_tip_on : R.string.msg_chatting_safety_tip_off);
        if (status == 1) {
            // When the tip is on, a tap is handled by MsgSafetyClickListener.
            tipText.setOnClickListener(new MsgSafetyClickListener(adapter, model, tipText, tipLayout));
            return;
        }
        // When the tip is off, a tap tracks event 52 and asks for confirmation. Confirming tracks
        // 54 and sends the request to turn the tip on. Cancelling tracks 53.
        tipText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ProtoMsgUtils.msgEventTarget(52, adapter.msgChattingFragment.sessionId);
                CommonAlertDialog.showDialogWithTwo(adapter.context, adapter.context.getResources().getString(R.string.msg_safety_dialog_notice), "", "", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ProtoMsgUtils.msgEventTarget(54, adapter.msgChattingFragment.sessionId);
                        ChatHttpUtils.setChatSafeTip(new BluedUIHttpResponse<BluedEntityA>(adapter.msgChattingFragment.getFragmentActive()) {
                            public void onUIStart() {
                                super.onUIStart();
                                DialogUtils.showDialog(adapter.msgChattingFragment.loadingDialog);
                            }

                            public void onUIFinish() {
                                super.onUIFinish();
                                DialogUtils.closeDialog(adapter.msgChattingFragment.loadingDialog);
                            }

                            public void onUIUpdate(BluedEntityA entity) {
                                // The new status is stored in the model first, so a later bind
                                // reads 1 from the extra. The view is then redrawn with status 1,
                                // which also swaps in the listener for the "on" state.
                                MsgCommonUtils.updateSafeType2Status(model, 1);
                                updateSafeTip(adapter, 1, tipText, model, tipLayout);
                            }
                        }, adapter.msgChattingFragment.sessionId + "", 1);
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ProtoMsgUtils.msgEventTarget(53, adapter.msgChattingFragment.sessionId);
                    }
                }, null, true);
            }
        });
    }

    /**
     * Redraws the tip for a new status by the same path as the first draw. The successful request
     * above switches the tip on through it.
     */
    public static void updateSafeTip(MessageChatAdapter adapter, int status, TextView tipText, ChattingModel model, View tipLayout) {
        setSafetyTipView(adapter, status, tipText, model, tipLayout);
    }

    /**
     * The gift wall lit-up notice; its extra names the user (uid, name), the gift's icon
     * (gift_icon), the kind (light_up_type: 0 with the gift icon, 1 without), the wall's page
     * (gift_wall_info) and, for a limited wall, time_limit_set_name.
     */
    private void showGiftWall(View row, final ChattingModel model) {
        // The gift wall notice uses only the text, so the shared layout's action and block views
        // are hidden.
        row.findViewById(R.id.msg_notice_action).setVisibility(View.GONE);
        row.findViewById(R.id.msg_notice_block).setVisibility(View.GONE);
        final TextView textView = row.findViewById(R.id.msg_notice_text);
        // Without a link movement method, the clickable spans set below would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String extra = model.getMsgExtra();
        final String uid = MsgCommonUtils.getExtraTranslateMsgContent(extra, "uid");
        final String userName = MsgCommonUtils.getExtraTranslateMsgContent(extra, "name");
        final String giftWallInfo = MsgCommonUtils.getExtraTranslateMsgContent(extra, "gift_wall_info");
        // A missing or non-numeric light_up_type counts as 0, the plain lit-up text with the gift
        // icon.
        final int lightUpType = StringUtils.StringToInteger(MsgCommonUtils.getExtraTranslateMsgContent(extra, "light_up_type"), 0);
        final String giftWallLabel = ResourceUtils.getString(R.string.bd_voice_giftwall_mes_button);
        // The model is stored as the tag so the late image callback can tell whether the view has
        // since been rebound to another message.
        textView.setTag(model);
        ImageFileLoader.with(msgChattingFragment.getFragmentActive())
                .fromNetwork(MsgCommonUtils.getExtraTranslateMsgContent(extra, "gift_icon"))
                .listener(new ImageFileLoader.OnLoadFileListener() {
                    public void onUIFinish(File file, Exception exception) {
                        // If the row has been recycled for another message before the icon
                        // arrived, the text is not written.
                        if (textView.getTag() != model)
                            return;
                        // The limited wall's name is read from the model's extra at callback time
                        // and used only in the non-zero branch.
                        String limitName = MsgCommonUtils.getExtraTranslateMsgContent(model.getMsgExtra(), "time_limit_set_name");
                        String content;
                        // Type 0 uses the lit-up text with the user's name. Any other value uses
                        // the limited text with the user's name and the wall's name, and its
                        // suffix lacks the marker placed before the label in type 0.
                        if (lightUpType == 0) {
                            content = String.format(ResourceUtils.getString(R.string.bd_voice_giftwall_mes_litup), new Object[] { userName });
                            content = content + "  &$  " + giftWallLabel + "&$";
                        } else {
                            content = String.format(ResourceUtils.getString(R.string.bd_voice_giftwall_mes_limitlitup), new Object[] { userName, limitName });
                            content = content + "  " + giftWallLabel + "&$";
                        }
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                        // Every type except 1 gets the gift icon, or the default icon when the
                        // file failed to load. Example: type 2 takes the limited text but still
                        // gets an icon.
                        if (lightUpType != 1) {
                            if (file == null) {
                                TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, spannableStringBuilder, R.drawable.gift_default_icon, 12.0F, 12.0F);
                            } else {
                                // The downloaded file is decoded into a bitmap and drawn at 12 by
                                // 12, the same size as the default icon and the arrow.
                                Bitmap bitmap = NinePatchDrawableFactory.INSTANCE.loadBitmap(file);
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                TextSpannableStringBuilderUtilsKt.setImgDrawableToText(3, spannableStringBuilder, bitmapDrawable, 12.0F, 12.0F);
                            }
                        }
                        // Every notice gets the arrow image, whatever its type.
                        TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, spannableStringBuilder, R.drawable.voice_gift_wall_tips_right_arror, 12.0F, 12.0F);
                        TextSpannableStringBuilderUtilsKt.setTextClick(spannableStringBuilder, userName, new ClickableSpan() {
                            public void onClick(@NonNull View view) {
                                // A quick second tap on the same view is ignored.
                                if (ClickUtils.isFastDoubleClick(view.getId()))
                                    return;
                                // In a one-to-one chat the name opens the user's profile. In a
                                // group it opens the group user card, but only once the fragment
                                // has group info. Otherwise the tap does nothing.
                                if (!isGroup) {
                                    BuriedPointTool.getInstance().userTrack("profile_chat");
                                    ProfileFragment.showFromUid(context, uid, 278);
                                } else if (msgChattingFragment.getGroupInfoModel() != null) {
                                    BuriedPointTool.getInstance().userTrack("profile_group");
                                    // family_id and uid are parsed as longs with 0 as the
                                    // fallback. Whether this user can remove members is decided by
                                    // the fragment from this user's id and the sender's.
                                    GroupUserCard.show(msgChattingFragment.getParentFragmentManager(), msgChattingFragment.sessionId, StringUtils.StringToLong(msgChattingFragment.getGroupInfoModel().family_id, 0L), StringUtils.StringToLong(uid, 0L), msgChattingFragment.canDelete(UserInfo.getInstance().getUserId(), model.fromId + ""), msgChattingFragment.isFamilyGroup, 278);
                                }
                            }
                        }, textView, R.color.color_CE83ED);
                        TextSpannableStringBuilderUtilsKt.setTextClick(spannableStringBuilder, giftWallLabel, new ClickableSpan() {
                            public void onClick(@NonNull View view) {
                                if (ClickUtils.isFastDoubleClick(view.getId()))
                                    return;
                                // The label opens the wall, with the notice's gift_wall_info and
                                // user as input.
                                openGiftWall(MessageChatAdapter.this, giftWallInfo, uid);
                            }
                        }, textView, R.color.color_CE83ED, true, 1);
                        textView.setText(spannableStringBuilder);
                    }
                }).load();
    }

    /** Opens the gift wall's page: the one the notice names, else the user's own. */
    public static void openGiftWall(MessageChatAdapter adapter, String giftWallInfo, String uid) {
        // When gift_wall_info is empty, the URL is built from the hashids-encoded uid. Otherwise
        // gift_wall_info is used as the URL itself.
        String url = TextUtils.isEmpty(giftWallInfo) ? H5UrlUtils.getGiftWall(EncryptTool.hashidsEncode(uid), "", "", "") : giftWallInfo;
        WebViewShowInfoFragment.show(adapter.context, url);
    }

    /** Asks the server for the text's translation and shows it under the message. */
    public static void translateMessage(final MessageChatAdapter adapter, String text, final ChattingModel model) {
        // Only success is handled here. Failures go to the base response handling and leave the
        // model unchanged.
        CommonHttpUtils.msgTranslateText(new BluedUIHttpResponse<BluedEntityA<MsgContentTranslatedEntity>>(getRequestHost(adapter)) {
            @Override
            public void onUIUpdate(BluedEntityA<MsgContentTranslatedEntity> entity) {
                MsgContentTranslatedEntity translated = entity.getSingleData();
                // A missing entity or an empty result list gives the error toast, and nothing is
                // stored.
                if (translated == null || translated.trans_result == null || translated.trans_result.isEmpty()) {
                    ToastManager.showToast(R.string.biao_msg_content_translate_error);
                    return;
                }
                StringBuilder dst = new StringBuilder();
                // The translated pieces are joined in order with no separator. Example: "Hello "
                // and "world" give "Hello world".
                for (MsgContentTranslatedEntity.TranslateResult result : translated.trans_result) {
                    dst.append(result.dst);
                }
                model.msgTextTranslateContent = dst.toString();
                showTranslation(adapter, model);
            }
        }, text, getRequestHost(adapter));
    }

    public static void showTranslation(MessageChatAdapter adapter, ChattingModel model) {
        // The flag alone is not enough: getBubbleText also needs a non-empty stored translation.
        // The whole list is redrawn, not just this row.
        model.msgTextTranslateIsShow = 1;
        adapter.notifyDataSetChanged();
    }

    public static void showOriginalMessage(MessageChatAdapter adapter, ChattingModel model) {
        // The stored translation is kept, so calling showTranslation later shows it again without
        // a new request.
        model.msgTextTranslateIsShow = 0;
        adapter.notifyDataSetChanged();
    }

    /** Removes the message from this device; the chat layer then hands the list on without it. */
    public static void deleteMessage(MessageChatAdapter adapter, ChattingModel model) {
        // Removal goes through ChatManager with the fragment's session type and id.
        ChatManager.getInstance().destroyMsg(adapter.msgChattingFragment.sessionType, adapter.msgChattingFragment.sessionId, model);
    }

    /** The chat layer has no recall request: the message is removed here, as a delete. */
    public static void recallMessage(MessageChatAdapter adapter, ChattingModel model) {
        deleteMessage(adapter, model);
    }

    /** Quotes the message in the text box. */
    public static void replyMessage(MessageChatAdapter adapter, ChattingModel model) {
        // The quoted text comes from getBubbleText. A photo is quoted as its label, a call as its
        // summary, and a shown translation together with its original.
        adapter.msgChattingFragment.replyTo(adapter.getBubbleText(model));
    }

    /** Puts the message's text in the text box, to be sent on. */
    public static void forwardMessage(MessageChatAdapter adapter, ChattingModel model) {
        // Uses the same fragment call as replyMessage, so the text box receives the same text.
        adapter.msgChattingFragment.replyTo(adapter.getBubbleText(model));
    }
}
