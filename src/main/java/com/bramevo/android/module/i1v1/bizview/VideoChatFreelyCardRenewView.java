/*
 * A frame layout that inflates the free-card renew notice into itself on construction and exposes
 * the generated binding, so callers reach its child views through binding rather than by lookup.
 */
package com.bramevo.android.module.i1v1.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.module.i1v1.databinding.ViewVideoChatFreelyRenewBinding;

/** The call page's free-card renew notice (view_video_chat_freely_renew). */
public class VideoChatFreelyCardRenewView extends FrameLayout {
    public final ViewVideoChatFreelyRenewBinding binding;

    public VideoChatFreelyCardRenewView(Context context) {
        this(context, null);
    }

    public VideoChatFreelyCardRenewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach set to true makes the inflated layout the frame's child at
        // once, so binding's views are already on screen when the constructor returns.
        binding = ViewVideoChatFreelyRenewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
