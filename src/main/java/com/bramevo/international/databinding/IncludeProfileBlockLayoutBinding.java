/*
 * Binds a LinearLayout root and the TextView and ShapeTextView found inside it. inflate creates
 * the view tree and hands its root to bind. bind resolves the two children by id and throws,
 * naming the missing id, if either is absent. The root is exposed twice, as rootView and
 * rootBlockBody, and both fields refer to the same object.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class IncludeProfileBlockLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootBlockBody;

    @NonNull
    public final TextView tvBlockTips;

    @NonNull
    public final ShapeTextView tvReport;

    public IncludeProfileBlockLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootBlockBody, @NonNull TextView tvBlockTips, @NonNull ShapeTextView tvReport) {
        this.rootView = rootView;
        this.rootBlockBody = rootBlockBody;
        this.tvBlockTips = tvBlockTips;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProfileBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProfileBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; it is attached below only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_profile_block_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeProfileBlockLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootBlockBody is not found by id. It is the root itself, cast here and again in the
            // constructor call, so a ClassCastException is thrown if the root is not a
            // LinearLayout.
            LinearLayout rootBlockBody = (LinearLayout) rootView;

            // tv_block_tips is checked before tv_report, so if both views are absent the error
            // names tv_block_tips.
            id = R.id.tv_block_tips;
            TextView tvBlockTips = rootView.findViewById(id);
            if (tvBlockTips == null) {
                break missingId;
            }

            id = R.id.tv_report;
            ShapeTextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            return new IncludeProfileBlockLayoutBinding((LinearLayout) rootView, rootBlockBody,
                    tvBlockTips, tvReport);
        }
        // The label and this local share the name missingId without clashing, because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
