/*
 * Connects the fragment_family_modify layout to typed references for 26 of its views plus its
 * root, so callers can reach widgets without their own findViewById calls. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing root view to bind. Both
 * inflate methods end in bind, which looks up each id in a fixed order and throws on the first one
 * it cannot find. On success the constructor stores the root and every found view in final fields,
 * so each binding is tied to one inflated view tree and holds no other state.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every view field is
 * final and set once by the constructor.
 */
public final class FragmentFamilyModifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bodyView;

    @NonNull
    public final ShapeBackgroundView bottomShapeView;

    @NonNull
    public final SearchEditText etName;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ShapeBackgroundView flEditName;

    @NonNull
    public final ImageView imgAudit;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ShapeConstraintLayout rootNote;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final TextView tvAvatarTitle;

    @NonNull
    public final ShapeTextView tvCommit;

    @NonNull
    public final TextView tvFamilyNote;

    @NonNull
    public final TextView tvNameCount;

    @NonNull
    public final TextView tvNameError;

    @NonNull
    public final TextView tvNameHint;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvNameTitleStar;

    @NonNull
    public final TextView tvNoteCount;

    @NonNull
    public final TextView tvNoteError;

    @NonNull
    public final TextView tvNoteHint;

    @NonNull
    public final TextView tvRadioGroupTitle;

    /**
     * Layout root passed in by bind as the inflated view cast to ConstraintLayout; getRoot returns
     * it unchanged.
     */
    public final ConstraintLayout root;

    /**
     * Stores each argument as given with no null or type checks, so the non-null guarantees hold
     * only for instances built through bind; eleven parameters are TextView and three are
     * RadioButton, so swapping two of the same type compiles but wires the wrong view.
     */
    public FragmentFamilyModifyBinding(ConstraintLayout root, ConstraintLayout bodyView,
                                        ShapeBackgroundView bottomShapeView, SearchEditText etName, EditText etNote,
                                        ShapeBackgroundView flEditName, ImageView imgAudit, ImageView ivAvatar, RadioButton radio1,
                                        RadioButton radio2, RadioButton radio3, RadioGroup radioGroup, ShapeConstraintLayout rootNote,
                                        NestedScrollView scrollView, CommonTopTitleBar title, TextView tvAvatarTitle,
                                        ShapeTextView tvCommit, TextView tvFamilyNote, TextView tvNameCount, TextView tvNameError,
                                        TextView tvNameHint, TextView tvNameTitle, TextView tvNameTitleStar, TextView tvNoteCount,
                                        TextView tvNoteError, TextView tvNoteHint, TextView tvRadioGroupTitle) {
        this.root = root;
        this.bodyView = bodyView;
        this.bottomShapeView = bottomShapeView;
        this.etName = etName;
        this.etNote = etNote;
        this.flEditName = flEditName;
        this.imgAudit = imgAudit;
        this.ivAvatar = ivAvatar;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radioGroup = radioGroup;
        this.rootNote = rootNote;
        this.scrollView = scrollView;
        this.title = title;
        this.tvAvatarTitle = tvAvatarTitle;
        this.tvCommit = tvCommit;
        this.tvFamilyNote = tvFamilyNote;
        this.tvNameCount = tvNameCount;
        this.tvNameError = tvNameError;
        this.tvNameHint = tvNameHint;
        this.tvNameTitle = tvNameTitle;
        this.tvNameTitleStar = tvNameTitleStar;
        this.tvNoteCount = tvNoteCount;
        this.tvNoteError = tvNoteError;
        this.tvNoteHint = tvNoteHint;
        this.tvRadioGroupTitle = tvRadioGroupTitle;
    }

    @NonNull
    public static FragmentFamilyModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to produce
        // LayoutParams from and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyModifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; parent, when given, still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_family_modify, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent fails here
        // with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already added to parent before bind checks ids, so a layout missing a
        // required id throws while leaving the view attached.
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyModifyBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the most recent lookup, so after a break it names the
        // view that was not found.
        int id;
        // Labeled block: every failed lookup breaks out to the error path below, and only passing
        // all 26 checks reaches the return.
        missingId:
        {
            // Lookups run in this order and stop at the first null; ViewBindings.findChildViewById
            // searches the children of rootView, so an id placed on rootView itself is not found.
            id = R.id.body_view;
            ConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.bottom_shape_view;
            ShapeBackgroundView bottomShapeView = ViewBindings.findChildViewById(rootView, id);
            if (bottomShapeView == null) {
                break missingId;
            }

            id = R.id.et_name;
            SearchEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.fl_edit_name;
            ShapeBackgroundView flEditName = ViewBindings.findChildViewById(rootView, id);
            if (flEditName == null) {
                break missingId;
            }

            id = R.id.img_audit;
            ImageView imgAudit = ViewBindings.findChildViewById(rootView, id);
            if (imgAudit == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.radio_1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio_2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio_3;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.root_note;
            ShapeConstraintLayout rootNote = ViewBindings.findChildViewById(rootView, id);
            if (rootNote == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_avatar_title;
            TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarTitle == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_family_note;
            TextView tvFamilyNote = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyNote == null) {
                break missingId;
            }

            id = R.id.tv_name_count;
            TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCount == null) {
                break missingId;
            }

            id = R.id.tv_name_error;
            TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvNameError == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNameHint == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_name_title_star;
            TextView tvNameTitleStar = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitleStar == null) {
                break missingId;
            }

            id = R.id.tv_note_count;
            TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCount == null) {
                break missingId;
            }

            id = R.id.tv_note_error;
            TextView tvNoteError = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteError == null) {
                break missingId;
            }

            id = R.id.tv_note_hint;
            TextView tvNoteHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteHint == null) {
                break missingId;
            }

            id = R.id.tv_radio_group_title;
            TextView tvRadioGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioGroupTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a different root
            // type throws ClassCastException here instead of the missing-id error.
            return new FragmentFamilyModifyBinding((ConstraintLayout) rootView, bodyView,
                    bottomShapeView, etName, etNote, flEditName, imgAudit, ivAvatar, radio1, radio2,
                    radio3, radioGroup, rootNote, scrollView, title, tvAvatarTitle, tvCommit,
                    tvFamilyNote, tvNameCount, tvNameError, tvNameHint, tvNameTitle, tvNameTitleStar,
                    tvNoteCount, tvNoteError, tvNoteHint, tvRadioGroupTitle);
        }
        // Example: if every view up to etName is found but et_note is absent, the block breaks
        // with id equal to R.id.et_note, and getResourceName yields a package:type/entry name
        // ending in id/et_note for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers of inflate or bind see
        // nothing about it in their signatures.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, the same view that was passed to bind or
        // produced by inflate.
        return root;
    }
}
