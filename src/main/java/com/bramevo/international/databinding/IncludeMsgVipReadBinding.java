/*
 * Wraps the include_msg_vip_read layout, whose LinearLayout root holds one required ShapeTextView.
 * Inflating goes through bind, which returns the binding or throws a NullPointerException that
 * names the absent ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class IncludeMsgVipReadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeTextView msgVipReadStatus;

    public IncludeMsgVipReadBinding(@NonNull LinearLayout rootView,
                                    @NonNull ShapeTextView msgVipReadStatus) {
        this.rootView = rootView;
        this.msgVipReadStatus = msgVipReadStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMsgVipReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMsgVipReadBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_msg_vip_read, parent, false);
        // The root is added to parent only when attachToParent is true. When it is false, parent
        // only shapes the layout params the inflater assigns.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMsgVipReadBinding bind(@NonNull View rootView) {
        int id;
        // With just one required child, the only ID that can appear in the failure message is
        // msg_vip_read_status.
        missingId: {
        id = R.id.msg_vip_read_status;
              ShapeTextView msgVipReadStatus = ViewBindings.findChildViewById(rootView, id);
              if (msgVipReadStatus == null) {
                  break missingId;
              }

              // The root must be a LinearLayout, or this cast throws a ClassCastException.
              return new IncludeMsgVipReadBinding((LinearLayout) rootView, msgVipReadStatus);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message is readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
