/*
 * Plain data holder for a list of audio room language models and a list of tag strings, with
 * public fields and no logic.
 */
package com.bramevo.international.ui.voice.modle;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class AudioLanguageAndTagsModle {
    public List<AudioRoomChatExtraData.AudioLanguageModel> language;
    public List<String> tags;
}
