/*
 * Turns live-room ChattingModel messages into RecyclerView rows of twelve kinds, each with its own
 * layout and bind method. Each item is a MsgContnet wrapper whose getItemType maps the message's
 * msgType to a TYPE_ constant, and convert uses that type to pick the bind method. New messages
 * enter through addChatModel, which rewrites mention tokens to plain "@name" text and folds
 * repeated gift hits into the previous row before inserting. Inserts and refreshes are posted to
 * liveMsgManager.lv_content and skipped or retried after 20 ms while the RecyclerView is computing
 * a layout. Translation progress is kept on the ChattingModel fields themselves, so it survives
 * view recycling and drives the translate controls on each rebind.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.util.TypefaceUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.constant.H5ProtoSourcePage;
import com.bramevo.international.customview.LinkMovementClickMethod;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.live.bizview.ImageSpanCenter;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.LiveGameNoticeModel;
import com.bramevo.international.ui.live.model.LiveUserCardPushEventModel;
import com.bramevo.international.ui.live.model.LuckGiftImModel;
import com.bramevo.international.ui.live.model.UserCardEventModel;
import com.bramevo.international.ui.live.util.BaseClickSpan;
import com.bramevo.international.ui.live.util.CancelBannedPostClickSpan;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.live.util.TextSpannableStringBuilderUtilsKt;
import com.bramevo.international.ui.profile.model.FamilyInfoModel;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;
import com.bramevo.international.ui.rich.utils.RichResourceUtils;
import com.bramevo.international.ui.vip_bubble.NinePatchDrawableFactory;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.H5UrlUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.TranslateUtils;
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rows are MsgContnet wrappers rather than bare ChattingModels, so per-row flags such as isAtSelf
 * and isShaked can sit next to the message without changing the shared model class.
 */
public class LiveMsgContentAdapter extends BaseMultiItemQuickAdapter<LiveMsgContentAdapter.MsgContnet, BaseViewHolder> {
    /**
     * The TYPE_ values are returned by MsgContnet.getItemType, paired with layouts in
     * registerItemLayouts and switched on in convert. All three places must agree. Any msgType not
     * listed in getItemType falls back to TYPE_TXT_LINE.
     */
    public static final int TYPE_TXT_LINE = 1;
    public static final int TYPE_GIFT = 2;
    public static final int TYPE_SAFE_TIPS = 3;
    public static final int TYPE_LIVE_DYNAMIC = 4;
    public static final int TYPE_SHARE_DYNAMIC = 5;
    public static final int TYPE_CHAT_ENTER = 6;
    public static final int TYPE_NOTICE_MUTE_ETC = 7;
    public static final int TYPE_MSG_CARD = 8;
    public static final int TYPE_MSG_LUCK_GIFT = 9;
    public static final int TYPE_MSG_GAME_NOTICE = 10;
    public static final int TYPE_MSG_GIFT_WALL_NOTICE = 11;
    public static final int TYPE_MSG_SYS_COMMON = 12;

    /**
     * Supplies mContext, isHost, sessionId, fragmentActive, baseFragment and lv_content. The
     * constructor dereferences it, so it must not be null there. lv_content is the view that every
     * deferred insert and refresh is posted to.
     */
    public LiveMsgManager liveMsgManager;
    public Context context;
    /**
     * Chooses between the playing and recording variants. When true, gift prices are hidden, and
     * web dialogs open through PlayingDialogManager rather than RecordingDialogManager.
     */
    public boolean isPlayingLive = true;
    public OnShareClickedListener shareClickedListener;
    /**
     * Adapter position of the most recently bound follow-prompt row, or -1 before any.
     * bindLikeView uses it to keep follow buttons apart.
     */
    public int lastFollowPosition = -1;
    /**
     * Both typeface spans are built once in the constructor and reused on the spannables of every
     * row that needs medium or bold text.
     */
    public MetricAffectingSpan mediumTypefaceSpan;
    public MetricAffectingSpan boldTypefaceSpan;
    public Pattern atPattern = Pattern.compile("@\\(name:\\S+,id:[a-zA-Z0-9]+\\)");
    /**
     * Passed to every image load and HTTP call, so their results are scoped to whatever lifecycle
     * the host provides.
     */
    public IRequestHost requestHost;

    /**
     * The list is created empty, and the initial models are queued through addChatModel. They
     * therefore go through the same mention rewriting and gift hit merging as live messages.
     * Because needDelayed is true, they are posted to lv_content rather than inserted at once.
     * liveMsgManager is assigned before the loop, so that path can post them.
     */
    public LiveMsgContentAdapter(LiveMsgManager liveMsgManager, IRequestHost iRequestHost, List<ChattingModel> models, boolean isLiveRoom) {
        // Starts with no backing list. Items only arrive through addData, via the addChatModel
        // calls below.
        super(null);
        this.liveMsgManager = liveMsgManager;
        // Because each insert is posted, getData is still empty while this loop runs. So
        // consecutive initial gift messages are not merged with each other, and non-batch gifts
        // just get hit_count 1.
        for (ChattingModel chatModel : models) {
            addChatModel(chatModel);
        }
        // context is set only after the loop. That is enough here because addChatModel does not
        // read it, but every bind method does, so it must be set before the first convert.
        context = liveMsgManager.mContext;
        isPlayingLive = isLiveRoom;
        mediumTypefaceSpan = new CustomerTypefaceSpan(TypefaceUtils.getMedium());
        boldTypefaceSpan = new CustomerTypefaceSpan(TypefaceUtils.getBold());
        requestHost = iRequestHost;
        // Must run before the adapter is attached, so that every type produced by getItemType has
        // a layout.
        registerItemLayouts();
    }

    @Override
    public void convert(BaseViewHolder holder, MsgContnet item) {
        List<MsgContnet> data = getData();
        int position = holder.getLayoutPosition();
        MsgContnet msgContnet = data.get(position);
        View contentView = holder.getView(R.id.live_msg_content_root);
        // The default case binds nothing. That is reached only if getItemViewType reports a type
        // outside the twelve registered ones.
        switch (getItemViewType(position)) {
            case TYPE_TXT_LINE:
                bindChatContentView(msgContnet, contentView, position);
                return;
            case TYPE_GIFT:
                bindGiftView(msgContnet.model, contentView, position);
                return;
            case TYPE_SAFE_TIPS:
                bindSafeTipView(msgContnet.model, contentView);
                return;
            case TYPE_LIVE_DYNAMIC:
                bindLikeView(msgContnet.model, contentView, position);
                return;
            case TYPE_SHARE_DYNAMIC:
                bindShareView(msgContnet.model, contentView);
                return;
            case TYPE_CHAT_ENTER:
                bindEntranceView(msgContnet.model, contentView);
                return;
            case TYPE_NOTICE_MUTE_ETC:
                bindLiveDynamicView(msgContnet.model, contentView);
                return;
            case TYPE_MSG_CARD:
                bindCardView(msgContnet, contentView);
                return;
            case TYPE_MSG_LUCK_GIFT:
                bindLuckGiftView(msgContnet, contentView);
                return;
            case TYPE_MSG_GAME_NOTICE:
                bindGameNoticeView(msgContnet, contentView);
                return;
            case TYPE_MSG_GIFT_WALL_NOTICE:
                bindGiftWallView(msgContnet, contentView);
                return;
            case TYPE_MSG_SYS_COMMON:
                bindSysCommonView(msgContnet.model, contentView);
                return;
            default:
                return;
        }
    }

