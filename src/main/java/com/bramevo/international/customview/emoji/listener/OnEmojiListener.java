package com.bramevo.international.customview.emoji.listener;

import com.bramevo.international.customview.emoji.manager.Emoji;

/**
 * Told by the emoji keyboard of a tapped emoji and of its delete key.
 */
public interface OnEmojiListener {
    void onEmoliClicked(Emoji emoji);

    void onEmoliDeleted();
}
