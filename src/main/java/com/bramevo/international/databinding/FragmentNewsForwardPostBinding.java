/*
 * Gives typed access to the views of the fragment_news_forward_post layout so callers can use them
 * without their own id lookups. Both inflate overloads build the layout and pass its root to bind.
 * Callers can also call bind directly on a view they inflated themselves. bind finds each required
 * child by id in a fixed order and passes them all to the constructor. If any child is absent,
 * bind throws a NullPointerException naming that id instead of returning a binding. The root view
 * is stored twice, as root and as keyboardLinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;

public final class FragmentNewsForwardPostBinding implements ViewBinding {
    @NonNull
    public final ImageView cttLeftImg;
    @NonNull
    public final EmojiKeyboardView emoticonLayout;
    @NonNull
    public final EmojiEditText etNewsFeed;
    @NonNull
    public final ShapeConstraintLayout forwardRoot;
    @NonNull
    public final ImageView imgForward;
    /**
     * Holds the same object as root: bind assigns the cast root view here instead of looking it up
     * by id.
     */
    @NonNull
    public final KeyboardListenLinearLayout keyboardLinearLayout;
    @NonNull
    public final LinearLayout rootFontCount;
    @NonNull
    public final SwitchPanelRelativeLayout switchPanel;
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final TextView tvForward;
    @NonNull
    public final TextView tvLinkDomain;
    @NonNull
    public final ShapeTextView tvSendPost;
    @NonNull
    public final TextView tvWordCount;
    @NonNull
    public final TextView tvWordCountMax;
    @NonNull
    public final ShapeConstraintLayout viewBody;

    /**
     * Stores each argument as given, with no checks of its own; bind is the path that finds every
     * argument, and it passes the root view for both rootView and keyboardLinearLayout.
     */
    public FragmentNewsForwardPostBinding(@NonNull KeyboardListenLinearLayout rootView,
            @NonNull ImageView cttLeftImg, @NonNull EmojiKeyboardView emoticonLayout,
            @NonNull EmojiEditText etNewsFeed, @NonNull ShapeConstraintLayout forwardRoot,
            @NonNull ImageView imgForward, @NonNull KeyboardListenLinearLayout keyboardLinearLayout,
            @NonNull LinearLayout rootFontCount, @NonNull SwitchPanelRelativeLayout switchPanel,
            @NonNull ConstraintLayout title, @NonNull TextView tvForward,
            @NonNull TextView tvLinkDomain, @NonNull ShapeTextView tvSendPost,
            @NonNull TextView tvWordCount, @NonNull TextView tvWordCountMax,
            @NonNull ShapeConstraintLayout viewBody) {
        this.root = rootView;
        this.cttLeftImg = cttLeftImg;
        this.emoticonLayout = emoticonLayout;
        this.etNewsFeed = etNewsFeed;
        this.forwardRoot = forwardRoot;
        this.imgForward = imgForward;
        this.keyboardLinearLayout = keyboardLinearLayout;
        this.rootFontCount = rootFontCount;
        this.switchPanel = switchPanel;
        this.title = title;
        this.tvForward = tvForward;
        this.tvLinkDomain = tvLinkDomain;
        this.tvSendPost = tvSendPost;
        this.tvWordCount = tvWordCount;
        this.tvWordCountMax = tvWordCountMax;
        this.viewBody = viewBody;
    }

    /**
     * Looks up the children in field order inside the labelled block, and the first lookup that
     * returns null breaks out with id still set. For example, if the layout lacks et_news_feed,
     * the lookups for ctt_left_img and emoticon_layout succeed. id becomes R.id.et_news_feed, the
     * break skips every later lookup, and the exception names that resource.
     */
    @NonNull
    public static FragmentNewsForwardPostBinding bind(@NonNull View rootView) {
        // Declared outside the block so that its last value can still be read after a break.
        int id;
        // Breaking out of this block reports the id of the missing view.
        missingId: {
            id = R.id.ctt_left_img;
            ImageView cttLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (cttLeftImg == null) {
                break missingId;
            }

            id = R.id.emoticon_layout;
            EmojiKeyboardView emoticonLayout = ViewBindings.findChildViewById(rootView, id);
            if (emoticonLayout == null) {
                break missingId;
            }

            id = R.id.et_news_feed;
            EmojiEditText etNewsFeed = ViewBindings.findChildViewById(rootView, id);
            if (etNewsFeed == null) {
                break missingId;
            }

            id = R.id.forward_root;
            ShapeConstraintLayout forwardRoot = ViewBindings.findChildViewById(rootView, id);
            if (forwardRoot == null) {
                break missingId;
            }

            id = R.id.img_forward;
            ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            // The root itself fills this field, with no id lookup; a root of another type fails
            // here with a ClassCastException, not the missing-view exception.
            KeyboardListenLinearLayout keyboardLinearLayout = (KeyboardListenLinearLayout) rootView;

            id = R.id.root_font_count;
            LinearLayout rootFontCount = ViewBindings.findChildViewById(rootView, id);
            if (rootFontCount == null) {
                break missingId;
            }

            id = R.id.switch_panel;
            SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
            if (switchPanel == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_forward;
            TextView tvForward = ViewBindings.findChildViewById(rootView, id);
            if (tvForward == null) {
                break missingId;
            }

            id = R.id.tv_link_domain;
            TextView tvLinkDomain = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkDomain == null) {
                break missingId;
            }

            id = R.id.tv_send_post;
            ShapeTextView tvSendPost = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPost == null) {
                break missingId;
            }

            id = R.id.tv_word_count;
            TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCount == null) {
                break missingId;
            }

            id = R.id.tv_word_count_max;
            TextView tvWordCountMax = ViewBindings.findChildViewById(rootView, id);
            if (tvWordCountMax == null) {
                break missingId;
            }

            id = R.id.view_body;
            ShapeConstraintLayout viewBody = ViewBindings.findChildViewById(rootView, id);
            if (viewBody == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the root is cast again for the
            // root field.
            return new FragmentNewsForwardPostBinding((KeyboardListenLinearLayout) rootView,
                    cttLeftImg, emoticonLayout, etNewsFeed, forwardRoot, imgForward,
                    keyboardLinearLayout, rootFontCount, switchPanel, title, tvForward,
                    tvLinkDomain, tvSendPost, tvWordCount, tvWordCountMax, viewBody);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentNewsForwardPostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsForwardPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflater returns the layout root, not the
        // parent; a non-null parent still supplies layout params, and the view is then added by
        // hand. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_news_forward_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout that lacks a required id fails as soon as it
        // is inflated.
        return bind(root);
    }

    /**
     * Set once by the constructor and returned by getRoot, typed as the concrete root class
     * instead of View.
     */
    public final KeyboardListenLinearLayout root;

    @NonNull
    @Override
    public KeyboardListenLinearLayout getRoot() {
        return root;
    }
}
