package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * One gif of the chat panel's gif page (the hot list and the keyword search): its formats, each
 * with an address and its size, and the tag of the chat screen whose panel picked it.
 */
@NotProguard
public class Gif implements Serializable {
    public String id;
    public List<Formats> media;
    /** The hash code key of the chat screen whose panel it was picked in. */
    public String tag;

    @NotProguard
    public static class Formats implements Serializable {
        public Media gif;
        public Media tinygif;
    }

    @NotProguard
    public static class Media implements Serializable {
        public String url;
        public String preview;
        /** width, height */
        public int[] dims;
    }

    /** The full gif, or null without one. */
    public Media getGif() {
        return media == null || media.isEmpty() || media.get(0) == null ? null : media.get(0).gif;
    }

    /** The small gif shown in the grid, the full one where there is no small one. */
    public String getThumbUrl() {
        if (media == null || media.isEmpty() || media.get(0) == null) {
            return null;
        }
        Formats formats = media.get(0);
        if (formats.tinygif != null && formats.tinygif.url != null) {
            return formats.tinygif.url;
        }
        return formats.gif == null ? null : formats.gif.url;
    }
}
