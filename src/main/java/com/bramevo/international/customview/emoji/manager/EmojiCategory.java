package com.bramevo.international.customview.emoji.manager;

import androidx.annotation.NonNull;

/**
 * A set of emojis that the keyboard shows together.
 */
public interface EmojiCategory {
    @NonNull
    Emoji[] getEmojis();
}
