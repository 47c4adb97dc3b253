/*
 * Handles the language list response. It puts an "any language" entry, with an empty lan code and
 * a localized label, at the front of the returned list, then hands the list to the presenter under
 * DATA_TYPE_LOAD_LANGUAGE.
 */
package com.bramevo.international.ui.voice.presenter;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageListResponse extends BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData.AudioLanguageModel>> {

    /**
     * Must be set before a response arrives, because onUIUpdate calls it without checking for
     * null.
     */
    public MicPresenter presenter;

    @Override
    public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData.AudioLanguageModel> response) {
        // 语言接口返回时，添加 “任意” 语言
        AudioRoomChatExtraData.AudioLanguageModel model = new AudioRoomChatExtraData.AudioLanguageModel();
        model.lan_sim = AppInfo.getAppContext().getResources().getString(R.string.audio_room_any_language);
        model.lan = "";
        // A missing or empty list still ends up holding the single "any" entry.
        List<AudioRoomChatExtraData.AudioLanguageModel> data = response.data != null ? response.data : new ArrayList<>();
        // Index 0 keeps the "any" entry first. A server list of three languages reaches the UI as
        // four items.
        data.add(0, model);
        presenter.setDataToUI(MicPresenter.DATA_TYPE_LOAD_LANGUAGE, data);
    }

}
