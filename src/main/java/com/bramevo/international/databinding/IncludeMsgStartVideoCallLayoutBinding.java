/*
 * Holds an inflated RelativeLayout together with typed references to three ImageViews and one
 * nested RelativeLayout inside it. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are found; otherwise it throws. Callers then read the public final fields or getRoot, and none
 * of them change after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class IncludeMsgStartVideoCallLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The field keeps the spelling of its view id, img_close_start_videovall_tips. Renaming the id
     * in the layout means changing the lookup in bind to match.
     */
    @NonNull
    public final ImageView imgCloseStartVideovallTips;

    @NonNull
    public final ImageView imgSelfAvatar;

    @NonNull
    public final ImageView imgUserAvatar;

    @NonNull
    public final RelativeLayout rlUserIcon;

    public IncludeMsgStartVideoCallLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCloseStartVideovallTips, @NonNull ImageView imgSelfAvatar,
            @NonNull ImageView imgUserAvatar, @NonNull RelativeLayout rlUserIcon) {
        this.rootView = rootView;
        this.imgCloseStartVideovallTips = imgCloseStartVideovallTips;
        this.imgSelfAvatar = imgSelfAvatar;
        this.imgUserAvatar = imgUserAvatar;
        this.rlUserIcon = rlUserIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMsgStartVideoCallLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached. The
        // caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMsgStartVideoCallLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.include_msg_start_video_call_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMsgStartVideoCallLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id that
        // was not found. The code after the block reads that id to build its message.
        missingId: {
            id = R.id.img_close_start_videovall_tips;
            ImageView imgCloseStartVideovallTips = rootView.findViewById(id);
            if (imgCloseStartVideovallTips == null) {
                break missingId;
            }

            id = R.id.img_self_avatar;
            ImageView imgSelfAvatar = rootView.findViewById(id);
            if (imgSelfAvatar == null) {
                break missingId;
            }

            id = R.id.img_user_avatar;
            ImageView imgUserAvatar = rootView.findViewById(id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            id = R.id.rl_user_icon;
            RelativeLayout rlUserIcon = rootView.findViewById(id);
            if (rlUserIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new IncludeMsgStartVideoCallLayoutBinding((RelativeLayout) rootView,
                    imgCloseStartVideovallTips, imgSelfAvatar, imgUserAvatar, rlUserIcon);
        }
        // getResourceName turns the int id into its full package:type/name string, so the
        // exception names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
