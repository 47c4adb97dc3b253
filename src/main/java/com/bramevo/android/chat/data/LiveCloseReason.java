package com.bramevo.android.chat.data;

/** Why a live room closed for its viewers: the host ended it, or a manager closed it. */
public enum LiveCloseReason {
    CLOSED_BY_LIVER,
    CLOSED_BY_MANAGER
}
