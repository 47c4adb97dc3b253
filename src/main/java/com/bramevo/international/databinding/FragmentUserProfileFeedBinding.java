/*
 * Binds the fragment_user_profile_feed layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each required child by ID and throws as soon as one is missing. The root must
 * be a KeyboardListenLinearLayout, and that one object fills both rootView and
 * keyboardRelativeLayout. Once built, the instance only holds final references, so no call order
 * matters beyond creating it through inflate or bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;

/**
 * Each field is final and set once in the constructor, so an instance always reflects the single
 * view tree it was bound to.
 */
public final class FragmentUserProfileFeedBinding implements ViewBinding {
    @NonNull
    public final KeyboardListenLinearLayout rootView;
    @NonNull
    public final LinearLayout bottomText;
    @NonNull
    public final EmojiEditText editViewPublic;
    @NonNull
    public final EmojiKeyboardView emoticonLayout;
    @NonNull
    public final RtlImageView imgClose;
    @NonNull
    public final ConstraintLayout inputLayoutUp;
    /**
     * Not looked up by ID: bind fills it with the root itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final KeyboardListenLinearLayout keyboardRelativeLayout;
    /**
     * Declared as plain View, so callers need a cast to use any subclass behaviour of the
     * keyboard_view element.
     */
    @NonNull
    public final View keyboardView;
    @NonNull
    public final BluedRecyclerView recyclerView;
    @NonNull
    public final ShapeRelativeLayout rlText;
    @NonNull
    public final RelativeLayout rootTitle;
    @NonNull
    public final TextView sendBtn;
    @NonNull
    public final SwitchPanelRelativeLayout switchPanel;
    @NonNull
    public final ShapeTextView tvFollow;
    @NonNull
    public final RtlTextView tvTitle;
    @NonNull
    public final TextView tvWordCount;
    @NonNull
    public final TextView tvWordCountMax;

    /**
     * Stores the given references as they are; the null checks happen in bind, which is the normal
     * way to reach this constructor.
     */
    public FragmentUserProfileFeedBinding(@NonNull KeyboardListenLinearLayout rootView,
            @NonNull LinearLayout bottomText, @NonNull EmojiEditText editViewPublic,
            @NonNull EmojiKeyboardView emoticonLayout, @NonNull RtlImageView imgClose,
            @NonNull ConstraintLayout inputLayoutUp,
            @NonNull KeyboardListenLinearLayout keyboardRelativeLayout, @NonNull View keyboardView,
            @NonNull BluedRecyclerView recyclerView, @NonNull ShapeRelativeLayout rlText,
            @NonNull RelativeLayout rootTitle, @NonNull TextView sendBtn,
            @NonNull SwitchPanelRelativeLayout switchPanel, @NonNull ShapeTextView tvFollow,
            @NonNull RtlTextView tvTitle, @NonNull TextView tvWordCount,
            @NonNull TextView tvWordCountMax) {
        this.rootView = rootView;
        this.bottomText = bottomText;
        this.editViewPublic = editViewPublic;
        this.emoticonLayout = emoticonLayout;
        this.imgClose = imgClose;
        this.inputLayoutUp = inputLayoutUp;
        this.keyboardRelativeLayout = keyboardRelativeLayout;
        this.keyboardView = keyboardView;
        this.recyclerView = recyclerView;
        this.rlText = rlText;
        this.rootTitle = rootTitle;
        this.sendBtn = sendBtn;
        this.switchPanel = switchPanel;
        this.tvFollow = tvFollow;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvWordCount;
        this.tvWordCountMax = tvWordCountMax;
    }

    @Override
    @NonNull
    public KeyboardListenLinearLayout getRoot() {
        // Returns the root given at construction, which is also the object held in
        // keyboardRelativeLayout.
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root gets no layout params from a
        // container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; the parent, when present, only
        // supplies layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_user_profile_feed, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException,
        // so a true flag needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileFeedBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break jumps past the return to the throw after the block, with id
        // still holding the ID that failed.
        missingId: {
            // id is set before each lookup so that, on a miss, it names exactly that view; lookups
            // run in field order and only the first missing one is reported.
            id = R.id.bottom_text;
            LinearLayout bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.edit_view_public;
            EmojiEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
            if (editViewPublic == null) {
                break missingId;
            }

            id = R.id.emoticon_layout;
            EmojiKeyboardView emoticonLayout = ViewBindings.findChildViewById(rootView, id);
            if (emoticonLayout == null) {
                break missingId;
            }

            id = R.id.img_close;
            RtlImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.input_layout_up;
            ConstraintLayout inputLayoutUp = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutUp == null) {
                break missingId;
            }

            // Cast rather than lookup because this element is the layout root; a root of any other
            // type throws ClassCastException here, before the remaining lookups run.
            KeyboardListenLinearLayout keyboardRelativeLayout = (KeyboardListenLinearLayout) rootView;

            id = R.id.keyboard_view;
            View keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_text;
            ShapeRelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
            if (rlText == null) {
                break missingId;
            }

            id = R.id.root_title;
            RelativeLayout rootTitle = ViewBindings.findChildViewById(rootView, id);
            if (rootTitle == null) {
                break missingId;
            }

            id = R.id.send_btn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.switch_panel;
            SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
            if (switchPanel == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RtlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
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

            // The same root object goes in twice, once as rootView and once as
            // keyboardRelativeLayout.
            return new FragmentUserProfileFeedBinding((KeyboardListenLinearLayout) rootView,
                    bottomText, editViewPublic, emoticonLayout, imgClose, inputLayoutUp,
                    keyboardRelativeLayout, keyboardView, recyclerView, rlText, rootTitle, sendBtn,
                    switchPanel, tvFollow, tvTitle, tvWordCount, tvWordCountMax);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
