/*
 * Connects AudioRoomFragment's view fields to views in its inflated layout, and sends clicks on a
 * set of those views to the fragment's single onViewClick handler. The constructor looks up each
 * id in the source view and casts it where the field has a specific type. It writes the result
 * into the fragment and keeps every clicked view in a field of its own, so unbind can later detach
 * its listener. unbind may run at most once after the constructor; it clears the fragment's fields
 * before it removes the listeners.
 */
package com.bramevo.international.ui.voice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.customview.FirstChatBootstrapView;
import com.bramevo.international.ui.voice.bizView.AudioRoomBackgroundView;
import com.cpiz.android.bubbleview.BubbleTextView;

/**
 * Implements Butter Knife's Unbinder; this instance is the handle whose unbind releases everything
 * the constructor set up.
 */
public class AudioRoomFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound: non-null from construction until unbind, after which null marks
     * the bindings as already cleared.
     */
    public AudioRoomFragment target;

    /**
     * Views that received a click listener, kept here because several of them have no field on the
     * fragment and unbind needs each one to remove its listener.
     */
    public View viewAudioFragmentVBg;
    public View viewIvSpeaker;
    public View viewIvMic;
    public View viewImQA;
    public View viewImgSend;
    public View viewAudienceLayout;
    public View viewIvShare1;
    public View viewIvEditRoomName;
    public View viewSkipNewMsg;
    public View viewIvClose;
    public View viewTvSave;
    public View viewTransparent;
    public View viewIvCloseFirstMsgUser;
    public View viewStvRoomNotice;
    public View viewIvCloseView;
    public View viewIvReportView;
    public View viewApplyMicClickV;
    public View viewIvMsg;
    public View viewAudienceBottomVEdit;
    public View viewIvShare2;

    /**
     * Call on the UI thread with the root of the fragment's layout as source. If an id is missing
     * from that layout, Utils.findRequiredView throws an IllegalStateException whose message
     * contains the quoted description. A view of the wrong class makes the cast step throw, so the
     * layout and this list must change together.
     */
    @UiThread
    public AudioRoomFragment_ViewBinding(final AudioRoomFragment target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both a field assignment and a click
        // listener.
        View view;
        // The background's field is a plain View, so no cast step is needed; the same instance
        // goes to the fragment field and to viewAudioFragmentVBg.
        view = Utils.findRequiredView(source, R.id.audio_fragment_v_bg, "field 'audio_fragment_v_bg' and method 'onViewClick'");
        target.audio_fragment_v_bg = view;
        viewAudioFragmentVBg = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the
        // re-enable step it posts to the main thread has run, and that flag is shared by all such
        // listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same onViewClick, which must tell
                // the sources apart by the id of v.
                target.onViewClick(v);
            }
        });
        // Views that are typed but get no listener go through findRequiredViewAsType, which finds
        // and casts in one step; for example, bg_view must be an AudioRoomBackgroundView or
        // binding fails.
        target.mBgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'mBgView'", AudioRoomBackgroundView.class);
        target.mRoomNameView = Utils.findRequiredViewAsType(source, R.id.iv_room_name, "field 'mRoomNameView'", TextView.class);
        target.loading_pb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loading_pb'", ProgressBar.class);
        // A view that is both a field and a click target is found once, and then castView checks
        // it against ImageView, so the field, viewIvSpeaker and the listener all refer to the same
        // object.
        view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'mMuteRemoteView' and method 'onViewClick'");
        target.mMuteRemoteView = Utils.castView(view, R.id.iv_speaker, "field 'mMuteRemoteView'", ImageView.class);
        viewIvSpeaker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mic, "field 'mMuteLocalView' and method 'onViewClick'");
        target.mMuteLocalView = Utils.castView(view, R.id.iv_mic, "field 'mMuteLocalView'", ImageView.class);
        viewIvMic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_QA, "field 'mQAView' and method 'onViewClick'");
        target.mQAView = Utils.castView(view, R.id.im_QA, "field 'mQAView'", ImageView.class);
        viewImQA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The input area's container layouts and EditText are bound without listeners; in this
        // group only img_send below is clickable.
        target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", RelativeLayout.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.fl_input, "field 'mInputLayout'", LinearLayout.class);
        target.fl_input_msg = Utils.findRequiredViewAsType(source, R.id.fl_input_msg, "field 'fl_input_msg'", FrameLayout.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mInputView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'onViewClick'");
        target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
        viewImgSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.keyboardLinearLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLinearLayout, "field 'keyboardLinearLayout'", KeyboardListenLinearLayout.class);
        target.tryMe = Utils.findRequiredViewAsType(source, R.id.bubble_try_me, "field 'tryMe'", BubbleTextView.class);
        target.mMemberListView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mMemberListView'", RecyclerView.class);
        target.tvAudience = Utils.findRequiredViewAsType(source, R.id.tv_audience, "field 'tvAudience'", TextView.class);
        // audience_layout is cast to ShapeLinearLayout rather than to a platform class, so the
        // layout must declare that custom view or a subclass of it.
        view = Utils.findRequiredView(source, R.id.audience_layout, "field 'audiencelayout' and method 'onViewClick'");
        target.audiencelayout = Utils.castView(view, R.id.audience_layout, "field 'audiencelayout'", ShapeLinearLayout.class);
        viewAudienceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_audience_num, "field 'tvAudienceNum'", TextView.class);
        target.mAudienceRv = Utils.findRequiredViewAsType(source, R.id.rv_audience, "field 'mAudienceRv'", RecyclerView.class);
        // The three bottom views are bound with findRequiredView alone, because their fields are
        // plain View and their concrete classes are never checked.
        target.audio_bottom_v = Utils.findRequiredView(source, R.id.audio_bottom_v, "field 'audio_bottom_v'");
        target.anchor_bottom_v = Utils.findRequiredView(source, R.id.anchor_bottom_v, "field 'anchor_bottom_v'");
        target.audience_bottom_v = Utils.findRequiredView(source, R.id.audience_bottom_v, "field 'audience_bottom_v'");
        target.audience_input_tv = Utils.findRequiredViewAsType(source, R.id.audience_input_tv, "field 'audience_input_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share_1, "field 'ivShare1' and method 'onViewClick'");
        target.ivShare1 = Utils.castView(view, R.id.iv_share_1, "field 'ivShare1'", ImageView.class);
        viewIvShare1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.stvRoomTag = Utils.findRequiredViewAsType(source, R.id.stv_room_tag, "field 'stvRoomTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_room_name, "field 'iv_edit_room_name' and method 'onViewClick'");
        target.iv_edit_room_name = Utils.castView(view, R.id.iv_edit_room_name, "field 'iv_edit_room_name'", ImageView.class);
        viewIvEditRoomName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mMsgListView = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mMsgListView'", RecyclerView.class);
        // skip_new_msg is a plain View field that also receives a click listener, so it is stored
        // without castView.
        view = Utils.findRequiredView(source, R.id.skip_new_msg, "field 'skip_new_msg' and method 'onViewClick'");
        target.skip_new_msg = view;
        viewSkipNewMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The apply-mic panel, its count text and its avatar RecyclerView are display-only here;
        // clicks on that area come through apply_mic_click_v, which is bound near the end.
        target.applyMicLayout = Utils.findRequiredViewAsType(source, R.id.apply_mic_layout, "field 'applyMicLayout'", ShapeConstraintLayout.class);
        target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
        target.mAppalyMicAvatarRv = Utils.findRequiredViewAsType(source, R.id.rv_apply_mic_avatar, "field 'mAppalyMicAvatarRv'", RecyclerView.class);
        // Room title editor: a container, the close and save buttons, the title EditText and a
        // counter text; only iv_close and tv_save receive clicks.
        target.rl_edit_room_title = Utils.findRequiredViewAsType(source, R.id.rl_edit_room_title, "field 'rl_edit_room_title'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.edit_input_room_title = Utils.findRequiredViewAsType(source, R.id.edit_input_room_title, "field 'edit_input_room_title'", EditText.class);
        target.tv_room_title_num = Utils.findRequiredViewAsType(source, R.id.tv_room_title_num, "field 'tv_room_title_num'", TextView.class);
        // view_transparent is another plain View click target; its description names both the
        // field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.view_transparent, "field 'view_transparent' and method 'onViewClick'");
        target.view_transparent = view;
        viewTransparent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The first-message user panel consists of its container, a clickable close image and a
        // FirstChatBootstrapView, which must be that exact class or a subclass of it.
        target.ll_first_msg_user_layout = Utils.findRequiredViewAsType(source, R.id.ll_first_msg_user_layout, "field 'll_first_msg_user_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close_first_msg_user, "field 'iv_close_first_msg_user' and method 'onViewClick'");
        target.iv_close_first_msg_user = Utils.castView(view, R.id.iv_close_first_msg_user, "field 'iv_close_first_msg_user'", ImageView.class);
        viewIvCloseFirstMsgUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.first_chat_bootstrap_user = Utils.findRequiredViewAsType(source, R.id.first_chat_bootstrap_user, "field 'first_chat_bootstrap_user'", FirstChatBootstrapView.class);
        // roomNoticeView is both a TextView field and a click target, while the notice container,
        // the arrow image and the input dialog title that follow are display-only.
        view = Utils.findRequiredView(source, R.id.stv_room_notice, "field 'roomNoticeView' and method 'onViewClick'");
        target.roomNoticeView = Utils.castView(view, R.id.stv_room_notice, "field 'roomNoticeView'", TextView.class);
        viewStvRoomNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llRoomNoticeView = Utils.findRequiredViewAsType(source, R.id.ll_room_notice, "field 'llRoomNoticeView'", LinearLayout.class);
        target.imgPopArrowUp = Utils.findRequiredViewAsType(source, R.id.img_popup_arrow_up, "field 'imgPopArrowUp'", ImageView.class);
        target.tvInputDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_dialog_title, "field 'tvInputDialogTitle'", TextView.class);
        // From here on, views are bound for clicks only: the description names just the method,
        // the fragment gets no field, and the viewXxx field is the only reference this class keeps
        // to each view.
        view = Utils.findRequiredView(source, R.id.iv_close_view, "method 'onViewClick'");
        viewIvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_report_view, "method 'onViewClick'");
        viewIvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_mic_click_v, "method 'onViewClick'");
        viewApplyMicClickV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClick'");
        viewIvMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.audience_bottom_v_edit, "method 'onViewClick'");
        viewAudienceBottomVEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_2, "method 'onViewClick'");
        viewIvShare2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Releases the bindings in a fixed order: first the fragment reference, then each field the
     * constructor assigned, then the click listeners. A second call throws IllegalStateException
     * because target is already null, so each binding gets exactly one unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local variable so the fragment's fields can still be nulled after
        // this.target is cleared.
        AudioRoomFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before anything else means a repeated call stops at the exception above
        // instead of running the rest twice.
        this.target = null;

        // Nulling each field stops the fragment from holding views of a layout that is being torn
        // down; fragment code that reads these fields after unbind sees null.
        target.audio_fragment_v_bg = null;
        target.mBgView = null;
        target.mRoomNameView = null;
        target.loading_pb = null;
        target.mMuteRemoteView = null;
        target.mMuteLocalView = null;
        target.mQAView = null;
        target.ll_input = null;
        target.mInputLayout = null;
        target.fl_input_msg = null;
        target.mInputView = null;
        target.imgSend = null;
        target.keyboardLinearLayout = null;
        target.tryMe = null;
        target.mMemberListView = null;
        target.tvAudience = null;
        target.audiencelayout = null;
        target.tvAudienceNum = null;
        target.mAudienceRv = null;
        target.audio_bottom_v = null;
        target.anchor_bottom_v = null;
        target.audience_bottom_v = null;
        target.audience_input_tv = null;
        target.ivShare1 = null;
        target.stvRoomTag = null;
        target.iv_edit_room_name = null;
        target.mMsgListView = null;
        target.skip_new_msg = null;
        target.applyMicLayout = null;
        target.tvApplyNum = null;
        target.mAppalyMicAvatarRv = null;
        target.rl_edit_room_title = null;
        target.iv_close = null;
        target.tv_save = null;
        target.edit_input_room_title = null;
        target.tv_room_title_num = null;
        target.view_transparent = null;
        target.ll_first_msg_user_layout = null;
        target.iv_close_first_msg_user = null;
        target.first_chat_bootstrap_user = null;
        target.roomNoticeView = null;
        target.llRoomNoticeView = null;
        target.imgPopArrowUp = null;
        target.tvInputDialogTitle = null;

        // Removing each listener breaks the reference from the view to the anonymous listener that
        // captured target; the field is then nulled so this object keeps no views either.
        viewAudioFragmentVBg.setOnClickListener(null);
        viewAudioFragmentVBg = null;
        viewIvSpeaker.setOnClickListener(null);
        viewIvSpeaker = null;
        viewIvMic.setOnClickListener(null);
        viewIvMic = null;
        viewImQA.setOnClickListener(null);
        viewImQA = null;
        viewImgSend.setOnClickListener(null);
        viewImgSend = null;
        viewAudienceLayout.setOnClickListener(null);
        viewAudienceLayout = null;
        viewIvShare1.setOnClickListener(null);
        viewIvShare1 = null;
        viewIvEditRoomName.setOnClickListener(null);
        viewIvEditRoomName = null;
        viewSkipNewMsg.setOnClickListener(null);
        viewSkipNewMsg = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTransparent.setOnClickListener(null);
        viewTransparent = null;
        viewIvCloseFirstMsgUser.setOnClickListener(null);
        viewIvCloseFirstMsgUser = null;
        viewStvRoomNotice.setOnClickListener(null);
        viewStvRoomNotice = null;
        viewIvCloseView.setOnClickListener(null);
        viewIvCloseView = null;
        viewIvReportView.setOnClickListener(null);
        viewIvReportView = null;
        viewApplyMicClickV.setOnClickListener(null);
        viewApplyMicClickV = null;
        viewIvMsg.setOnClickListener(null);
        viewIvMsg = null;
        viewAudienceBottomVEdit.setOnClickListener(null);
        viewAudienceBottomVEdit = null;
        viewIvShare2.setOnClickListener(null);
        viewIvShare2 = null;
    }
}
