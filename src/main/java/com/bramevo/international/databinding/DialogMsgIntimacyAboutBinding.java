/*
 * Binds the dialog_msg_intimacy_about layout to typed fields. It is a ConstraintLayout with a back
 * image, three mark images, a top background, a scrolling body over a shaped background, a title
 * and sixteen content texts. inflate builds the tree and calls bind, which resolves every child by
 * id and returns a binding only when all twenty-four are present. The root is kept in two fields,
 * root and rootView, and getRoot returns root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;

public final class DialogMsgIntimacyAboutBinding implements ViewBinding {
    /**
     * The inflated layout root returned by getRoot; it is the same object as rootView below.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeBackgroundView bodyBgView;

    @NonNull
    public final NestedScrollView bodyView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMark0;

    @NonNull
    public final ImageView imgMark1;

    @NonNull
    public final ImageView imgMark2;

    /**
     * Filled from the same cast of the bind argument as root, so the two fields never differ.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class under top_bg satisfies bind.
     */
    @NonNull
    public final View topBg;

    /**
     * The content texts are tvContent and tvContent1 to tvContent15. Fields and constructor
     * parameters list them in string order (1, 10 to 15, then 2 to 9), so code passing them by
     * position must follow that order, not numeric order.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent10;

    @NonNull
    public final TextView tvContent11;

    @NonNull
    public final TextView tvContent12;

    @NonNull
    public final TextView tvContent13;

    @NonNull
    public final TextView tvContent14;

    @NonNull
    public final TextView tvContent15;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvContent5;

    @NonNull
    public final TextView tvContent6;

    @NonNull
    public final TextView tvContent7;

    @NonNull
    public final TextView tvContent8;

    @NonNull
    public final TextView tvContent9;

    @NonNull
    public final TextView tvTitle;

    /**
     * Every argument is stored as given with no checks. bind is the path that makes sure each one
     * was found in the layout before this runs.
     */
    public DialogMsgIntimacyAboutBinding(@NonNull ConstraintLayout root,
            @NonNull ShapeBackgroundView bodyBgView, @NonNull NestedScrollView bodyView,
            @NonNull ImageView imgBack, @NonNull ImageView imgMark0, @NonNull ImageView imgMark1,
            @NonNull ImageView imgMark2, @NonNull ConstraintLayout rootView,
            @NonNull View topBg, @NonNull TextView tvContent, @NonNull TextView tvContent1,
            @NonNull TextView tvContent10, @NonNull TextView tvContent11,
            @NonNull TextView tvContent12, @NonNull TextView tvContent13,
            @NonNull TextView tvContent14, @NonNull TextView tvContent15,
            @NonNull TextView tvContent2, @NonNull TextView tvContent3,
            @NonNull TextView tvContent4, @NonNull TextView tvContent5,
            @NonNull TextView tvContent6, @NonNull TextView tvContent7,
            @NonNull TextView tvContent8, @NonNull TextView tvContent9,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.bodyBgView = bodyBgView;
        this.bodyView = bodyView;
        this.imgBack = imgBack;
        this.imgMark0 = imgMark0;
        this.imgMark1 = imgMark1;
        this.imgMark2 = imgMark2;
        this.rootView = rootView;
        this.topBg = topBg;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvContent10 = tvContent10;
        this.tvContent11 = tvContent11;
        this.tvContent12 = tvContent12;
        this.tvContent13 = tvContent13;
        this.tvContent14 = tvContent14;
        this.tvContent15 = tvContent15;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvContent6 = tvContent6;
        this.tvContent7 = tvContent7;
        this.tvContent8 = tvContent8;
        this.tvContent9 = tvContent9;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMsgIntimacyAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgIntimacyAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it. Attachment happens
        // by hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_msg_intimacy_about, parent, false);
        if (attachToParent) {
            // The view is added before bind, so a failing bind leaves it already inside the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMsgIntimacyAboutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run in a fixed order, body_bg_view first and tv_title last, with the
            // numbered texts in string order. When several ids are missing, only the first one
            // reached is reported.
            id = R.id.body_bg_view;
            ShapeBackgroundView bodyBgView = ViewBindings.findChildViewById(rootView, id);
            if (bodyBgView == null) {
                break missingId;
            }

            id = R.id.body_view;
            NestedScrollView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_mark_0;
            ImageView imgMark0 = ViewBindings.findChildViewById(rootView, id);
            if (imgMark0 == null) {
                break missingId;
            }

            id = R.id.img_mark_1;
            ImageView imgMark1 = ViewBindings.findChildViewById(rootView, id);
            if (imgMark1 == null) {
                break missingId;
            }

            id = R.id.img_mark_2;
            ImageView imgMark2 = ViewBindings.findChildViewById(rootView, id);
            if (imgMark2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The cast sits after six successful lookups, so
            // a wrong root type shows as a missing id if one of those six is absent, and as a
            // ClassCastException otherwise.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.top_bg;
            // Assigned to View, so this lookup cannot fail on type. The TextView lookups around it
            // throw ClassCastException if their id belongs to a view of another class.
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content_10;
            TextView tvContent10 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent10 == null) {
                break missingId;
            }

            id = R.id.tv_content_11;
            TextView tvContent11 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent11 == null) {
                break missingId;
            }

            id = R.id.tv_content_12;
            TextView tvContent12 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent12 == null) {
                break missingId;
            }

            id = R.id.tv_content_13;
            TextView tvContent13 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent13 == null) {
                break missingId;
            }

            id = R.id.tv_content_14;
            TextView tvContent14 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent14 == null) {
                break missingId;
            }

            id = R.id.tv_content_15;
            TextView tvContent15 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent15 == null) {
                break missingId;
            }

            id = R.id.tv_content_2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content_3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_content_4;
            TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent4 == null) {
                break missingId;
            }

            id = R.id.tv_content_5;
            TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent5 == null) {
                break missingId;
            }

            id = R.id.tv_content_6;
            TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent6 == null) {
                break missingId;
            }

            id = R.id.tv_content_7;
            TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent7 == null) {
                break missingId;
            }

            id = R.id.tv_content_8;
            TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent8 == null) {
                break missingId;
            }

            id = R.id.tv_content_9;
            TextView tvContent9 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent9 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The freshly cast root goes in as root and the earlier cast rootLayout as rootView,
            // so both fields end up as the same object.
            return new DialogMsgIntimacyAboutBinding((ConstraintLayout) rootView, bodyBgView,
                    bodyView, imgBack, imgMark0, imgMark1, imgMark2, rootLayout, topBg, tvContent,
                    tvContent1, tvContent10, tvContent11, tvContent12, tvContent13, tvContent14,
                    tvContent15, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6,
                    tvContent7, tvContent8, tvContent9, tvTitle);
        }
        // id holds the value set just before the lookup that returned null, so this resolves the
        // name of that missing view and not a later one.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
