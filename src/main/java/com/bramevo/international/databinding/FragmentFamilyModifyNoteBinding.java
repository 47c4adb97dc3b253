/*
 * Binds the fragment_family_modify_note layout's root and six of its views to final fields.
 * inflate builds the view tree and optionally adds it to a parent, bind looks up each id in order
 * and throws on the first missing one, and the constructor stores what was found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentFamilyModifyNoteBinding implements ViewBinding {
    @NonNull
    public final ShapeBackgroundView bottomShapeView;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ShapeConstraintLayout rootNote;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final ShapeTextView tvCommit;

    @NonNull
    public final TextView tvNoteCount;

    public final ConstraintLayout root;

    /**
     * Arguments are stored unchecked; only bind guarantees they are non-null and taken from one
     * view tree.
     */
    public FragmentFamilyModifyNoteBinding(ConstraintLayout root, ShapeBackgroundView bottomShapeView,
                                            EditText etNote, ShapeConstraintLayout rootNote, CommonTopTitleBar title,
                                            ShapeTextView tvCommit, TextView tvNoteCount) {
        this.root = root;
        this.bottomShapeView = bottomShapeView;
        this.etNote = etNote;
        this.rootNote = rootNote;
        this.title = title;
        this.tvCommit = tvCommit;
        this.tvNoteCount = tvNoteCount;
    }

    @NonNull
    public static FragmentFamilyModifyNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyModifyNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root itself is returned; when attachToParent is true the
        // root is added afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_family_modify_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyModifyNoteBinding bind(@NonNull View rootView) {
        // id tracks the last id looked up; for example, a layout without tv_commit breaks after
        // bottomShapeView, etNote, rootNote and title were found, leaving id at R.id.tv_commit for
        // the message.
        int id;
        missingId:
        {
            id = R.id.bottom_shape_view;
            ShapeBackgroundView bottomShapeView = ViewBindings.findChildViewById(rootView, id);
            if (bottomShapeView == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.root_note;
            ShapeConstraintLayout rootNote = ViewBindings.findChildViewById(rootView, id);
            if (rootNote == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_note_count;
            TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCount == null) {
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException rather than the missing-id error.
            return new FragmentFamilyModifyNoteBinding((ConstraintLayout) rootView,
                    bottomShapeView, etNote, rootNote, title, tvCommit, tvNoteCount);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
