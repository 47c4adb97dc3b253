/*
 * Builds and wires the long-press menu for a chat message bubble. invoke receives the pressed view
 * and touch point, works out a horizontal offset and bubble margin, and asks the adapter's popup
 * helper to show the menu. Once the menu view exists, showMenu picks the visible items from the
 * message type and chat kind, and binds each one to a static click handler. Every handler first
 * dismisses the popup, then logs an event or hands the action to the adapter. Recall state is
 * shared through the fragment's msgRecallModel: showMenu can refresh it from the server, and
 * onRecallClick reads it and lowers its remaining count.
 */
package com.bramevo.international.ui.chat.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BluedPopupWindow;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.controller.tools.IMV4Method;
import com.bramevo.international.ui.chat.controller.tools.MediaRecordHelper;
import com.bramevo.international.ui.chat.manager.ChatUtils;
import com.bramevo.international.ui.chat.model.MessageBubbleDetail;
import com.bramevo.international.ui.chat.model.MsgReceiveNoticeModel;
import com.bramevo.international.ui.chat.model.MsgRecallModel;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implemented as a Kotlin three-argument function (view, touch X, touch Y) so it can be passed
 * wherever such a lambda is expected; the message and its optional receive notice are captured at
 * construction.
 */
class MsgPopupPositionCallback implements Function3<View, Float, Float, Unit> {
    public final MessageChatAdapter adapter;
    public final ChattingModel chatModel;
    /**
     * May be null; it is only read to detect a custom bubble on text messages.
     */
    public final MsgReceiveNoticeModel receiveNotice;

    public MsgPopupPositionCallback(MessageChatAdapter messageChatAdapter, ChattingModel chattingModel, MsgReceiveNoticeModel msgReceiveNoticeModel) {
        this.adapter = messageChatAdapter;
        this.chatModel = chattingModel;
        this.receiveNotice = msgReceiveNoticeModel;
    }

    /**
     * Does nothing when the adapter has no fragment, and the return value is always null.
     */
    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(View view, Float touchX, Float touchY) {
        // showMenu and the click handlers read the fragment without null checks, so the popup is
        // only opened while a fragment is present.
        if (MessageChatAdapter.getFragment(this.adapter) != null) {
            int offsetX = UiUtils.dip2px(MessageChatAdapter.getContext(this.adapter), 52.0f);
            // the menu opens towards the bubble side, mirrored for RTL layouts
            if (IMV4Method.getIsCome(this.chatModel.fromId) != 1 ? !com.bramevo.android.module.ui.util.UiUtils.isRtl() : com.bramevo.android.module.ui.util.UiUtils.isRtl()) {
                // For example, a received message (getIsCome returns 1) in a left-to-right layout
                // keeps +52dp, while a sent message in the same layout gets -52dp; a right-to-left
                // layout swaps the two.
                offsetX = -offsetX;
            }
            // The default 5dp margin drops to 0 only for a text message (type 1) whose receive
            // notice carries a bubble detail with bubble_id > 0.
            int bubbleMargin = UiUtils.dip2px(MessageChatAdapter.getContext(this.adapter), 5.0f);
            if (this.chatModel.msgType == 1 && this.receiveNotice != null) {
                MessageBubbleDetail messageBubbleDetail = this.receiveNotice.message_bubble_detail;
                if (messageBubbleDetail != null && messageBubbleDetail.bubble_id > 0) {
                    bubbleMargin = 0;
                }
            }
            // The anchor is the bubble's parent view, and only the touch Y (touchY) is used; the touch
            // X (touchX) is ignored.
            this.adapter.popUtils.showMsgPopupWindow(MessageChatAdapter.getContext(this.adapter), (View) view.getParent(), offsetX, touchY.intValue(), bubbleMargin, new BluedPopupWindow.OnShowViewListener() {
                // Menu items are configured inside this callback, once the popup helper supplies
                // the menu view and its window.
                @Override // com.bramevo.international.customview.BluedPopupWindow.OnShowViewListener
                public void showView(@NotNull View menuView, @NotNull PopupWindow popupWindow) {
                    showMenu(chatModel, adapter, menuView, popupWindow);
                }
            });
        }
        return null;
    }

