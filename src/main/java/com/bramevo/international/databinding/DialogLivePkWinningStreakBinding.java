/*
 * Connects the dialog_live_pk_winning_streak layout to typed fields for a close button and three
 * text views under a ShapeConstraintLayout root. inflate creates the view tree and passes it to
 * bind. bind searches the four IDs in a fixed order and either returns a complete holder or throws
 * a NullPointerException naming the first ID not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogLivePkWinningStreakBinding implements ViewBinding {
    /**
     * The root view that getRoot returns. No other field refers to it.
     */
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    @NonNull
    public final AppCompatTextView tvRule3;

    @NonNull
    public final AppCompatTextView tvRuleContent;

    @NonNull
    public final AppCompatTextView tvRuleTitle;

    public DialogLivePkWinningStreakBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull AppCompatTextView tvRule3,
            @NonNull AppCompatTextView tvRuleContent, @NonNull AppCompatTextView tvRuleTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvRule3 = tvRule3;
        this.tvRuleContent = tvRuleContent;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePkWinningStreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePkWinningStreakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. attachToParent instead triggers the addView
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_live_pk_winning_streak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePkWinningStreakBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so leaving this block by break means id names the
        // one lookup that returned null.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // This layout has tv_rule_3 but no tv_rule_4 lookup, so it binds three text views
            // where the update-notice binding binds four.
            id = R.id.tv_rule_3;
            AppCompatTextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3 == null) {
                break missingId;
            }

            id = R.id.tv_rule_content;
            AppCompatTextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleContent == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            AppCompatTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            // Runs only after all four lookups succeeded. The root is cast here, so a
            // non-ShapeConstraintLayout root fails with ClassCastException at this line.
            return new DialogLivePkWinningStreakBinding((ShapeConstraintLayout) rootView, btnClose,
                    tvRule3, tvRuleContent, tvRuleTitle);
        }
        // Converts the ID of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
