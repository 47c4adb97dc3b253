/*
 * Holds typed references to the views of the item_blind_box_star_header layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The inflate overloads load the layout and call
 * bind. bind looks up four children, a LinearLayout and three AppCompatTextViews, and either
 * passes them to the constructor or throws naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemBlindBoxStarHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final AppCompatTextView titleStar;
    @NonNull
    public final AppCompatTextView titleTime;
    @NonNull
    public final AppCompatTextView titleTimeTips;
    /**
     * The View given to bind, cast to LinearLayout; getRoot returns this reference.
     */
    public final LinearLayout rootView;

    /**
     * Three of the parameters are AppCompatTextView in a row, so their order has to match the
     * arguments in bind.
     */
    public ItemBlindBoxStarHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTime, @NonNull AppCompatTextView titleStar,
            @NonNull AppCompatTextView titleTime, @NonNull AppCompatTextView titleTimeTips) {
        this.rootView = rootView;
        this.llTime = llTime;
        this.titleStar = titleStar;
        this.titleTime = titleTime;
        this.titleTimeTips = titleTimeTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindBoxStarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindBoxStarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off in this call, so root is the inflated LinearLayout itself; parent only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.item_blind_box_star_header, parent, false);
        // A true attachToParent with a null parent fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindBoxStarHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the message after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.title_star;
            AppCompatTextView titleStar = ViewBindings.findChildViewById(rootView, id);
            if (titleStar == null) {
                break missingId;
            }

            id = R.id.title_time;
            AppCompatTextView titleTime = ViewBindings.findChildViewById(rootView, id);
            if (titleTime == null) {
                break missingId;
            }

            id = R.id.title_time_tips;
            AppCompatTextView titleTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeTips == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is a LinearLayout, even after all four
            // lookups succeed.
            return new ItemBlindBoxStarHeaderBinding((LinearLayout) rootView, llTime, titleStar,
                    titleTime, titleTimeTips);
        }
        // Example: if ll_time and title_star are found but title_time is not, id holds
        // R.id.title_time here and title_time_tips is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
