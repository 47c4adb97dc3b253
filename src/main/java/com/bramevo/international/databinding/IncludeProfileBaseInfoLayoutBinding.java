/*
 * Binds the include_profile_base_info_layout resource to typed fields for the name, age, online
 * state, distance, height, weight, role and description views. inflate builds the ConstraintLayout
 * root and delegates to bind. bind runs eighteen ID lookups in a fixed order and takes rootBody
 * from the root itself instead of searching for it. If every lookup succeeds, it passes all twenty
 * views to the constructor in declaration order. The first lookup that comes back null ends the
 * search, and its ID's resource name is put into a NullPointerException.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.ShowMoreTextView;

public final class IncludeProfileBaseInfoLayoutBinding implements ViewBinding {
    /**
     * This is the root handed to bind and the value that getRoot returns. rootBody refers to the
     * same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout distanceView;

    @NonNull
    public final RtlImageView ivTranslation;

    @NonNull
    public final LinearLayout llHeightWeightRole;

    /**
     * Declared as a ConstraintLayout, so the view with ID ll_name_root must really be one, or the
     * typed lookup in bind throws a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llNameRoot;

    @NonNull
    public final LinearLayout llOnlineRoot;

    @NonNull
    public final LinearLayout onlineView;

    /**
     * This is the same object as rootView under a second name. bind casts the root to get it and
     * never searches for it by ID.
     */
    @NonNull
    public final ConstraintLayout rootBody;

    @NonNull
    public final LinearLayout rootDescriptionDivider;

    @NonNull
    public final LinearLayout rootDescriptionView;

    @NonNull
    public final RtlTextView tvAge;

    /**
     * The description and its translated form are separate views with their own IDs, and bind
     * requires both.
     */
    @NonNull
    public final ShowMoreTextView tvDescription;

    @NonNull
    public final RtlTextView tvDescriptionTranslated;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final ShapeTextView tvHeight;

    @NonNull
    public final RtlTextView tvName;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final ShapeTextView tvOnlineStatus;

    @NonNull
    public final ShapeTextView tvRole;

    @NonNull
    public final ShapeTextView tvWeight;

    /**
     * Stores the views in the order bind passes them and checks nothing. Code that calls the
     * constructor directly must therefore supply non-null views itself.
     */
    public IncludeProfileBaseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LinearLayout distanceView,
                                               @NonNull RtlImageView ivTranslation,
                                               @NonNull LinearLayout llHeightWeightRole,
                                               @NonNull ConstraintLayout llNameRoot,
                                               @NonNull LinearLayout llOnlineRoot,
                                               @NonNull LinearLayout onlineView,
                                               @NonNull ConstraintLayout rootBody,
                                               @NonNull LinearLayout rootDescriptionDivider,
                                               @NonNull LinearLayout rootDescriptionView,
                                               @NonNull RtlTextView tvAge,
                                               @NonNull ShowMoreTextView tvDescription,
                                               @NonNull RtlTextView tvDescriptionTranslated,
                                               @NonNull TextView tvDistance,
                                               @NonNull ShapeTextView tvHeight,
                                               @NonNull RtlTextView tvName,
                                               @NonNull TextView tvOnline,
                                               @NonNull ShapeTextView tvOnlineStatus,
                                               @NonNull ShapeTextView tvRole,
                                               @NonNull ShapeTextView tvWeight) {
        this.rootView = rootView;
        this.distanceView = distanceView;
        this.ivTranslation = ivTranslation;
        this.llHeightWeightRole = llHeightWeightRole;
        this.llNameRoot = llNameRoot;
        this.llOnlineRoot = llOnlineRoot;
        this.onlineView = onlineView;
        this.rootBody = rootBody;
        this.rootDescriptionDivider = rootDescriptionDivider;
        this.rootDescriptionView = rootDescriptionView;
        this.tvAge = tvAge;
        this.tvDescription = tvDescription;
        this.tvDescriptionTranslated = tvDescriptionTranslated;
        this.tvDistance = tvDistance;
        this.tvHeight = tvHeight;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvRole = tvRole;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProfileBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root ends up with no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProfileBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Handing the parent to the inflater without attaching gives the root layout params for
        // that container. addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.include_profile_base_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeProfileBaseInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the ID just
        // searched. The code after the block can then name exactly that view. The return inside
        // the block is reached only when all eighteen lookups succeed.
        missingId: {
        id = R.id.distance_view;
              // Each result is cast to its declared type on assignment. A view found with the
              // right ID but the wrong class throws a ClassCastException instead of the missing-ID
              // exception.
              LinearLayout distanceView = ViewBindings.findChildViewById(rootView, id);
              if (distanceView == null) {
                  break missingId;
              }

        id = R.id.iv_translation;
              RtlImageView ivTranslation = ViewBindings.findChildViewById(rootView, id);
              if (ivTranslation == null) {
                  break missingId;
              }

        id = R.id.ll_height_weight_role;
              LinearLayout llHeightWeightRole = ViewBindings.findChildViewById(rootView, id);
              if (llHeightWeightRole == null) {
                  break missingId;
              }

        id = R.id.ll_name_root;
              ConstraintLayout llNameRoot = ViewBindings.findChildViewById(rootView, id);
              if (llNameRoot == null) {
                  break missingId;
              }

        id = R.id.ll_online_root;
              LinearLayout llOnlineRoot = ViewBindings.findChildViewById(rootView, id);
              if (llOnlineRoot == null) {
                  break missingId;
              }

        id = R.id.online_view;
              LinearLayout onlineView = ViewBindings.findChildViewById(rootView, id);
              if (onlineView == null) {
                  break missingId;
              }

              // This step needs no lookup and cannot fail on a missing ID. If rootView is not a
              // ConstraintLayout, this cast throws a ClassCastException before the remaining
              // twelve lookups run.
              ConstraintLayout rootBody = (ConstraintLayout) rootView;

        id = R.id.root_description_divider;
              LinearLayout rootDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
              if (rootDescriptionDivider == null) {
                  break missingId;
              }

        id = R.id.root_description_view;
              LinearLayout rootDescriptionView = ViewBindings.findChildViewById(rootView, id);
              if (rootDescriptionView == null) {
                  break missingId;
              }

        id = R.id.tv_age;
              RtlTextView tvAge = ViewBindings.findChildViewById(rootView, id);
              if (tvAge == null) {
                  break missingId;
              }

        // tv_description and tv_description_translated are checked separately, and a missing
        // translated view aborts the bind just as a missing original does.
        id = R.id.tv_description;
              ShowMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
              if (tvDescription == null) {
                  break missingId;
              }

        id = R.id.tv_description_translated;
              RtlTextView tvDescriptionTranslated = ViewBindings.findChildViewById(rootView, id);
              if (tvDescriptionTranslated == null) {
                  break missingId;
              }

        id = R.id.tv_distance;
              TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
              if (tvDistance == null) {
                  break missingId;
              }

        id = R.id.tv_height;
              ShapeTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
              if (tvHeight == null) {
                  break missingId;
              }

        id = R.id.tv_name;
              RtlTextView tvName = ViewBindings.findChildViewById(rootView, id);
              if (tvName == null) {
                  break missingId;
              }

        id = R.id.tv_online;
              TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
              if (tvOnline == null) {
                  break missingId;
              }

        id = R.id.tv_online_status;
              ShapeTextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
              if (tvOnlineStatus == null) {
                  break missingId;
              }

        id = R.id.tv_role;
              ShapeTextView tvRole = ViewBindings.findChildViewById(rootView, id);
              if (tvRole == null) {
                  break missingId;
              }

        id = R.id.tv_weight;
              ShapeTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
              if (tvWeight == null) {
                  break missingId;
              }

              // rootView is cast again here, which gives the same object as rootBody, so both
              // fields refer to one view.
              return new IncludeProfileBaseInfoLayoutBinding((ConstraintLayout) rootView,
                      distanceView, ivTranslation, llHeightWeightRole, llNameRoot, llOnlineRoot,
                      onlineView, rootBody, rootDescriptionDivider, rootDescriptionView, tvAge,
                      tvDescription, tvDescriptionTranslated, tvDistance, tvHeight, tvName,
                      tvOnline, tvOnlineStatus, tvRole, tvWeight);
        }
        // For example, if tv_online_status is the only absent view, fifteen lookups succeed first,
        // id holds R.id.tv_online_status, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
