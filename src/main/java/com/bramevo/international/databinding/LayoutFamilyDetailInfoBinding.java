/*
 * Binds the layout_family_detail_info layout, whose root ConstraintLayout holds 28 required
 * children. These are Guidelines, ImageViews, ShapeFrameLayouts, a ConstraintLayout Group, a
 * ProgressBar, plain TextViews, ShapeTextViews and two bare Views. inflate builds the view tree
 * and hands its root to bind, which resolves each child by id in declaration order. The first
 * child it cannot find stops the chain and raises a NullPointerException naming that id; otherwise
 * every reference goes into the constructor at once. After that the binding's public final fields
 * are fixed, so code that fills the family card reads and writes the views through them without
 * further lookups.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class LayoutFamilyDetailInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * endGuideLine and startGuideLine are non-drawing ConstraintLayout helpers. They are still
     * required by bind, so removing either from the layout breaks binding of the whole card.
     */
    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivExamining;

    @NonNull
    public final ImageView ivFamilyManager;

    @NonNull
    public final ImageView ivFamilyManagerRight;

    @NonNull
    public final ImageView ivFamilyOverall;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivTriangle;

    /**
     * layoutFamilyDetail and layoutFamilyManager share the ShapeFrameLayout type, so swapping
     * their ids in the layout would still pass the type check and silently bind each field to the
     * other view.
     */
    @NonNull
    public final ShapeFrameLayout layoutFamilyDetail;

    @NonNull
    public final ShapeFrameLayout layoutFamilyManager;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references together, so code
     * that hides one of those views directly can be overridden when the group's visibility is next
     * applied.
     */
    @NonNull
    public final Group managerGroup;

    /**
     * Declared as the platform ProgressBar; a subclass placed in the layout under progress_bar
     * still binds, but a view of an unrelated class fails the assignment in bind.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Guideline startGuideLine;

    /**
     * tvCount, tvRank and tvUpLevel are ShapeTextViews while the other tv fields are plain
     * TextViews, and bind checks each against its declared class, so changing a layout tag must be
     * matched here.
     */
    @NonNull
    public final ShapeTextView tvCount;

    @NonNull
    public final TextView tvFamilyDeclaration;

    @NonNull
    public final TextView tvFamilyId;

    @NonNull
    public final TextView tvFamilyLevel;

    @NonNull
    public final TextView tvFamilyManager;

    @NonNull
    public final TextView tvFamilyName;

    @NonNull
    public final TextView tvFamilyNextLevel;

    @NonNull
    public final TextView tvFamilyOverall;

    @NonNull
    public final TextView tvFamilyOverallText;

    @NonNull
    public final TextView tvNextLevelValue;

    @NonNull
    public final ShapeTextView tvRank;

    @NonNull
    public final ShapeTextView tvUpLevel;

    /**
     * viewFamilyBottom and viewLine are typed only as View, so any widget with these ids satisfies
     * bind; code that needs more than View methods must cast them itself.
     */
    @NonNull
    public final View viewFamilyBottom;

    @NonNull
    public final View viewLine;

    /**
     * Takes the 28 children in alphabetical field order after the root; bind passes them in that
     * same order, and two arguments of the same type in swapped positions would still compile.
     */
    public LayoutFamilyDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideLine, @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivExamining, @NonNull ImageView ivFamilyManager, @NonNull ImageView ivFamilyManagerRight, @NonNull ImageView ivFamilyOverall, @NonNull ImageView ivRank, @NonNull ImageView ivTriangle, @NonNull ShapeFrameLayout layoutFamilyDetail, @NonNull ShapeFrameLayout layoutFamilyManager, @NonNull Group managerGroup, @NonNull ProgressBar progressBar, @NonNull Guideline startGuideLine, @NonNull ShapeTextView tvCount, @NonNull TextView tvFamilyDeclaration, @NonNull TextView tvFamilyId, @NonNull TextView tvFamilyLevel, @NonNull TextView tvFamilyManager, @NonNull TextView tvFamilyName, @NonNull TextView tvFamilyNextLevel, @NonNull TextView tvFamilyOverall, @NonNull TextView tvFamilyOverallText, @NonNull TextView tvNextLevelValue, @NonNull ShapeTextView tvRank, @NonNull ShapeTextView tvUpLevel, @NonNull View viewFamilyBottom, @NonNull View viewLine) {
        this.rootView = rootView;
        this.endGuideLine = endGuideLine;
        this.ivAvatar = ivAvatar;
        this.ivEdit = ivEdit;
        this.ivExamining = ivExamining;
        this.ivFamilyManager = ivFamilyManager;
        this.ivFamilyManagerRight = ivFamilyManagerRight;
        this.ivFamilyOverall = ivFamilyOverall;
        this.ivRank = ivRank;
        this.ivTriangle = ivTriangle;
        this.layoutFamilyDetail = layoutFamilyDetail;
        this.layoutFamilyManager = layoutFamilyManager;
        this.managerGroup = managerGroup;
        this.progressBar = progressBar;
        this.startGuideLine = startGuideLine;
        this.tvCount = tvCount;
        this.tvFamilyDeclaration = tvFamilyDeclaration;
        this.tvFamilyId = tvFamilyId;
        this.tvFamilyLevel = tvFamilyLevel;
        this.tvFamilyManager = tvFamilyManager;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyNextLevel = tvFamilyNextLevel;
        this.tvFamilyOverall = tvFamilyOverall;
        this.tvFamilyOverallText = tvFamilyOverallText;
        this.tvNextLevelValue = tvNextLevelValue;
        this.tvRank = tvRank;
        this.tvUpLevel = tvUpLevel;
        this.viewFamilyBottom = viewFamilyBottom;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, which returns the inflated root itself
        // rather than the parent, giving bind the right view to cast. Attachment, when requested,
        // happens on the next line and then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_family_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing child still throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyDetailInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block separates success from failure: the deepest branch returns, while any
        // null lookup unwinds to the break. id then names the view that failed, and later lookups
        // never run, so at most one missing id is reported per call.
        missingId: {
            id = R.id.end_guide_line;
            // Each lookup searches the views under rootView for the id. If an id occurs more than
            // once, whichever match the search reaches first is used, so duplicate ids in the
            // layout can bind an unexpected view.
            Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endGuideLine != null) {
                id = R.id.iv_avatar;
                ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    id = R.id.iv_edit;
                    ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
                    if (ivEdit != null) {
                        id = R.id.iv_examining;
                        ImageView ivExamining = ViewBindings.findChildViewById(rootView, id);
                        if (ivExamining != null) {
                            id = R.id.iv_family_manager;
                            ImageView ivFamilyManager = ViewBindings.findChildViewById(rootView, id);
                            if (ivFamilyManager != null) {
                                id = R.id.iv_family_manager_right;
                                ImageView ivFamilyManagerRight = ViewBindings.findChildViewById(rootView, id);
                                if (ivFamilyManagerRight != null) {
                                    id = R.id.iv_family_overall;
                                    ImageView ivFamilyOverall = ViewBindings.findChildViewById(rootView, id);
                                    if (ivFamilyOverall != null) {
                                        id = R.id.iv_rank;
                                        ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
                                        if (ivRank != null) {
                                            id = R.id.iv_triangle;
                                            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
                                            if (ivTriangle != null) {
                                                id = R.id.layout_family_detail;
                                                ShapeFrameLayout layoutFamilyDetail = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutFamilyDetail != null) {
                                                    id = R.id.layout_family_manager;
                                                    ShapeFrameLayout layoutFamilyManager = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutFamilyManager != null) {
                                                        id = R.id.manager_group;
                                                        // The result is stored as Group, so a non-Group view
                                                        // carrying manager_group fails here with
                                                        // ClassCastException instead of null and never
                                                        // reaches the missing-view message.
                                                        Group managerGroup = ViewBindings.findChildViewById(rootView, id);
                                                        if (managerGroup != null) {
                                                            id = R.id.progress_bar;
                                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                            if (progressBar != null) {
                                                                id = R.id.start_guide_line;
                                                                Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
                                                                if (startGuideLine != null) {
                                                                    id = R.id.tv_count;
                                                                    // First of three ShapeTextView lookups (tv_count,
                                                                    // tv_rank, tv_up_level); a plain TextView under one
                                                                    // of these ids fails the implicit cast rather than
                                                                    // counting as missing.
                                                                    ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCount != null) {
                                                                        id = R.id.tv_family_declaration;
                                                                        TextView tvFamilyDeclaration = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvFamilyDeclaration != null) {
                                                                            id = R.id.tv_family_id;
                                                                            TextView tvFamilyId = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvFamilyId != null) {
                                                                                id = R.id.tv_family_level;
                                                                                TextView tvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvFamilyLevel != null) {
                                                                                    id = R.id.tv_family_manager;
                                                                                    TextView tvFamilyManager = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvFamilyManager != null) {
                                                                                        id = R.id.tv_family_name;
                                                                                        TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvFamilyName != null) {
                                                                                            id = R.id.tv_family_next_level;
                                                                                            TextView tvFamilyNextLevel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvFamilyNextLevel != null) {
                                                                                                id = R.id.tv_family_overall;
                                                                                                TextView tvFamilyOverall = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFamilyOverall != null) {
                                                                                                    id = R.id.tv_family_overall_text;
                                                                                                    TextView tvFamilyOverallText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvFamilyOverallText != null) {
                                                                                                        id = R.id.tv_next_level_value;
                                                                                                        // Example of the reporting order: if both
                                                                                                        // tv_next_level_value and view_line are absent, the
                                                                                                        // chain stops here and the exception names only
                                                                                                        // tv_next_level_value; fixing it and binding again
                                                                                                        // would then expose view_line.
                                                                                                        TextView tvNextLevelValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvNextLevelValue != null) {
                                                                                                            id = R.id.tv_rank;
                                                                                                            ShapeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvRank != null) {
                                                                                                                id = R.id.tv_up_level;
                                                                                                                ShapeTextView tvUpLevel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvUpLevel != null) {
                                                                                                                    id = R.id.view_family_bottom;
                                                                                                                    // Typed as View, so this lookup and the next can
                                                                                                                    // only fail by the id being absent, never by a class
                                                                                                                    // mismatch.
                                                                                                                    View viewFamilyBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewFamilyBottom != null) {
                                                                                                                        id = R.id.view_line;
                                                                                                                        View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewLine != null) {
                                                                                                                            // Reached only after all 28 lookups returned
                                                                                                                            // non-null, which keeps every @NonNull field true;
                                                                                                                            // the root cast is the last check and throws
                                                                                                                            // ClassCastException if the layout's top element is
                                                                                                                            // not a ConstraintLayout.
                                                                                                                            return new LayoutFamilyDetailInfoBinding((ConstraintLayout) rootView, endGuideLine, ivAvatar, ivEdit, ivExamining, ivFamilyManager, ivFamilyManagerRight, ivFamilyOverall, ivRank, ivTriangle, layoutFamilyDetail, layoutFamilyManager, managerGroup, progressBar, startGuideLine, tvCount, tvFamilyDeclaration, tvFamilyId, tvFamilyLevel, tvFamilyManager, tvFamilyName, tvFamilyNextLevel, tvFamilyOverall, tvFamilyOverallText, tvNextLevelValue, tvRank, tvUpLevel, viewFamilyBottom, viewLine);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached from a failed lookup; id still holds that lookup's resource id because
            // each step assigns id before searching.
            break missingId;
        }
        // Resolves the id to its full resource name so the error text identifies the view by name;
        // the id comes from R, so the lookup is expected to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the signal for a required view missing from the layout, thrown
        // at bind time so no binding with an absent child ever escapes to callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
