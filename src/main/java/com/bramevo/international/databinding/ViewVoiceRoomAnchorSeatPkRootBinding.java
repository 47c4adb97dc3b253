/*
 * Binds the inflated view_voice_room_anchor_seat_pk_root layout to typed, final references to its
 * ConstraintLayout root and 32 of its child views. There are two entry points. The inflate
 * overloads create the layout, attach it only if asked, and then hand it to bind. Callers that
 * already hold the inflated view call bind directly. bind looks up each child by resource id in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.bizView.VoicePkProgress;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewVoiceRoomAnchorSeatPkRootBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind casts the view it receives
     * to this type, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field and every field below are final and non-null. Each is assigned once in the
     * constructor from a view that bind has already found, and none is ever reassigned.
     */
    @NonNull
    public final ImageView bg1Rank;

    @NonNull
    public final ImageView bg2Rank;

    @NonNull
    public final ImageView imCenterVs;

    @NonNull
    public final ImageView imRoomClose;

    @NonNull
    public final ImageView imRoomHeader1;

    /**
     * Declared as ShapeableImageView rather than ImageView. The layout must therefore use that
     * class or a subclass under im_room_header_1_result, or the typed assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final ShapeableImageView imRoomHeader1Result;

    @NonNull
    public final ImageView imRoomHeader2;

    @NonNull
    public final ShapeableImageView imRoomHeader2Result;

    @NonNull
    public final ImageView ivHeader2Mute;

    @NonNull
    public final ImageView ivVolumeHeader2;

    @NonNull
    public final LinearLayout llPk;

    @NonNull
    public final ShapeTextView pkCountDown;

    /**
     * VoicePkProgress is a project view. This binding only stores the reference and sets nothing
     * on it.
     */
    @NonNull
    public final VoicePkProgress pkMainProgress;

    /**
     * rank11 through rank23Num form six pairs, 1_1 to 1_3 and 2_1 to 2_3, each an image with a
     * matching Num image. Each of the twelve views is looked up on its own, so a layout that lacks
     * only one Num view still makes bind fail.
     */
    @NonNull
    public final ImageView rank11;

    @NonNull
    public final ImageView rank11Num;

    @NonNull
    public final ImageView rank12;

    @NonNull
    public final ImageView rank12Num;

    @NonNull
    public final ImageView rank13;

    @NonNull
    public final ImageView rank13Num;

    @NonNull
    public final ImageView rank21;

    @NonNull
    public final ImageView rank21Num;

    @NonNull
    public final ImageView rank22;

    @NonNull
    public final ImageView rank22Num;

    @NonNull
    public final ImageView rank23;

    @NonNull
    public final ImageView rank23Num;

    /**
     * scrollPk and llPk are each found by their own id, searching from the root. How they nest
     * inside each other in the layout does not affect binding.
     */
    @NonNull
    public final HorizontalScrollView scrollPk;

    @NonNull
    public final TextView tvHelpRank;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final ShapeTextView tvName2Count;

    @NonNull
    public final TextView tvSoc1;

    @NonNull
    public final TextView tvSoc2;

    /**
     * bind passes the found views here in parameter order. Anyone building a binding directly must
     * keep that exact order: many parameters share the ImageView type, so swapping two of them
     * still compiles but wires the wrong views.
     */
    public ViewVoiceRoomAnchorSeatPkRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1Rank,
                                                 @NonNull ImageView bg2Rank, @NonNull ImageView imCenterVs, @NonNull ImageView imRoomClose,
                                                 @NonNull ImageView imRoomHeader1, @NonNull ShapeableImageView imRoomHeader1Result,
                                                 @NonNull ImageView imRoomHeader2, @NonNull ShapeableImageView imRoomHeader2Result,
                                                 @NonNull ImageView ivHeader2Mute, @NonNull ImageView ivVolumeHeader2,
                                                 @NonNull LinearLayout llPk, @NonNull ShapeTextView pkCountDown,
                                                 @NonNull VoicePkProgress pkMainProgress, @NonNull ImageView rank11,
                                                 @NonNull ImageView rank11Num, @NonNull ImageView rank12, @NonNull ImageView rank12Num,
                                                 @NonNull ImageView rank13, @NonNull ImageView rank13Num, @NonNull ImageView rank21,
                                                 @NonNull ImageView rank21Num, @NonNull ImageView rank22, @NonNull ImageView rank22Num,
                                                 @NonNull ImageView rank23, @NonNull ImageView rank23Num,
                                                 @NonNull HorizontalScrollView scrollPk, @NonNull TextView tvHelpRank,
                                                 @NonNull TextView tvName1, @NonNull TextView tvName2,
                                                 @NonNull ShapeTextView tvName2Count, @NonNull TextView tvSoc1,
                                                 @NonNull TextView tvSoc2) {
        this.rootView = rootView;
        this.bg1Rank = bg1Rank;
        this.bg2Rank = bg2Rank;
        this.imCenterVs = imCenterVs;
        this.imRoomClose = imRoomClose;
        this.imRoomHeader1 = imRoomHeader1;
        this.imRoomHeader1Result = imRoomHeader1Result;
        this.imRoomHeader2 = imRoomHeader2;
        this.imRoomHeader2Result = imRoomHeader2Result;
        this.ivHeader2Mute = ivHeader2Mute;
        this.ivVolumeHeader2 = ivVolumeHeader2;
        this.llPk = llPk;
        this.pkCountDown = pkCountDown;
        this.pkMainProgress = pkMainProgress;
        this.rank11 = rank11;
        this.rank11Num = rank11Num;
        this.rank12 = rank12;
        this.rank12Num = rank12Num;
        this.rank13 = rank13;
        this.rank13Num = rank13Num;
        this.rank21 = rank21;
        this.rank21Num = rank21Num;
        this.rank22 = rank22;
        this.rank22Num = rank22Num;
        this.rank23 = rank23;
        this.rank23Num = rank23Num;
        this.scrollPk = scrollPk;
        this.tvHelpRank = tvHelpRank;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName2Count = tvName2Count;
        this.tvSoc1 = tvSoc1;
        this.tvSoc2 = tvSoc2;
    }

    /**
     * Implements ViewBinding.getRoot. It returns the same view that was given to bind, which is
     * the freshly inflated root when the inflate path is used.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * parent, and the caller must add it to a view hierarchy.
     */
    @NonNull
    public static ViewVoiceRoomAnchorSeatPkRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView without a check.
     */
    @NonNull
    public static ViewVoiceRoomAnchorSeatPkRootBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot still lets the inflater use parent to build the root's
        // layout params. The inflater then returns the layout's own root rather than the parent,
        // and bind needs the layout's root.
        View root = inflater.inflate(R.layout.view_voice_room_anchor_seat_pk_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here. If a layout edit removes or renames any bound id, inflation
        // itself fails with the exception thrown by bind.
        return bind(root);
    }

    /**
     * Use this when the layout was inflated elsewhere. rootView must be the layout's top
     * ConstraintLayout, not one of its ancestors or children.
     */
    @NonNull
    public static ViewVoiceRoomAnchorSeatPkRootBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below. id still holds the last id tried. For example, if bg_1_rank
        // is found but bg_2_rank is not, the checks stop at the second lookup with id set to
        // R.id.bg_2_rank.
        missingId:
        {
            id = R.id.bg_1_rank;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id. Every null check in this block relies on that.
            ImageView bg1Rank = ViewBindings.findChildViewById(rootView, id);
            if (bg1Rank == null) {
                break missingId;
            }

            id = R.id.bg_2_rank;
            ImageView bg2Rank = ViewBindings.findChildViewById(rootView, id);
            if (bg2Rank == null) {
                break missingId;
            }

            id = R.id.im_center_vs;
            ImageView imCenterVs = ViewBindings.findChildViewById(rootView, id);
            if (imCenterVs == null) {
                break missingId;
            }

            id = R.id.im_room_close;
            ImageView imRoomClose = ViewBindings.findChildViewById(rootView, id);
            if (imRoomClose == null) {
                break missingId;
            }

            id = R.id.im_room_header_1;
            ImageView imRoomHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (imRoomHeader1 == null) {
                break missingId;
            }

            id = R.id.im_room_header_1_result;
            ShapeableImageView imRoomHeader1Result = ViewBindings.findChildViewById(rootView, id);
            if (imRoomHeader1Result == null) {
                break missingId;
            }

            id = R.id.im_room_header_2;
            ImageView imRoomHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (imRoomHeader2 == null) {
                break missingId;
            }

            id = R.id.im_room_header_2_result;
            ShapeableImageView imRoomHeader2Result = ViewBindings.findChildViewById(rootView, id);
            if (imRoomHeader2Result == null) {
                break missingId;
            }

            id = R.id.iv_header_2_mute;
            ImageView ivHeader2Mute = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader2Mute == null) {
                break missingId;
            }

            id = R.id.iv_volume_header_2;
            ImageView ivVolumeHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeHeader2 == null) {
                break missingId;
            }

            id = R.id.ll_pk;
            LinearLayout llPk = ViewBindings.findChildViewById(rootView, id);
            if (llPk == null) {
                break missingId;
            }

            id = R.id.pk_count_down;
            ShapeTextView pkCountDown = ViewBindings.findChildViewById(rootView, id);
            if (pkCountDown == null) {
                break missingId;
            }

            id = R.id.pk_main_progress;
            VoicePkProgress pkMainProgress = ViewBindings.findChildViewById(rootView, id);
            if (pkMainProgress == null) {
                break missingId;
            }

            id = R.id.rank_1_1;
            ImageView rank11 = ViewBindings.findChildViewById(rootView, id);
            if (rank11 == null) {
                break missingId;
            }

            id = R.id.rank_1_1_num;
            ImageView rank11Num = ViewBindings.findChildViewById(rootView, id);
            if (rank11Num == null) {
                break missingId;
            }

            id = R.id.rank_1_2;
            ImageView rank12 = ViewBindings.findChildViewById(rootView, id);
            if (rank12 == null) {
                break missingId;
            }

            id = R.id.rank_1_2_num;
            ImageView rank12Num = ViewBindings.findChildViewById(rootView, id);
            if (rank12Num == null) {
                break missingId;
            }

            id = R.id.rank_1_3;
            ImageView rank13 = ViewBindings.findChildViewById(rootView, id);
            if (rank13 == null) {
                break missingId;
            }

            id = R.id.rank_1_3_num;
            ImageView rank13Num = ViewBindings.findChildViewById(rootView, id);
            if (rank13Num == null) {
                break missingId;
            }

            id = R.id.rank_2_1;
            ImageView rank21 = ViewBindings.findChildViewById(rootView, id);
            if (rank21 == null) {
                break missingId;
            }

            id = R.id.rank_2_1_num;
            ImageView rank21Num = ViewBindings.findChildViewById(rootView, id);
            if (rank21Num == null) {
                break missingId;
            }

            id = R.id.rank_2_2;
            ImageView rank22 = ViewBindings.findChildViewById(rootView, id);
            if (rank22 == null) {
                break missingId;
            }

            id = R.id.rank_2_2_num;
            ImageView rank22Num = ViewBindings.findChildViewById(rootView, id);
            if (rank22Num == null) {
                break missingId;
            }

            id = R.id.rank_2_3;
            ImageView rank23 = ViewBindings.findChildViewById(rootView, id);
            if (rank23 == null) {
                break missingId;
            }

            id = R.id.rank_2_3_num;
            ImageView rank23Num = ViewBindings.findChildViewById(rootView, id);
            if (rank23Num == null) {
                break missingId;
            }

            id = R.id.scroll_pk;
            HorizontalScrollView scrollPk = ViewBindings.findChildViewById(rootView, id);
            if (scrollPk == null) {
                break missingId;
            }

            id = R.id.tv_help_rank;
            TextView tvHelpRank = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpRank == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_2_count;
            ShapeTextView tvName2Count = ViewBindings.findChildViewById(rootView, id);
            if (tvName2Count == null) {
                break missingId;
            }

            id = R.id.tv_soc_1;
            TextView tvSoc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSoc1 == null) {
                break missingId;
            }

            id = R.id.tv_soc_2;
            TextView tvSoc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSoc2 == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeed. The ConstraintLayout cast happens after
            // the child checks, so a missing child is reported before a wrong root type would
            // raise a ClassCastException.
            return new ViewVoiceRoomAnchorSeatPkRootBinding((ConstraintLayout) rootView, bg1Rank, bg2Rank,
                    imCenterVs, imRoomClose, imRoomHeader1, imRoomHeader1Result, imRoomHeader2,
                    imRoomHeader2Result, ivHeader2Mute, ivVolumeHeader2, llPk, pkCountDown,
                    pkMainProgress, rank11, rank11Num, rank12, rank12Num, rank13, rank13Num, rank21,
                    rank21Num, rank22, rank22Num, rank23, rank23Num, scrollPk, tvHelpRank, tvName1,
                    tvName2, tvName2Count, tvSoc1, tvSoc2);
        }
        // Converts the numeric id into its full resource name, of the form <package>:id/<entry>,
        // such as <package>:id/bg_2_rank in the case above. This String local has the same name as
        // the block label, which Java allows because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying this message, so code that wants
        // to handle a failed bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
