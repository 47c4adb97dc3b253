/*
 * Binds the delete account layout: a LinearLayout root containing a title bar, a RecyclerView, an
 * EditText inside a ShapeFrameLayout, and a ShapeTextView. inflate produces the hierarchy and
 * passes its root to bind. bind finds the five children by id in a fixed order and builds the
 * binding only if all are present. Otherwise it throws NullPointerException with the resource name
 * of the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentDeleteAccountBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvRoot;

    @NonNull
    public final EditText setDeleteEtReason;

    /**
     * Looked up separately from setDeleteEtReason, so bind succeeds only if both the edit text and
     * this container carry their ids.
     */
    @NonNull
    public final ShapeFrameLayout setDeleteEtReasonRoot;

    @NonNull
    public final ShapeTextView setDeleteTo;

    @NonNull
    public final CommonTopTitleBar title;

    public FragmentDeleteAccountBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView rvRoot, @NonNull EditText setDeleteEtReason,
            @NonNull ShapeFrameLayout setDeleteEtReasonRoot, @NonNull ShapeTextView setDeleteTo,
            @NonNull CommonTopTitleBar title) {
        this.rootLayout = rootLayout;
        this.rvRoot = rvRoot;
        this.setDeleteEtReason = setDeleteEtReason;
        this.setDeleteEtReasonRoot = setDeleteEtReasonRoot;
        this.setDeleteTo = setDeleteTo;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. addView runs after inflation without
     * attaching, so bind gets the root view, not parent.
     */
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        if (attachToParent) {
            // A failed bind after this line leaves the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks here with id unchanged. For example, if rv_root and
        // set_delete_et_reason are found but set_delete_et_reason_root is not, the message names
        // set_delete_et_reason_root.
        missingId: {
            id = R.id.rv_root;
            RecyclerView rvRoot = ViewBindings.findChildViewById(rootView, id);
            if (rvRoot == null) {
                break missingId;
            }

            id = R.id.set_delete_et_reason;
            EditText setDeleteEtReason = ViewBindings.findChildViewById(rootView, id);
            if (setDeleteEtReason == null) {
                break missingId;
            }

            id = R.id.set_delete_et_reason_root;
            ShapeFrameLayout setDeleteEtReasonRoot = ViewBindings.findChildViewById(rootView, id);
            if (setDeleteEtReasonRoot == null) {
                break missingId;
            }

            id = R.id.set_delete_to;
            ShapeTextView setDeleteTo = ViewBindings.findChildViewById(rootView, id);
            if (setDeleteTo == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only with all five children non-null; the root cast requires a LinearLayout.
            return new FragmentDeleteAccountBinding((LinearLayout) rootView, rvRoot,
                    setDeleteEtReason, setDeleteEtReasonRoot, setDeleteTo, title);
        }
        // Turns the numeric id that failed into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
