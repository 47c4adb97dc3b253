package com.bramevo.international.ui.chat.listener;

import com.bramevo.international.ui.chat.model.Gif;

import java.util.List;

/** Gets the gifs of GifDataManager's last load: code 0 on success, -1 when the request failed. */
public interface OnGifResponseListener {
    void onResponse(int code, List<Gif> result);
}
