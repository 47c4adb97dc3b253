/*
 * Gives typed access to the views of the developer_fragment_layout layout: one EditText, one
 * CommonTopTitleBar and six ShapeTextView instances, plus the LinearLayout root. inflate builds
 * the tree and optionally adds it to a parent. bind then looks up each ID in a fixed order and
 * throws on the first absent one; otherwise it passes the found views to the constructor, which
 * only stores them.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public final class DeveloperFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etRefresh;

    /**
     * The layout's title_bar element must be a CommonTopTitleBar or a subclass, since bind assigns
     * the lookup result to this type; a plain view there fails with ClassCastException.
     */
    @NonNull
    public final CommonTopTitleBar titleBar;

    /**
     * The six ShapeTextView fields likewise need their layout elements to be of that class;
     * changing one of them in the layout to another view type breaks bind.
     */
    @NonNull
    public final ShapeTextView tvBlockDetail;

    @NonNull
    public final ShapeTextView tvFloatClose;

    @NonNull
    public final ShapeTextView tvFloatNative;

    @NonNull
    public final ShapeTextView tvFloatOpen;

    @NonNull
    public final ShapeTextView tvRefreshSave;

    @NonNull
    public final ShapeTextView tvScreenDpi;

    public DeveloperFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etRefresh,
            @NonNull CommonTopTitleBar titleBar, @NonNull ShapeTextView tvBlockDetail,
            @NonNull ShapeTextView tvFloatClose, @NonNull ShapeTextView tvFloatNative,
            @NonNull ShapeTextView tvFloatOpen, @NonNull ShapeTextView tvRefreshSave,
            @NonNull ShapeTextView tvScreenDpi) {
        this.rootView = rootView;
        this.etRefresh = etRefresh;
        this.titleBar = titleBar;
        this.tvBlockDetail = tvBlockDetail;
        this.tvFloatClose = tvFloatClose;
        this.tvFloatNative = tvFloatNative;
        this.tvFloatOpen = tvFloatOpen;
        this.tvRefreshSave = tvRefreshSave;
        this.tvScreenDpi = tvScreenDpi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeveloperFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeveloperFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the view returned is the layout's own root. parent is
        // used only for layout parameters; attaching is done next with addView, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.developer_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeveloperFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and then breaks out on null, so the error path reads the ID of
        // the first missing view. For example, with et_refresh present and title_bar absent, the
        // message names title_bar.
        missingId: {
            id = R.id.et_refresh;
            EditText etRefresh = ViewBindings.findChildViewById(rootView, id);
            if (etRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_block_detail;
            ShapeTextView tvBlockDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockDetail == null) {
                break missingId;
            }

            id = R.id.tv_float_close;
            ShapeTextView tvFloatClose = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatClose == null) {
                break missingId;
            }

            id = R.id.tv_float_native;
            ShapeTextView tvFloatNative = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatNative == null) {
                break missingId;
            }

            id = R.id.tv_float_open;
            ShapeTextView tvFloatOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatOpen == null) {
                break missingId;
            }

            id = R.id.tv_refresh_save;
            ShapeTextView tvRefreshSave = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshSave == null) {
                break missingId;
            }

            id = R.id.tv_screen_dpi;
            ShapeTextView tvScreenDpi = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenDpi == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new DeveloperFragmentLayoutBinding((LinearLayout) rootView, etRefresh, titleBar, tvBlockDetail,
                    tvFloatClose, tvFloatNative, tvFloatOpen, tvRefreshSave, tvScreenDpi);
        }
        // getResourceName turns the int ID into package:type/entry text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