    /**
     * The menu view must be a LinearLayout, because of the cast. Translate, copy and delete are
     * set up first. Reply, forward and recall are then hidden and re-enabled by type. The recall
     * permission check comes last and returns early, so a message that can't be recalled never
     * gets a recall listener.
     */
    public static void showMenu(final ChattingModel chattingModel, final MessageChatAdapter messageChatAdapter, View view, final PopupWindow popupWindow) {
        String msgTextTranslateShowText;
        ((LinearLayout) view).setGravity(Gravity.BOTTOM);
        view.requestLayout();
        View translateView = view.findViewById(R.id.msg_pop_menu_translate);
        // Translate, like copy below, is offered only for type 1 messages.
        if (chattingModel.msgType != 1) {
            translateView.setVisibility(View.GONE);
        } else {
            translateView.setVisibility(View.VISIBLE);
            final String msgContent = chattingModel.msgContent;
            final String translateContent = chattingModel.msgTextTranslateContent;
            // An empty text body has nothing to translate, so translate is hidden and the other
            // items are set up as usual.
            if (TextUtils.isEmpty(msgContent)) {
                translateView.setVisibility(View.GONE);
            } else {
                // Label choice: with no stored translation the item reads "translate". With a
                // translation currently shown (msgTextTranslateIsShow == 1) it offers the
                // original. With a translation stored but hidden it reads "translate" again.
                if (TextUtils.isEmpty(translateContent)) {
                    msgTextTranslateShowText = MessageChatAdapter.getContext(messageChatAdapter).getResources().getString(R.string.biao_msg_content_translate);
                } else {
                    int translateIsShow = chattingModel.msgTextTranslateIsShow;
                    if (translateIsShow == 1) {
                        msgTextTranslateShowText = MessageChatAdapter.getContext(messageChatAdapter).getResources().getString(R.string.biao_msg_content_translate_ori);
                    } else {
                        msgTextTranslateShowText = MessageChatAdapter.getContext(messageChatAdapter).getResources().getString(R.string.biao_msg_content_translate);
                    }
                }
                ((TextView) view.findViewById(R.id.msg_pop_menu_translate_text)).setText(msgTextTranslateShowText);
                // The listener captures the text and translation as they were when the menu
                // opened, so onTranslateClick decides from those values.
                translateView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View clickedView) {
                        onTranslateClick(popupWindow, chattingModel, translateContent, msgContent, messageChatAdapter);
                    }
                });
            }
        }
        View copyView = view.findViewById(R.id.msg_pop_menu_copy);
        if (chattingModel.msgType != 1) {
            copyView.setVisibility(View.GONE);
        } else {
            copyView.setVisibility(View.VISIBLE);
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    onCopyClick(popupWindow, chattingModel, messageChatAdapter);
                }
            });
        }
        // Delete gets a listener for every message type; its visibility is left as the layout
        // defines it.
        View deleteView = view.findViewById(R.id.msg_pop_menu_delete);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clickedView) {
                onDeleteClick(popupWindow, chattingModel, messageChatAdapter);
            }
        });
        View replyView = view.findViewById(R.id.msg_pop_menu_reply);
        View forwardView = view.findViewById(R.id.msg_pop_menu_forward);
        View recallView = view.findViewById(R.id.msg_pop_menu_recall);
        // Resetting all three to GONE first means only the switch can show them; types not listed
        // keep reply, forward and recall hidden.
        replyView.setVisibility(View.GONE);
        forwardView.setVisibility(View.GONE);
        recallView.setVisibility(View.GONE);
        // Types 1, 2, 4, 5 and 57 may get reply, forward and recall. Type 3 may get reply and
        // recall but never forward. Types 41, 56, 58, 67, 203 and 212 may get forward and recall.
        // Types 24, 25, 73, 74, 124, 317 and 318 get recall only.
        switch (chattingModel.msgType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 57:
                // Reply is hidden only when the fragment marks an official account that is not an
                // official chat.
                if (MessageChatAdapter.getFragment(messageChatAdapter).isOfficialAccount && !MessageChatAdapter.getFragment(messageChatAdapter).isOfficialChat) {
                    replyView.setVisibility(View.GONE);
                } else {
                    replyView.setVisibility(View.VISIBLE);
                }
                if (MessageChatAdapter.isGroupChat(messageChatAdapter)) {
                    forwardView.setVisibility(View.GONE);
                } else {
                    forwardView.setVisibility(View.VISIBLE);
                }
                // Showing recall here is provisional; canRecall below can still hide it.
                recallView.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (MessageChatAdapter.getFragment(messageChatAdapter).isOfficialAccount && !MessageChatAdapter.getFragment(messageChatAdapter).isOfficialChat) {
                    replyView.setVisibility(View.GONE);
                } else {
                    replyView.setVisibility(View.VISIBLE);
                }
                recallView.setVisibility(View.VISIBLE);
                break;
            case 41:
            case 56:
            case 58:
            case 67:
            case 203:
            case 212:
                if (MessageChatAdapter.isGroupChat(messageChatAdapter)) {
                    forwardView.setVisibility(View.GONE);
                } else {
                    forwardView.setVisibility(View.VISIBLE);
                }
                recallView.setVisibility(View.VISIBLE);
                break;
            case 24:
            case 25:
            case 73:
            case 74:
            case 124:
            case 317:
            case 318:
                recallView.setVisibility(View.VISIBLE);
                break;
        }
        // Reply and forward are bound whatever their visibility; a GONE view receives no clicks.
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clickedView) {
                onReplyClick(popupWindow, chattingModel, messageChatAdapter);
            }
        });
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clickedView) {
                onForwardClick(popupWindow, chattingModel, messageChatAdapter);
            }
        });
        // When recall isn't allowed, the method stops here, leaving recall hidden and without a
        // click listener.
        if (!MessageChatAdapter.canRecall(messageChatAdapter, chattingModel)) {
            recallView.setVisibility(View.GONE);
            return;
        }
        // The label starts as plain msg_recall text with the SVIP badge visible; both change only
        // once a remaining count above zero is known.
        final TextView textView = (TextView) view.findViewById(R.id.msg_pop_menu_recall_text);
        textView.setText(MessageChatAdapter.getContext(messageChatAdapter).getResources().getString(R.string.msg_recall));
        final View recallSvipView = view.findViewById(R.id.msg_pop_menu_recall_svip);
        recallSvipView.setVisibility(View.VISIBLE);
        // For non-SVIP users the remaining count is fetched asynchronously. Meanwhile the block
        // below shows the last known count from the fragment, and this response can overwrite the
        // label when it arrives.
        if (!VipConfigManager.isSVIP()) {
            ChatHttpUtils.msgCheckRemain(MessageChatAdapter.getRequestHost(messageChatAdapter), new BluedUIHttpResponse<BluedEntityA<MsgRecallModel>>(MessageChatAdapter.getRequestHost(messageChatAdapter)) {
                @Override // com.bramevo.android.framework.http.BluedUIHttpResponse
                public void onUIUpdate(BluedEntityA<MsgRecallModel> t) {
                    // A response with no single data leaves the label, the fragment model and the
                    // cache unchanged.
                    MsgRecallModel singleData = t.getSingleData();
                    if (singleData != null) {
                        MessageChatAdapter.getFragment(messageChatAdapter).msgRecallModel = singleData;
                        ChatUtils.Companion.setCacheRecallModel(singleData);
                        Integer recallRemain = singleData.getMsg_recall_remain();
                        if (recallRemain != null && recallRemain.intValue() > 0) {
                            // With a remaining count of 3, the label becomes the msg_recall text
                            // followed by " (3)" and the badge is hidden.
                            textView.setText(MessageChatAdapter.getContext(messageChatAdapter).getResources().getString(R.string.msg_recall) + " (" + recallRemain + ')');
                            recallSvipView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        // This applies to SVIP users as well, so any cached model with a positive count shows that
        // count right away.
        if (MessageChatAdapter.getFragment(messageChatAdapter).msgRecallModel != null) {
            Integer recallRemain = MessageChatAdapter.getFragment(messageChatAdapter).msgRecallModel.getMsg_recall_remain();
            if (recallRemain != null && recallRemain.intValue() > 0) {
                textView.setText(MessageChatAdapter.getContext(messageChatAdapter).getResources().getString(R.string.msg_recall) + " (" + recallRemain + ')');
                recallSvipView.setVisibility(View.GONE);
            }
        }
        recallView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clickedView) {
                onRecallClick(popupWindow, chattingModel, messageChatAdapter);
            }
        });
    }

    /**
     * Three outcomes. With no stored translation, it logs an extra top-right click (29) and asks
     * the adapter to translate the original text. With a translation shown, it switches back to
     * the original. With a translation stored but hidden, it shows the translation again.
     */
    public static void onTranslateClick(PopupWindow popupWindow, ChattingModel chattingModel, String msgTextTranslateContent, String msgTextOriContent, MessageChatAdapter messageChatAdapter) {
        popupWindow.dismiss();
        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_CHAT_TRANSLATE, chattingModel.sessionId);
        if (TextUtils.isEmpty(msgTextTranslateContent)) {
            ProtoMsgUtils.msgRightTopClick(29, chattingModel.sessionId);
            MessageChatAdapter.translateMessage(messageChatAdapter, msgTextOriContent, chattingModel);
        } else if (chattingModel.msgTextTranslateIsShow == 1) {
            MessageChatAdapter.showOriginalMessage(messageChatAdapter, chattingModel);
        } else {
            MessageChatAdapter.showTranslation(messageChatAdapter, chattingModel);
        }
    }

    /**
     * An empty message copies nothing. When a translation is shown, the copied text is the
     * original, a blank line and the translation, e.g. "Hi" and "Hola" become "Hi\n\nHola".
     */
    public static void onCopyClick(PopupWindow popupWindow, ChattingModel chattingModel, MessageChatAdapter messageChatAdapter) {
        popupWindow.dismiss();
        String content = chattingModel.msgContent;
        String translateContent = chattingModel.msgTextTranslateContent;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (chattingModel.msgTextTranslateIsShow == 1 && !TextUtils.isEmpty(translateContent)) {
            content = content + "\n\n" + translateContent;
        }
        AppUtils.copyContent(MessageChatAdapter.getContext(messageChatAdapter), content);
    }

    public static void onDeleteClick(PopupWindow popupWindow, ChattingModel chattingModel, MessageChatAdapter messageChatAdapter) {
        popupWindow.dismiss();
        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_CHAT_DELETE_CLICK, chattingModel.sessionId);
        // Deleting a type 3 message while the adapter reports a recording playing stops playback
        // before the delete; a null helper skips the stop.
        if (chattingModel.msgType == 3 && MessageChatAdapter.isRecordPlaying(messageChatAdapter)) {
            MediaRecordHelper mediaRecordHelper = messageChatAdapter.mediaRecordHelper;
            if (mediaRecordHelper != null) {
                mediaRecordHelper.stopPlayRecord();
            }
        }
        MessageChatAdapter.deleteMessage(messageChatAdapter, chattingModel);
    }

    /**
     * Reply sends no tracking event, unlike translate, delete and forward.
     */
    public static void onReplyClick(PopupWindow popupWindow, ChattingModel chattingModel, MessageChatAdapter messageChatAdapter) {
        popupWindow.dismiss();
        MessageChatAdapter.replyMessage(messageChatAdapter, chattingModel);
    }

    public static void onForwardClick(PopupWindow popupWindow, ChattingModel chattingModel, MessageChatAdapter messageChatAdapter) {
        popupWindow.dismiss();
        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_CHAT_FORWARD_CLICK, chattingModel.sessionId);
        MessageChatAdapter.forwardMessage(messageChatAdapter, chattingModel);
    }

    /**
     * SVIP users recall directly and their count is not touched. Other users need a fragment model
     * with a non-null remaining count; if either is missing, the click only closes the popup.
     */
    public static void onRecallClick(PopupWindow popupWindow, ChattingModel chattingModel, MessageChatAdapter messageChatAdapter) {
        popupWindow.dismiss();
        if (VipConfigManager.isSVIP()) {
            MessageChatAdapter.recallMessage(messageChatAdapter, chattingModel);
            return;
        }
        MsgRecallModel msgRecallModel = MessageChatAdapter.getFragment(messageChatAdapter).msgRecallModel;
        if (msgRecallModel != null) {
            Integer recallRemain = msgRecallModel.getMsg_recall_remain();
            if (recallRemain != null) {
                if (recallRemain.intValue() == 0) {
                    // no free recalls left: offer the membership page
                    if (MessageChatAdapter.isGroupChat(messageChatAdapter)) {
                        // The source tag passed to the membership page tells group recalls
                        // ("group_msg_recall") apart from one-to-one recalls ("msg_recall").
                        VipPayMainFragment.show(MessageChatAdapter.getContext(messageChatAdapter), 1, "group_msg_recall", false);
                    } else {
                        VipPayMainFragment.show(MessageChatAdapter.getContext(messageChatAdapter), 1, "msg_recall", false);
                    }
                } else {
                    // Any count other than 0 recalls the message, including a negative one, which
                    // is then not decremented.
                    MessageChatAdapter.recallMessage(messageChatAdapter, chattingModel);
                    if (recallRemain.intValue() > 0) {
                        MsgRecallModel model = MessageChatAdapter.getFragment(messageChatAdapter).msgRecallModel;
                        // The count is lowered locally, e.g. 2 becomes 1, so the next menu shows 1
                        // until a server response replaces the model.
                        model.setMsg_recall_remain(recallRemain.intValue() - 1);
                    }
                }
            }
        }
    }
}
