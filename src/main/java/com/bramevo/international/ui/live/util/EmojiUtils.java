package com.bramevo.international.ui.live.util;

/** The pattern that finds emoji (and other pictographs) in a text, for inputs that refuse them. */
public class EmojiUtils {

    private static final String EMOJI_PATTERN =
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}\\x{200D}\\x{E0020}-\\x{E007F}]";

    public String getEmoji_Pattern() {
        return EMOJI_PATTERN;
    }
}