    /**
     * 绑定幸运礼物消息控件
     */
    public final void bindLuckGiftView(MsgContnet model, View contentView) {
        // Any failure while parsing luck_gift_data or building the text is logged, and the row's
        // text is cleared.
        if (model != null && model.model != null) {
            // When luck_gift_data is missing, Gson returns null for a null string. The following
            // getGift_icon call then throws NullPointerException, which the catch below turns into
            // an empty row.
            try {
                String luck_gift_data = MsgPackHelper.getStringValue(model.model.msgMapExtra, "luck_gift_data");
                LuckGiftImModel luckGiftImModel = AppInfo.getGson().fromJson(luck_gift_data, LuckGiftImModel.class);
                TextView tips = (TextView) contentView.findViewById(R.id.tv_tips1);
                // The builder is created here but filled only inside the load callback. The text
                // therefore appears once the icon file has finished loading or failed.
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ImageFileLoader.with(requestHost).
                        fromNetwork(luckGiftImModel.getGift_icon()).
                        listener(new ImageFileLoader.OnLoadFileListener() {
                            @Override
                            public void onUIFinish(File file, Exception e) {
                                String name = luckGiftImModel.getName();
                                String format = ResourceUtils.getString(R.string.bd_live_lucky_gift_bar_Information1);
                                String audienceName = String.format(format, name);
                                int type = luckGiftImModel.getType();
                                String number = "";
                                String event = "";
                                // Types 2 and 5 include the bean count both as text and as a
                                // highlighted number. Type 3 uses a fixed sentence with no number.
                                // Any other type leaves event empty, so only the name line and the
                                // icon are shown.
                                switch (type) {
                                    case 2:
                                        number = luckGiftImModel.getBeans().toString();
                                        event = String.format(ResourceUtils.getString(R.string.bd_live_lucky_gift_bar_Information2), number);
                                        break;
                                    case 3:
                                        event = ResourceUtils.getString(R.string.bd_live_lucky_gift_bar_Information4);
                                        break;
                                    case 5:
                                        number = luckGiftImModel.getBeans().toString();
                                        event = String.format(ResourceUtils.getString(R.string.bd_live_lucky_gift_bar_Information6), number);
                                        break;
                                }
                                ssb.append(audienceName);
                                ssb.append(" ");
                                // start is the length after the name text and the trailing space,
                                // and end is the index of that space. The icon span covers just
                                // the space. Example: "Ann won" plus " " has length 8, so the icon
                                // replaces index 7.
                                int start = ssb.toString().length();
                                int end = start - 1;
                                Bitmap bitmap = NinePatchDrawableFactory.INSTANCE.loadBitmap(file);
                                // A null file or an undecodable image gives a null bitmap. The row
                                // then keeps the plain space and shows no icon.
                                if (bitmap != null) {
                                    // The icon is scaled to 15 dp square so it lines up with the
                                    // text; the span is only attached when the scaled copy is
                                    // still usable.
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, UiUtils.dip2px(context, 15), UiUtils.dip2px(context, 15), true);
                                    if (!scaledBitmap.isRecycled()) {
                                        ImageSpanCenter imageSpanStart = new ImageSpanCenter(context, scaledBitmap);
                                        ssb.setSpan(imageSpanStart, end, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                }
                                ssb.append(event);

                                if (!TextUtils.isEmpty(name)) {
                                    int color = context.getResources().getColor(R.color.white);
                                    // Only the first occurrence of the name is coloured, and the
                                    // name is searched in the whole built text.
                                    int nameStart = ssb.toString().indexOf(name);
                                    int nameEnd = ssb.toString().indexOf(name) + name.length();
                                    ssb.setSpan(
                                            new ForegroundColorSpan(color),
                                            nameStart,
                                            nameEnd,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                                if (!TextUtils.isEmpty(number)) {
                                    int color = context.getResources().getColor(R.color.color_FFC93F);
                                    // The number is coloured at its first occurrence in the whole
                                    // text. If the same digits appear earlier, for example inside
                                    // the name, that earlier run is the one highlighted.
                                    int numberStart = ssb.toString().indexOf(number);
                                    int numberEnd = ssb.toString().indexOf(number) + number.length();
                                    ssb.setSpan(
                                            new ForegroundColorSpan(color),
                                            numberStart,
                                            numberEnd,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                                tips.setText(ssb);
                            }

                        }).load();
            } catch (Exception e) {
                LogUtils.d("luck gift bind failed: " + e);
                ((TextView) contentView.findViewById(R.id.tv_tips1)).setText("");
            }
        }
    }

    /**
     * Two messages count as the same target when their live_mode and target_uid match. Missing
     * keys default to 1 and the empty string, so two messages with neither key always match.
     * addChatModel uses this before merging gift hits.
     */
    public final boolean isSameLiveTarget(ChattingModel source, ChattingModel newly) {
        String sourceTarget = MsgPackHelper.getStringValue(source.msgMapExtra, "target_uid", "");
        int sourceLiveMode = MsgPackHelper.getIntValue(source.msgMapExtra, "live_mode", 1);
        String newlyTarget = MsgPackHelper.getStringValue(newly.msgMapExtra, "target_uid", "");
        int newlyLiveMode = MsgPackHelper.getIntValue(newly.msgMapExtra, "live_mode", 1);
        return sourceLiveMode == newlyLiveMode && TextUtils.equals(sourceTarget, newlyTarget);
    }

    public final void bindLiveDynamicView(ChattingModel model, View contentView) {
        if (model.msgMapExtra != null) {
            TextView itemContent = (TextView) contentView.findViewById(R.id.item_live_msg_content_live_dynamic);
            // type 1 and any unknown type use the plain mute text. Type 2 also names the admin,
            // and type 3 uses the kick-out text. targetId is read here so the click span can open
            // that user's card later.
            int type = MsgPackHelper.getIntValue(model.msgMapExtra, "type", 0);
            long targetId = MsgPackHelper.getLongValue(model.msgMapExtra, "target_id", 0);
            String admin = MsgPackHelper.getStringValue(model.msgMapExtra, "admin_name", "");
            String target = MsgPackHelper.getStringValue(model.msgMapExtra, "target_name", "");
            String text = "";
            switch (type) {
                case 1:
                    text = String.format(context.getString(R.string.bd_live_message_Mute), target);
                    break;
                case 2:
                    //禁言
                    text = String.format(context.getString(R.string.live_mute_user), target, admin);
                    break;
                case 3:
                    //踢人
                    text = String.format(context.getString(R.string.bd_live_message_kickout), target);
                    break;
                default:
                    text = String.format(context.getString(R.string.bd_live_message_Mute), target);
                    break;
            }
            // 点击资料卡的范围不含后面的操作文案
            String finalText = text;

            String action = context.getString(R.string.bd_live_message_recall);
            // Only the host sees the recall action, and only for type 1. It is appended after two
            // spaces, so the earlier copy of the text is still the sentence without it.
            if (liveMsgManager.isHost && type == 1) {
                text += "  " + action;
            }
            SpannableString span = new SpannableString(text);
            // Colour and bold cover the first occurrence of target_name. With an empty target,
            // indexOf returns 0 and end is 0, so the span is empty.
            int end = text.indexOf(target) + target.length();
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#CCFFFFFF")), text.indexOf(target), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(boldTypefaceSpan, text.indexOf(target), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ABFFFFFF")), target.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(mediumTypefaceSpan, target.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The profile-card span opens the card for target_id from the extras. It does nothing
            // when the message has no sender nickname or when no live fragment is registered.
            span.setSpan(new BaseClickSpan(view -> {
                if (TextUtils.isEmpty(model.fromNickName) || LiveRoomInfoManager.getFragment() == null) return;

                LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), String.valueOf(targetId));
            }), 0, finalText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The recall span is attached only under the same host and type 1 condition that
            // appended the action text, so text.indexOf(action) is found.
            if (liveMsgManager.isHost && type == 1) {
                end = text.indexOf(action) + action.length();
                span.setSpan(new CancelBannedPostClickSpan(context, view -> {
                    cancelSilenceRequest(String.valueOf(targetId), liveMsgManager.sessionId);
                }), text.indexOf(action), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod is what routes taps on the TextView to the clickable spans.
            // Without it, neither the profile span nor the recall span reacts.
            itemContent.setMovementMethod(LinkMovementMethod.getInstance());
            itemContent.setText(span);
        }
    }

    /**
     * The tracking event is sent before the request, with the current user id parsed to a long, or
     * 0 if it is not numeric. Only a successful update shows the recall-success toast; failures
     * show nothing here.
     */
    public final void cancelSilenceRequest(String targetUid, long sessionId) {
        ProtoLiveUtils.onCancelRevokeClick(StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0), sessionId, targetUid);
        LiveHttpUtils.cancelSilence(targetUid, sessionId, new BluedUIHttpResponse(requestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntity result) {
                ToastManager.showToast(R.string.bd_live_message_recallSuccess);
            }
        }, requestHost);
    }

    /**
     * The position argument is forwarded to LiveInvisibleManager unchanged. The callers in this
     * class pass 3 or 1 rather than an adapter position.
     */
    public final void bindAvatar(ChattingModel model, View contentView, int position) {
        try {
            // The three legacy avatar views are hidden with INVISIBLE so they keep their space,
            // while LiveHeaderPendantView draws the avatar in their place.
            contentView.findViewById(R.id.live_msg_avatar_avatar).setVisibility(View.INVISIBLE);
            contentView.findViewById(R.id.header_pendant_circle_view).setVisibility(View.INVISIBLE);
            contentView.findViewById(R.id.header_pendant_view).setVisibility(View.INVISIBLE);
            LiveHeaderPendantView liveHeaderPendantView = contentView.findViewById(R.id.live_msg_avatar_avatar_new);
            liveHeaderPendantView.setVisibility(View.VISIBLE);
            LiveInvisibleManager.loadAvatar(model, liveHeaderPendantView.getHeaderView(), position);
            // A user whose invisible flag is 1 normally gets a bare Object instead of the model.
            // Inside a private club the real model is passed anyway.
            boolean isVsible = LiveInvisibleManager.isInvisible(model, position) != 1;
            if (!isVsible) {
                isVsible = LiveRoomInfoManager.getInstance().isPrivateClub;
            }
            liveHeaderPendantView.setDataToView(requestHost, isVsible ? model : new Object());

        } catch (Exception e) {
            if (AppInfo.isDebuging()) {
                AppMethods.showToast("检查LiveMsgContentAdapter xml布局是否添加view");
            }
        }
    }

    public final void bindNickname(ChattingModel model, View contentView) {
        TextView nickName = (TextView) contentView.findViewById(R.id.live_msg_content_nickname);
        if (nickName != null) {
            nickName.setText(LiveInvisibleManager.getNickName(model, 3));
        }
        // The click listener is attached only when the message has a sender nickname. The card is
        // opened with the true uid, the invisible flag and COMMENT_AREA as the entry point.
        if (!TextUtils.isEmpty(model.fromNickName)) {
            contentView.setOnClickListener(view -> {
                int isInvisible = LiveInvisibleManager.isInvisible(model, 3);
                int isInPrivateClub = LiveInvisibleManager.getPrivateClubInvisible(model);

                if (LiveRoomInfoManager.getFragment() != null) {
                    LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), LiveInvisibleManager.getTrueUid(model),
                            isInvisible == 1, model.fromNickName, isPlayingLive, LiveProtos.Status.COMMENT_AREA,
                            "", "", 0, "", false, isInPrivateClub);
                }
            });
        }
        bindAvatar(model, contentView, 3);
    }

    /**
     * The requestHost parameter shadows the field of the same name.
     */
    public final void bindRichNickname(IRequestHost requestHost, ChattingModel model, View contentView) {
        if (!TextUtils.isEmpty(model.fromNickName)) {
            contentView.setOnClickListener(view -> {
                int isInvisible = LiveInvisibleManager.isInvisible(model, 1);
                // Gift rows open the card with the status, goods ids and goods counts taken from
                // buildUserCardPushEvent. For a graffiti gift the card therefore shows summed
                // stroke counts per goods id.
                LiveUserCardPushEventModel event = buildUserCardPushEvent(model);
                int isInPrivateClub = LiveInvisibleManager.getPrivateClubInvisible(model);

                if (LiveRoomInfoManager.getFragment() != null) {
                    LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(),
                            LiveInvisibleManager.getTrueUid(model),
                            isInvisible == 1,
                            model.fromNickName,
                            isPlayingLive,
                            event.getFromShowStatus(),
                            event.getSentGoodsId(),
                            event.getSentGoodsNum(), 0, "", false, isInPrivateClub);
                }
            });
        }

        // The nickname view must be a GradientShineTextView in every layout that calls this. The
        // colon is appended after the display name.
        GradientShineTextView nickName = (GradientShineTextView) contentView.findViewById(R.id.live_msg_content_nickname);
        RichResourceUtils.INSTANCE.setNameTextColorDark(nickName, model.rich_card_level, model.rich_card_access_status, R.color.colorWhite);
        nickName.setText(LiveInvisibleManager.getNickName(model, 1) + ":");
        bindAvatar(model, contentView, 1);
    }

    public final void bindEntranceView(ChattingModel model, View contentView) {
        if (contentView == null) {
            return;
        }
        TextView itemContent = (TextView) contentView.findViewById(R.id.live_msg_content_name_text);
        ImageView icon = (ImageView) contentView.findViewById(R.id.iv_wealth);
        int isOpenPrivilege = MsgPackHelper.getIntValue(model.msgMapExtra, "is_open_privilege");
        int richLevel = model.fromRichLevel;
        int isInPrivateClub = LiveInvisibleManager.getPrivateClubInvisible(model);

        View avatarHeader = contentView.findViewById(R.id.header_pendant_circle_view);
        avatarHeader.setVisibility(View.GONE);
        View avatarHeader2 = contentView.findViewById(R.id.header_pendant_view);
        avatarHeader2.setVisibility(View.GONE);
        LiveHeaderPendantView liveHeaderPendantView = contentView.findViewById(R.id.live_msg_avatar_avatar_new);
        // The pendant avatar is shown when privileges are open or the rich level is positive, and
        // always inside a private club. Example: privilege 0 and rich level 5 give VISIBLE, and
        // the old avatar becomes INVISIBLE. With both 0, outside a club, both are GONE.
        int headerPendantVis = (isOpenPrivilege == 1 || richLevel > 0) ? View.VISIBLE : View.GONE;
        if (isInPrivateClub == 1) {
            headerPendantVis = View.VISIBLE;
        }
        contentView.findViewById(R.id.live_msg_avatar_avatar).setVisibility(headerPendantVis == View.GONE ? View.GONE : View.INVISIBLE);
        liveHeaderPendantView.setVisibility(headerPendantVis);
        liveHeaderPendantView.getHeaderView().setVisibility(headerPendantVis);
        LiveInvisibleManager.loadAvatar(model, liveHeaderPendantView.getHeaderView(), 7);
        // Rich data goes to the pendant only for non-privileged users with a rich level. A
        // privileged user gets a bare Object even when a rich level is present.
        boolean hasRich = (isOpenPrivilege != 1 && richLevel > 0) ? true : false;
        liveHeaderPendantView.setDataToView(requestHost, hasRich ? model : new Object());

        contentView.setOnClickListener(view -> {
            int isInPrivateClub2 = LiveInvisibleManager.getPrivateClubInvisible(model);
            if (LiveRoomInfoManager.getFragment() != null) {
                LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), LiveInvisibleManager.getTrueUid(model), isOpenPrivilege == 1, model.fromNickName,
                        isPlayingLive, LiveProtos.Status.COMMENT_AREA, "", "", 0,
                        "", false, isInPrivateClub2);
            }
        });
        ImageLoader.url(requestHost, model.fromRichBadgeIconSmall).into(icon);
        // The wealth badge follows the same rule: hidden for privileged users and for rich level 0
        // or below. It is still loaded first, so its image is ready if the row is rebound.
        icon.setVisibility((isOpenPrivilege == 1 || richLevel <= 0) ? View.GONE : View.VISIBLE);
        itemContent.setTextColor(context.getResources().getColor(R.color.white));
        ShapeLinearLayout roomBg = (ShapeLinearLayout) contentView.findViewById(R.id.live_msg_content_root_bg);
        // The plain entrance background is reset on every bind. That way a recycled row that
        // previously showed a fan-club gradient does not keep it.
        roomBg.setBackground(context.getResources().getDrawable(R.drawable.shape_round_live_enter_bg));
        String source = "";
        if (model.msgMapExtra != null) {
            source = MsgPackHelper.getStringValue(model.msgMapExtra, "source", "");
            int fanLevel = MsgPackHelper.getIntValue(model.msgMapExtra, "fan_club_level");
            int inFanClub = MsgPackHelper.getIntValue(model.msgMapExtra, "in_fan_club");
            int fanClubHidden = MsgPackHelper.getIntValue(model.msgMapExtra, "fan_club_badge_hidden");
            boolean showInClub = LiveInvisibleManager.isInvisible(model, 7) != 1;
            // The gradient is applied only for members whose badge is not hidden and who are
            // neither invisible nor hidden by a private club.
            if (inFanClub == 1 && fanClubHidden == 0 && showInClub && isInPrivateClub != 1) {
                ShapeModel shapeModel = new ShapeModel();
                shapeModel.cornerRadius = UiUtils.dip2px(context, 7);

                // Fan levels map to tiers: 41 and above get a three-colour gradient, then 36–40,
                // 31–35, 26–30, 21–25 and 11–20. Everything below 11, including 0, gets the last
                // pair.
                if (fanLevel >= 41) {
                    shapeModel.startColor = Color.parseColor("#FF2BED");
                    shapeModel.centerColor = Color.parseColor("#FD5F37");
                    shapeModel.endColor = Color.parseColor("#FA902F");
                } else if (fanLevel >= 36) {
                    shapeModel.startColor = Color.parseColor("#4814F6");
                    shapeModel.endColor = Color.parseColor("#FF42A1");
                } else if (fanLevel >= 31) {
                    shapeModel.startColor = Color.parseColor("#9014F6");
                    shapeModel.endColor = Color.parseColor("#B042FF");
                } else if (fanLevel >= 26) {
                    shapeModel.startColor = Color.parseColor("#DB56C8");
                    shapeModel.endColor = Color.parseColor("#EC4E71");
                } else if (fanLevel >= 21) {
                    shapeModel.startColor = Color.parseColor("#3BA9E7");
                    shapeModel.endColor = Color.parseColor("#56DED7");
                } else if (fanLevel >= 11) {
                    shapeModel.startColor = Color.parseColor("#3FC28C");
                    shapeModel.endColor = Color.parseColor("#5FDD80");
                } else {
                    shapeModel.startColor = Color.parseColor("#FFA83A");
                    shapeModel.endColor = Color.parseColor("#FFC14F");
                }
                roomBg.setShapeModel(shapeModel);
            }
        }
        // isVip is true only for vip grade 1 or 2 with ofromHideVipLook equal to 0.
        boolean isVip = !(model.ofromVipGrade <= 0 || model.ofromVipGrade >= 3 || model.ofromHideVipLook != 0);
        itemContent.setVisibility(View.VISIBLE);
        String nickName = LiveInvisibleManager.getNickName(model, 7);
        itemContent.setText(nickName);
        // The source match is case-insensitive. The purple highlight, though, is applied to the
        // exact text "Boost", so it only shows if the localized string contains that spelling.
        if (!TextUtils.isEmpty(source) && source.toLowerCase().contains("boost")) {
            String txt = String.format(context.getString(R.string.bd_live_entrance_desc_boost), nickName);
            SpannableStringBuilder span = new SpannableStringBuilder(txt);
            // The colours are layered: the whole sentence first, then the nickname over it.
            // Reversing the order would paint the name grey.
            span = TextSpannableStringBuilderUtilsKt.setTextColor(span, R.color.color_A6FFFFFF, txt);
            span = TextSpannableStringBuilderUtilsKt.setTextColor(span, R.color.white, nickName);
            span = TextSpannableStringBuilderUtilsKt.setTextColor(span, R.color.color_906CFF, "Boost");
            itemContent.setText(span);
        } else {
            String txt = nickName + context.getString(R.string.live_enter_hint);
            SpannableStringBuilder span = new SpannableStringBuilder(txt);
            span = TextSpannableStringBuilderUtilsKt.setTextColor(span, R.color.color_A6FFFFFF, txt);
            span = TextSpannableStringBuilderUtilsKt.setTextColor(span, R.color.white, nickName);
            itemContent.setText(span);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemContent.getLayoutParams();

        // The start margin is 4 dp when a vip mark or wealth badge sits before the text, otherwise
        // 12 dp.
        layoutParams.setMarginStart(UiUtils.dip2px(context, isVip || (isOpenPrivilege != 1 && richLevel > 0) ? 4 : 12));
        itemContent.setLayoutParams(layoutParams);
    }

