/*
 * Bottom menu that a guest opens on their own group live seat. show stores the seat's user model
 * and the host fragment, then shows the dialog. onCreateView binds the buttons and marks them from
 * userModel. The video and voice buttons each ask the server to flip one stream; on success the
 * new value is written into the shared userModel and the buttons are redrawn. Leaving the seat
 * sends its request and closes the menu at once; the host fragment leaves the group room only when
 * the answer arrives.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The guest's own menu on a seat of the group live: turn the own video or voice off or on, leave the seat, open the own card, close.
 */
public class PlayingGroupLiveItemSettingDialog extends BaseDialogFragment {
    @BindView(R.id.btn_no_video)
    public TextView btn_no_video;
    @BindView(R.id.btn_no_voice)
    public TextView btn_no_voice;

    public View contentView;
    public Unbinder unbinder;
    public GroupLiveUserModel userModel;
    public FragmentManager fragmentManager;
    public PlayingOnliveFragment fragment;

    public static PlayingGroupLiveItemSettingDialog show(PlayingOnliveFragment fragment, GroupLiveUserModel userModel) {
        PlayingGroupLiveItemSettingDialog dlg = new PlayingGroupLiveItemSettingDialog();
        dlg.userModel = userModel;
        dlg.fragment = fragment;
        dlg.fragmentManager = fragment.getChildFragmentManager();
        // The fields are set before show, so onCreateView sees them. The dialog lives in the
        // host's child fragment manager.
        dlg.show(fragment.getChildFragmentManager(), "");
        return dlg;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_live_group_item_setting_pl_layout, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        refreshButtons();
        return contentView;
    }

    /** Each button is selected while its stream is off. */
    public final void refreshButtons() {
        // btn_no_video is null until ButterKnife binds the view, and again after unbind. An answer
        // that arrives then has already changed the model, and only the redraw is skipped.
        if (userModel == null || btn_no_video == null) {
            return;
        }
        // A stream value of 0 means off, so video 0 gives a selected video button.
        btn_no_video.setSelected(userModel.video == 0);
        btn_no_voice.setSelected(userModel.voice == 0);
    }

    /** Turns the user's video or voice on or off (-1 leaves it as it is). */
    public final void setVideoVoice(final int voice, final int video) {
        // The lid is joined with "" to turn it into the String the request takes.
        LiveHttpUtils.videoVoiceSetting(voice, video, LiveRoomInfoManager.getInstance().getLid() + "", userModel.uid,
                new BluedUIHttpResponse<BluedEntity<Object, Object>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<Object, Object> entity) {
                        // A value of -1 means that stream was not asked for, so only the stream
                        // that was requested is written back. Example: tapping video while
                        // userModel.video is 1 sends (-1, 0); on success video becomes 0, voice
                        // stays as it was, and the video button turns selected.
                        if (voice != -1) {
                            userModel.voice = voice;
                        }
                        if (video != -1) {
                            userModel.video = video;
                        }
                        refreshButtons();
                    }
                });
    }

    @OnClick(value = {R.id.btn_no_video, R.id.btn_no_voice, R.id.btn_close, R.id.btn_profile, R.id.btn_out_room})
    public void onViewClick(View view) {
        // Without a user model no action can name a user, so every tap is ignored, close included.
        if (ClickUtils.isFastDoubleClick() || userModel == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_no_video) {
            setVideoVoice(-1, userModel.video == 0 ? 1 : 0);
        } else if (id == R.id.btn_no_voice) {
            setVideoVoice(userModel.voice == 0 ? 1 : 0, -1);
        } else if (id == R.id.btn_profile) {
            // The card opens through the saved manager of the host, since this dialog closes right
            // after.
            LiveUserCard.show_2(fragmentManager, userModel.uid);
            dismiss();
        } else if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_out_room) {
            // reason 1: the guest left the seat
            LiveHttpUtils.groupLiveUserOutRoom(LiveRoomInfoManager.getInstance().getLid() + "", userModel.uid, userModel.site, 1,
                    new BluedUIHttpResponse<BluedEntity<Object, Object>>(getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity<Object, Object> entity) {
                            if (fragment != null) {
                                fragment.goOutGroupLiveRoom();
                            }
                        }
                    });
            // The dialog closes without waiting for the answer; the callback reaches the host
            // through the saved fragment field.
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed lets the menu close even after the activity has saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Releases the ButterKnife bindings, which also returns the bound button fields to
            // null.
            unbinder.unbind();
        }
    }
}
