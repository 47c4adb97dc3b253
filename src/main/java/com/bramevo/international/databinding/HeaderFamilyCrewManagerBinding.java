/*
 * Binds the header_family_crew_manager layout, whose only required child is a title text view
 * under a LinearLayout root. Inflating passes the new tree to bind, and bind returns a binding
 * only when the title is found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class HeaderFamilyCrewManagerBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    public HeaderFamilyCrewManagerBinding(LinearLayout rootView, TextView tvTitle) {
        this.root = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HeaderFamilyCrewManagerBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the block needs no break: a null title simply falls out of it with
        // id still set to R.id.tv_title.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new HeaderFamilyCrewManagerBinding((LinearLayout) rootView, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HeaderFamilyCrewManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFamilyCrewManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout params, but the view is added to it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.header_family_crew_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
