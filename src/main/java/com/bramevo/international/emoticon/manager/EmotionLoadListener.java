package com.bramevo.international.emoticon.manager;

import com.bramevo.international.emoticon.model.EmoticonModel;

/** Hears how loading one emoticon went; onFinish follows either outcome. */
public interface EmotionLoadListener {
    void onSuccess(EmoticonModel em);

    void onFailure(EmoticonModel em);

    void onFinish(EmoticonModel em);
}
