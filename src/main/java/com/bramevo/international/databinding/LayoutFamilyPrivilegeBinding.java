/*
 * Binds a layout that is inflated straight into a caller-supplied parent, which then serves as the
 * binding's root. The only inflate overload takes a required parent, adds the layout's content to
 * it and passes the parent to bind. bind looks up nineteen required child views below that root
 * and throws on the first one missing, so every field of a returned binding is set. No cast is
 * applied to the root, so any View can be bound.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class LayoutFamilyPrivilegeBinding implements ViewBinding {
    /**
     * Declared as a plain View; when built through inflate it is the parent that was passed in,
     * not a view from the layout file.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Guideline endGuideLine;

    @NonNull
    public final ShapeFrameLayout flStartBtn;

    @NonNull
    public final ImageView ivEndCard;

    @NonNull
    public final ImageView ivEndCardTriangle;

    @NonNull
    public final ImageView ivStartCard;

    @NonNull
    public final ImageView ivStartCardTriangle;

    @NonNull
    public final ShapeFrameLayout layoutPrivilege;

    @NonNull
    public final Guideline startGuideLine;

    @NonNull
    public final Barrier triangleBarrier;

    @NonNull
    public final ShapeTextView tvEndCardName;

    @NonNull
    public final TextView tvFamilyPrivilegeText;

    @NonNull
    public final ShapeTextView tvHint;

    @NonNull
    public final TextView tvPrivilege;

    @NonNull
    public final TextView tvPrivilegeMore;

    @NonNull
    public final ShapeTextView tvStartCardName;

    @NonNull
    public final ShapeTextView tvUse;

    @NonNull
    public final Guideline verticalGuideLine;

    @NonNull
    public final Guideline verticalGuideLineEnd;

    @NonNull
    public final Guideline verticalGuideLineStart;

    /**
     * Stores references without checking them; bind is the path that guarantees each one was
     * actually found.
     */
    public LayoutFamilyPrivilegeBinding(@NonNull View rootView, @NonNull Guideline endGuideLine,
            @NonNull ShapeFrameLayout flStartBtn, @NonNull ImageView ivEndCard,
            @NonNull ImageView ivEndCardTriangle, @NonNull ImageView ivStartCard,
            @NonNull ImageView ivStartCardTriangle, @NonNull ShapeFrameLayout layoutPrivilege,
            @NonNull Guideline startGuideLine, @NonNull Barrier triangleBarrier,
            @NonNull ShapeTextView tvEndCardName, @NonNull TextView tvFamilyPrivilegeText,
            @NonNull ShapeTextView tvHint, @NonNull TextView tvPrivilege,
            @NonNull TextView tvPrivilegeMore, @NonNull ShapeTextView tvStartCardName,
            @NonNull ShapeTextView tvUse, @NonNull Guideline verticalGuideLine,
            @NonNull Guideline verticalGuideLineEnd, @NonNull Guideline verticalGuideLineStart) {
        this.rootView = rootView;
        this.endGuideLine = endGuideLine;
        this.flStartBtn = flStartBtn;
        this.ivEndCard = ivEndCard;
        this.ivEndCardTriangle = ivEndCardTriangle;
        this.ivStartCard = ivStartCard;
        this.ivStartCardTriangle = ivStartCardTriangle;
        this.layoutPrivilege = layoutPrivilege;
        this.startGuideLine = startGuideLine;
        this.triangleBarrier = triangleBarrier;
        this.tvEndCardName = tvEndCardName;
        this.tvFamilyPrivilegeText = tvFamilyPrivilegeText;
        this.tvHint = tvHint;
        this.tvPrivilege = tvPrivilege;
        this.tvPrivilegeMore = tvPrivilegeMore;
        this.tvStartCardName = tvStartCardName;
        this.tvUse = tvUse;
        this.verticalGuideLine = verticalGuideLine;
        this.verticalGuideLineEnd = verticalGuideLineEnd;
        this.verticalGuideLineStart = verticalGuideLineStart;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent given to inflate, so the root also contains whatever other children
        // that parent holds.
        return rootView;
    }

    /**
     * Unlike the other bindings, there is no overload without a parent and no attach flag, because
     * the content is always added to the parent.
     */
    @NonNull
    public static LayoutFamilyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this explicit check fails with the message
        // "parent" before any inflation changes the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
        // parent; the return value is not needed because the parent is already known.
        inflater.inflate(R.layout.layout_family_privilege, parent);
        // Binding the parent means the lookups run over the parent's whole subtree, so they can
        // also reach views the parent held before this call.
        return bind(parent);
    }

    @NonNull
    public static LayoutFamilyPrivilegeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id still set to the view it was searching for, which the
        // code after the block reports.
        missingId: {
            id = R.id.end_guide_line;
            Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (endGuideLine == null) {
                break missingId;
            }

            id = R.id.fl_start_btn;
            ShapeFrameLayout flStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (flStartBtn == null) {
                break missingId;
            }

            id = R.id.iv_end_card;
            ImageView ivEndCard = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCard == null) {
                break missingId;
            }

            id = R.id.iv_end_card_triangle;
            ImageView ivEndCardTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCardTriangle == null) {
                break missingId;
            }

            id = R.id.iv_start_card;
            ImageView ivStartCard = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCard == null) {
                break missingId;
            }

            id = R.id.iv_start_card_triangle;
            ImageView ivStartCardTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCardTriangle == null) {
                break missingId;
            }

            id = R.id.layout_privilege;
            ShapeFrameLayout layoutPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivilege == null) {
                break missingId;
            }

            id = R.id.start_guide_line;
            Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (startGuideLine == null) {
                break missingId;
            }

            id = R.id.triangle_barrier;
            Barrier triangleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (triangleBarrier == null) {
                break missingId;
            }

            id = R.id.tv_end_card_name;
            ShapeTextView tvEndCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvEndCardName == null) {
                break missingId;
            }

            id = R.id.tv_family_privilege_text;
            TextView tvFamilyPrivilegeText = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyPrivilegeText == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            ShapeTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_privilege;
            TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilege == null) {
                break missingId;
            }

            id = R.id.tv_privilege_more;
            TextView tvPrivilegeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilegeMore == null) {
                break missingId;
            }

            id = R.id.tv_start_card_name;
            ShapeTextView tvStartCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCardName == null) {
                break missingId;
            }

            id = R.id.tv_use;
            ShapeTextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.vertical_guide_line;
            Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideLine == null) {
                break missingId;
            }

            id = R.id.vertical_guide_line_end;
            Guideline verticalGuideLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideLineEnd == null) {
                break missingId;
            }

            id = R.id.vertical_guide_line_start;
            Guideline verticalGuideLineStart = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideLineStart == null) {
                break missingId;
            }

            // No cast is applied here, so any View that contains all nineteen children is accepted
            // as the root.
            return new LayoutFamilyPrivilegeBinding(rootView, endGuideLine, flStartBtn, ivEndCard,
                    ivEndCardTriangle, ivStartCard, ivStartCardTriangle, layoutPrivilege,
                    startGuideLine, triangleBarrier, tvEndCardName, tvFamilyPrivilegeText, tvHint,
                    tvPrivilege, tvPrivilegeMore, tvStartCardName, tvUse, verticalGuideLine,
                    verticalGuideLineEnd, verticalGuideLineStart);
        }
        // Converts the failing id into its resource name; for example, if triangle_barrier is
        // absent after the first eight lookups succeed, the message names triangle_barrier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
