/*
 * Maps the fragment_family_create layout onto 33 typed fields: the root plus 32 children. inflate
 * builds the tree and hands its root to bind. bind searches the children one id at a time in a
 * fixed order and stops at the first one it cannot find. It then throws a NullPointerException
 * carrying that id's resource name. Only when every lookup succeeds does bind pass all 33
 * references, in field order, to the constructor. After that the holder only exposes them; getRoot
 * returns the root, and no field can be reassigned.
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

public final class FragmentFamilyCreateBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind rather than looked up; the cast there requires it to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout, found by id under the root and separate from rootView.
     */
    @NonNull
    public final ConstraintLayout bodyView;

    @NonNull
    public final ShapeBackgroundView bottomShapeView;

    /**
     * etId and etName are typed as SearchEditText while etNote is a plain EditText, so only the
     * first two fields give access to members of that subclass.
     */
    @NonNull
    public final SearchEditText etId;

    @NonNull
    public final SearchEditText etName;

    @NonNull
    public final EditText etNote;

    /**
     * Typed as ShapeBackgroundView, the same class as bottomShapeView; flIdEditLayout below shares
     * that type.
     */
    @NonNull
    public final ShapeBackgroundView flEditName;

    @NonNull
    public final ShapeBackgroundView flIdEditLayout;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * The three buttons and radioGroup are each looked up from the root on their own, so bind
     * never checks that the buttons sit inside that group.
     */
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

    /**
     * Every child, including those the XML may nest inside this scroll view, is searched from
     * rootView, so nesting does not change how bind finds it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final TextView tvAvatarTitle;

    /**
     * tvCommit is a ShapeTextView; the other tv fields are plain TextView.
     */
    @NonNull
    public final ShapeTextView tvCommit;

    @NonNull
    public final TextView tvFamilyNote;

    /**
     * The id, name and note text views come in matching sets of count, error and hint, with title
     * and star views only for id and name; each is required separately.
     */
    @NonNull
    public final TextView tvIdCount;

    @NonNull
    public final TextView tvIdError;

    @NonNull
    public final TextView tvIdHint;

    @NonNull
    public final TextView tvIdTitle;

    @NonNull
    public final TextView tvIdTitleStar;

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
     * The parameter order follows the field order and the lookup order in bind. Many neighbouring
     * parameters share the TextView type, so two swapped arguments still compile; keep the call in
     * bind aligned with this list.
     */
    public FragmentFamilyCreateBinding(  ConstraintLayout rootView, ConstraintLayout bodyView, ShapeBackgroundView bottomShapeView, SearchEditText etId, SearchEditText etName, EditText etNote, ShapeBackgroundView flEditName, ShapeBackgroundView flIdEditLayout, ImageView ivAvatar, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioGroup radioGroup,
                                          ShapeConstraintLayout rootNote, NestedScrollView scrollView, CommonTopTitleBar title, TextView tvAvatarTitle, ShapeTextView tvCommit, TextView tvFamilyNote, TextView tvIdCount, TextView tvIdError, TextView tvIdHint, TextView tvIdTitle, TextView tvIdTitleStar, TextView tvNameCount, TextView tvNameError, TextView tvNameHint, TextView tvNameTitle, TextView tvNameTitleStar, TextView tvNoteCount, TextView tvNoteError, TextView tvNoteHint,
                                          TextView tvRadioGroupTitle) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.bottomShapeView = bottomShapeView;
        this.etId = etId;
        this.etName = etName;
        this.etNote = etNote;
        this.flEditName = flEditName;
        this.flIdEditLayout = flIdEditLayout;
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
        this.tvIdCount = tvIdCount;
        this.tvIdError = tvIdError;
        this.tvIdHint = tvIdHint;
        this.tvIdTitle = tvIdTitle;
        this.tvIdTitleStar = tvIdTitleStar;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; layout_ attributes on the root then have no
        // container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, not the parent;
        // attaching is done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_family_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyCreateBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id before searching, so a break leaves the first missing id in the
        // variable. Example: if et_name and tv_commit are both absent, the break after the et_name
        // lookup fires, the message names et_name, and tv_commit is never searched.
        missingId: {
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
            id = R.id.et_id;
            SearchEditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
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
            id = R.id.fl_id_edit_layout;
            ShapeBackgroundView flIdEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (flIdEditLayout == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            // radio_1, radio_2 and radio_3 are separate required ids; a layout with only the first
            // two passes both checks and then breaks at radio_3, which the message names.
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
            // The found view is cast to the variable's type as it is assigned, so a view with this
            // id but another class throws ClassCastException instead of reaching the break.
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
            id = R.id.tv_id_count;
            TextView tvIdCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCount == null) {
                break missingId;
            }
            id = R.id.tv_id_error;
            TextView tvIdError = ViewBindings.findChildViewById(rootView, id);
            if (tvIdError == null) {
                break missingId;
            }
            id = R.id.tv_id_hint;
            TextView tvIdHint = ViewBindings.findChildViewById(rootView, id);
            if (tvIdHint == null) {
                break missingId;
            }
            id = R.id.tv_id_title;
            TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTitle == null) {
                break missingId;
            }
            id = R.id.tv_id_title_star;
            TextView tvIdTitleStar = ViewBindings.findChildViewById(rootView, id);
            if (tvIdTitleStar == null) {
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
            // Reached only after all 32 lookups succeed; the root cast is the last thing that can
            // fail before the holder exists.
            return new FragmentFamilyCreateBinding((ConstraintLayout) rootView, bodyView, bottomShapeView, etId, etName, etNote, flEditName, flIdEditLayout, ivAvatar, radio1, radio2,
                    radio3, radioGroup, rootNote, scrollView, title, tvAvatarTitle, tvCommit, tvFamilyNote, tvIdCount, tvIdError, tvIdHint, tvIdTitle, tvIdTitleStar, tvNameCount, tvNameError, tvNameHint, tvNameTitle, tvNameTitleStar, tvNoteCount,
                    tvNoteError, tvNoteHint, tvRadioGroupTitle);
        }
        // Reached only through a break; getResourceName expands the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
