/*
 * Holds the views of the say-hee greeting dialog. Its LinearLayout root contains a background
 * image, a hi image, two RoundedImageView avatars named other and self, a description text, and
 * cancel and chat buttons drawn as ShapeTextView. inflate creates the layout and defers to bind,
 * which checks each of the seven children in turn and passes them to the constructor. Once built,
 * the binding's final fields point into that single tree, and getRoot returns the LinearLayout to
 * install as the dialog content.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.core.imagecache.view.RoundedImageView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogSayHeeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivHi;
    @NonNull
    public final ShapeTextView popFriendsGreetCancel;
    @NonNull
    public final ShapeTextView popFriendsGreetChat;
    @NonNull
    public final TextView popFriendsGreetDesc;
    @NonNull
    public final RoundedImageView popFriendsGreetOther;
    @NonNull
    public final RoundedImageView popFriendsGreetSelf;

    public DialogSayHeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivHi, @NonNull ShapeTextView popFriendsGreetCancel,
            @NonNull ShapeTextView popFriendsGreetChat, @NonNull TextView popFriendsGreetDesc,
            @NonNull RoundedImageView popFriendsGreetOther,
            @NonNull RoundedImageView popFriendsGreetSelf) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHi = ivHi;
        this.popFriendsGreetCancel = popFriendsGreetCancel;
        this.popFriendsGreetChat = popFriendsGreetChat;
        this.popFriendsGreetDesc = popFriendsGreetDesc;
        this.popFriendsGreetOther = popFriendsGreetOther;
        this.popFriendsGreetSelf = popFriendsGreetSelf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSayHeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSayHeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the branch below attaches instead and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_say_hee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSayHeeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each lookup writes id before searching, so after a break id names the missing view. For
        // instance, if only pop_friends_greet_chat is absent, the message names it and the desc,
        // other and self lookups never run.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_hi;
            ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
            if (ivHi == null) {
                break missingId;
            }

            id = R.id.pop_friends_greet_cancel;
            ShapeTextView popFriendsGreetCancel = ViewBindings.findChildViewById(rootView, id);
            if (popFriendsGreetCancel == null) {
                break missingId;
            }

            id = R.id.pop_friends_greet_chat;
            ShapeTextView popFriendsGreetChat = ViewBindings.findChildViewById(rootView, id);
            if (popFriendsGreetChat == null) {
                break missingId;
            }

            id = R.id.pop_friends_greet_desc;
            TextView popFriendsGreetDesc = ViewBindings.findChildViewById(rootView, id);
            if (popFriendsGreetDesc == null) {
                break missingId;
            }

            id = R.id.pop_friends_greet_other;
            // Both avatars share the type RoundedImageView, so the field each one lands in is
            // decided only by its id, not by its type.
            RoundedImageView popFriendsGreetOther = ViewBindings.findChildViewById(rootView, id);
            if (popFriendsGreetOther == null) {
                break missingId;
            }

            id = R.id.pop_friends_greet_self;
            RoundedImageView popFriendsGreetSelf = ViewBindings.findChildViewById(rootView, id);
            if (popFriendsGreetSelf == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here, after all seven children were found.
            return new DialogSayHeeBinding((LinearLayout) rootView, ivBg, ivHi,
                    popFriendsGreetCancel, popFriendsGreetChat, popFriendsGreetDesc,
                    popFriendsGreetOther, popFriendsGreetSelf);
        }
        // Resolves the failing id to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
