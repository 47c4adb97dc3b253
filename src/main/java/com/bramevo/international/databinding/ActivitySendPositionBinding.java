/*
 * Wraps the send-position activity layout in typed, final view fields. inflate builds
 * R.layout.activity_send_position, optionally adds the root to a parent, and passes it to bind.
 * bind looks up seven required children by id and throws with the first missing one's resource
 * name. No field aliases the root: every field except rootView comes from a lookup, and the root
 * itself must be a LinearLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class ActivitySendPositionBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot returns it, and no other field refers to it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MapViews mapView;

    @NonNull
    public final FrameLayout rootPoiList;

    @NonNull
    public final TextView searchNoResult;

    @NonNull
    public final RenrenPullToRefreshListView sendPoiListView;

    @NonNull
    public final ProgressBar sendPoiProgressBar;

    @NonNull
    public final LinearLayout sendPoiSearchLayout;

    /**
     * Looked up under the app's own R.id.title, not the platform's android.R.id.title.
     */
    @NonNull
    public final CommonTopTitleNoTrans title;

    /**
     * Stores the views as given; bind is the path that ensures none is null.
     */
    public ActivitySendPositionBinding(@NonNull LinearLayout rootView, @NonNull MapViews mapView,
            @NonNull FrameLayout rootPoiList, @NonNull TextView searchNoResult,
            @NonNull RenrenPullToRefreshListView sendPoiListView,
            @NonNull ProgressBar sendPoiProgressBar, @NonNull LinearLayout sendPoiSearchLayout,
            @NonNull CommonTopTitleNoTrans title) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.rootPoiList = rootPoiList;
        this.searchNoResult = searchNoResult;
        this.sendPoiListView = sendPoiListView;
        this.sendPoiProgressBar = sendPoiProgressBar;
        this.sendPoiSearchLayout = sendPoiSearchLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static ActivitySendPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ActivitySendPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation rather than by the inflater, so the root is already in
        // parent before bind checks its children. A bind failure therefore leaves it attached.
        View root = inflater.inflate(R.layout.activity_send_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast happens only at the return, after all seven
     * lookups succeed.
     */
    @NonNull
    public static ActivitySendPositionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the error path below, so the return inside is reached only
        // when all seven views are found.
        missingId: {
            id = R.id.map_view;
            MapViews mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.root_poi_list;
            FrameLayout rootPoiList = ViewBindings.findChildViewById(rootView, id);
            if (rootPoiList == null) {
                break missingId;
            }

            id = R.id.search_no_result;
            TextView searchNoResult = ViewBindings.findChildViewById(rootView, id);
            if (searchNoResult == null) {
                break missingId;
            }

            id = R.id.send_poi_list_view;
            RenrenPullToRefreshListView sendPoiListView = ViewBindings.findChildViewById(rootView, id);
            if (sendPoiListView == null) {
                break missingId;
            }

            id = R.id.send_poi_progress_bar;
            ProgressBar sendPoiProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (sendPoiProgressBar == null) {
                break missingId;
            }

            id = R.id.send_poi_search_layout;
            LinearLayout sendPoiSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendPoiSearchLayout == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivitySendPositionBinding((LinearLayout) rootView, mapView, rootPoiList,
                    searchNoResult, sendPoiListView, sendPoiProgressBar, sendPoiSearchLayout, title);
        }
        // Example: if search_no_result is absent, map_view and root_poi_list were found and id
        // equals R.id.search_no_result, so the message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