    public final void bindSafeTipView(ChattingModel model, View contentView) {
        TextView itemContent = (TextView) contentView.findViewById(R.id.item_live_msg_content_safe_txt);
        itemContent.setBackgroundResource(R.drawable.shape_round_live_safe_item_bg);
        String text = "";
        // msgType 66 builds a level-up line from the room's anchor info and the level in the
        // extras. 150 is a PK start or end (type 1 means start). 201 uses the msg field of the
        // extras. Anything else shows msgContent with no bubble background.
        if (model.msgType == 66) {
            text = context.getString(R.string.live_upgrade_msg);
            int level = MsgPackHelper.getIntValue(model.msgMapExtra, "level");
            itemContent.setTextColor(context.getResources().getColor(R.color.color_ECECEC));
            text = String.format(text,
                    LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().name,
                    LiveRoomInfoManager.getAnchorInfo().level_name, level);
        } else if (model.msgType == 150) {
            int type = MsgPackHelper.getIntValue(model.msgMapExtra, "type");
            String name = MsgPackHelper.getStringValue(model.msgMapExtra, "pk_name");
            String targetName = MsgPackHelper.getStringValue(model.msgMapExtra, "pk_target_name");
            String tipText = context.getString(type == 1 ? R.string.live_pk_start_msg : R.string.live_pk_end_msg);
            text = String.format(tipText, name, targetName);
        } else if (model.msgType == 201) {
            text = MsgPackHelper.getStringValue(model.msgMapExtra, "msg");
            if (TextUtils.isEmpty(text)) {
                return;
            }
        } else {
            if (TextUtils.isEmpty(model.msgContent)) {
                return;
            }
            text = model.msgContent;
            itemContent.setBackgroundResource(0);
        }
        // Only msgType 48 gets a text shadow. Every other type clears it explicitly, because the
        // same TextView is reused across recycled rows.
        if (model.msgType == 48) {
            itemContent.setShadowLayer(UiUtils.dip2px(context, 2), 0, UiUtils.dip2px(context, 1), context.getResources().getColor(R.color.color_80000000));
        } else {
            itemContent.setShadowLayer(0, 0, 0, 0);
        }
        SpannableStringBuilder ssb = null;
        String warnText = context.getString(R.string.bd_live_Multi_PK_message6);
        // Only a line that starts with the Multi PK message5 text and ends with message6 gets the
        // red warning. Using lastIndexOf colours the final copy of the warning if it occurs twice.
        if (text.startsWith(context.getString(R.string.bd_live_Multi_PK_message5)) && text.endsWith(warnText)) {
            ssb = new SpannableStringBuilder(text);
            ssb.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FF4D4F")),
                    text.lastIndexOf(warnText),
                    text.lastIndexOf(warnText) + warnText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemContent.setText(ssb);
        } else {
            itemContent.setText(text);
        }
    }

    public final void bindShareView(ChattingModel model, View contentView) {
        // The host never sees the share button. For other viewers a tap is forwarded to the
        // registered listener and ignored if none is set.
        if (liveMsgManager.isHost) {
            contentView.findViewById(R.id.item_live_msg_content_share).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.item_live_msg_content_share).setOnClickListener(view -> {
                if (shareClickedListener == null) {
                    return;
                }
                shareClickedListener.OnShareClicked();
            });
        }

