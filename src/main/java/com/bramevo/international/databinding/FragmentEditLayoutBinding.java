/*
 * Binds the views of the fragment_edit_layout resource to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds five required child views by id and wraps them,
 * with the root, in a holder whose fields cannot be reassigned. Callers use inflate for a fresh
 * tree or bind for a tree that already exists. If a child is missing, construction stops with a
 * NullPointerException that names the resource.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class FragmentEditLayoutBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the view it is given to LinearLayout, so a root of any other
     * class fails there with ClassCastException.
     */
    public final LinearLayout rootView;

    @NonNull
    public final EditText editView;

    @NonNull
    public final ShapeFrameLayout rootEditView;

    @NonNull
    public final CommonTopTitleBar title;

    @NonNull
    public final TextView tvCurrentCount;

    @NonNull
    public final TextView tvWriteNum;

    /**
     * Only stores the references and checks none of them; bind is the path that guarantees every
     * argument was found.
     */
    public FragmentEditLayoutBinding(  LinearLayout rootView, EditText editView, ShapeFrameLayout rootEditView, CommonTopTitleBar title, TextView tvCurrentCount, TextView tvWriteNum) {
        this.rootView = rootView;
        this.editView = editView;
        this.rootEditView = rootEditView;
        this.title = title;
        this.tvCurrentCount = tvCurrentCount;
        this.tvWriteNum = tvWriteNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root have no container to be resolved
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching so that inflate returns the new root rather than the
        // parent; the root is then added by hand, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so after a break the variable still holds the
        // first id not found in this order, and the throw after the block reports it.
        missingId: {
            id = R.id.edit_view;
            EditText editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }
            id = R.id.root_edit_view;
            ShapeFrameLayout rootEditView = ViewBindings.findChildViewById(rootView, id);
            if (rootEditView == null) {
                break missingId;
            }
            id = R.id.title;
            CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_current_count;
            TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCount == null) {
                break missingId;
            }
            id = R.id.tv_write_num;
            TextView tvWriteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteNum == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the root cast is the last check.
            return new FragmentEditLayoutBinding((LinearLayout) rootView, editView, rootEditView, title, tvCurrentCount, tvWriteNum);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
