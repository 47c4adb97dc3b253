/*
 * Full-screen invite to a group live seat. show stores applyId, the listener and the avatar, then
 * shows the dialog. onCreateView loads the avatar as a circle and starts a countdown of
 * INVITE_SECONDS that shows the seconds left. The answered flag lets the listener hear at most one
 * of join, join without video, close or timeout. Each dismissal then cancels the timer and calls
 * listener.onDismiss.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;

/**
 * The anchor invites a viewer onto a seat of the group live: the viewer joins with video, joins
 * without video, or closes; an invite left unanswered for INVITE_SECONDS times out.
 */
public class PlayingGroupLiveJoinRoomDialog extends BaseDialogFragment {
    /** Seconds an invite waits for an answer. */
    public static final int INVITE_SECONDS = 15;

    @BindView(R.id.im_header)
    public ImageView im_header;
    @BindView(R.id.btn_join)
    public TextView btn_join;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.tv_text_tips)
    public TextView tv_text_tips;

    public View contentView;
    public Unbinder unbinder;
    /** The invite's mic channel type. */
    public int applyId;
    public String avatar;
    public OnDialogStateChangeListener listener;
    public CountDownTimer timer;
    /** Set once an answer or the timeout has been told, so that only one is. */
    public boolean answered;

    public interface OnDialogStateChangeListener {
        void onCloseClick();

        void onJoinClick();

        void onJoinNoVideoClick();

        void onTimeOut();

        void onDismiss();
    }

    public static PlayingGroupLiveJoinRoomDialog show(int applyId, FragmentManager fm,
                                                      OnDialogStateChangeListener listener, String avatar) {
        PlayingGroupLiveJoinRoomDialog dlg = new PlayingGroupLiveJoinRoomDialog();
        dlg.applyId = applyId;
        dlg.listener = listener;
        dlg.avatar = avatar;
        dlg.show(fm, "");
        return dlg;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_live_group_join_room_layout, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        ImageLoader.url(getFragmentActive(), avatar).placeholder(R.drawable.icon_feed_user_bg).circle().into(im_header);
        startTimer();
        return contentView;
    }

    public final void startTimer() {
        // Counts down INVITE_SECONDS times 1000 ms, with one tick each 1000 ms.
        timer = new CountDownTimer(INVITE_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the seconds left up. For example, 14 990 ms shows 15 and 1 ms shows 1, so
                // a tick never shows 0.
                tv_text_tips.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The timeout is reported only if no button was answered first. The dialog closes
                // either way.
                if (!answered && listener != null) {
                    answered = true;
                    listener.onTimeOut();
                }
                dismiss();
            }
        }.start();
    }

    @OnClick(value = {R.id.btn_join, R.id.btn_join_no_video, R.id.im_close})
    public void onViewClick(View view) {
        // A fast repeat tap, or a tap after an answer or the timeout, does nothing, so the
        // listener cannot be told twice.
        if (ClickUtils.isFastDoubleClick() || answered) {
            return;
        }
        // The flag is set before the listener runs, so a later tap or the timer's finish finds the
        // invite already answered.
        answered = true;
        int id = view.getId();
        if (listener != null) {
            if (id == R.id.btn_join) {
                listener.onJoinClick();
            } else if (id == R.id.btn_join_no_video) {
                listener.onJoinNoVideoClick();
            } else if (id == R.id.im_close) {
                listener.onCloseClick();
            }
        }
        // Any of the three buttons closes the dialog, even when no listener is set.
        dismiss();
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stopping the timer here ends the ticks and keeps onFinish from running once the dialog
        // is closed.
        if (timer != null) {
            timer.cancel();
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer field keeps its value, so this cancel also runs after onDismiss has already
        // cancelled it. The ButterKnife bindings are released next.
        if (timer != null) {
            timer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
