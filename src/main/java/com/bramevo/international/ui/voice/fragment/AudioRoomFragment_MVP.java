/*
 * Routes presenter results to AudioRoomFragment by key. dispatchDataToUI calls a success handler
 * only when data has a non-null first element of the expected type; every other call falls through
 * to dispatchKey, which handles the keys that carry no data. An unknown key, or a data key whose
 * payload has the wrong type, ends with no call.
 */
package com.bramevo.international.ui.voice.fragment;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.voice.modle.FastMsgEntity;

import java.util.List;

public final class AudioRoomFragment_MVP implements MvpDispatcher {
  @Override
  public void dispatchDataToUI(MvpFragment uiRef, String key, List data) {
    AudioRoomFragment audioRoomFragment = (AudioRoomFragment) uiRef;
    // Null data, an empty list or a null first element all skip the switch and go straight to
    // dispatchKey.
    boolean isHasData = null != data && data.size() > 0 && null != data.get(0);
    if (isHasData) {
      switch (key) {
        case "updateRoomInfoSuccess": {
          // If the type check fails, break leads to dispatchKey, where "updateRoomInfoSuccess"
          // matches no case, so nothing happens.
          if (AudioRoomChatExtraData.class.isInstance(data.get(0))) {
            AudioRoomChatExtraData audioRoomChatExtraData = (AudioRoomChatExtraData) data.get(0);
            audioRoomFragment.updateRoomTitleSuccess(audioRoomChatExtraData);
            return;
          }
        }
        break;
        case "getFastMsgSuccess": {
          if (FastMsgEntity.class.isInstance(data.get(0))) {
            // The whole list is passed here, unlike the other keys, which pass only the first
            // element; only that first element is type-checked.
            audioRoomFragment.fastMsgSuccess(data);
            return;
          }
        }
        break;
        case "voice_member_list": {
          if (AudioRoomChatExtraData.class.isInstance(data.get(0))) {
            AudioRoomChatExtraData audioRoomChatExtraData =
                (AudioRoomChatExtraData) data.get(0);
            audioRoomFragment.showMemberList(audioRoomChatExtraData);
            return;
          }
        }
        break;
        case "voice_apply_list": {
          if (AudioRoomChatExtraData.class.isInstance(data.get(0))) {
            AudioRoomChatExtraData audioRoomChatExtraData =
                (AudioRoomChatExtraData) data.get(0);
            audioRoomFragment.showApplyList(audioRoomChatExtraData);
            return;
          }
        }
        break;
      }
    }
    dispatchKey(audioRoomFragment, key);
  }

  /**
   * Reached whenever dispatchDataToUI did not return early, including calls whose data is null.
   */
  public final void dispatchKey(AudioRoomFragment uiRef, String key) {
    switch (key) {
      case "getFastMsgFail": {
        uiRef.fastMsgFail();
        return;
      }
      case "voice_looker_list_no_data": {
        uiRef.showNoData();
        return;
      }
      case "audio_room_no_exist_key": {
        uiRef.roomNoExit();
        return;
      }
      case "audio_room_no_oneself_key": {
        uiRef.roomNoOneself();
      }
    }
  }
}
