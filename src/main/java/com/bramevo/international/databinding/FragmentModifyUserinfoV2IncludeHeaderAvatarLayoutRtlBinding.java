/*
 * Holds typed references to the views of one layout resource so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree from that layout and hands it
 * to bind. bind looks up every required child by id, stops at the first one that is absent and
 * throws, and otherwise passes the root and all found children to the constructor. The resulting
 * object keeps each reference in a public final field for its whole lifetime, and getRoot returns
 * the top RelativeLayout that a caller places on screen.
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

import com.bramevo.android.module.ui.view.imageview.DraggableImageView;
import com.bramevo.android.module.ui.view.layout.SquareLayout;
import com.bramevo.international.R;

/**
 * Implements the ViewBinding contract, whose only method is getRoot; every other member is a
 * public field filled once by the constructor or a static factory leading to it.
 */
public final class FragmentModifyUserinfoV2IncludeHeaderAvatarLayoutRtlBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind casts the view it was given to RelativeLayout, so this is that
     * same object and not a copy.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView headerAvatarTips;

    @NonNull
    public final TextView headerAvatarTitle;

    @NonNull
    public final DraggableImageView headerAvatarView;

    /**
     * The imgAuditView, imgCover, tvAvatarTips, tvHeaderProgress and viceHeaderView fields each
     * come in sets indexed 0 to 3, matched one-to-one with ids ending _0 to _3 in bind; the
     * header-suffixed fields have their own separate ids.
     */
    @NonNull
    public final ImageView imgAuditView0;

    @NonNull
    public final ImageView imgAuditView1;

    @NonNull
    public final ImageView imgAuditView2;

    @NonNull
    public final ImageView imgAuditView3;

    @NonNull
    public final ImageView imgCover0;

    @NonNull
    public final ImageView imgCover1;

    @NonNull
    public final ImageView imgCover2;

    @NonNull
    public final ImageView imgCover3;

    @NonNull
    public final ImageView imgCoverHeader;

    @NonNull
    public final LinearLayout rootBackHeader;

    @NonNull
    public final LinearLayout rootBackHeaderTop;

    @NonNull
    public final LinearLayout rootProgressHeader;

    /**
     * Typed ImageView, so the view with id tv_avatar_tips_0 must be an ImageView or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvAvatarTips0;

    @NonNull
    public final ImageView tvAvatarTips1;

    @NonNull
    public final ImageView tvAvatarTips2;

    @NonNull
    public final ImageView tvAvatarTips3;

    @NonNull
    public final ImageView tvAvatarTipsHeader;

    @NonNull
    public final TextView tvHeaderProgress0;

    @NonNull
    public final TextView tvHeaderProgress1;

    @NonNull
    public final TextView tvHeaderProgress2;

    @NonNull
    public final TextView tvHeaderProgress3;

    @NonNull
    public final TextView tvHeaderProgressHeader;

    @NonNull
    public final ImageView userAvatarAuditRoot;

    @NonNull
    public final DraggableImageView viceHeaderView0;

    @NonNull
    public final DraggableImageView viceHeaderView1;

    @NonNull
    public final DraggableImageView viceHeaderView2;

    @NonNull
    public final DraggableImageView viceHeaderView3;

    @NonNull
    public final RelativeLayout viewRootAvatarTitle;

    @NonNull
    public final SquareLayout viewRootHeader;

    @NonNull
    public final LinearLayout viewRootHeaderAvatarLayout;

    public FragmentModifyUserinfoV2IncludeHeaderAvatarLayoutRtlBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView headerAvatarTips, @NonNull TextView headerAvatarTitle,
        @NonNull DraggableImageView headerAvatarView, @NonNull ImageView imgAuditView0,
        @NonNull ImageView imgAuditView1, @NonNull ImageView imgAuditView2,
        @NonNull ImageView imgAuditView3, @NonNull ImageView imgCover0, @NonNull ImageView imgCover1,
        @NonNull ImageView imgCover2, @NonNull ImageView imgCover3, @NonNull ImageView imgCoverHeader,
        @NonNull LinearLayout rootBackHeader, @NonNull LinearLayout rootBackHeaderTop,
        @NonNull LinearLayout rootProgressHeader, @NonNull ImageView tvAvatarTips0,
        @NonNull ImageView tvAvatarTips1, @NonNull ImageView tvAvatarTips2,
        @NonNull ImageView tvAvatarTips3, @NonNull ImageView tvAvatarTipsHeader,
        @NonNull TextView tvHeaderProgress0, @NonNull TextView tvHeaderProgress1,
        @NonNull TextView tvHeaderProgress2, @NonNull TextView tvHeaderProgress3,
        @NonNull TextView tvHeaderProgressHeader, @NonNull ImageView userAvatarAuditRoot,
        @NonNull DraggableImageView viceHeaderView0, @NonNull DraggableImageView viceHeaderView1,
        @NonNull DraggableImageView viceHeaderView2, @NonNull DraggableImageView viceHeaderView3,
        @NonNull RelativeLayout viewRootAvatarTitle, @NonNull SquareLayout viewRootHeader,
        @NonNull LinearLayout viewRootHeaderAvatarLayout) {
        this.rootView = rootView;
        this.headerAvatarTips = headerAvatarTips;
        this.headerAvatarTitle = headerAvatarTitle;
        this.headerAvatarView = headerAvatarView;
        this.imgAuditView0 = imgAuditView0;
        this.imgAuditView1 = imgAuditView1;
        this.imgAuditView2 = imgAuditView2;
        this.imgAuditView3 = imgAuditView3;
        this.imgCover0 = imgCover0;
        this.imgCover1 = imgCover1;
        this.imgCover2 = imgCover2;
        this.imgCover3 = imgCover3;
        this.imgCoverHeader = imgCoverHeader;
        this.rootBackHeader = rootBackHeader;
        this.rootBackHeaderTop = rootBackHeaderTop;
        this.rootProgressHeader = rootProgressHeader;
        this.tvAvatarTips0 = tvAvatarTips0;
        this.tvAvatarTips1 = tvAvatarTips1;
        this.tvAvatarTips2 = tvAvatarTips2;
        this.tvAvatarTips3 = tvAvatarTips3;
        this.tvAvatarTipsHeader = tvAvatarTipsHeader;
        this.tvHeaderProgress0 = tvHeaderProgress0;
        this.tvHeaderProgress1 = tvHeaderProgress1;
        this.tvHeaderProgress2 = tvHeaderProgress2;
        this.tvHeaderProgress3 = tvHeaderProgress3;
        this.tvHeaderProgressHeader = tvHeaderProgressHeader;
        this.userAvatarAuditRoot = userAvatarAuditRoot;
        this.viceHeaderView0 = viceHeaderView0;
        this.viceHeaderView1 = viceHeaderView1;
        this.viceHeaderView2 = viceHeaderView2;
        this.viceHeaderView3 = viceHeaderView3;
        this.viewRootAvatarTitle = viewRootAvatarTitle;
        this.viewRootHeader = viewRootHeader;
        this.viewRootHeaderAvatarLayout = viewRootHeaderAvatarLayout;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the root then carries no
     * parent-derived layout params until something adds it to a parent.
     */
    @NonNull
    public static FragmentModifyUserinfoV2IncludeHeaderAvatarLayoutRtlBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentModifyUserinfoV2IncludeHeaderAvatarLayoutRtlBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false even when attaching: a non-null parent still lets the inflater build
        // the root's layout params for that parent type, while the actual add happens separately
        // below.
        View root = inflater.inflate(R.layout.fragment_modify_userinfo_v2_include_header_avatar_layout_rtl, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child, keeping the layout params set during
            // inflation.
            parent.addView(root);
        }
        // bind runs in both paths, so a layout missing any required id fails here with the same
        // exception as a direct bind call.
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains all required ids; the root itself must also be a
     * RelativeLayout, or the cast before the constructor call throws ClassCastException.
     */
    @NonNull
    public static FragmentModifyUserinfoV2IncludeHeaderAvatarLayoutRtlBinding bind(
        @NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Labeled block used as an early exit: a failed lookup breaks out to the error code after
        // the block and skips all later lookups and the constructor, while full success returns
        // from inside it.
        missingId: {
            // id is assigned before each lookup, so it always names the view being checked; for
            // example, if img_cover_2 is absent, the block exits with id equal to R.id.img_cover_2
            // and the lookups from img_cover_3 onward never run.
            id = R.id.header_avatar_tips;
            // findViewById searches the root and its descendants; its generic result is cast to
            // the declared local type, so a view with the right id but a wrong class throws
            // ClassCastException instead of reaching the null check.
            ImageView headerAvatarTips = rootView.findViewById(id);
            if (headerAvatarTips == null) {
                break missingId;
            }

            id = R.id.header_avatar_title;
            TextView headerAvatarTitle = rootView.findViewById(id);
            if (headerAvatarTitle == null) {
                break missingId;
            }

            id = R.id.header_avatar_view;
            // DraggableImageView is a project view class; the view found under this id must be
            // that class or a subclass.
            DraggableImageView headerAvatarView = rootView.findViewById(id);
            if (headerAvatarView == null) {
                break missingId;
            }

            id = R.id.img_audit_view_0;
            ImageView imgAuditView0 = rootView.findViewById(id);
            if (imgAuditView0 == null) {
                break missingId;
            }

            id = R.id.img_audit_view_1;
            ImageView imgAuditView1 = rootView.findViewById(id);
            if (imgAuditView1 == null) {
                break missingId;
            }

            id = R.id.img_audit_view_2;
            ImageView imgAuditView2 = rootView.findViewById(id);
            if (imgAuditView2 == null) {
                break missingId;
            }

            id = R.id.img_audit_view_3;
            ImageView imgAuditView3 = rootView.findViewById(id);
            if (imgAuditView3 == null) {
                break missingId;
            }

            id = R.id.img_cover_0;
            ImageView imgCover0 = rootView.findViewById(id);
            if (imgCover0 == null) {
                break missingId;
            }

            id = R.id.img_cover_1;
            ImageView imgCover1 = rootView.findViewById(id);
            if (imgCover1 == null) {
                break missingId;
            }

            id = R.id.img_cover_2;
            ImageView imgCover2 = rootView.findViewById(id);
            if (imgCover2 == null) {
                break missingId;
            }

            id = R.id.img_cover_3;
            ImageView imgCover3 = rootView.findViewById(id);
            if (imgCover3 == null) {
                break missingId;
            }

            id = R.id.img_cover_header;
            ImageView imgCoverHeader = rootView.findViewById(id);
            if (imgCoverHeader == null) {
                break missingId;
            }

            id = R.id.root_back_header;
            LinearLayout rootBackHeader = rootView.findViewById(id);
            if (rootBackHeader == null) {
                break missingId;
            }

            id = R.id.root_back_header_top;
            LinearLayout rootBackHeaderTop = rootView.findViewById(id);
            if (rootBackHeaderTop == null) {
                break missingId;
            }

            id = R.id.root_progress_header;
            LinearLayout rootProgressHeader = rootView.findViewById(id);
            if (rootProgressHeader == null) {
                break missingId;
            }

            id = R.id.tv_avatar_tips_0;
            ImageView tvAvatarTips0 = rootView.findViewById(id);
            if (tvAvatarTips0 == null) {
                break missingId;
            }

            id = R.id.tv_avatar_tips_1;
            ImageView tvAvatarTips1 = rootView.findViewById(id);
            if (tvAvatarTips1 == null) {
                break missingId;
            }

            id = R.id.tv_avatar_tips_2;
            ImageView tvAvatarTips2 = rootView.findViewById(id);
            if (tvAvatarTips2 == null) {
                break missingId;
            }

            id = R.id.tv_avatar_tips_3;
            ImageView tvAvatarTips3 = rootView.findViewById(id);
            if (tvAvatarTips3 == null) {
                break missingId;
            }

            id = R.id.tv_avatar_tips_header;
            ImageView tvAvatarTipsHeader = rootView.findViewById(id);
            if (tvAvatarTipsHeader == null) {
                break missingId;
            }

            id = R.id.tv_header_progress_0;
            TextView tvHeaderProgress0 = rootView.findViewById(id);
            if (tvHeaderProgress0 == null) {
                break missingId;
            }

            id = R.id.tv_header_progress_1;
            TextView tvHeaderProgress1 = rootView.findViewById(id);
            if (tvHeaderProgress1 == null) {
                break missingId;
            }

            id = R.id.tv_header_progress_2;
            TextView tvHeaderProgress2 = rootView.findViewById(id);
            if (tvHeaderProgress2 == null) {
                break missingId;
            }

            id = R.id.tv_header_progress_3;
            TextView tvHeaderProgress3 = rootView.findViewById(id);
            if (tvHeaderProgress3 == null) {
                break missingId;
            }

            id = R.id.tv_header_progress_header;
            TextView tvHeaderProgressHeader = rootView.findViewById(id);
            if (tvHeaderProgressHeader == null) {
                break missingId;
            }

            id = R.id.user_avatar_audit_root;
            ImageView userAvatarAuditRoot = rootView.findViewById(id);
            if (userAvatarAuditRoot == null) {
                break missingId;
            }

            id = R.id.vice_header_view_0;
            DraggableImageView viceHeaderView0 = rootView.findViewById(id);
            if (viceHeaderView0 == null) {
                break missingId;
            }

            id = R.id.vice_header_view_1;
            DraggableImageView viceHeaderView1 = rootView.findViewById(id);
            if (viceHeaderView1 == null) {
                break missingId;
            }

            id = R.id.vice_header_view_2;
            DraggableImageView viceHeaderView2 = rootView.findViewById(id);
            if (viceHeaderView2 == null) {
                break missingId;
            }

            id = R.id.vice_header_view_3;
            DraggableImageView viceHeaderView3 = rootView.findViewById(id);
            if (viceHeaderView3 == null) {
                break missingId;
            }

            id = R.id.view_root_avatar_title;
            RelativeLayout viewRootAvatarTitle = rootView.findViewById(id);
            if (viewRootAvatarTitle == null) {
                break missingId;
            }

            id = R.id.view_root_header;
            // SquareLayout is a project layout class; the same class requirement applies to the
            // view with id view_root_header.
            SquareLayout viewRootHeader = rootView.findViewById(id);
            if (viewRootHeader == null) {
                break missingId;
            }

            id = R.id.view_root_header_avatar_layout;
            LinearLayout viewRootHeaderAvatarLayout = rootView.findViewById(id);
            if (viewRootHeaderAvatarLayout == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; arguments must stay in the
            // constructor's parameter order, since many neighbouring parameters share a type and a
            // swap would still compile.
            return new FragmentModifyUserinfoV2IncludeHeaderAvatarLayoutRtlBinding((RelativeLayout) rootView, headerAvatarTips, headerAvatarTitle, headerAvatarView, imgAuditView0, imgAuditView1, imgAuditView2, imgAuditView3, imgCover0, imgCover1, imgCover2, imgCover3, imgCoverHeader, rootBackHeader, rootBackHeaderTop, rootProgressHeader, tvAvatarTips0, tvAvatarTips1, tvAvatarTips2, tvAvatarTips3, tvAvatarTipsHeader, tvHeaderProgress0, tvHeaderProgress1, tvHeaderProgress2, tvHeaderProgress3, tvHeaderProgressHeader, userAvatarAuditRoot, viceHeaderView0, viceHeaderView1, viceHeaderView2, viceHeaderView3, viewRootAvatarTitle, viewRootHeader, viewRootHeaderAvatarLayout);
        }
        // getResourceName turns the failed integer id into its full package:type/entry name, so
        // the message identifies the missing entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when several required views
        // are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
