/*
 * Gives typed references to the dialog_rally_call_setting layout's views: a radio group with two
 * radio buttons, plus cancel and OK texts, on a ShapeConstraintLayout root. inflate produces the
 * view tree, and bind resolves the five children by id in the order declared before the
 * constructor stores them. A missing child stops bind with an exception naming its id, so no
 * binding is ever returned with some views unset.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogRallyCallSettingBinding implements ViewBinding {

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbType1;

    @NonNull
    public final RadioButton rbType2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ShapeTextView tvOk;

    /**
     * Does no lookups; a caller using it directly skips the existence checks that bind makes.
     */
    public DialogRallyCallSettingBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rbType1,
            @NonNull RadioButton rbType2, @NonNull TextView tvCancel,
            @NonNull ShapeTextView tvOk) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbType1 = rbType1;
        this.rbType2 = rbType2;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRallyCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRallyCallSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation; attaching is done afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rally_call_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRallyCallSettingBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order radio_group, rb_type_1, rb_type_2, tv_cancel, tv_ok; if
        // rb_type_2 and tv_ok were both absent, the error would name rb_type_2, because the block
        // is left at the first failure.
        missingId: {
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_type_1;
            RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
            if (rbType1 == null) {
                break missingId;
            }

            id = R.id.rb_type_2;
            RadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
            if (rbType2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException
            // after every lookup has succeeded.
            return new DialogRallyCallSettingBinding((ShapeConstraintLayout) rootView, radioGroup,
                    rbType1, rbType2, tvCancel, tvOk);
        }
        // The message is built only on the failure path, so a successful bind does no
        // resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
