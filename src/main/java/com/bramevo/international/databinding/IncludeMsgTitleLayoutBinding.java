/*
 * Holds typed references to the views of the include_msg_title_layout resource. It can build them
 * by inflating that layout or by searching a root that is already inflated. Both inflate overloads
 * end in bind, which looks up six required children by ID in a fixed order. bind stops at the
 * first child that is absent and throws a NullPointerException whose message gives that ID's
 * resource name. Every field is final and set once by the constructor, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class IncludeMsgTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flMsgConnect;

    /**
     * Unlike the other fields, this is a binding and not a view. It wraps the view found under
     * msg_connect_root, so the children of the nested layout are reached through its fields.
     */
    @NonNull
    public final IncludeMsgConnectBinding msgConnectRoot;

    @NonNull
    public final ImageView ivMessageSearch;

    @NonNull
    public final ImageView msgHeadMenu;

    @NonNull
    public final View redDotNew;

    @NonNull
    public final ShapeTextView tvTitleView;

    public IncludeMsgTitleLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout flMsgConnect,
                                        @NonNull IncludeMsgConnectBinding msgConnectRoot,
                                        @NonNull ImageView ivMessageSearch,
                                        @NonNull ImageView msgHeadMenu,
                                        @NonNull View redDotNew,
                                        @NonNull ShapeTextView tvTitleView) {
        this.rootView = rootView;
        this.flMsgConnect = flMsgConnect;
        this.msgConnectRoot = msgConnectRoot;
        this.ivMessageSearch = ivMessageSearch;
        this.msgHeadMenu = msgHeadMenu;
        this.redDotNew = redDotNew;
        this.tvTitleView = tvTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMsgTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater builds no layout params from a container, and
        // the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMsgTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent goes to the inflater even when the root is not attached, so the root's layout
        // params are built for that container. Attaching is a separate step, done by addView only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.include_msg_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMsgTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block serves as one shared failure exit. Each failed lookup breaks out
        // while id still holds the ID just searched for, and only a complete set of views reaches
        // the return inside the block.
        missingId: {
        id = R.id.fl_msg_connect;
              FrameLayout flMsgConnect = ViewBindings.findChildViewById(rootView, id);
              if (flMsgConnect == null) {
                  break missingId;
              }

        id = R.id.msg_connect_root;
              View msgConnectRoot = ViewBindings.findChildViewById(rootView, id);
              if (msgConnectRoot == null) {
                  break missingId;
              }
              // The nested layout is bound as soon as its root is found, before the remaining
              // siblings are checked.
              IncludeMsgConnectBinding binding_msgConnectRoot = IncludeMsgConnectBinding.bind(msgConnectRoot);

        id = R.id.iv_message_search;
              ImageView ivMessageSearch = ViewBindings.findChildViewById(rootView, id);
              if (ivMessageSearch == null) {
                  break missingId;
              }

        id = R.id.msg_head_menu;
              ImageView msgHeadMenu = ViewBindings.findChildViewById(rootView, id);
              if (msgHeadMenu == null) {
                  break missingId;
              }

        id = R.id.red_dot_new;
              View redDotNew = ViewBindings.findChildViewById(rootView, id);
              if (redDotNew == null) {
                  break missingId;
              }

        id = R.id.tv_title_view;
              ShapeTextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
              if (tvTitleView == null) {
                  break missingId;
              }

              // The cast requires the passed root to be a ConstraintLayout. Any other view type
              // throws a ClassCastException here, even when every child was found.
              return new IncludeMsgTitleLayoutBinding((ConstraintLayout) rootView, flMsgConnect,
                      binding_msgConnectRoot, ivMessageSearch, msgHeadMenu, redDotNew, tvTitleView);
        }
        // For example, if iv_message_search is absent, the two earlier lookups succeed and id
        // equals R.id.iv_message_search. getResourceName then gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