        String name = LiveInvisibleManager.getNickName(model, 3);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        TextView itemContent = (TextView) contentView.findViewById(R.id.item_live_msg_content_share_dynamic);
        String text = String.format(context.getString(R.string.live_shared_hint), name);
        SpannableString span = new SpannableString(text);
        // The name is styled as the first name.length() characters. That relies on
        // live_shared_hint starting with the name placeholder; everything after it gets white and
        // the medium typeface.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ABFFFFFF")), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(boldTypefaceSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), name.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(mediumTypefaceSpan, name.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        itemContent.setText(span);
    }

    /**
     * The view's original ColorStateList is stored once in its own tag under R.id.tv_family. A
     * recycled row can then go back to it after showing a custom colour. Both a parse failure and
     * an empty value fall through to that stored colour.
     */
    private void applyFamilyNameColor(TextView tvFamily, String colorText) {
        Object defaultColors = tvFamily.getTag(R.id.tv_family);
        if (defaultColors == null) {
            defaultColors = tvFamily.getTextColors();
            tvFamily.setTag(R.id.tv_family, defaultColors);
        }
        if (!TextUtils.isEmpty(colorText)) {
            try {
                tvFamily.setTextColor(Color.parseColor(colorText));
                return;
            } catch (IllegalArgumentException e) {
                LogUtils.d("family name color invalid: " + colorText);
            }
        }
        tvFamily.setTextColor((ColorStateList) defaultColors);
    }

    public final void bindSysCommonView(ChattingModel model, View view) {
        ShapeRelativeLayout insetRoot = (ShapeRelativeLayout) view.findViewById(R.id.tv_notice_common_root);
        TextView title = (TextView) view.findViewById(R.id.tv_notice_common_title);
        TextView content = (TextView) view.findViewById(R.id.tv_notice_common_content);
        // All layout and text work is delegated to MsgCommonUtils; this adapter only supplies the
        // three views and the model.
        MsgCommonUtils.setVoiceMsgSysHtml(context, insetRoot, title, content, model, 2);
    }

    public final void bindChatContentView(MsgContnet model, View contentView, int position) {
        if (model == null) return;
        TextView itemContent = (TextView) contentView.findViewById(R.id.live_msg_content_text);
        TextView live_msg_content_translate_text = (TextView) contentView.findViewById(R.id.live_msg_content_translate_text);
        View itemContentLine = contentView.findViewById(R.id.live_msg_translate_line);

        ShapeLinearLayout itemBg = (ShapeLinearLayout) contentView.findViewById(R.id.live_msg_content);
        ImageView bubble = (ImageView) contentView.findViewById(R.id.iv_bubble);
        ImageView fire = (ImageView) contentView.findViewById(R.id.iv_fire);
        ImageView superFire = (ImageView) contentView.findViewById(R.id.iv_super_fire);
        //translate view
        ImageView iv_translation = (ImageView) contentView.findViewById(R.id.iv_translation);
        ImageView iv_translation_retract = (ImageView) contentView.findViewById(R.id.iv_translation_retract);
        ProgressBar pb_translation_loading = (ProgressBar) contentView.findViewById(R.id.pb_translation_loading);
        //rich vip
        ImageView img_new_mark = (ImageView) contentView.findViewById(R.id.img_new_mark);
        ImageView iv_rich = (ImageView) contentView.findViewById(R.id.iv_rich);
        if (model.model != null) {
            // The rich-card icon is shown only for rich_card_level above 0, and it is hidden when
            // the wrapper has no model.
            if (model.model.rich_card_level > 0) {
                RichResourceUtils.INSTANCE.setRichIcon("" + model.model.fromId, iv_rich, model.model.rich_card_level, model.model.rich_card_access_status, position, true);
            } else {
                iv_rich.setVisibility(View.GONE);
            }
        } else {
            iv_rich.setVisibility(View.GONE);
        }

        // This value, taken from getRichLevel, later decides whether the wealth badge is shown.
        int fireCount = LiveInvisibleManager.getRichLevel(model.model, 5);
        LiveUtil.Companion.dealBubbleView(context, itemBg, bubble, model);

        String nickName = LiveInvisibleManager.getNickName(model.model, 3);
        SpannableStringBuilder nickName_ssr = new SpannableStringBuilder(nickName);
        TextSpannableStringBuilderUtilsKt.setTextColor(nickName_ssr, R.color.colorWhite, nickName);

        String msgContnet = model.model.msgContent;
        SpannableStringBuilder msg_ssb = new SpannableStringBuilder(msgContnet);
        // Every occurrence of the own "@name" is highlighted, scanning from the end. Example: in
        // "hi @Ann and @Ann", indices 12–16 are coloured first. The search string is then cut to
        // "hi @Ann and ", indices 3–7 are coloured, and the loop stops. Indices stay valid because
        // the string is only shortened from its end.
        if (model.isAtSelf) {
            String at = "@" + UserInfo.getInstance().getLoginUserInfo().getName();
            int end = at.length();
            final int color = Color.parseColor("#52BFFF");
            int lastIndex;
            while ((lastIndex = msgContnet.lastIndexOf(at)) != -1) {
                msg_ssb.setSpan(new ForegroundColorSpan(color), lastIndex, lastIndex + end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                msgContnet = msgContnet.substring(0, lastIndex);
            }
        }
        itemContent.setText(msg_ssb);
        // Translation status on the model means 0 none, 1 in progress, 2 done and 3 failed. A tap
        // does nothing while a request is running. When a result is already cached, the tap only
        // sets it to shown and rebinds, without a new request.
        iv_translation.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            //翻译中不重复请求
            if (model.model.msgTextTranslateStatus == 1) {
                return;
            }
            //判断已经有缓存的翻译
            if (model.model.msgTextTranslateStatus == 2 && !StringUtils.isEmpty(model.model.msgTextTranslateContent)) {
                model.model.msgTextTranslateIsShow = 1;
                notifyItemSafety(position);
                return;
            }

            // The text sent for translation is msgContent after mention tokens were rewritten, so
            // the translator sees "@Ann" rather than the raw token.
            TranslateUtils.getInstance().translateText(model.model.msgContent, new TranslateUtils.TranslateLisetener() {
                @Override
                public void onTranslateStart() {
                    //判断已经有缓存的翻译
                    if (model.model.msgTextTranslateStatus == 2 && !StringUtils.isEmpty(model.model.msgTextTranslateContent)) {
                        return;
                    }
                    model.model.msgTextTranslateStatus = 1;
                    model.model.msgTextTranslateIsShow = 1;
                }

                @Override
                public void onTranslateSuccess(MsgContentTranslatedEntity.TranslateResult result) {
                    String translateContent = result.dst;
                    //判断已经有缓存的翻译
                    if (model.model.msgTextTranslateStatus == 2 && !StringUtils.isEmpty(model.model.msgTextTranslateContent)) {
                        return;
                    }
                    model.model.msgTextTranslateStatus = 2;
                    model.model.msgTextTranslateContent = translateContent;
                    notifyItemSafety(position);
                }

                @Override
                public void onTranslateFailure(int statusCode, String msg) {
                    //判断已经有缓存的翻译
                    if (model.model.msgTextTranslateStatus == 2 && !StringUtils.isEmpty(model.model.msgTextTranslateContent)) {
                        return;
                    }
                    // A failure sets status 3 and hides the translation. The switch below then
                    // shows the translate button again so the user can retry.
                    model.model.msgTextTranslateStatus = 3;
                    model.model.msgTextTranslateIsShow = 2;
                }
            }, liveMsgManager.fragmentActive);
        });
        // Collapsing keeps the cached text and status 2. A later tap on the translate button just
        // shows it again.
        iv_translation_retract.setOnClickListener(view -> {
            model.model.msgTextTranslateIsShow = 2;
            notifyItemSafety(position);
        });
        if (!TextUtils.isEmpty(model.model.msgContent)) {
            boolean fireFlag = false;
            // A message from the logged-in user shows the newcomer mark when the room reports
            // newcomer 1, even if the message's own extras lack the flag.
            if (StringUtils.isEqualString("" + model.model.fromId, UserInfo.getInstance().getUserId())) {
                fireFlag = LiveRoomInfoManager.getInstance().newcomer == 1;
            }
            int newComerBadgeFlag = 0;
            int fireType = 0;
            int fanClubLevelValue = 0;
            int fanClubBadgeHidden = 0;
            int inFanClub = 0;
            int is_invisible = 0;
            long source = 0;
            if (model.model.msgMapExtra != null) {
                newComerBadgeFlag = MsgPackHelper.getIntValue(model.model.msgMapExtra, "newcomer", 0);
                fanClubLevelValue = MsgPackHelper.getIntValue(model.model.msgMapExtra, "fan_club_level");
                fanClubBadgeHidden = MsgPackHelper.getIntValue(model.model.msgMapExtra, "fan_club_badge_hidden");
                inFanClub = MsgPackHelper.getIntValue(model.model.msgMapExtra, "in_fan_club");
                fireType = MsgPackHelper.getIntValue(model.model.msgMapExtra, "show_fire_kit");
                is_invisible = LiveInvisibleManager.isInvisible(model.model, 3);
                source = MsgPackHelper.getLongValue(model.model.msgMapExtra, "source");
            }
            if (newComerBadgeFlag == 1 || fireFlag) {
                img_new_mark.setVisibility(View.VISIBLE);
            } else {
                img_new_mark.setVisibility(View.GONE);
            }
            fire.setVisibility(View.GONE);
            // Both fire views are reset before the switch. superFire is reset to INVISIBLE rather
            // than GONE, so it keeps its layout space. Type 1 shows the static icon, type 2 plays
            // the animated one with loop -1, and other values show neither.
            superFire.setVisibility(View.INVISIBLE);
            if (fireType > 0) {
                switch (fireType) {
                    case 1:
                        fire.setVisibility(View.VISIBLE);
                        fire.setImageResource(R.drawable.icon_live_comment_fire);
                        break;
                    case 2:
                        superFire.setVisibility(View.VISIBLE);
                        ImageLoader.assets(requestHost, "apng/icon_live_msg_content_super_fire.png").apng(position).loop(-1).into(superFire);
                        break;
                    default:
                        break;
                }
            }
            ImageView ivWealth = (ImageView) contentView.findViewById(R.id.iv_wealth);
            ImageView ivSpecialWealth = (ImageView) contentView.findViewById(R.id.iv_wealth_special);
            ivWealth.setVisibility(View.GONE);
            ivSpecialWealth.setVisibility(View.GONE);

            ImageView ivFanClub = (ImageView) contentView.findViewById(R.id.iv_fan_club);
            ivFanClub.setVisibility(View.GONE);

            ImageView ivVip = (ImageView) contentView.findViewById(R.id.iv_vip);
            ivVip.setVisibility(View.GONE);

            ImageView ivLiveHouse = (ImageView) contentView.findViewById(R.id.iv_live_house);
            ivLiveHouse.setVisibility(View.GONE);

            ImageView ivHero = (ImageView) contentView.findViewById(R.id.iv_hero);// 消息没有英雄标识
            ivHero.setVisibility(View.GONE);

            // The badge image is requested before the visibility check, so it is loaded even when
            // the badge stays hidden.
            ImageLoader.url(requestHost, model.model.fromRichBadgeIconSmall).into(ivWealth);
            if (fireCount > 0) {
                ivWealth.setVisibility(View.VISIBLE);
                int specialLevel = 0;
                if (model.model != null && model.model.msgMapExtra != null) {
                    specialLevel = MsgPackHelper.getIntValue(model.model.msgMapExtra, "special_icon");
                }
                // The special wealth overlay appears only beside a visible wealth badge and only
                // when special_icon is 1.
                if (specialLevel == 1) {
                    ivSpecialWealth.setVisibility(View.VISIBLE);
                    ivSpecialWealth.setImageResource(R.drawable.live_wealth_icon_special);
                } else {
                    ivSpecialWealth.setVisibility(View.GONE);
                }
            } else {
                ivWealth.setVisibility(View.GONE);
            }
            boolean isShowFanClubIcon = (inFanClub == 1) && (is_invisible != 1) && (fanClubBadgeHidden != 1);
            if (isShowFanClubIcon) {
                // Levels above 45 are capped to 45 before the icon lookup. Example: 52 uses the
                // level-45 icon. A lookup result of 0 falls back to the level 0_1 badge.
                int fanClubLevel = fanClubLevelValue > 45 ? 45 : fanClubLevelValue;
                int icon = UserLiveUtil.getUserLiveFanCLubLeveIconId(context, fanClubLevel);
                if (icon == 0) {
                    icon = R.drawable.icon_live_fan_club_badge_level_0_1;
                }
                ivFanClub.setVisibility(View.VISIBLE);
                ivFanClub.setImageResource(icon);
            } else {
                ivFanClub.setVisibility(View.GONE);
            }
            ImageView ivFamily = (ImageView) contentView.findViewById(R.id.iv_family);
            TextView tvFamily = (TextView) contentView.findViewById(R.id.tv_family);

            // The family badge and name are hidden for invisible senders even when they belong to
            // a family.
            if (model.model.family_id > 0 && is_invisible != 1) {
                ivFamily.setVisibility(View.VISIBLE);
                tvFamily.setVisibility(View.VISIBLE);
                ImageLoader.url(requestHost, model.model.family_badge).into(ivFamily);
                tvFamily.setText(model.model.family_custom_name);
                // An empty or malformed colour falls back to the view's original colour.
                applyFamilyNameColor(tvFamily, model.model.family_custom_name_color);

                long family_id = model.model.family_id;
                // The tap does nothing in a recording room, and nothing for a viewer connected in
                // group live. Members of the clicked family get its info page; everyone else gets
                // the join page.
                ivFamily.setOnClickListener(v -> {
                    if (LiveRoomInfoManager.isRecordingRoom()) {
                        return;
                    }
                    if (LiveRoomInfoManager.getFragment() != null &&
                            LiveRoomInfoManager.getFragment() instanceof PlayingOnliveFragment) {
                        if (((PlayingOnliveFragment) LiveRoomInfoManager.getFragment()).playingGroupLiveViewManager != null) {
                            boolean isConnectUser = ((PlayingOnliveFragment) LiveRoomInfoManager.getFragment()).playingGroupLiveViewManager.isConnectUser();
                            if (isConnectUser) {
                                return;
                            }
                        }
                    }
                    if (family_id <= 0) {
                        return;
                    }
                    FamilyInfoModel familyInfo = UserInfo.getInstance().getLoginUserInfo().family_info;
                    if (familyInfo != null && (family_id == familyInfo.getFamily_id())) {
                        //走家族详情
                        FamilyInfoFragment.show(context, family_id, LiveProtos.Source.LIVE_MSG_FAMILY_ICON);
                    } else {
                        JoinFamilyFragment.show(context, family_id, LiveProtos.Source.LIVE_MSG_FAMILY_ICON);
                    }
                });
            } else {
                ivFamily.setVisibility(View.GONE);
                tvFamily.setVisibility(View.GONE);
            }

            // source 1 marks a message that carries the live-house icon.
            if (source == 1) {
                ivLiveHouse.setVisibility(View.VISIBLE);
                ivLiveHouse.setImageResource(R.drawable.icon_live_house_msg); // 房间内消息的 live house 标识
            } else {
                ivLiveHouse.setVisibility(View.GONE);
            }
        }

        // Each status sets all five translate views, so a recycled row never keeps another
        // message's translate state. Status 2 shows the text only while msgTextTranslateIsShow is
        // 1.
        switch (model.model.msgTextTranslateStatus) {
            case 0:
                itemContentLine.setVisibility(View.GONE);
                live_msg_content_translate_text.setVisibility(View.GONE);
                iv_translation.setVisibility(View.VISIBLE);
                iv_translation_retract.setVisibility(View.GONE);
                pb_translation_loading.setVisibility(View.GONE);
                break;
            case 1:
                itemContentLine.setVisibility(View.GONE);
                live_msg_content_translate_text.setVisibility(View.GONE);
                iv_translation.setVisibility(View.GONE);
                iv_translation_retract.setVisibility(View.GONE);
                pb_translation_loading.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (model.model.msgTextTranslateIsShow == 1) {
                    itemContentLine.setVisibility(View.VISIBLE);
                    live_msg_content_translate_text.setVisibility(View.VISIBLE);
                    live_msg_content_translate_text.setText(model.model.msgTextTranslateContent);
                    iv_translation.setVisibility(View.GONE);
                    iv_translation_retract.setVisibility(View.VISIBLE);
                    pb_translation_loading.setVisibility(View.GONE);
                } else {
                    itemContentLine.setVisibility(View.GONE);
                    live_msg_content_translate_text.setVisibility(View.GONE);
                    iv_translation.setVisibility(View.VISIBLE);
                    iv_translation_retract.setVisibility(View.GONE);
                    pb_translation_loading.setVisibility(View.GONE);
                }
                break;
            case 3:
                itemContentLine.setVisibility(View.GONE);
                live_msg_content_translate_text.setVisibility(View.GONE);
                iv_translation.setVisibility(View.VISIBLE);
                iv_translation_retract.setVisibility(View.GONE);
                pb_translation_loading.setVisibility(View.GONE);
                break;
        }
        itemBg.invalidate();

        // bindNickname sets the plain nickname text and the avatar first. The styled nickname and
        // rich colour below must come after it, or bindNickname would overwrite them.
        bindNickname(model.model, contentView);

        GradientShineTextView gNickname = (GradientShineTextView) contentView.findViewById(R.id.live_msg_content_nickname);
        if (gNickname != null) {
            gNickname.setText(nickName_ssr);
            if (model.model != null) {
                RichResourceUtils.INSTANCE.setNameTextColorDark(gNickname, model.model.rich_card_level, model.model.rich_card_access_status, R.color.colorWhite);
            }
        }
    }

    public final void bindGiftView(ChattingModel model, View contentView, int position) {
        // The nickname, click handling and avatar are bound first. Everything after this deals
        // only with the gift details and badges.
        bindRichNickname(requestHost, model, contentView);
        long source = 0;
        int fanClubLevel = 0;
        String commandMessage = "";
        // Own gifts show the newcomer mark when the room reports newcomer 1, the same rule as chat
        // rows.
        int selfNewcomer = StringUtils.isEqualString("" + model.fromId, UserInfo.getInstance().getUserId())
                ? LiveRoomInfoManager.getInstance().newcomer : 0;
        int newcomer;
        int hitCount;
        String giftPicUrl;
        int fanClubBadgeHidden;
        int isInvisible;
        int inFanClub;
        int isPaintGoods;
        String goodsName;
        String unitPrice;
        // Without extras every gift field falls back to empty or zero. The price is then "" rather
        // than the "0" default used when extras exist.
        if (model.msgMapExtra != null) {
            fanClubLevel = MsgPackHelper.getIntValue(model.msgMapExtra, "fan_club_level");
            fanClubBadgeHidden = MsgPackHelper.getIntValue(model.msgMapExtra, "fan_club_badge_hidden");
            inFanClub = MsgPackHelper.getIntValue(model.msgMapExtra, "in_fan_club");
            isInvisible = LiveInvisibleManager.isInvisible(model, 3);
            isPaintGoods = MsgPackHelper.getIntValue(model.msgMapExtra, "is_paint_goods");
            source = MsgPackHelper.getLongValue(model.msgMapExtra, "source");
            giftPicUrl = MsgPackHelper.getStringValue(model.msgMapExtra, "gift_pic_url");
            newcomer = MsgPackHelper.getIntValue(model.msgMapExtra, "newcomer");
            hitCount = MsgPackHelper.getIntValue(model.msgMapExtra, "hit_count");
            unitPrice = MsgPackHelper.getStringValue(model.msgMapExtra, "unit_price", "0");
            goodsName = MsgPackHelper.getStringValue(model.msgMapExtra, "goods_name", "");
        } else {
            giftPicUrl = "";
            goodsName = "";
            unitPrice = "";
            hitCount = 0;
            newcomer = 0;
            fanClubBadgeHidden = 0;
            inFanClub = 0;
            isInvisible = 0;
            isPaintGoods = 0;
        }
        ShapeConstraintLayout giftBg = (ShapeConstraintLayout) contentView.findViewById(R.id.fl_send_gift_bg);
        int richLevel = LiveInvisibleManager.getRichLevel(model, 5);
        long trueUid = MsgPackHelper.getLongValue(model.msgMapExtra, "true_uid");
        // The ShapeModel is taken from the view, changed in place and set back, so both colours
        // are reassigned on every bind.
        ShapeModel shapeModel = giftBg.getShapeModel();
        // 背景色按财富等级区分
        if (trueUid > 0) {
            shapeModel.startColor = context.getResources().getColor(R.color.color_99361A9A);
            shapeModel.endColor = context.getResources().getColor(R.color.color_99361A9A);
        } else if (richLevel >= 16 && richLevel <= 19) {
            shapeModel.startColor = context.getResources().getColor(R.color.color_99DF67DB);
            shapeModel.endColor = context.getResources().getColor(R.color.color_99DF67DB);
        } else if (richLevel >= 20 && richLevel <= 25) {
            shapeModel.startColor = context.getResources().getColor(R.color.color_99E17157);
            shapeModel.endColor = context.getResources().getColor(R.color.color_99E17157);
        } else if (richLevel >= 26 && richLevel <= 30) {
            shapeModel.startColor = context.getResources().getColor(R.color.color_99D39B28);
            shapeModel.endColor = context.getResources().getColor(R.color.color_99D39B28);
        } else if (richLevel >= 31 && richLevel <= 35) {
            shapeModel.startColor = context.getResources().getColor(R.color.color_C9B6801A);
            shapeModel.endColor = context.getResources().getColor(R.color.color_C99F7014);
        } else if (richLevel >= 36) {
            shapeModel.startColor = context.getResources().getColor(R.color.color_C96483B2);
            shapeModel.endColor = context.getResources().getColor(R.color.color_C9456699);
        } else {
            shapeModel.startColor = context.getResources().getColor(R.color.color_59000000);
            shapeModel.endColor = context.getResources().getColor(R.color.color_59000000);
        }
        giftBg.setShapeModel(shapeModel);
        ImageView ivGift = (ImageView) contentView.findViewById(R.id.iv_gift);
        ImageView ivWealth = (ImageView) contentView.findViewById(R.id.iv_wealth);
        ImageView ivSpecialWealth = (ImageView) contentView.findViewById(R.id.iv_wealth_special);
        ImageView ivFanClub = (ImageView) contentView.findViewById(R.id.iv_fan_club);
        ImageView ivVip = (ImageView) contentView.findViewById(R.id.iv_vip);
        ImageView ivLiveHouse = (ImageView) contentView.findViewById(R.id.iv_live_house);
        ImageView ivRandomGift = (ImageView) contentView.findViewById(R.id.iv_random_gift);
        TextView tvRandomGiftStart = (TextView) contentView.findViewById(R.id.tv_random_gift_start);
        TextView tvRandomGiftEnd = (TextView) contentView.findViewById(R.id.tv_random_gift_end);
        ImageView img_new_mark = (ImageView) contentView.findViewById(R.id.img_new_mark);
        ImageView iv_rich = (ImageView) contentView.findViewById(R.id.iv_rich);
        TextView tvCommandGift = (TextView) contentView.findViewById(R.id.tv_command_gift);
        // The command-gift TextView is tagged with this model. The asynchronous load below then
        // checks the tag and drops its result if the row was rebound to another message in the
        // meantime.
        tvCommandGift.setTag(R.id.tv_command_gift, model);
        if (model.rich_card_level > 0) {
            RichResourceUtils.INSTANCE.setRichIcon("" + model.fromId, iv_rich, model.rich_card_level, model.rich_card_access_status, position, true);
        } else {
            iv_rich.setVisibility(View.GONE);
        }
        if (newcomer == 1 || selfNewcomer == 1) {
            img_new_mark.setVisibility(View.VISIBLE);
        } else {
            img_new_mark.setVisibility(View.GONE);
        }
        // A paint gift without a picture URL uses the local scrawl drawable instead of a network
        // image.
        if (isPaintGoods == 1 && TextUtils.isEmpty(giftPicUrl)) {
            ImageLoader.res(requestHost, R.drawable.icon_live_scrawl).into(ivGift);
        } else {
            ImageLoader.url(requestHost, giftPicUrl).into(ivGift);
        }
        TextView itemContent = (TextView) contentView.findViewById(R.id.live_msg_content_text);
        TextView tvGiftCount = (TextView) contentView.findViewById(R.id.tv_gift_count);
        TextView tvGiftName = (TextView) contentView.findViewById(R.id.tv_gift_name);
        TextView tvGiftPrices = (TextView) contentView.findViewById(R.id.tv_gift_prices);
        ImageView ivGiftPrices = (ImageView) contentView.findViewById(R.id.iv_gift_prices);
        itemContent.setText(getGiftSendText(model));
        // The count text is always set; whether it is shown is decided at the end. In recording
        // mode the name and price are wrapped in brackets around the price icon.
        tvGiftCount.setText("x" + hitCount);
        if (isPlayingLive) {
            tvGiftName.setText(goodsName);
            tvGiftPrices.setVisibility(View.GONE);
            ivGiftPrices.setVisibility(View.GONE);
        } else {
            tvGiftName.setText(goodsName + "(");
            tvGiftPrices.setText(unitPrice + ")");
            tvGiftPrices.setVisibility(View.VISIBLE);
            ivGiftPrices.setVisibility(View.VISIBLE);
        }
        ImageLoader.url(requestHost, model.fromRichBadgeIconSmall).into(ivWealth);
        if (richLevel > 0) {
            ivWealth.setVisibility(View.VISIBLE);
            Map<String, Object> extra = model.msgMapExtra;
            if ((extra != null ? MsgPackHelper.getIntValue(extra, "special_icon") : 0) == 1) {
                ivSpecialWealth.setVisibility(View.VISIBLE);
                ivSpecialWealth.setImageResource(R.drawable.live_wealth_icon_special);
            } else {
                ivSpecialWealth.setVisibility(View.GONE);
            }
        } else {
            ivWealth.setVisibility(View.GONE);
        }
        if (inFanClub == 1 && isInvisible != 1 && fanClubBadgeHidden != 1) {
            if (fanClubLevel > 45) {
                fanClubLevel = 45;
            }
            int icon = UserLiveUtil.getUserLiveFanCLubLeveIconId(context, fanClubLevel);
            ivFanClub.setImageResource(icon == 0 ? R.drawable.icon_live_fan_club_badge_level_0_1 : icon);
            ivFanClub.setVisibility(View.VISIBLE);
        } else {
            ivFanClub.setVisibility(View.GONE);
        }
        ImageView ivFamily = (ImageView) contentView.findViewById(R.id.iv_family);
        TextView tvFamily = (TextView) contentView.findViewById(R.id.tv_family);
        if (model.family_id > 0) {
            ivFamily.setVisibility(View.VISIBLE);
            tvFamily.setVisibility(View.VISIBLE);
            ImageLoader.url(requestHost, model.family_badge).into(ivFamily);
            tvFamily.setText(model.family_custom_name);
            if (!TextUtils.isEmpty(model.family_custom_name_color)) {
                tvFamily.setTextColor(Color.parseColor(model.family_custom_name_color));
            }
            long family_id = model.family_id;
            ivFamily.setOnClickListener(v -> {
                if (LiveRoomInfoManager.isRecordingRoom()) {
                    return;
                }
                if (LiveRoomInfoManager.getFragment() != null &&
                        LiveRoomInfoManager.getFragment() instanceof PlayingOnliveFragment) {
                    if (((PlayingOnliveFragment) LiveRoomInfoManager.getFragment()).playingGroupLiveViewManager != null) {
                        boolean isConnectUser = ((PlayingOnliveFragment) LiveRoomInfoManager.getFragment()).playingGroupLiveViewManager.isConnectUser();
                        if (isConnectUser) {
                            return;
                        }
                    }
                }
                if (family_id <= 0) {
                    return;
                }
                FamilyInfoModel familyInfo = UserInfo.getInstance().getLoginUserInfo().family_info;
                if (familyInfo != null && (family_id == familyInfo.getFamily_id())) {
                    //走家族详情
                    FamilyInfoFragment.show(context, family_id, LiveProtos.Source.LIVE_MSG_FAMILY_ICON);
                } else {
                    JoinFamilyFragment.show(context, family_id, LiveProtos.Source.LIVE_MSG_FAMILY_ICON);
                }
            });
        } else {
            ivFamily.setVisibility(View.GONE);
            tvFamily.setVisibility(View.GONE);
        }
        ((ImageView) contentView.findViewById(R.id.iv_hero)).setVisibility(View.GONE);
        if (source == 1) {
            ivLiveHouse.setVisibility(View.VISIBLE);
            ivLiveHouse.setImageResource(R.drawable.icon_live_house_msg);
        } else {
            ivLiveHouse.setVisibility(View.GONE);
        }
        String randomPicUrl;
        if (model.msgMapExtra != null) {
            randomPicUrl = MsgPackHelper.getStringValue(model.msgMapExtra, "random_pic_url", "");
        } else {
            randomPicUrl = "";
        }
        if (!TextUtils.isEmpty(randomPicUrl)) {
            ImageLoader.url(requestHost, randomPicUrl).into(ivRandomGift);
            ivRandomGift.setVisibility(View.VISIBLE);
            tvRandomGiftStart.setVisibility(View.VISIBLE);
            tvRandomGiftEnd.setVisibility(View.VISIBLE);
        } else {
            ivRandomGift.setVisibility(View.GONE);
            tvRandomGiftStart.setVisibility(View.GONE);
            tvRandomGiftEnd.setVisibility(View.GONE);
        }
        // type_name 17 marks a command gift. Its command text is read from the extras by way of
        // their JSON form and wrapped in quotes, and that non-empty string selects the one-line
        // layout below.
        int typeName = MsgPackHelper.getIntValue(model.msgMapExtra, "type_name", 0);
        if (model.msgMapExtra != null && typeName == 17) {
            commandMessage = "\"" + MsgCommonUtils.getExtraTranslateMsgContent(AppInfo.getGson().toJson(model.msgMapExtra),
                    "command_message", "message") + "\"";
        }
        // 口令礼物
        if (!TextUtils.isEmpty(commandMessage)) {
            // The command layout hides every separate gift view and shows one composed line, which
            // is filled once the gift icon has loaded.
            itemContent.setVisibility(View.GONE);
            tvGiftCount.setVisibility(View.GONE);
            ivGift.setVisibility(View.GONE);
            tvGiftName.setVisibility(View.GONE);
            tvGiftPrices.setVisibility(View.GONE);
            ivGiftPrices.setVisibility(View.GONE);
            tvCommandGift.setVisibility(View.VISIBLE);
            String countText = "x" + hitCount;
            String command = commandMessage;
            String giftName = goodsName;
            String giftPrice = unitPrice;
            ImageFileLoader.with(requestHost).fromNetwork(giftPicUrl).listener(new ImageFileLoader.OnLoadFileListener() {
                @Override
                public void onUIFinish(File file, Exception e) {
                    if (tvCommandGift.getTag(R.id.tv_command_gift) != model) {
                        return;
                    }
                    // The line joins the send text, the gift name, an optional price, the count
                    // and the formatted command. The helper calls insert the gift icon, or
                    // gift_default_icon when the download gave no file. In recording mode they
                    // also add the price icon, then colour the command text.
                    String commandText = " ," + String.format(ResourceUtils.getString(R.string.bd_live_private_trigger_cmd_host), command);
                    String text = isPlayingLive
                            ? getGiftSendText(model) + "  &$ " + giftName + " " + countText + " " + commandText
                            : getGiftSendText(model) + "  &$ " + giftName + " ( &$ " + giftPrice + ") " + countText + " " + commandText;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                    SpannableStringBuilder giftSsb;
                    if (file == null) {
                        giftSsb = TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, ssb,
                                R.drawable.gift_default_icon, 12f, 12f);
                    } else {
                        Bitmap bitmap = NinePatchDrawableFactory.INSTANCE.loadBitmap(file);
                        giftSsb = TextSpannableStringBuilderUtilsKt.setImgDrawableToText(3, ssb,
                                new BitmapDrawable(bitmap), 12f, 12f);
                    }
                    SpannableStringBuilder resultSsb = isPlayingLive
                            ? TextSpannableStringBuilderUtilsKt.setTextColor(giftSsb, R.color.color_EAC7FF, command, 1)
                            : TextSpannableStringBuilderUtilsKt.setTextColor(TextSpannableStringBuilderUtilsKt.setImgDrawableToText(3,
                            giftSsb, ResourceUtils.getDrawable(R.drawable.icon_live_gift_prices), 12f, 12f),
                            R.color.color_EAC7FF, command, 1);
                    tvCommandGift.setText(resultSsb);
                    tvCommandGift.setVisibility(View.VISIBLE);
                }
            }).load();
            // The early return skips the visibility resets below, which apply only to ordinary
            // gifts.
            return;
        }
        tvCommandGift.setVisibility(View.GONE);
        itemContent.setVisibility(View.VISIBLE);
        // The count is shown for paint gifts and for more than one hit. Example: a single normal
        // gift with hit_count 1 hides "x1".
        if (isPaintGoods == 1) {
            tvGiftCount.setVisibility(View.VISIBLE);
        } else if (hitCount > 1) {
            tvGiftCount.setVisibility(View.VISIBLE);
        } else {
            tvGiftCount.setVisibility(View.GONE);
        }
        ivGift.setVisibility(View.VISIBLE);
        tvGiftName.setVisibility(View.VISIBLE);
        if (isPlayingLive) {
            tvGiftPrices.setVisibility(View.GONE);
            ivGiftPrices.setVisibility(View.GONE);
            return;
        }
        tvGiftPrices.setVisibility(View.VISIBLE);
        ivGiftPrices.setVisibility(View.VISIBLE);
    }

    public final void bindGiftWallView(MsgContnet model, View contentView) {
        if (model == null || model.model == null || contentView == null) {
            return;
        }

        int lightenType = MsgPackHelper.getIntValue(model.model.msgMapExtra, "lighten_type", 0);
        String uid = MsgPackHelper.getStringValue(model.model.msgMapExtra, "uid", "");

        TextView tvItemGiftWall = contentView.findViewById(R.id.tv_item_gift_wall);
        String dialog_txt = ResourceUtils.getString(R.string.bd_voice_giftwall_mes_button);
        String user_name = MsgPackHelper.getStringValue(model.model.msgMapExtra, "user_name", "");
        // A missing user name is shown as the literal text "null". Otherwise it is prefixed with
        // "@" and later coloured as one run.
        if (TextUtils.isEmpty(user_name)) {
            user_name = "null";
        } else {
            user_name = "@" + user_name;
        }
        String goodsIcon = MsgPackHelper.getStringValue(model.model.msgMapExtra, "goods_icon", "");
        String entry_link = MsgPackHelper.getStringValue(model.model.msgMapExtra, "entry_link", "");
        String finalUser_name = user_name;
        ImageFileLoader.with(requestHost).
                fromNetwork(goodsIcon).
                listener(new ImageFileLoader.OnLoadFileListener() {
                    @Override
                    public void onUIFinish(File file, Exception e) {
                        String header = " ";
                        String tailer = ", " + dialog_txt;
                        String text = finalUser_name + header + tailer;
                        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

                        // lightenType is passed straight to the image helper together with the
                        // goods icon. The icon comes from the downloaded file, scaled to 12 by 12.
                        ssb = TextSpannableStringBuilderUtilsKt.setImgDrawableToText(lightenType, ssb, new BitmapDrawable(NinePatchDrawableFactory.INSTANCE.loadBitmap(file)), 12f, 12f);

                        ssb = TextSpannableStringBuilderUtilsKt.setTextColor(ssb, R.color.color_ED96FD, finalUser_name);

                        ssb = TextSpannableStringBuilderUtilsKt.setTextColor(ssb, R.color.color_E2C3EB, tailer);

                        tvItemGiftWall.setText(ssb);

                        // The old listener is cleared before the new one is set. The tap is
                        // tracked and opens the gift wall for the uid from the extras, with the
                        // same double-tap guard as showGiftWallDialog.
                        tvItemGiftWall.setOnClickListener(null);
                        tvItemGiftWall.setOnClickListener(v -> {
                            if (ClickUtils.isFastDoubleClick(547, 500)) {
                                return;
                            }
                            ProtoAudioRoomUtils.pushMessageWithIdSource(ChatRoomProtos.Event.GIFT_WALL_WORD_LINK_CLICK, "" + LiveRoomInfoManager.getInstance().getLid(), ChatRoomProtos.Source.LIVE_PUBLIC);
                            showGiftWallDialog(entry_link, uid);
                        });
                    }
                }).load();

        // The show event is pushed on every bind of this row, so scrolling a notice back into view
        // sends it again.
        ProtoAudioRoomUtils.pushMessageWithIdSource(ChatRoomProtos.Event.GIFT_WALL_WORD_LINK_GO_SHOW, "" + LiveRoomInfoManager.getInstance().getLid(), ChatRoomProtos.Source.LIVE_PUBLIC);
    }

    public final void bindLikeView(ChattingModel model, View contentView, int position) {
        if (TextUtils.isEmpty(model.fromNickName)) {
            return;
        }
        TextView itemContent = (TextView) contentView.findViewById(R.id.item_live_msg_content_live_dynamic);

        View itemContentFollow = contentView.findViewById(R.id.item_live_msg_content_follow);
        itemContentFollow.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ProtoLiveUtils.goFollowClick(StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0), LiveRoomInfoManager.getInstance().getLid());
            LiveEventBus.get("KEY_EVENT_LIVE_ADD_FOLLOW").post(true);
        });

        String action;
        // msgType 49 is the follow prompt and 51 the like notice, as mapped in getItemType.
        if (model.msgType == 49) {
            action = context.getString(R.string.live_follow_hint);

            if (liveMsgManager != null && liveMsgManager.baseFragment != null && liveMsgManager.baseFragment instanceof PlayingOnliveFragment) {
                // The follow button needs relationship "0" or "2", a viewer who is not the host,
                // and spacing from the last follow row. Spacing holds with no earlier row, the
                // same position, or more than 5 rows later. Example: last 10, now 14 hides it, now
                // 16 shows it.
                if ("0".equals(((PlayingOnliveFragment) liveMsgManager.baseFragment).relationship) || "2".equals(((PlayingOnliveFragment) liveMsgManager.baseFragment).relationship)) {
                    boolean isEffective = lastFollowPosition == -1 || lastFollowPosition == position || (position - lastFollowPosition) > 5;
                    itemContentFollow.setVisibility(!liveMsgManager.isHost && isEffective ? View.VISIBLE : View.GONE);
                } else {
                    itemContentFollow.setVisibility(View.GONE);
                }
            }
            // The position is recorded on every follow-row bind, even when the button stays
            // hidden. The outcome therefore depends on the order in which rows are bound while
            // scrolling.
            lastFollowPosition = position;
        } else {
            action = context.getString(R.string.live_like_hint);
            itemContentFollow.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.fromNickName)) {
            contentView.setOnClickListener(view -> {
                int is_invisible = LiveInvisibleManager.isInvisible(model, 3);
                int isInPrivateClub = LiveInvisibleManager.getPrivateClubInvisible(model);

                if (LiveRoomInfoManager.getFragment() != null) {
                    LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(),
                            LiveInvisibleManager.getTrueUid(model), is_invisible == 1, model.fromNickName, isPlayingLive,
                            LiveProtos.Status.LIKE_AREA, "", "", 0, "", false, isInPrivateClub);
                }
            });
        }

        String name = LiveInvisibleManager.getNickName(model, 3);
        String text = String.format(action, name);
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(name);
        int end = text.indexOf(name) + name.length();
        // The whole line is dimmed first, then the name gets a brighter colour and the bold span.
        // The text after the name gets the medium span.
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_66ffffff)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_CCFFFFFF)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(boldTypefaceSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(mediumTypefaceSpan, end, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        itemContent.setText(span);
    }

    public final void bindCardView(MsgContnet model, View view) {
        if (model == null) return;
        // The recording view reserves 67 dp on the end side of the card.
        if (!isPlayingLive) {
            view.setPaddingRelative(0, 0, UiUtils.dip2px(context, 67), 0);
        }
        bindNickname(model.model, view);
        ImageView live_msg_avatar_avatar = view.findViewById(R.id.live_msg_avatar_avatar);
        ImageView header_pendant_view = view.findViewById(R.id.header_pendant_view);
        ImageView header_pendant_circle_view = view.findViewById(R.id.header_pendant_circle_view);
        LinearLayout fl_content = view.findViewById(R.id.fl_content);
        if (model.model != null) {
            // A sender whose fromId is 100 gets no avatar and no left margin. Every other sender's
            // card starts 42 dp in, next to the avatar.
            view.findViewById(R.id.live_msg_avatar_avatar_new).setVisibility(model.model.fromId == 100 ? View.GONE : View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_content.getLayoutParams();
            layoutParams.setMarginStart(UiUtils.dip2px(context, model.model.fromId == 100 ? 0 : 42));
            fl_content.setLayoutParams(layoutParams);
        }

        LiveRoomInfoManager instance = LiveRoomInfoManager.getInstance();
        if (model != null && model.model != null && model.model.msgMapExtra != null) {
            int type = MsgPackHelper.getIntValue(model.model.msgMapExtra, "type", 0);
            ImageView card = view.findViewById(R.id.iv_card_image);
            final String images = MsgPackHelper.getStringValue(model.model.msgMapExtra, "images", "");
            ImageLoader.url(requestHost, images).into(card);
            final String url = MsgPackHelper.getStringValue(model.model.msgMapExtra, "url", "");
            final long activity_id = MsgPackHelper.getLongValue(model.model.msgMapExtra, "activity_id", 0);
            int activity_type = MsgPackHelper.getIntValue(model.model.msgMapExtra, "activity_type", 0);

            String publicUid = instance.getUid();
            // A non-numeric anchor uid is reported as 0 in both the show and click events.
            long isuId = ResourceUtils.isLongString(publicUid) ? Long.parseLong(publicUid) : 0;
            //消息卡片展示埋点
            ProtoLiveUtils.pushLiveEvent(
                    LiveProtos.Event.LIVE_MSG_CARD_SHOW,
                    String.valueOf(activity_id),
                    instance.getLid(),
                    isuId
            );

            fl_content.setOnClickListener(view1 -> {
                ProtoLiveUtils.pushLiveEvent(
                        LiveProtos.Event.LIVE_MSG_CARD_CLICK,
                        String.valueOf(activity_id),
                        instance.getLid(),
                        isuId
                );

                // Type 1 opens url in a web dialog. Type 2 opens a native dialog chosen by
                // activity_type: 1 is the client-action dialog and 2 the spinach dialog. Their
                // heights are the portrait screen height minus 134 dp and 119 dp.
                switch (type) {
                    case 1:
                        if (isPlayingLive) {
                            PlayingDialogManager.getInstance().showWebViewDialog(url);
                        } else {
                            RecordingDialogManager.getInstance().showWebViewDialog(url);
                        }
                        break;
                    case 2:
                        switch (activity_type) {
                            case 1:
                                if (isPlayingLive) {
                                    PlayingDialogManager.getInstance().showClientActionDialog(AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 134), activity_id);
                                } else {
                                    RecordingDialogManager.getInstance().showClientActionDialog(AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 134), activity_id);
                                }

                                break;
                            case 2:
                                // 菠菜
                                if (isPlayingLive) {
                                    PlayingDialogManager.getInstance().showSpinachDialog(AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 119));
                                } else {
                                    RecordingDialogManager.getInstance().showSpinachDialog(AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 119));
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            });
            // 弹框语言适配
            String languages = LocaleUtils.getLanguageHeader();
            if (languages != null) {
                languages = languages.toLowerCase();
            }
            if (MsgPackHelper.getMapValue(model.model.msgMapExtra, "languages") != null) {
                Map map = MsgPackHelper.getMapValue(model.model.msgMapExtra, "languages");
                Map localizedMap = MsgPackHelper.getMapValue(map, languages);
                if (map != null && localizedMap != null) {
                    TextView title = view.findViewById(R.id.tv_card_title);
                    if (title != null) {
                        if (localizedMap.containsKey("title") && localizedMap.get("title") != null) {
                            title.setText((CharSequence) localizedMap.get("title"));
                        }
                    }
                    TextView content = view.findViewById(R.id.tv_card_content);
                    if (content != null) {
                        if (localizedMap.containsKey("description") && localizedMap.get("description") != null) {
                            content.setText((CharSequence) localizedMap.get("description"));
                        }
                    }
                }
            }
        }
    }

    public final void bindGameNoticeView(MsgContnet model, View contentView) {
        try {
            if (model == null || model.model == null) {
                return;
            }
            TextView itemContent = (TextView) contentView.findViewById(R.id.tv_tips);
            ImageView im_icon = (ImageView) contentView.findViewById(R.id.im_icon);
            ChattingModel msg = model.model;
            String jsonString = AppInfo.getGson().toJson(msg.msgMapExtra);
            // The extras are converted to JSON and parsed into LiveGameNoticeModel. Any missing
            // business_data throws and is caught at the end of the method.
            LiveGameNoticeModel gameNoticeModel = AppInfo.getGson().fromJson(jsonString, LiveGameNoticeModel.class);
            ImageLoader.url(requestHost, gameNoticeModel.getBusiness_data().getIcon()).into(im_icon);
            String nickname = gameNoticeModel.getBusiness_data().getName();
            String amount = gameNoticeModel.getBusiness_data().getBeans();
            String name = gameNoticeModel.getBusiness_data().getLink_name();
            // Every "@" in desc becomes "s" before formatting. Example: "%@ won %@ beans" becomes
            // "%s won %s beans", which gives "Ann won 300 beans" with nickname "Ann" and beans
            // "300".
            String text = String.format(gameNoticeModel.getBusiness_data().getDesc().replaceAll("@", "s"), nickname, amount);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            //设置昵称颜色
            int color = context.getResources().getColor(R.color.white);
            int nameStart = text.indexOf(nickname);
            int nameEnd = text.indexOf(nickname) + nickname.length();
            builder.setSpan(new ForegroundColorSpan(color), nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置跳转文案
            if (!TextUtils.isEmpty(name)) {
                // The link name and a trailing space are appended. The go icon, sized 18 by 18,
                // replaces that space, and the clickable span runs from the link name to the end
                // so the icon is clickable too.
                builder.append(name);
                builder.append(" ");
                String content = builder.toString();
                Drawable jumpDrawable = ResourceUtils.getDrawable(R.drawable.live_game_notice_go);
                jumpDrawable.setBounds(0, 0,
                        AppMethods.computePixelsWithDensity(18),
                        AppMethods.computePixelsWithDensity(18));
                int length = builder.length();
                builder.setSpan(new ImageSpan(jumpDrawable), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (gameNoticeModel != null && gameNoticeModel.getBusiness_data() != null
                                && !TextUtils.isEmpty(gameNoticeModel.getBusiness_data().getLink())
                                && (LiveRoomInfoManager.getFragment() != null && LiveRoomInfoManager.getFragment().getChildFragmentManager() != null)) {
                            String domain = gameNoticeModel.getBusiness_data().getLink();
                            int gravity = 4;
                            int height = AppInfo.screenHeightForPortrait * 2 / 3;
                            // The sheet position and size are passed as query parameters. Example:
                            // "a/b" with a screen height of 1800 becomes
                            // "a/b?gravity=4&height=1200", and "a/b?x=1" gets
                            // "&gravity=4&height=1200".
                            domain += domain.contains("?") ? "&" : "?";
                            domain = domain + "gravity=" + gravity + "&height=" + height;
                            LiveWebViewDialogFragment.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), domain, "");
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, content.indexOf(name), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                int nameColor = context.getResources().getColor(R.color.color_FFC93F);
                int jumpNameStart = content.indexOf(name);
                int jumpNameEnd = content.indexOf(name) + name.length();
                builder.setSpan(new ForegroundColorSpan(nameColor), jumpNameStart, jumpNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), jumpNameStart, jumpNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The movement method is set only when a link exists. Without it the clickable
                // span would not receive taps.
                itemContent.setMovementMethod(LinkMovementClickMethod.getInstance());
            }
            itemContent.setText(builder);
        } catch (Exception e) {
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("游戏大喇叭展示问题");
            }
        }

    }

    public final String getLiveModeTargetName(ChattingModel message) {
        // Only live_mode 2 yields a target name. Every other mode, including a missing key (which
        // defaults to 1), returns "".
        if (message != null && message.msgMapExtra != null && MsgPackHelper.getIntValue(message.msgMapExtra, "live_mode", 1) == 2) {
            return MsgPackHelper.getStringValue(message.msgMapExtra, "target_name", "");
        }
        return "";
    }

    public final String getGiftSendText(ChattingModel message) {
        String targetName = getLiveModeTargetName(message);
        // With no target the generic send text is used. Otherwise the multi-target copy is
        // followed by the name and a colon.
        if (TextUtils.isEmpty(targetName)) {
            return ResourceUtils.getString(R.string.Live_SendPresent_send);
        }
        return ResourceUtils.getString(R.string.bd_live_party_Multi_trumpetbanner_copy) + targetName + ":";
    }

    public final void registerItemLayouts() {
        // Each TYPE_ constant is passed to J together with the layout whose view ids its bind
        // method reads. A type that getItemType returns must have an entry here.
        J(TYPE_TXT_LINE, R.layout.item_live_msg_content);
        J(TYPE_CHAT_ENTER, R.layout.item_live_msg_content_normal_entrance);
        J(TYPE_GIFT, R.layout.item_live_msg_content_gift);
        J(TYPE_SAFE_TIPS, R.layout.item_live_msg_content_safe);
        J(TYPE_NOTICE_MUTE_ETC, R.layout.item_live_msg_live_mute_etc_dynamic);
        J(TYPE_LIVE_DYNAMIC, R.layout.item_live_msg_live_dynamic);
        J(TYPE_SHARE_DYNAMIC, R.layout.item_live_msg_share_dynamic);
        J(TYPE_MSG_CARD, R.layout.item_live_msg_card);
        J(TYPE_MSG_LUCK_GIFT, R.layout.item_live_msg_content_luck_gift);
        J(TYPE_MSG_GAME_NOTICE, R.layout.item_live_msg_content_game_notice);
        J(TYPE_MSG_GIFT_WALL_NOTICE, R.layout.item_live_gift_wall_notice);
        J(TYPE_MSG_SYS_COMMON, R.layout.item_live_msg_content_sys_common);
    }

    public final void removeItemSafely(int position) {
        // While the RecyclerView is computing a layout the removal is skipped, not retried.
        if (liveMsgManager != null && liveMsgManager.lv_content != null && !liveMsgManager.lv_content.isComputingLayout()) {
            remove(position);
        }
    }

    public void addDataSafety(MsgContnet data) {
        if (liveMsgManager != null && liveMsgManager.lv_content != null) {
            // The insert always runs on a later pass of the view's message queue. If a layout is
            // still in progress then, it is tried once more after 20 ms. Without a manager or list
            // view nothing is queued.
            liveMsgManager.lv_content.post(new Runnable() {
                @Override
                public void run() {
                    if (liveMsgManager != null && liveMsgManager.lv_content != null && !liveMsgManager.lv_content.isComputingLayout()) {
                        addData(data);
                    } else {
                        addDataDelayed(data);
                    }
                }
            });
        }
    }

    public void notifyItemSafety(int position) {
        if (liveMsgManager != null && liveMsgManager.lv_content != null) {
            liveMsgManager.lv_content.post(new Runnable() {
                @Override
                public void run() {
                    // The bounds check runs when the posted task executes, because the list may
                    // have shrunk since the call.
                    if (position >= 0 && position < getData().size()) {
                        if (!liveMsgManager.lv_content.isComputingLayout()) {
                            notifyItemChanged(position);
                        } else {
                            notifyItemDelayed(position);
                        }
                    }
                }
            });
        }
    }

    public void notifyDataSetChangedSafety() {
        if (liveMsgManager != null && liveMsgManager.lv_content != null) {
            liveMsgManager.lv_content.post(new Runnable() {
                @Override
                public void run() {
                    // When a layout is in progress the full refresh is dropped, not retried.
                    if (!liveMsgManager.lv_content.isComputingLayout()) {
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public final void addDataDelayed(MsgContnet data) {
        if (liveMsgManager != null && liveMsgManager.lv_content != null) {
            // This is the single retry for addDataSafety. If the list is still busy after 20 ms,
            // the item is dropped.
            liveMsgManager.lv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (liveMsgManager != null && liveMsgManager.lv_content != null && !liveMsgManager.lv_content.isComputingLayout()) {
                        addData(data);
                    }
                }
            }, 20);
        }
    }

    public final void notifyItemDelayed(int position) {
        if (liveMsgManager != null && liveMsgManager.lv_content != null) {
            liveMsgManager.lv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same bounds check applies after the delay; a refresh that is still
                    // blocked is not retried again.
                    if (position >= 0 && position < getData().size()) {
                        if (!liveMsgManager.lv_content.isComputingLayout()) {
                            notifyItemChanged(position);
                        }
                    }
                }
            }, 20);
        }
    }

    public List<ChattingModel> getChatingModels() {
        List<MsgContnet> list = getData();
        List<ChattingModel> ret = new ArrayList<>();
        // Returns a new list holding the same ChattingModel objects, in row order.
        for (int i = 0; i < list.size(); i++) {
            ret.add(list.get(i).model);
        }
        return ret;
    }

    public void updateEntranceFooterView(ChattingModel data, View view) {
        // Lets a view outside the list, such as a footer, use the entrance-row binding.
        bindEntranceView(data, view);
    }


    public int getCount() {
        return getData().size();
    }

    public ChattingModel getLastItem() {
        List<MsgContnet> list = getData();
        // Returns null when the list is empty.
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1).model;
        }
        return null;
    }

    public void updateLastItem(ChattingModel chatModel) {
        final List<MsgContnet> data = getData();
        if (data != null && data.size() > 0) {
            MsgContnet model = data.get(data.size() - 1);
            // A replacement that is not a non-empty plain text (msgType 1) cannot reuse the row.
            // The last row is removed and the model re-added through the normal path in one posted
            // task, so gift merging is checked against the new last row.
            if (TextUtils.isEmpty(chatModel.msgContent) || chatModel.msgType != 1) {
                if (liveMsgManager != null && liveMsgManager.lv_content != null) {
                    liveMsgManager.lv_content.post(new Runnable() {
                        @Override
                        public void run() {
                            removeItemSafely(data.size() - 1);
                            addChatModel(chatModel, false);
                        }
                    });
                }
                return;
            }
            String msgContent = chatModel.msgContent;

            // Mention tokens are rewritten as in addChatModel. Here isAtSelf is overwritten for
            // each match, so the last mention decides it rather than any of them.
            Matcher m = atPattern.matcher(msgContent);
            while (m.find()) {
                String group = m.group().trim();
                String[] split = group.substring(2, group.length() - 1).split(",");

                if (split.length > 1) {
                    String[] split1 = split[0].split(":");
                    if (split1.length > 1) {
                        String name = split1[1];
                        boolean isAtSelf = name.equals(UserInfo.getInstance().getLoginUserInfo().getName());
                        model.isAtSelf = isAtSelf;
                        chatModel.msgContent = chatModel.msgContent.replace(group, "@" + name);
                    }
                }
            }
            // The existing wrapper keeps its position and only gets the new model, so one item
            // refresh is enough.
            model.model = chatModel;
            model.isShaked = false;
            notifyItemSafety(getData().size() - 1);
        }
    }

    public void addChatModel(ChattingModel chatModel) {
        addChatModel(chatModel, true);
    }

    public void addChatModel(ChattingModel chatModel, boolean needDelayed) {
        MsgContnet msgContnet = new MsgContnet();

        // Mention parsing applies only to non-empty text messages (msgType 1). isAtSelf is OR-ed,
        // so any mention of the logged-in name marks the row. Example: "@(name:Ann,id:7f) hi"
        // becomes "@Ann hi".
        if (!TextUtils.isEmpty(chatModel.msgContent) && chatModel.msgType == 1) {
            String msgContent = chatModel.msgContent;

            Matcher m = atPattern.matcher(msgContent);
            while (m.find()) {
                String group = m.group().trim();
                String[] split = group.substring(2, group.length() - 1).split(",");
                if (split.length > 1) {
                    String[] split1 = split[0].split(":");
                    if (split1.length > 1) {
                        String name = split1[1];
                        boolean isAtSelf = name.equals(UserInfo.getInstance().getLoginUserInfo().getName());
                        msgContnet.isAtSelf = msgContnet.isAtSelf || isAtSelf;
                        chatModel.msgContent = chatModel.msgContent.replace(group, "@" + name);
                    }
                }
            }
        }

        List<MsgContnet> list = getData();
        // 同一用户连续送同一礼物时合并连击数
        if (chatModel.msgType == 33 && !CollectionUtils.isEmpty(list)) {
            MsgContnet lastMsgContnet = list.get(list.size() - 1);
            if (lastMsgContnet != null && lastMsgContnet.model != null && lastMsgContnet.model.msgType == 33
                    && lastMsgContnet.model.fromId == chatModel.fromId && isSameLiveTarget(lastMsgContnet.model, chatModel)
                    && chatModel.msgMapExtra != null && lastMsgContnet.model.msgMapExtra != null) {
                int currentHitCount = MsgPackHelper.getIntValue(chatModel.msgMapExtra, "hit_count");
                int is_paint_goods = MsgPackHelper.getIntValue(chatModel.msgMapExtra, "is_paint_goods");
                int isHitBatch = MsgPackHelper.getIntValue(chatModel.msgMapExtra, "hit_batch");
                long currentGoodsId = MsgPackHelper.getLongValue(chatModel.msgMapExtra, "goods_id");
                int lastHitCount = 0;
                // The previous count may be stored as Long, since merges write Long values, or as
                // Integer from decoding. Any other type counts as 0.
                Object object = lastMsgContnet.model.msgMapExtra.get("hit_count");
                if (object instanceof Long) {
                    lastHitCount = (int) (long) object;
                }
                if (object instanceof Integer) {
                    lastHitCount = (int) object;
                }
                long lastGoodsId = MsgPackHelper.getLongValue(lastMsgContnet.model.msgMapExtra, "goods_id");
                if (!(is_paint_goods == 1 || currentGoodsId != lastGoodsId)) {
                    // A batch hit adds its own count; a single hit adds 1. Example: previous 3
                    // with a batch of 5 gives 8, and a single hit gives 4. The merged count is
                    // written into the previous row's extras and that row is refreshed.
                    long hitCount = isHitBatch == 1 ? lastHitCount + currentHitCount : lastHitCount + 1;
                    LogUtils.d("hit_count = " + hitCount + " last_hit_count = " + lastHitCount + " hit_count = " + currentHitCount);
                    lastMsgContnet.model.msgMapExtra.put("hit_count", hitCount);
                    notifyItemSafety(getData().size() - 1);
                    return;
                }
            }
            // A gift that starts a new row is counted from 1 unless it is a batch, which keeps its
            // own hit_count.
            if (MsgPackHelper.getLongValue(chatModel.msgMapExtra, "hit_batch") != 1) {
                MsgPackHelper.putMapValue(chatModel.msgMapExtra, "hit_count", 1L);
            }
        }
        msgContnet.model = chatModel;
        msgContnet.isShaked = false;

        // needDelayed chooses between the posted, layout-safe insert and an immediate addData.
        // updateLastItem uses the immediate form because it already runs inside a posted task.
        if (needDelayed) {
            addDataSafety(msgContnet);
        } else {
            addData(msgContnet);
        }
    }

    /**
     * 构建事件data
     */
    public final LiveUserCardPushEventModel buildUserCardPushEvent(ChattingModel model) {
        // The extras are round-tripped through JSON into UserCardEventModel. Null extras serialize
        // to "null", which parses to null and leads to the "0","0" unknown-status result.
        String msgMapExtra = AppInfo.getGson().toJson(model.msgMapExtra);
        UserCardEventModel userCardEventModel = AppInfo.getGson().fromJson(msgMapExtra, UserCardEventModel.class);
        if (userCardEventModel == null) {
            return new LiveUserCardPushEventModel("0", "0", LiveProtos.Status.UNKNOWN_STATUS);
        }
        if (userCardEventModel.is_paint_goods == 1) { // 涂鸦飞屏事件
            // Paint gifts sum the stroke paths per goods id. Example: A with 2 paths, B with 1, A
            // with 3 gives A=5, B=1, so ids "A,B" and counts "5,1". The HashMap order is
            // unspecified, but both strings come from one iteration and stay aligned.
            HashMap<String, Integer> countMap = new HashMap<>();
            for (int i = 0; i < userCardEventModel.goods_data.goods.size(); i++) {
                if (countMap.containsKey(userCardEventModel.goods_data.goods.get(i).goods_id)) {
                    int orign = countMap.get(userCardEventModel.goods_data.goods.get(i).goods_id);
                    countMap.put(userCardEventModel.goods_data.goods.get(i).goods_id,
                            userCardEventModel.goods_data.goods.get(i).paths.size() + orign);
                } else {
                    countMap.put(userCardEventModel.goods_data.goods.get(i).goods_id,
                            userCardEventModel.goods_data.goods.get(i).paths.size());
                }
            }
            String ids = "";
            String counts = "";
            for (String key : countMap.keySet()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = key;
                } else {
                    ids += "," + key;
                }
                if (TextUtils.isEmpty(counts)) {
                    counts = countMap.get(key) + "";
                } else {
                    counts += "," + countMap.get(key);
                }
            }
            return new LiveUserCardPushEventModel(ids, counts, LiveProtos.Status.GRAFFITI_AREA);
        } else { // 普通礼物飞屏事件
            // Ordinary gifts report their goods id, and hit_count only for batches; otherwise the
            // count is "1".
            String btnId = userCardEventModel.goods_id + "";
            String num = userCardEventModel.hit_batch > 0 ? userCardEventModel.hit_count + "" : "1";
            return new LiveUserCardPushEventModel(btnId, num, LiveProtos.Status.GIFT_AREA);
        }
    }

    public final void showUserCardById(ChattingModel model, String targetUid) {
        // The same double-tap guard arguments as showGiftWallDialog and the gift-wall click, which
        // lets these taps share one debounce.
        if (ClickUtils.isFastDoubleClick(547, 500)) {
            return;
        }
        if (LiveRoomInfoManager.getFragment() != null) {
            // Only the private-club flag is taken from the model; the card is opened by targetUid
            // alone, with an empty name and LIVE_PUBLIC_GO as the entry point.
            int is_invisible = LiveInvisibleManager.getPrivateClubInvisible(model);
            LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), targetUid, false, "",
                    false, LiveProtos.Status.LIVE_PUBLIC_GO, "", "", 0, "", false, is_invisible);
        }
    }

    /**
     * Wraps one row. isAtSelf is set by mention parsing and read by bindChatContentView to
     * highlight the own name. isShaked is reset to false whenever a model is added or replaced.
     */
    public static class MsgContnet implements MultiItemEntity {
        public MsgContnet(ChattingModel model_, boolean isShaked_) {

            model = model_;
            isShaked = isShaked_;
        }

        public MsgContnet() {
        }

        public ChattingModel model;
        public boolean isShaked = false;
        public boolean isAtSelf = false;

        @Override
        public int getItemType() {
            // A wrapper without a model renders as a text row. This table and registerItemLayouts
            // together decide which layout each msgType gets.
            if (model == null) {
                return TYPE_TXT_LINE;
            } else {
                switch (model.msgType) {
                    case 27:
                        return TYPE_CHAT_ENTER;
                    case 33:
                        return TYPE_GIFT;
                    case 48:
                    case 66:
                    case 150:
                    case 201:
                        return TYPE_SAFE_TIPS;
                    case 49:
                    case 51:
                        return TYPE_LIVE_DYNAMIC;
                    case 50:
                        return TYPE_SHARE_DYNAMIC;
                    case 139:
                        return TYPE_NOTICE_MUTE_ETC;
                    case 236:
                        return TYPE_MSG_CARD;
                    case 273:
                        return TYPE_MSG_LUCK_GIFT;
                    case 280:
                        return TYPE_MSG_GAME_NOTICE;
                    case 330:
                        return TYPE_MSG_GIFT_WALL_NOTICE;
                    case 340:
                        return TYPE_MSG_SYS_COMMON;
                }
            }
            return TYPE_TXT_LINE;
        }
    }

    public void setOnShareClickedListener(OnShareClickedListener shareClickedListener) {
        // Only one listener is held; a later call replaces it, and null disables the share tap.
        this.shareClickedListener = shareClickedListener;
    }

    public interface OnShareClickedListener {
        void OnShareClicked();
    }

    public final void showGiftWallDialog(String actionUrl, String targetUid) {
        if (ClickUtils.isFastDoubleClick(547, 500)) {
            return;
        }

        // The target and anchor uids are hash-encoded before being placed in the gift-wall
        // address, together with the source page and the live id.
        actionUrl = H5UrlUtils.dealGiftWallUrl(
                actionUrl,
                EncryptTool.hashidsEncode(targetUid),
                H5ProtoSourcePage.LIVE_PUBLIC,
                LiveRoomInfoManager.getInstance().getLid() + "",
                EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().getUid()));

        // An empty result aborts with a toast instead of opening an empty web view.
        if (TextUtils.isEmpty(actionUrl)) {
            AppMethods.showToast("action link url is empty!");
            return;
        }
        actionUrl = H5UrlUtils.addDialogConfigUrl(actionUrl);
        // receive_status is 1 when the target is on the mic and 2 otherwise. In a recording room
        // is_live_recording=1 is also appended and the dialog opens through the recording manager.
        actionUrl = actionUrl + "&receive_status=" + (LiveRoomInfoManager.getInstance().isLiveOnMic(targetUid) ? "1" : "2");

        if (LiveRoomInfoManager.isRecordingRoom()) {
            actionUrl += "&is_live_recording=1";
            RecordingDialogManager.getInstance().showWebViewDialog(actionUrl);
        } else {
            PlayingDialogManager.getInstance().showWebViewDialog(actionUrl);
        }
    }
}
