/*
 * Binds the inflated view_voice_room_header layout to typed, final references to its
 * ConstraintLayout root and 21 child views. The inflate overloads inflate the layout, optionally
 * add it to a parent, and always finish in bind. bind can also be called on a view that was
 * inflated some other way. bind fetches every child by id in a fixed order and throws, naming the
 * first id it cannot find, unless all are present. Once built, the binding only holds references
 * and does no further work.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.countdown.CountdownView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;
import com.bramevo.international.ui.rally_call.bizview.FamilyRankAndJoinView;
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerLayout;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

// 房间头部
public final class ViewVoiceRoomHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeLinearLayout audienceLayout;

    /**
     * autoScroll is a custom RecyclerView subclass, while recycleTopLooker below is a plain
     * RecyclerView. Neither gets an adapter or layout manager here, so the code that uses the
     * binding must set them.
     */
    @NonNull
    public final AutoScrollRecyclerView autoScroll;

    @NonNull
    public final FamilyRankAndJoinView familyView;

    @NonNull
    public final ImageView imgFollow;

    @NonNull
    public final ImageView ivCloseView;

    @NonNull
    public final ImageView ivRoomLock;

    /**
     * A Barrier is a ConstraintLayout helper that is placed from the views it references. It is
     * still a View, so findChildViewById finds it by id, and bind requires it like any visible
     * child.
     */
    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final ImageView partyFollow;

    @NonNull
    public final ImageView partyHeaderAvatar;

    @NonNull
    public final MarqueTextView partyHeaderDesc;

    @NonNull
    public final TextView partyHeaderName;

    /**
     * A countdown view from the project's UI module. The binding only keeps the reference and sets
     * nothing on it.
     */
    @NonNull
    public final CountdownView partyHeaderTime;

    @NonNull
    public final VerticalAnimBannerLayout rankView;

    @NonNull
    public final RecyclerView recycleTopLooker;

    @NonNull
    public final ImageView roomHeaderAvatar;

    @NonNull
    public final TextView roomHeaderId;

    @NonNull
    public final ShapeConstraintLayout roomHeaderLayout;

    @NonNull
    public final TextView roomHeaderName;

    @NonNull
    public final ShapeLinearLayout roomToVoiceParty;

    /**
     * A nested ConstraintLayout that is not rootView. The two fields share a type, so confusing
     * one for the other compiles without error.
     */
    @NonNull
    public final ConstraintLayout startViewLayout;

    @NonNull
    public final TextView tvAudienceNum;

    /**
     * bind supplies the views in parameter order. Several parameters share the ImageView, TextView
     * or ShapeLinearLayout type, so swapping two arguments of the same type compiles but binds the
     * wrong views.
     */
    public ViewVoiceRoomHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeLinearLayout audienceLayout,
                                       @NonNull AutoScrollRecyclerView autoScroll, @NonNull FamilyRankAndJoinView familyView,
                                       @NonNull ImageView imgFollow, @NonNull ImageView ivCloseView, @NonNull ImageView ivRoomLock,
                                       @NonNull Barrier nameBarrier, @NonNull ImageView partyFollow, @NonNull ImageView partyHeaderAvatar,
                                       @NonNull MarqueTextView partyHeaderDesc, @NonNull TextView partyHeaderName,
                                       @NonNull CountdownView partyHeaderTime, @NonNull VerticalAnimBannerLayout rankView,
                                       @NonNull RecyclerView recycleTopLooker, @NonNull ImageView roomHeaderAvatar,
                                       @NonNull TextView roomHeaderId, @NonNull ShapeConstraintLayout roomHeaderLayout,
                                       @NonNull TextView roomHeaderName, @NonNull ShapeLinearLayout roomToVoiceParty,
                                       @NonNull ConstraintLayout startViewLayout, @NonNull TextView tvAudienceNum) {
        this.rootView = rootView;
        this.audienceLayout = audienceLayout;
        this.autoScroll = autoScroll;
        this.familyView = familyView;
        this.imgFollow = imgFollow;
        this.ivCloseView = ivCloseView;
        this.ivRoomLock = ivRoomLock;
        this.nameBarrier = nameBarrier;
        this.partyFollow = partyFollow;
        this.partyHeaderAvatar = partyHeaderAvatar;
        this.partyHeaderDesc = partyHeaderDesc;
        this.partyHeaderName = partyHeaderName;
        this.partyHeaderTime = partyHeaderTime;
        this.rankView = rankView;
        this.recycleTopLooker = recycleTopLooker;
        this.roomHeaderAvatar = roomHeaderAvatar;
        this.roomHeaderId = roomHeaderId;
        this.roomHeaderLayout = roomHeaderLayout;
        this.roomHeaderName = roomHeaderName;
        this.roomToVoiceParty = roomToVoiceParty;
        this.startViewLayout = startViewLayout;
        this.tvAudienceNum = tvAudienceNum;
    }

    /**
     * Returns the view that was given to bind, which is the newly inflated root when one of the
     * inflate overloads was used.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller must add the returned root to a
     * hierarchy itself, and the root starts without parent-derived layout params.
     */
    @NonNull
    public static ViewVoiceRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because the attach step calls
     * parent.addView directly.
     */
    @NonNull
    public static ViewVoiceRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params from that
        // parent, while the inflater still returns the header's own root for bind rather than the
        // parent.
        View root = inflater.inflate(R.layout.view_voice_room_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind. A header layout that lacks any of the 21 ids therefore
        // fails as soon as it is inflated.
        return bind(root);
    }

    /**
     * rootView must be the header layout's top ConstraintLayout. Passing an ancestor could find
     * views with the same ids elsewhere, and it would then fail the final cast.
     */
    @NonNull
    public static ViewVoiceRoomHeaderBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the constructor call. id
        // keeps the id that failed. For example, if audience_layout and auto_scroll are present
        // but family_view is missing, id ends as R.id.family_view.
        missingId:
        {
            id = R.id.audience_layout;
            // findChildViewById looks through the root's descendants and yields null for an absent
            // id. That null is the signal each check below tests.
            ShapeLinearLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
            if (audienceLayout == null) {
                break missingId;
            }

            id = R.id.auto_scroll;
            AutoScrollRecyclerView autoScroll = ViewBindings.findChildViewById(rootView, id);
            if (autoScroll == null) {
                break missingId;
            }

            id = R.id.family_view;
            FamilyRankAndJoinView familyView = ViewBindings.findChildViewById(rootView, id);
            if (familyView == null) {
                break missingId;
            }

            id = R.id.img_follow;
            ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.iv_close_view;
            ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseView == null) {
                break missingId;
            }

            id = R.id.iv_room_lock;
            ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLock == null) {
                break missingId;
            }

            id = R.id.name_barrier;
            Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
            if (nameBarrier == null) {
                break missingId;
            }

            id = R.id.party_follow;
            ImageView partyFollow = ViewBindings.findChildViewById(rootView, id);
            if (partyFollow == null) {
                break missingId;
            }

            id = R.id.party_header_avatar;
            ImageView partyHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (partyHeaderAvatar == null) {
                break missingId;
            }

            id = R.id.party_header_desc;
            MarqueTextView partyHeaderDesc = ViewBindings.findChildViewById(rootView, id);
            if (partyHeaderDesc == null) {
                break missingId;
            }

            id = R.id.party_header_name;
            TextView partyHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (partyHeaderName == null) {
                break missingId;
            }

            id = R.id.party_header_time;
            CountdownView partyHeaderTime = ViewBindings.findChildViewById(rootView, id);
            if (partyHeaderTime == null) {
                break missingId;
            }

            id = R.id.rank_view;
            VerticalAnimBannerLayout rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }

            id = R.id.recycle_top_looker;
            RecyclerView recycleTopLooker = ViewBindings.findChildViewById(rootView, id);
            if (recycleTopLooker == null) {
                break missingId;
            }

            id = R.id.room_header_avatar;
            ImageView roomHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roomHeaderAvatar == null) {
                break missingId;
            }

            id = R.id.room_header_id;
            TextView roomHeaderId = ViewBindings.findChildViewById(rootView, id);
            if (roomHeaderId == null) {
                break missingId;
            }

            id = R.id.room_header_layout;
            ShapeConstraintLayout roomHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomHeaderLayout == null) {
                break missingId;
            }

            id = R.id.room_header_name;
            TextView roomHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (roomHeaderName == null) {
                break missingId;
            }

            id = R.id.room_to_voice_party;
            ShapeLinearLayout roomToVoiceParty = ViewBindings.findChildViewById(rootView, id);
            if (roomToVoiceParty == null) {
                break missingId;
            }

            id = R.id.start_view_layout;
            ConstraintLayout startViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (startViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_audience_num;
            TextView tvAudienceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAudienceNum == null) {
                break missingId;
            }

            // Runs only after all 21 lookups succeed. The root cast comes after the child checks,
            // so a missing child is reported before any ClassCastException from a root of the
            // wrong type.
            return new ViewVoiceRoomHeaderBinding((ConstraintLayout) rootView, audienceLayout, autoScroll,
                    familyView, imgFollow, ivCloseView, ivRoomLock, nameBarrier, partyFollow,
                    partyHeaderAvatar, partyHeaderDesc, partyHeaderName, partyHeaderTime, rankView,
                    recycleTopLooker, roomHeaderAvatar, roomHeaderId, roomHeaderLayout, roomHeaderName,
                    roomToVoiceParty, startViewLayout, tvAudienceNum);
        }
        // getResourceName gives the full name, in the form <package>:id/<entry>. In the example
        // above the message therefore ends with id/family_view. The String local reuses the
        // label's name, which Java allows because labels and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with this message rather than as a
        // null field, so the binding's fields are never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
