/*
 * Keeps the LinearLayout root of layout_family_task and three child views: a LinearLayout
 * container and two text views. inflate builds the tree and calls bind, which finds task_list,
 * tv_task_power_month and tv_task_power_month_percent in that order and throws a
 * NullPointerException naming the first one absent. LayoutLiveFamilyDetailChildBinding also calls
 * bind directly on the view it finds under layout_task.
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

/** The views of layout_family_task: the member's month power, its share, and the task rows. */
public final class LayoutFamilyTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as LinearLayout; a view of another class under task_list makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final LinearLayout taskList;

    @NonNull
    public final TextView tvTaskPowerMonth;

    @NonNull
    public final TextView tvTaskPowerMonthPercent;

    public LayoutFamilyTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout taskList,
            @NonNull TextView tvTaskPowerMonth, @NonNull TextView tvTaskPowerMonthPercent) {
        this.rootView = rootView;
        this.taskList = taskList;
        this.tvTaskPowerMonth = tvTaskPowerMonth;
        this.tvTaskPowerMonthPercent = tvTaskPowerMonthPercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_family_task, parent, false);
        // Needs a non-null parent when attachToParent is true; the inflater itself is never told
        // to attach, so root is always the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyTaskBinding bind(@NonNull View rootView) {
        int id;
        // Exits with id set to the first lookup that returned null, for example
        // tv_task_power_month when only that view is absent.
        missingId: {
            id = R.id.task_list;
            LinearLayout taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.tv_task_power_month;
            TextView tvTaskPowerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskPowerMonth == null) {
                break missingId;
            }

            id = R.id.tv_task_power_month_percent;
            TextView tvTaskPowerMonthPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskPowerMonthPercent == null) {
                break missingId;
            }

            // Casts the given root, so a root that is not a LinearLayout throws ClassCastException
            // here after all three lookups passed.
            return new LayoutFamilyTaskBinding((LinearLayout) rootView, taskList, tvTaskPowerMonth,
                    tvTaskPowerMonthPercent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
