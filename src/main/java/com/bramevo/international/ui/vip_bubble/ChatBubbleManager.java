package com.bramevo.international.ui.vip_bubble;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;

/**
 * The chat bubbles of VIP users: puts a bubble image behind a message, and its pressed image while
 * the message is pressed.
 */
public class ChatBubbleManager {
    private static final ChatBubbleManager INSTANCE = new ChatBubbleManager();

    public static ChatBubbleManager getInstance() {
        return INSTANCE;
    }

    /** Shows normalUrl; while the view is pressed it shows pressedUrl (when that is another image). */
    @SuppressLint("ClickableViewAccessibility")
    public void setBubbleWithPressed(ImageView view, String normalUrl, String pressedUrl) {
        if (view == null) {
            return;
        }
        ImageLoader.url(null, normalUrl).into(view);
        if (TextUtils.isEmpty(pressedUrl) || TextUtils.equals(normalUrl, pressedUrl)) {
            view.setOnTouchListener(null);
            return;
        }
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                ImageLoader.url(null, pressedUrl).into(view);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ImageLoader.url(null, normalUrl).into(view);
            }
            return false;
        });
    }
}
