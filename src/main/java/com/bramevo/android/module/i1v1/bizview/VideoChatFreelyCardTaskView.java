/*
 * A frame layout that inflates the free-card task panel into itself on construction and exposes
 * the generated binding, so callers reach the panel's child views through binding.
 */
package com.bramevo.android.module.i1v1.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.module.i1v1.databinding.ViewVideoChatFreelyTaskBinding;

/** The calling page's free-card task panel (view_video_chat_freely_task). */
public class VideoChatFreelyCardTaskView extends FrameLayout {
    public final ViewVideoChatFreelyTaskBinding binding;

    public VideoChatFreelyCardTaskView(Context context) {
        this(context, null);
    }

    public VideoChatFreelyCardTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this during construction means the one-argument constructor, which
        // delegates here with null attrs, gets the same inflated content.
        binding = ViewVideoChatFreelyTaskBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
