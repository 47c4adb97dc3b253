/*
 * Binds the view_video_call layout to a typed holder. The inflate overloads build the view tree
 * and pass its root to bind, which looks up thirteen required children by ID and hands them, with
 * the RelativeLayout root, to the constructor. Each field is final and set once, so a holder keeps
 * the same view references for its whole life. bind fails fast with a NullPointerException naming
 * the first ID it could not find, and a root that is not a RelativeLayout fails on the cast.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.i1v1.bizview.VideoChatFreelyCardRenewView;
import com.bramevo.android.module.i1v1.bizview.VideoTimesBeansView;

/**
 * 通话中
 */

public final class ViewVideoCallBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the object getRoot returns; bind fills it by casting the view
     * it was given, so it is the same instance the caller passed in.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Like every child field, set once from a lookup in bind and never null there, because bind
     * throws before it builds a holder with a missing view.
     */
    @NonNull
    public final CheckBox channelMuter;

    @NonNull
    public final CheckBox channelSpeak;

    @NonNull
    public final Chronometer chronometerView;

    @NonNull
    public final FrameLayout flashLightView;

    @NonNull
    public final LinearLayout fragmentChannelRoomBts;

    @NonNull
    public final ImageView fragmentChannelRoomClose;

    @NonNull
    public final LinearLayout fragmentChannelRoomTop;

    /**
     * Typed as the bizview class, so the view at freely_card_renew_view must be that class or a
     * subclass, or the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final VideoChatFreelyCardRenewView freelyCardRenewView;

    @NonNull
    public final FrameLayout switchCameraView;

    @NonNull
    public final VideoTimesBeansView timesBeansRoot;

    @NonNull
    public final TextView tvChargingBeans;

    @NonNull
    public final TextView tvChargingBeansTips;

    @NonNull
    public final ImageView videoChatFloatBtn;

    public ViewVideoCallBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox channelMuter,
        @NonNull CheckBox channelSpeak, @NonNull Chronometer chronometerView,
        @NonNull FrameLayout flashLightView, @NonNull LinearLayout fragmentChannelRoomBts,
        @NonNull ImageView fragmentChannelRoomClose, @NonNull LinearLayout fragmentChannelRoomTop,
        @NonNull VideoChatFreelyCardRenewView freelyCardRenewView,
        @NonNull FrameLayout switchCameraView, @NonNull VideoTimesBeansView timesBeansRoot,
        @NonNull TextView tvChargingBeans, @NonNull TextView tvChargingBeansTips,
        @NonNull ImageView videoChatFloatBtn) {
        this.rootView = rootView;
        this.channelMuter = channelMuter;
        this.channelSpeak = channelSpeak;
        this.chronometerView = chronometerView;
        this.flashLightView = flashLightView;
        this.fragmentChannelRoomBts = fragmentChannelRoomBts;
        this.fragmentChannelRoomClose = fragmentChannelRoomClose;
        this.fragmentChannelRoomTop = fragmentChannelRoomTop;
        this.freelyCardRenewView = freelyCardRenewView;
        this.switchCameraView = switchCameraView;
        this.timesBeansRoot = timesBeansRoot;
        this.tvChargingBeans = tvChargingBeans;
        this.tvChargingBeansTips = tvChargingBeansTips;
        this.videoChatFloatBtn = videoChatFloatBtn;
    }

    /**
     * Returns the root typed as RelativeLayout, narrower than the View the ViewBinding interface
     * declares, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent until
     * someone adds it to one.
     */
    @NonNull
    public static ViewVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent only supplies layout params; with true,
        // LayoutInflater would return the parent instead of the layout root, and bind would then
        // search the wrong view.
        View root = inflater.inflate(R.layout.view_video_call, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing ID throws with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Checks the required IDs in a fixed order inside a labelled block; the first lookup that
     * returns null breaks out, skips the constructor, and reaches the error path.
     */
    @NonNull
    public static ViewVideoCallBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        missingId: {
            // findChildViewById searches the descendants below rootView, not rootView itself; a
            // root that is not a ViewGroup returns null here and so fails on this first ID.
            id = R.id.channel_muter;
            CheckBox channelMuter = ViewBindings.findChildViewById(rootView, id);
            if (channelMuter == null) {
                break missingId;
            }

            id = R.id.channel_speak;
            CheckBox channelSpeak = ViewBindings.findChildViewById(rootView, id);
            if (channelSpeak == null) {
                break missingId;
            }

            id = R.id.chronometer_view;
            Chronometer chronometerView = ViewBindings.findChildViewById(rootView, id);
            if (chronometerView == null) {
                break missingId;
            }

            id = R.id.flash_light_view;
            FrameLayout flashLightView = ViewBindings.findChildViewById(rootView, id);
            if (flashLightView == null) {
                break missingId;
            }

            id = R.id.fragment_channel_room_bts;
            LinearLayout fragmentChannelRoomBts = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChannelRoomBts == null) {
                break missingId;
            }

            id = R.id.fragment_channel_room_close;
            ImageView fragmentChannelRoomClose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChannelRoomClose == null) {
                break missingId;
            }

            id = R.id.fragment_channel_room_top;
            LinearLayout fragmentChannelRoomTop = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChannelRoomTop == null) {
                break missingId;
            }

            id = R.id.freely_card_renew_view;
            VideoChatFreelyCardRenewView freelyCardRenewView = ViewBindings.findChildViewById(rootView, id);
            if (freelyCardRenewView == null) {
                break missingId;
            }

            id = R.id.switch_camera_view;
            FrameLayout switchCameraView = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraView == null) {
                break missingId;
            }

            id = R.id.times_beans_root;
            VideoTimesBeansView timesBeansRoot = ViewBindings.findChildViewById(rootView, id);
            if (timesBeansRoot == null) {
                break missingId;
            }

            id = R.id.tv_charging_beans;
            TextView tvChargingBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingBeans == null) {
                break missingId;
            }

            id = R.id.tv_charging_beans_tips;
            TextView tvChargingBeansTips = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingBeansTips == null) {
                break missingId;
            }

            id = R.id.video_chat_float_btn;
            ImageView videoChatFloatBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoChatFloatBtn == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ViewVideoCallBinding((RelativeLayout) rootView, channelMuter, channelSpeak,
                chronometerView, flashLightView, fragmentChannelRoomBts, fragmentChannelRoomClose,
                fragmentChannelRoomTop, freelyCardRenewView, switchCameraView, timesBeansRoot,
                tvChargingBeans, tvChargingBeansTips, videoChatFloatBtn);
        }
        // Turns the numeric ID into its resource name, a package:id/name string; if
        // video_chat_float_btn were missing, for example, the message ends in
        // id/video_chat_float_btn rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
