/*
 * Keeps one shared loader for the chat panel's gifs. loadHotGifList uses ChatHttpUtils'
 * parsed-entity response, while searchGifList receives raw text and parses it here with the app's
 * Gson. Both paths end in deliver, which passes code 0 with a list, or -1 with null, to the
 * listener set most recently.
 */
package com.bramevo.international.ui.chat.manager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.chat.listener.OnGifResponseListener;
import com.bramevo.international.ui.chat.model.Gif;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;

import java.util.List;

/**
 * Loads the gifs of the chat panel: the hot list (/users/gif/recommend) and a keyword search.
 * One listener at a time (the panel's gif page or the search page) gets the result.
 */
public class GifDataManager {

    private static final GifDataManager INSTANCE = new GifDataManager();

    /**
     * Replaced by each setGifResponseListener call. A result that arrives later goes to whichever
     * listener is set at that moment, and is dropped if none is.
     */
    private OnGifResponseListener listener;

    public static GifDataManager get() {
        return INSTANCE;
    }

    public void setGifResponseListener(OnGifResponseListener listener) {
        this.listener = listener;
    }

    public void loadHotGifList() {
        ChatHttpUtils.getHotGifList(new BluedUIHttpResponse<BluedEntityA<Gif>>() {
            @Override
            public void onUIUpdate(BluedEntityA<Gif> entity) {
                // The entity's data list is passed as is, with code 0.
                deliver(0, entity.data);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                deliver(-1, null);
                return true;
            }
        }, null);
    }

    public void searchGifList(String keyword) {
        ChatHttpUtils.getGifListByKeyword(keyword, new StringHttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Stays null when the text does not parse, and the listener then gets code 0 with
                // a null list.
                SearchResult result = null;
                try {
                    result = AppInfo.getGson().fromJson(content, SearchResult.class);
                } catch (RuntimeException e) {
                    // an answer that does not parse counts as no result
                }
                // Also null when the answer parses but has no results field.
                List<Gif> gifs = result == null ? null : result.results;
                // Posted through the app's UI handler, so the listener runs on that handler's
                // thread.
                AppInfo.getUIHandler().post(() -> deliver(0, gifs));
            }

            @Override
            public void onFailure(Throwable error, int statusCode, String content) {
                super.onFailure(error, statusCode, content);
                // A failure reports -1 with no list, the same as the hot list's failure path.
                AppInfo.getUIHandler().post(() -> deliver(-1, null));
            }
        }, null);
    }

    private void deliver(int code, List<Gif> gifs) {
        // With no listener set, the result is simply dropped.
        if (listener != null) {
            listener.onResponse(code, gifs);
        }
    }

    /** The search service's answer: {"results": [gif, ...]}. */
    private static class SearchResult {
        List<Gif> results;
    }
}
