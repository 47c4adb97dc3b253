/*
 * Connects the dialog_live_pk_fight_rule layout to typed fields. inflate builds the view tree from
 * that layout and passes it to bind. bind looks up four required child views by ID and stores them
 * with the root in final fields. The root is also stored as alphaBg, so alphaBg and rootView are
 * the same RelativeLayout. If a required child is absent, bind throws a NullPointerException that
 * names the first missing ID, and no binding is returned.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogLivePkFightRuleBinding implements ViewBinding {
    /**
     * The inflated root view, which getRoot returns. bind stores this same object in alphaBg.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout alphaBg;

    @NonNull
    public final ImageView imHeaderTitle;

    @NonNull
    public final ShapeFrameLayout llBgView;

    @NonNull
    public final ShapeTextView tvBack;

    @NonNull
    public final RadiusCardView viewDialogBg;

    public DialogLivePkFightRuleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout alphaBg,
            @NonNull ImageView imHeaderTitle, @NonNull ShapeFrameLayout llBgView,
            @NonNull ShapeTextView tvBack, @NonNull RadiusCardView viewDialogBg) {
        this.rootView = rootView;
        this.alphaBg = alphaBg;
        this.imHeaderTitle = imHeaderTitle;
        this.llBgView = llBgView;
        this.tvBack = tvBack;
        this.viewDialogBg = viewDialogBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePkFightRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePkFightRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout parameters
        // here and addView below does the attaching. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_live_pk_fight_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePkFightRuleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this labeled block leaves id holding the
        // first required ID that was not found.
        missingId: {
            // No lookup is needed because the root itself serves as alphaBg. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout alphaBg = (RelativeLayout) rootView;
            id = R.id.im_header_title;
            ImageView imHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (imHeaderTitle == null) {
                break missingId;
            }

            id = R.id.ll_bg_view;
            ShapeFrameLayout llBgView = ViewBindings.findChildViewById(rootView, id);
            if (llBgView == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.view_dialog_bg;
            RadiusCardView viewDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogBg == null) {
                break missingId;
            }

            return new DialogLivePkFightRuleBinding((RelativeLayout) rootView, alphaBg, imHeaderTitle,
                    llBgView, tvBack, viewDialogBg);
        }
        // Reached only through a break. It turns the numeric ID into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
