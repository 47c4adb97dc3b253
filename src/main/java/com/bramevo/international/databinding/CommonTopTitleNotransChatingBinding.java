/*
 * Holds typed references to the views of the common_top_title_notrans_chating layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind finds each of the 28 child views by ID and throws at the first one that
 * is absent; otherwise it passes all of them, with the root, to the constructor. The resulting
 * object only stores the references in final fields, and getRoot returns the LinearLayout at the
 * top of the tree for the caller to attach or show.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

/**
 * The class is final and every field is public and final, so the set of views is fixed once bind
 * succeeds. A view added to the layout needs a matching field, constructor parameter and lookup,
 * or it simply gets no reference here.
 */
public final class CommonTopTitleNotransChatingBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind obtains it by casting the view it was given, so the layout's
     * top element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cttCenter;

    @NonNull
    public final ImageView cttCenterSoundoff;

    @NonNull
    public final TextView cttGroupName;

    @NonNull
    public final ImageView cttGroupSoundoff;

    /**
     * Declared as RtlImageView rather than ImageView. bind assigns the found view to this type, so
     * the element with ID ctt_left must be that class or a subclass, or the assignment fails with
     * a ClassCastException.
     */
    @NonNull
    public final RtlImageView cttLeft;

    @NonNull
    public final ImageView cttRight;

    @NonNull
    public final ImageView imgGroupFamily;

    @NonNull
    public final ImageView imgGroupV;

    @NonNull
    public final ImageView imgOfficeSound;

    @NonNull
    public final ImageView imgOpenMePic;

    @NonNull
    public final ImageView imgVipMark;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final ImageView msgFireIcon;

    @NonNull
    public final LinearLayout msgFireRoot;

    @NonNull
    public final TextView msgFireText;

    @NonNull
    public final LinearLayout msgGroupTitleMiddle;

    @NonNull
    public final LinearLayout msgPrivateTitleMiddle;

    @NonNull
    public final RelativeLayout msgRightRl;

    @NonNull
    public final LinearLayout msgTitleDistanceRoot;

    @NonNull
    public final LinearLayout msgTitleOnlineRoot;

    /**
     * As with cttLeft, bind's typed lookups only succeed if the element with ID
     * msg_title_online_root_room is a ShapeLinearLayout and the one with ID
     * tv_center_online_room_icon is a LiveSvgImageView.
     */
    @NonNull
    public final ShapeLinearLayout msgTitleOnlineRootRoom;

    @NonNull
    public final ImageView rightViewDot;

    @NonNull
    public final TextView tvCenterDistance;

    @NonNull
    public final TextView tvCenterOffice;

    @NonNull
    public final TextView tvCenterOnline;

    @NonNull
    public final TextView tvCenterOnlineRoom;

    @NonNull
    public final LiveSvgImageView tvCenterOnlineRoomIcon;

    @NonNull
    public final TextView tvGroupAdminCount;

    /**
     * Stores each reference as given, without checking it. bind meets the NonNull annotations
     * because it calls this only after every lookup returned a view; a caller that builds an
     * instance directly must supply all 29 views itself.
     */
    public CommonTopTitleNotransChatingBinding(@NonNull LinearLayout rootView, @NonNull TextView cttCenter,
            @NonNull ImageView cttCenterSoundoff, @NonNull TextView cttGroupName,
            @NonNull ImageView cttGroupSoundoff, @NonNull RtlImageView cttLeft, @NonNull ImageView cttRight,
            @NonNull ImageView imgGroupFamily, @NonNull ImageView imgGroupV, @NonNull ImageView imgOfficeSound,
            @NonNull ImageView imgOpenMePic, @NonNull ImageView imgVipMark, @NonNull LinearLayout llCenter,
            @NonNull ImageView msgFireIcon, @NonNull LinearLayout msgFireRoot, @NonNull TextView msgFireText,
            @NonNull LinearLayout msgGroupTitleMiddle, @NonNull LinearLayout msgPrivateTitleMiddle,
            @NonNull RelativeLayout msgRightRl, @NonNull LinearLayout msgTitleDistanceRoot,
            @NonNull LinearLayout msgTitleOnlineRoot, @NonNull ShapeLinearLayout msgTitleOnlineRootRoom,
            @NonNull ImageView rightViewDot, @NonNull TextView tvCenterDistance, @NonNull TextView tvCenterOffice,
            @NonNull TextView tvCenterOnline, @NonNull TextView tvCenterOnlineRoom,
            @NonNull LiveSvgImageView tvCenterOnlineRoomIcon, @NonNull TextView tvGroupAdminCount) {
        this.rootView = rootView;
        this.cttCenter = cttCenter;
        this.cttCenterSoundoff = cttCenterSoundoff;
        this.cttGroupName = cttGroupName;
        this.cttGroupSoundoff = cttGroupSoundoff;
        this.cttLeft = cttLeft;
        this.cttRight = cttRight;
        this.imgGroupFamily = imgGroupFamily;
        this.imgGroupV = imgGroupV;
        this.imgOfficeSound = imgOfficeSound;
        this.imgOpenMePic = imgOpenMePic;
        this.imgVipMark = imgVipMark;
        this.llCenter = llCenter;
        this.msgFireIcon = msgFireIcon;
        this.msgFireRoot = msgFireRoot;
        this.msgFireText = msgFireText;
        this.msgGroupTitleMiddle = msgGroupTitleMiddle;
        this.msgPrivateTitleMiddle = msgPrivateTitleMiddle;
        this.msgRightRl = msgRightRl;
        this.msgTitleDistanceRoot = msgTitleDistanceRoot;
        this.msgTitleOnlineRoot = msgTitleOnlineRoot;
        this.msgTitleOnlineRootRoom = msgTitleOnlineRootRoom;
        this.rightViewDot = rightViewDot;
        this.tvCenterDistance = tvCenterDistance;
        this.tvCenterOffice = tvCenterOffice;
        this.tvCenterOnline = tvCenterOnline;
        this.tvCenterOnlineRoom = tvCenterOnlineRoom;
        this.tvCenterOnlineRoomIcon = tvCenterOnlineRoomIcon;
        this.tvGroupAdminCount = tvGroupAdminCount;
    }

    /**
     * Returns the same LinearLayout instance on every call, narrowing the ViewBinding return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add it to a hierarchy or set it as content.
     */
    @NonNull
    public static CommonTopTitleNotransChatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because it is dereferenced to add the root.
     */
    @NonNull
    public static CommonTopTitleNotransChatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching even when a parent is given. Here parent only supplies
        // layout parameters, and attaching happens below, so the view returned is the inflated
        // layout itself and not the parent, which LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.common_top_title_notrans_chating, parent, false);
        // addView puts the root at the end of parent's children and uses the layout parameters
        // that were generated for it during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns a partial binding: the constructor runs only after all 28 lookups have
     * produced views, and any failure ends in an exception.
     */
    @NonNull
    public static CommonTopTitleNotransChatingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup being tried, so after a break it still names the view that
        // was missing.
        int id;
        // Labelled block used as a single exit for failures. Each null lookup breaks out to the
        // error code after the block, and only a run in which every lookup succeeds reaches the
        // return inside it.
        missingId: {
            // Set before each lookup, never after, so id always matches the lookup that just ran.
            // For example, if ctt_center is found but ctt_center_soundoff is absent, id holds
            // R.id.ctt_center_soundoff at the break, and the message names that ID.
            id = R.id.ctt_center;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the ID. The generic result is cast to the declared type on assignment.
            TextView cttCenter = ViewBindings.findChildViewById(rootView, id);
            if (cttCenter == null) {
                break missingId;
            }

            id = R.id.ctt_center_soundoff;
            ImageView cttCenterSoundoff = ViewBindings.findChildViewById(rootView, id);
            if (cttCenterSoundoff == null) {
                break missingId;
            }

            id = R.id.ctt_group_name;
            TextView cttGroupName = ViewBindings.findChildViewById(rootView, id);
            if (cttGroupName == null) {
                break missingId;
            }

            id = R.id.ctt_group_soundoff;
            ImageView cttGroupSoundoff = ViewBindings.findChildViewById(rootView, id);
            if (cttGroupSoundoff == null) {
                break missingId;
            }

            id = R.id.ctt_left;
            RtlImageView cttLeft = ViewBindings.findChildViewById(rootView, id);
            if (cttLeft == null) {
                break missingId;
            }

            id = R.id.ctt_right;
            ImageView cttRight = ViewBindings.findChildViewById(rootView, id);
            if (cttRight == null) {
                break missingId;
            }

            id = R.id.img_group_family;
            ImageView imgGroupFamily = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupFamily == null) {
                break missingId;
            }

            id = R.id.img_group_v;
            ImageView imgGroupV = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupV == null) {
                break missingId;
            }

            id = R.id.img_office_sound;
            ImageView imgOfficeSound = ViewBindings.findChildViewById(rootView, id);
            if (imgOfficeSound == null) {
                break missingId;
            }

            id = R.id.img_open_me_pic;
            ImageView imgOpenMePic = ViewBindings.findChildViewById(rootView, id);
            if (imgOpenMePic == null) {
                break missingId;
            }

            id = R.id.img_vip_mark;
            ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVipMark == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.msg_fire_icon;
            ImageView msgFireIcon = ViewBindings.findChildViewById(rootView, id);
            if (msgFireIcon == null) {
                break missingId;
            }

            id = R.id.msg_fire_root;
            LinearLayout msgFireRoot = ViewBindings.findChildViewById(rootView, id);
            if (msgFireRoot == null) {
                break missingId;
            }

            id = R.id.msg_fire_text;
            TextView msgFireText = ViewBindings.findChildViewById(rootView, id);
            if (msgFireText == null) {
                break missingId;
            }

            id = R.id.msg_group_title_middle;
            LinearLayout msgGroupTitleMiddle = ViewBindings.findChildViewById(rootView, id);
            if (msgGroupTitleMiddle == null) {
                break missingId;
            }

            id = R.id.msg_private_title_middle;
            LinearLayout msgPrivateTitleMiddle = ViewBindings.findChildViewById(rootView, id);
            if (msgPrivateTitleMiddle == null) {
                break missingId;
            }

            id = R.id.msg_right_rl;
            RelativeLayout msgRightRl = ViewBindings.findChildViewById(rootView, id);
            if (msgRightRl == null) {
                break missingId;
            }

            id = R.id.msg_title_distance_root;
            LinearLayout msgTitleDistanceRoot = ViewBindings.findChildViewById(rootView, id);
            if (msgTitleDistanceRoot == null) {
                break missingId;
            }

            id = R.id.msg_title_online_root;
            LinearLayout msgTitleOnlineRoot = ViewBindings.findChildViewById(rootView, id);
            if (msgTitleOnlineRoot == null) {
                break missingId;
            }

            id = R.id.msg_title_online_root_room;
            ShapeLinearLayout msgTitleOnlineRootRoom = ViewBindings.findChildViewById(rootView, id);
            if (msgTitleOnlineRootRoom == null) {
                break missingId;
            }

            id = R.id.right_view_dot;
            ImageView rightViewDot = ViewBindings.findChildViewById(rootView, id);
            if (rightViewDot == null) {
                break missingId;
            }

            id = R.id.tv_center_distance;
            TextView tvCenterDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterDistance == null) {
                break missingId;
            }

            id = R.id.tv_center_office;
            TextView tvCenterOffice = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterOffice == null) {
                break missingId;
            }

            id = R.id.tv_center_online;
            TextView tvCenterOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterOnline == null) {
                break missingId;
            }

            id = R.id.tv_center_online_room;
            TextView tvCenterOnlineRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterOnlineRoom == null) {
                break missingId;
            }

            id = R.id.tv_center_online_room_icon;
            LiveSvgImageView tvCenterOnlineRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterOnlineRoomIcon == null) {
                break missingId;
            }

            id = R.id.tv_group_admin_count;
            TextView tvGroupAdminCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupAdminCount == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type raises
            // ClassCastException here, after all lookups have already succeeded. The arguments
            // follow the constructor's parameter order.
            return new CommonTopTitleNotransChatingBinding((LinearLayout) rootView, cttCenter, cttCenterSoundoff,
                    cttGroupName, cttGroupSoundoff, cttLeft, cttRight, imgGroupFamily, imgGroupV, imgOfficeSound,
                    imgOpenMePic, imgVipMark, llCenter, msgFireIcon, msgFireRoot, msgFireText, msgGroupTitleMiddle,
                    msgPrivateTitleMiddle, msgRightRl, msgTitleDistanceRoot, msgTitleOnlineRoot, msgTitleOnlineRootRoom,
                    rightViewDot, tvCenterDistance, tvCenterOffice, tvCenterOnline, tvCenterOnlineRoom,
                    tvCenterOnlineRoomIcon, tvGroupAdminCount);
        }
        // Turns the numeric ID into its resource name in the package:type/entry form so the
        // message is readable. This needs the ID to exist in rootView's resources, which holds for
        // IDs taken from R.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries only the first missing ID. Later IDs are never checked, so fixing
        // one missing view may bring up the next one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
