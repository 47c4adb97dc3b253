/*
 * Builds typed references to the views of the item_lion_voice_user_rank_list layout. inflate
 * creates the tree from the layout and passes its root to bind. bind checks seven children in
 * order and then calls the constructor. The root ShapeConstraintLayout appears twice, as root and
 * as rootView, and both refer to one object. Callers get a binding only when every child view is
 * present. Otherwise bind throws, naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLionVoiceUserRankListBinding implements ViewBinding {
    /**
     * Holds the same view as rootView. getRoot returns it with its ShapeConstraintLayout type.
     */
    public final ShapeConstraintLayout root;

    @NonNull
    public final ImageView imBadge;

    @NonNull
    public final ShapeableImageView imHeader;

    @NonNull
    public final ImageView imgNum;

    @NonNull
    public final ImageView imgPendant;

    /**
     * Taken by casting the view passed to bind, because the root's own id is never matched by
     * findChildViewById.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvBeans;

    @NonNull
    public final ShapeTextView tvName;

    @NonNull
    public final TextView tvNum;

    public ItemLionVoiceUserRankListBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView imBadge,
            @NonNull ShapeableImageView imHeader, @NonNull ImageView imgNum, @NonNull ImageView imgPendant,
            @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvBeans, @NonNull ShapeTextView tvName,
            @NonNull TextView tvNum) {
        this.root = root;
        this.imBadge = imBadge;
        this.imHeader = imHeader;
        this.imgNum = imgNum;
        this.imgPendant = imgPendant;
        this.rootView = rootView;
        this.tvBeans = tvBeans;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLionVoiceUserRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes unapplied, since there is no
        // ViewGroup to build its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLionVoiceUserRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching keeps the layout params the parent would
        // give, and the caller decides on attaching through the flag. A true flag with a null
        // parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_lion_voice_user_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLionVoiceUserRankListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step writes id before searching. On a break, id is exactly the lookup that failed.
        // For example, if img_num and tv_name are both missing, only img_num is reported, because
        // it is checked first.
        missingId: {
            id = R.id.im_badge;
            // The search covers only the descendants of rootView. A view of another class carrying
            // this id fails the assignment cast with ClassCastException.
            ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
            if (imBadge == null) {
                break missingId;
            }

            id = R.id.im_header;
            ShapeableImageView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            id = R.id.img_num;
            ImageView imgNum = ViewBindings.findChildViewById(rootView, id);
            if (imgNum == null) {
                break missingId;
            }

            id = R.id.img_pendant;
            ImageView imgPendant = ViewBindings.findChildViewById(rootView, id);
            if (imgPendant == null) {
                break missingId;
            }

            // If the layout root is some other ViewGroup, this line throws ClassCastException
            // instead of the missing-view error.
            ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

            id = R.id.tv_beans;
            ShapeTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemLionVoiceUserRankListBinding((ShapeConstraintLayout) rootView, imBadge, imHeader, imgNum,
                    imgPendant, root, tvBeans, tvName, tvNum);
        }
        // The int id is turned into a readable package:id/entry name for the message, such as
        // "<package>:id/img_pendant" when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
