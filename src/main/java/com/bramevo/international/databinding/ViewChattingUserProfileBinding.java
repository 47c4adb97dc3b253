/*
 * Gives callers direct references to the views of the chatting user-profile layout. The inflate
 * overloads create R.layout.view_chatting_user_profile and pass the new root to bind, which finds
 * each required child by ID and hands them all to the constructor. bind can also be called on its
 * own for a view inflated elsewhere. Four groups, indexed 0 to 3, each hold an avatar item
 * container, an avatar image, an invisible mark and an invisible cover. The root view is also
 * stored as menuRoot, so both fields hold the same ShapeConstraintLayout. If any child is missing,
 * binding stops with a NullPointerException that names that child's ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewChattingUserProfileBinding implements ViewBinding {
    /**
     * The digit suffix on avatarItemRoot, imgInvisibleMark, imgItemAvatar and viewInvisibleCover
     * follows the layout ID each view was found by. For example, avatarItemRoot2 comes from
     * R.id.avatar_item_root_2 and imgItemAvatar2 from R.id.img_item_avatar_2.
     */
    @NonNull
    public final ConstraintLayout avatarItemRoot0;
    @NonNull
    public final ConstraintLayout avatarItemRoot1;
    @NonNull
    public final ConstraintLayout avatarItemRoot2;
    @NonNull
    public final ConstraintLayout avatarItemRoot3;
    @NonNull
    public final ImageView imgInvisibleMark0;
    @NonNull
    public final ImageView imgInvisibleMark1;
    @NonNull
    public final ImageView imgInvisibleMark2;
    @NonNull
    public final ImageView imgInvisibleMark3;
    @NonNull
    public final ShapeableImageView imgItemAvatar0;
    @NonNull
    public final ShapeableImageView imgItemAvatar1;
    @NonNull
    public final ShapeableImageView imgItemAvatar2;
    @NonNull
    public final ShapeableImageView imgItemAvatar3;
    /**
     * Filled from R.id.img_more_profile; bind holds this view in a local named imgMore before
     * passing it to the constructor.
     */
    @NonNull
    public final RtlImageView imgMoreProfile;
    /**
     * marchContainer and profileContainer are both FlowLayouts, found by R.id.march_container and
     * R.id.profile_container.
     */
    @NonNull
    public final FlowLayout marchContainer;
    /**
     * Not found by a child lookup: bind casts the root view itself to ShapeConstraintLayout and
     * stores it both here and in rootView. So for any instance built by bind, menuRoot and
     * rootView are the same object.
     */
    @NonNull
    public final ShapeConstraintLayout menuRoot;
    @NonNull
    public final FlowLayout profileContainer;
    @NonNull
    public final TextView tvPrivacyTips;
    @NonNull
    public final TextView tvSubMatchedTitle;
    @NonNull
    public final TextView tvSubProfileTitle;
    /**
     * viewInvisibleCover0 to viewInvisibleCover3 are ShapeBackgroundViews found by
     * R.id.view_invisible_cover_0 through _3, the last four lookups in bind.
     */
    @NonNull
    public final ShapeBackgroundView viewInvisibleCover0;
    @NonNull
    public final ShapeBackgroundView viewInvisibleCover1;
    @NonNull
    public final ShapeBackgroundView viewInvisibleCover2;
    @NonNull
    public final ShapeBackgroundView viewInvisibleCover3;
    /**
     * Returned by getRoot; when built through inflate or bind it is the same object as menuRoot.
     */
    public final ShapeConstraintLayout rootView;

    public ViewChattingUserProfileBinding(ShapeConstraintLayout rootView, ConstraintLayout avatarItemRoot0, ConstraintLayout avatarItemRoot1, ConstraintLayout avatarItemRoot2, ConstraintLayout avatarItemRoot3, ImageView imgInvisibleMark0, ImageView imgInvisibleMark1, ImageView imgInvisibleMark2, ImageView imgInvisibleMark3, ShapeableImageView imgItemAvatar0, ShapeableImageView imgItemAvatar1, ShapeableImageView imgItemAvatar2, ShapeableImageView imgItemAvatar3, RtlImageView imgMoreProfile, FlowLayout marchContainer, ShapeConstraintLayout menuRoot, FlowLayout profileContainer, TextView tvPrivacyTips, TextView tvSubMatchedTitle, TextView tvSubProfileTitle, ShapeBackgroundView viewInvisibleCover0, ShapeBackgroundView viewInvisibleCover1, ShapeBackgroundView viewInvisibleCover2, ShapeBackgroundView viewInvisibleCover3) {
        this.rootView = rootView;
        this.avatarItemRoot0 = avatarItemRoot0;
        this.avatarItemRoot1 = avatarItemRoot1;
        this.avatarItemRoot2 = avatarItemRoot2;
        this.avatarItemRoot3 = avatarItemRoot3;
        this.imgInvisibleMark0 = imgInvisibleMark0;
        this.imgInvisibleMark1 = imgInvisibleMark1;
        this.imgInvisibleMark2 = imgInvisibleMark2;
        this.imgInvisibleMark3 = imgInvisibleMark3;
        this.imgItemAvatar0 = imgItemAvatar0;
        this.imgItemAvatar1 = imgItemAvatar1;
        this.imgItemAvatar2 = imgItemAvatar2;
        this.imgItemAvatar3 = imgItemAvatar3;
        this.imgMoreProfile = imgMoreProfile;
        this.marchContainer = marchContainer;
        this.menuRoot = menuRoot;
        this.profileContainer = profileContainer;
        this.tvPrivacyTips = tvPrivacyTips;
        this.tvSubMatchedTitle = tvSubMatchedTitle;
        this.tvSubProfileTitle = tvSubProfileTitle;
        this.viewInvisibleCover0 = viewInvisibleCover0;
        this.viewInvisibleCover1 = viewInvisibleCover1;
        this.viewInvisibleCover2 = viewInvisibleCover2;
        this.viewInvisibleCover3 = viewInvisibleCover3;
    }

    /**
     * Returns the root already typed as ShapeConstraintLayout, so callers of the ViewBinding
     * method need no cast.
     */
    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and is not
     * attached; the caller must add it to a view hierarchy.
     */
    @NonNull
    public static ViewChattingUserProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewChattingUserProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater so it can build layout params for the root.
        // attachToRoot is false so that the inflater returns the layout's own top view, which bind
        // needs; with true it would return the parent instead.
        View root = layoutInflater.inflate(R.layout.view_chatting_user_profile, viewGroup, false);
        // The view is added here rather than by the inflater. This path requires a non-null
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 22 required children in a fixed order, with one nested null check per view, and
     * builds a binding only when every lookup succeeds. The variable i holds the ID most recently
     * tried, so when a check fails the exception names exactly that ID and later IDs are never
     * looked up.
     */
    @NonNull
    public static ViewChattingUserProfileBinding bind(@NonNull View rootView) {
        // Example: if every view through img_item_avatar_3 is found but img_more_profile is
        // absent, i equals R.id.img_more_profile at the failed check. The message is then "Missing
        // required view with ID: " followed by that ID's resource name.
        int i = R.id.avatar_item_root_0;
        ConstraintLayout avatarItemRoot0 = ViewBindings.findChildViewById(rootView, i);
        if (avatarItemRoot0 != null) {
            i = R.id.avatar_item_root_1;
            ConstraintLayout avatarItemRoot1 = ViewBindings.findChildViewById(rootView, i);
            if (avatarItemRoot1 != null) {
                i = R.id.avatar_item_root_2;
                ConstraintLayout avatarItemRoot2 = ViewBindings.findChildViewById(rootView, i);
                if (avatarItemRoot2 != null) {
                    i = R.id.avatar_item_root_3;
                    ConstraintLayout avatarItemRoot3 = ViewBindings.findChildViewById(rootView, i);
                    if (avatarItemRoot3 != null) {
                        i = R.id.img_invisible_mark_0;
                        ImageView imgInvisibleMark0 = ViewBindings.findChildViewById(rootView, i);
                        if (imgInvisibleMark0 != null) {
                            i = R.id.img_invisible_mark_1;
                            ImageView imgInvisibleMark1 = ViewBindings.findChildViewById(rootView, i);
                            if (imgInvisibleMark1 != null) {
                                i = R.id.img_invisible_mark_2;
                                ImageView imgInvisibleMark2 = ViewBindings.findChildViewById(rootView, i);
                                if (imgInvisibleMark2 != null) {
                                    i = R.id.img_invisible_mark_3;
                                    ImageView imgInvisibleMark3 = ViewBindings.findChildViewById(rootView, i);
                                    if (imgInvisibleMark3 != null) {
                                        i = R.id.img_item_avatar_0;
                                        ShapeableImageView imgItemAvatar0 = ViewBindings.findChildViewById(rootView, i);
                                        if (imgItemAvatar0 != null) {
                                            i = R.id.img_item_avatar_1;
                                            ShapeableImageView imgItemAvatar1 = ViewBindings.findChildViewById(rootView, i);
                                            if (imgItemAvatar1 != null) {
                                                i = R.id.img_item_avatar_2;
                                                ShapeableImageView imgItemAvatar2 = ViewBindings.findChildViewById(rootView, i);
                                                if (imgItemAvatar2 != null) {
                                                    i = R.id.img_item_avatar_3;
                                                    ShapeableImageView imgItemAvatar3 = ViewBindings.findChildViewById(rootView, i);
                                                    if (imgItemAvatar3 != null) {
                                                        i = R.id.img_more_profile;
                                                        RtlImageView imgMore = ViewBindings.findChildViewById(rootView, i);
                                                        if (imgMore != null) {
                                                            i = R.id.march_container;
                                                            FlowLayout marchContainer = ViewBindings.findChildViewById(rootView, i);
                                                            if (marchContainer != null) {
                                                                // The root is cast partway through, after
                                                                // marchContainer is found. If the root is not a
                                                                // ShapeConstraintLayout, this throws
                                                                // ClassCastException rather than the
                                                                // NullPointerException used for missing children,
                                                                // and only once the earlier thirteen lookups have
                                                                // passed.
                                                                ShapeConstraintLayout menuRoot = (ShapeConstraintLayout) rootView;
                                                                i = R.id.profile_container;
                                                                FlowLayout profileContainer = ViewBindings.findChildViewById(rootView, i);
                                                                if (profileContainer != null) {
                                                                    i = R.id.tv_privacy_tips;
                                                                    TextView tvPrivacyTips = ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvPrivacyTips != null) {
                                                                        i = R.id.tv_sub_matched_title;
                                                                        TextView tvSubMatchedTitle = ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvSubMatchedTitle != null) {
                                                                            i = R.id.tv_sub_profile_title;
                                                                            TextView tvSubProfileTitle = ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvSubProfileTitle != null) {
                                                                                i = R.id.view_invisible_cover_0;
                                                                                ShapeBackgroundView viewInvisibleCover0 = ViewBindings.findChildViewById(rootView, i);
                                                                                if (viewInvisibleCover0 != null) {
                                                                                    i = R.id.view_invisible_cover_1;
                                                                                    ShapeBackgroundView viewInvisibleCover1 = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (viewInvisibleCover1 != null) {
                                                                                        i = R.id.view_invisible_cover_2;
                                                                                        ShapeBackgroundView viewInvisibleCover2 = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (viewInvisibleCover2 != null) {
                                                                                            i = R.id.view_invisible_cover_3;
                                                                                            ShapeBackgroundView viewInvisibleCover3 = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (viewInvisibleCover3 != null) {
                                                                                                // menuRoot is passed twice, filling both rootView
                                                                                                // and menuRoot.
                                                                                                return new ViewChattingUserProfileBinding(menuRoot, avatarItemRoot0, avatarItemRoot1, avatarItemRoot2, avatarItemRoot3, imgInvisibleMark0, imgInvisibleMark1, imgInvisibleMark2, imgInvisibleMark3, imgItemAvatar0, imgItemAvatar1, imgItemAvatar2, imgItemAvatar3, imgMore, marchContainer, menuRoot, profileContainer, tvPrivacyTips, tvSubMatchedTitle, tvSubProfileTitle, viewInvisibleCover0, viewInvisibleCover1, viewInvisibleCover2, viewInvisibleCover3);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the integer ID into its
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
