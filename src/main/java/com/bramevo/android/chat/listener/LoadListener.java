package com.bramevo.android.chat.listener;

/** The end of a load of older messages. */
public interface LoadListener {
    void onLoadSuccess();

    void onLoadFailed(String errorStr);
}
