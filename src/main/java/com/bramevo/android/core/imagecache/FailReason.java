package com.bramevo.android.core.imagecache;

/** Why an image load failed, with the exception behind it (may be null). */
public class FailReason {

    public enum FailType {
        /** The file could not be read or downloaded. */
        IO_ERROR,
        /** The bytes are no image. */
        DECODING_ERROR,
        UNKNOWN
    }

    public final FailType type;
    public final Throwable cause;

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }
}
