/*
 * View binding for the vertical pull-to-refresh header, inflated straight into a parent that then
 * serves as the binding's root. bind resolves eight required views in a fixed order and stops at
 * the first missing one, throwing NullPointerException with its resource name. A binding that is
 * created therefore holds every view non-null, so callers can use the fields without checking.
 */
package com.bramevo.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.R;
import com.bramevo.android.framework.view.pulltorefresh.ProgressWheel;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flHeader;
    @NonNull
    public final FrameLayout flInner;
    @NonNull
    public final LinearLayout llRefreshForeground;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final ImageView pullToRefreshImage;
    @NonNull
    public final ProgressBar pullToRefreshProgress;
    @NonNull
    public final TextView pullToRefreshSubText;
    @NonNull
    public final TextView pullToRefreshText;
    /**
     * The parent the header was inflated into, or the view given to bind; it is not a view created
     * by this layout.
     */
    public final View rootView;

    /**
     * Does no checks of its own; non-null fields are guaranteed only when the binding comes from
     * bind.
     */
    public PullToRefreshHeaderVerticalBinding(View rootView, FrameLayout flHeader, FrameLayout flInner, LinearLayout llRefreshForeground, ProgressWheel progressWheel, ImageView pullToRefreshImage, ProgressBar pullToRefreshProgress, TextView pullToRefreshSubText, TextView pullToRefreshText) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.flInner = flInner;
        this.llRefreshForeground = llRefreshForeground;
        this.progressWheel = progressWheel;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.pullToRefreshSubText = pullToRefreshSubText;
        this.pullToRefreshText = pullToRefreshText;
    }

    @NonNull
    public static PullToRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException with the message "parent" before anything is
        // inflated.
        if (parent != null) {
            // Attaches the header into parent, and bind then searches parent's subtree, so the
            // views must be resolvable from there.
            inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static PullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
        // Holds the ID of the first view that was not found; each else branch sets it, and only
        // the success path returns without using it.
        int id;
        // The lookup order is fl_header, fl_inner, ll_refresh_foreground, progress_wheel,
        // pull_to_refresh_image, pull_to_refresh_progress, pull_to_refresh_sub_text and
        // pull_to_refresh_text; each lookup runs only if the one before it succeeded.
        FrameLayout flHeader = rootView.findViewById(R.id.fl_header);
        if (flHeader != null) {
            FrameLayout flInner = rootView.findViewById(R.id.fl_inner);
            if (flInner != null) {
                LinearLayout llRefreshForeground = rootView.findViewById(R.id.ll_refresh_foreground);
                if (llRefreshForeground != null) {
                    // findViewById casts to the requested type, so a view with this ID that is not
                    // a ProgressWheel fails with ClassCastException rather than the missing-view
                    // error.
                    ProgressWheel progressWheel = rootView.findViewById(R.id.progress_wheel);
                    if (progressWheel != null) {
                        ImageView pullToRefreshImage = rootView.findViewById(R.id.pull_to_refresh_image);
                        if (pullToRefreshImage != null) {
                            ProgressBar pullToRefreshProgress = rootView.findViewById(R.id.pull_to_refresh_progress);
                            if (pullToRefreshProgress != null) {
                                TextView pullToRefreshSubText = rootView.findViewById(R.id.pull_to_refresh_sub_text);
                                if (pullToRefreshSubText != null) {
                                    TextView pullToRefreshText = rootView.findViewById(R.id.pull_to_refresh_text);
                                    if (pullToRefreshText != null) {
                                        // Reached only when all eight lookups returned views.
                                        return new PullToRefreshHeaderVerticalBinding(rootView, flHeader, flInner, llRefreshForeground, progressWheel, pullToRefreshImage, pullToRefreshProgress, pullToRefreshSubText, pullToRefreshText);
                                    }
                                    id = R.id.pull_to_refresh_text;
                                } else {
                                    id = R.id.pull_to_refresh_sub_text;
                                }
                            } else {
                                id = R.id.pull_to_refresh_progress;
                            }
                        } else {
                            id = R.id.pull_to_refresh_image;
                        }
                    } else {
                        id = R.id.progress_wheel;
                    }
                } else {
                    id = R.id.ll_refresh_foreground;
                }
            } else {
                id = R.id.fl_inner;
            }
        } else {
            id = R.id.fl_header;
        }
        // Reports one view at a time. Example: if ll_refresh_foreground and pull_to_refresh_text
        // are both absent, the message names only ll_refresh_foreground, and the second view shows
        // up only after the first is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
