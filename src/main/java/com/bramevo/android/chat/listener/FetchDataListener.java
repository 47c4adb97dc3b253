package com.bramevo.android.chat.listener;

/** Receives data that the chat layer read for the caller (null when there is none). */
public interface FetchDataListener<T> {
    void onFetchData(T data);
}
