/*
 * Binds the default filter row of the chat home screen: a ConstraintLayout root containing a
 * HorizontalScrollView and eight TextViews. inflate builds the tree from
 * R.layout.item_chat_home_filter_default and hands it to bind. bind looks up the scroll view and
 * then the eight text views by ID, in a fixed order, and passes all nine with the root to the
 * constructor. The binding holds only these final references and does no work of its own after
 * construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemChatHomeFilterDefaultBinding implements ViewBinding {
    /**
     * Looked up first in bind, so when it is absent the exception names filter_scroll_view no
     * matter which other views are also missing.
     */
    @NonNull
    public final HorizontalScrollView filterScrollView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvNoRead;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvPrivacyPhoto;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvWaitReply;

    /**
     * The root comes first and the children follow in lookup order, which differs from the order
     * the fields are declared in. Direct callers must follow the parameter order.
     */
    public ItemChatHomeFilterDefaultBinding(@NonNull ConstraintLayout rootView2, @NonNull HorizontalScrollView filterScrollView2, @NonNull TextView tvAll2, @NonNull TextView tvDistance2, @NonNull TextView tvGroup2, @NonNull TextView tvNoRead2, @NonNull TextView tvOnline2, @NonNull TextView tvPrivacyPhoto2, @NonNull TextView tvRole2, @NonNull TextView tvWaitReply2) {
        this.rootView = rootView2;
        this.filterScrollView = filterScrollView2;
        this.tvAll = tvAll2;
        this.tvDistance = tvDistance2;
        this.tvGroup = tvGroup2;
        this.tvNoRead = tvNoRead2;
        this.tvOnline = tvOnline2;
        this.tvPrivacyPhoto = tvPrivacyPhoto2;
        this.tvRole = tvRole2;
        this.tvWaitReply = tvWaitReply2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatHomeFilterDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller is responsible for
        // adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatHomeFilterDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The manual addView below runs only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_home_filter_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatHomeFilterDefaultBinding bind(@NonNull View rootView2) {
        // The nine lookups run in sequence, and id is updated before each one. For example, if the
        // first five succeed and tv_online is absent, the message names tv_online and the last
        // three are never looked up.
        int id = R.id.filter_scroll_view;
        HorizontalScrollView filterScrollView2 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView2, R.id.filter_scroll_view);
        if (filterScrollView2 != null) {
            id = R.id.tv_all;
            TextView tvAll2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_all);
            if (tvAll2 != null) {
                id = R.id.tv_distance;
                TextView tvDistance2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_distance);
                if (tvDistance2 != null) {
                    id = R.id.tv_group;
                    TextView tvGroup2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_group);
                    if (tvGroup2 != null) {
                        id = R.id.tv_no_read;
                        TextView tvNoRead2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_no_read);
                        if (tvNoRead2 != null) {
                            id = R.id.tv_online;
                            TextView tvOnline2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_online);
                            if (tvOnline2 != null) {
                                id = R.id.tv_privacy_photo;
                                TextView tvPrivacyPhoto2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_privacy_photo);
                                if (tvPrivacyPhoto2 != null) {
                                    id = R.id.tv_role;
                                    TextView tvRole2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_role);
                                    if (tvRole2 != null) {
                                        id = R.id.tv_wait_reply;
                                        TextView tvWaitReply2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_wait_reply);
                                        if (tvWaitReply2 != null) {
                                            // Reached only when every lookup returned a view. The
                                            // root must be a ConstraintLayout, or the cast throws
                                            // ClassCastException.
                                            return new ItemChatHomeFilterDefaultBinding((ConstraintLayout) rootView2, filterScrollView2, tvAll2, tvDistance2, tvGroup2, tvNoRead2, tvOnline2, tvPrivacyPhoto2, tvRole2, tvWaitReply2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last attempted ID to its resource name so the error message identifies the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
