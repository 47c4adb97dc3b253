/*
 * Wraps the online-record activity layout in typed, final view fields. inflate creates the layout
 * from R.layout.activity_record_online, optionally adds it to a parent, and passes the root to
 * bind. bind resolves nine required children by id and throws with the first missing view's
 * resource name, so a binding exists only when every view was found. The root must be a
 * ShapeFrameLayout, and it fills both rootView and shapeLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveMultiplePkLayout;
import com.bramevo.international.ui.live.bizview.VoiceLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityRecordOnlineBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it, and shapeLayout holds the same object.
     */
    @NonNull
    public final ShapeFrameLayout rootView;

    @NonNull
    public final FrameLayout activityRecordOnlineContainer;

    @NonNull
    public final TXCloudVideoView activityRecordOnlineSurfaceView;

    @NonNull
    public final FrameLayout frGroupLive;

    @NonNull
    public final ShapeFrameLayout frGroupLiveLoading;

    @NonNull
    public final ImageView ivDeserter;

    @NonNull
    public final ImageView ivMultipleLoading;

    @NonNull
    public final VoiceLayout llLiveVoiceLayer;

    @NonNull
    public final LiveMultiplePkLayout multiplePkLayout;

    /**
     * Not looked up: bind assigns the root itself to this field, so shapeLayout and rootView are
     * the same object.
     */
    @NonNull
    public final ShapeFrameLayout shapeLayout;

    @NonNull
    public final SVGAImageView svgGroupLiveLoading;

    /**
     * Copies each argument into its final field without checks; bind is what ensures none is null.
     */
    public ActivityRecordOnlineBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull FrameLayout activityRecordOnlineContainer,
            @NonNull TXCloudVideoView activityRecordOnlineSurfaceView,
            @NonNull FrameLayout frGroupLive, @NonNull ShapeFrameLayout frGroupLiveLoading,
            @NonNull ImageView ivDeserter, @NonNull ImageView ivMultipleLoading,
            @NonNull VoiceLayout llLiveVoiceLayer, @NonNull LiveMultiplePkLayout multiplePkLayout,
            @NonNull ShapeFrameLayout shapeLayout, @NonNull SVGAImageView svgGroupLiveLoading) {
        this.rootView = rootView;
        this.activityRecordOnlineContainer = activityRecordOnlineContainer;
        this.activityRecordOnlineSurfaceView = activityRecordOnlineSurfaceView;
        this.frGroupLive = frGroupLive;
        this.frGroupLiveLoading = frGroupLiveLoading;
        this.ivDeserter = ivDeserter;
        this.ivMultipleLoading = ivMultipleLoading;
        this.llLiveVoiceLayer = llLiveVoiceLayer;
        this.multiplePkLayout = multiplePkLayout;
        this.shapeLayout = shapeLayout;
        this.svgGroupLiveLoading = svgGroupLiveLoading;
    }

    /**
     * Typed as ShapeFrameLayout rather than View, so callers can use the root without a cast.
     */
    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActivityRecordOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView.
     */
    @NonNull
    public static ActivityRecordOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only uses parent for layout params; attaching is done
        // explicitly so that it happens before bind.
        View root = inflater.inflate(R.layout.activity_record_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ShapeFrameLayout root; any other type throws ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public static ActivityRecordOnlineBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, so only the full
        // set of nine found views reaches the return.
        missingId: {
            id = R.id.activity_record_online_container;
            FrameLayout activityRecordOnlineContainer = ViewBindings.findChildViewById(rootView, id);
            if (activityRecordOnlineContainer == null) {
                break missingId;
            }

            id = R.id.activity_record_online_surfaceView;
            TXCloudVideoView activityRecordOnlineSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (activityRecordOnlineSurfaceView == null) {
                break missingId;
            }

            id = R.id.fr_group_live;
            FrameLayout frGroupLive = ViewBindings.findChildViewById(rootView, id);
            if (frGroupLive == null) {
                break missingId;
            }

            id = R.id.fr_group_live_loading;
            ShapeFrameLayout frGroupLiveLoading = ViewBindings.findChildViewById(rootView, id);
            if (frGroupLiveLoading == null) {
                break missingId;
            }

            id = R.id.iv_deserter;
            ImageView ivDeserter = ViewBindings.findChildViewById(rootView, id);
            if (ivDeserter == null) {
                break missingId;
            }

            id = R.id.iv_multiple_loading;
            ImageView ivMultipleLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivMultipleLoading == null) {
                break missingId;
            }

            id = R.id.ll_live_voice_layer;
            VoiceLayout llLiveVoiceLayer = ViewBindings.findChildViewById(rootView, id);
            if (llLiveVoiceLayer == null) {
                break missingId;
            }

            id = R.id.multiple_pk_layout;
            LiveMultiplePkLayout multiplePkLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiplePkLayout == null) {
                break missingId;
            }

            // This cast runs after the first eight lookups, so with a wrong root type those
            // lookups still happen before the ClassCastException.
            ShapeFrameLayout shapeLayout = (ShapeFrameLayout) rootView;

            id = R.id.svg_group_live_loading;
            SVGAImageView svgGroupLiveLoading = ViewBindings.findChildViewById(rootView, id);
            if (svgGroupLiveLoading == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and shapeLayout receive the same object.
            return new ActivityRecordOnlineBinding((ShapeFrameLayout) rootView,
                    activityRecordOnlineContainer, activityRecordOnlineSurfaceView, frGroupLive,
                    frGroupLiveLoading, ivDeserter, ivMultipleLoading, llLiveVoiceLayer,
                    multiplePkLayout, shapeLayout, svgGroupLiveLoading);
        }
        // Example: if iv_deserter is missing, the first four lookups passed and id equals
        // R.id.iv_deserter, so the message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
