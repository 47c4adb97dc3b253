/*
 * Wraps the header_family_crew layout's eight required children (three images, a shape-styled
 * frame and four text views) in one object, so callers use typed fields rather than looking views
 * up by ID. Inflating the layout builds the tree and passes it to bind, and bind can also be
 * called on an existing tree. bind searches for the children one at a time in a fixed order and
 * returns a binding only when every one is present. Otherwise it reports the first ID it could not
 * find.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * Holds one final reference per required child, plus the root, all assigned once by the
 * constructor and never reassigned.
 */
public final class HeaderFamilyCrewBinding implements ViewBinding {
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivFamilyLeaderAvatar;

    @NonNull
    public final ImageView ivFamilyLeaderAvatarBg;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final ShapeFrameLayout layoutCrew;

    @NonNull
    public final TextView tvFamilyCrewText;

    @NonNull
    public final TextView tvLeader;

    @NonNull
    public final TextView tvLeaderLevel;

    @NonNull
    public final TextView tvLeaderName;

    public HeaderFamilyCrewBinding(ConstraintLayout rootView, ImageView ivFamilyLeaderAvatar,
            ImageView ivFamilyLeaderAvatarBg, ImageView ivHint, ShapeFrameLayout layoutCrew,
            TextView tvFamilyCrewText, TextView tvLeader, TextView tvLeaderLevel,
            TextView tvLeaderName) {
        this.root = rootView;
        this.ivFamilyLeaderAvatar = ivFamilyLeaderAvatar;
        this.ivFamilyLeaderAvatarBg = ivFamilyLeaderAvatarBg;
        this.ivHint = ivHint;
        this.layoutCrew = layoutCrew;
        this.tvFamilyCrewText = tvFamilyCrewText;
        this.tvLeader = tvLeader;
        this.tvLeaderLevel = tvLeaderLevel;
        this.tvLeaderName = tvLeaderName;
    }

    @NonNull
    public static HeaderFamilyCrewBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check runs only if the previous child was found, and id is overwritten just
        // before each search, so leaving the block early always leaves id on the first missing
        // child; for example, if iv_hint is absent, the two avatar images have been found and the
        // frame and text views are never searched.
        missingId: {
            id = R.id.iv_family_leader_avatar;
            ImageView ivFamilyLeaderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyLeaderAvatar != null) {
                id = R.id.iv_family_leader_avatar_bg;
                ImageView ivFamilyLeaderAvatarBg = ViewBindings.findChildViewById(rootView, id);
                if (ivFamilyLeaderAvatarBg != null) {
                    id = R.id.iv_hint;
                    ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
                    if (ivHint != null) {
                        id = R.id.layout_crew;
                        ShapeFrameLayout layoutCrew = ViewBindings.findChildViewById(rootView, id);
                        if (layoutCrew != null) {
                            id = R.id.tv_family_crew_text;
                            TextView tvFamilyCrewText = ViewBindings.findChildViewById(rootView, id);
                            if (tvFamilyCrewText != null) {
                                id = R.id.tv_leader;
                                TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
                                if (tvLeader != null) {
                                    id = R.id.tv_leader_level;
                                    TextView tvLeaderLevel = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLeaderLevel != null) {
                                        id = R.id.tv_leader_name;
                                        TextView tvLeaderName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvLeaderName != null) {
                                            // Reached only when all eight lookups returned
                                            // non-null; the cast requires the root to be a
                                            // ConstraintLayout.
                                            return new HeaderFamilyCrewBinding((ConstraintLayout) rootView, ivFamilyLeaderAvatar, ivFamilyLeaderAvatarBg, ivHint, layoutCrew, tvFamilyCrewText, tvLeader, tvLeaderLevel, tvLeaderName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Jumps past the end of the block to the error path; it only runs when one of the
            // nested checks failed.
            break missingId;
        }
        // The resource name, rather than the bare integer, makes the exception message identify
        // which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HeaderFamilyCrewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFamilyCrewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build the root's layout params
        // from the parent, while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.header_family_crew, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the root has already
            // been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
