package com.bramevo.android.chat;

/** Flash video chat (a random video match): why a match failed. */
public class FlashVideoHelper {

    public enum MatchFailed {
        /** The network failed. */
        NETWORK,
        /** The server refused, with or without a reason. */
        UNKNOWN
    }
}
