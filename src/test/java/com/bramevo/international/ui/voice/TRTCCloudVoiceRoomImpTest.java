/*
 * Builds TRTCCloudVoiceRoomImp directly under Robolectric and follows one room session. It
 * registers a listener, enters the room, and pumps the main looper so posted callbacks arrive,
 * then checks mute and leave. The elapsed time of entering reaches both the enterRoom callback and
 * the listener, and the two lists must hold the same values.
 */
package com.bramevo.international.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramevo.international.ui.voice.kernel.TRTCCloudVoiceRoomImp;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomStreamListener;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The voice engine enters a room, tells its listeners, mutes and leaves. */
@RunWith(RobolectricTestRunner.class)
public class TRTCCloudVoiceRoomImpTest {

    @Test
    public void enteringARoomConnectsAndTellsTheListeners() {
        TRTCCloudVoiceRoomImp room = new TRTCCloudVoiceRoomImp();
        List<Long> entered = new ArrayList<>();
        List<Long> callbacks = new ArrayList<>();
        room.addVoiceRoomStreamListener(new IVoiceRoomStreamListener() {
            @Override public void onEnterRoom(long elapsed) { entered.add(elapsed); }
            @Override public void onExitRoom() { }
            @Override public void onConnectionLost() { }
            @Override public void onConnectionRecovery() { }
            @Override public void onUserAudioAvailable(String userId, boolean available) { }
            @Override public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> v, int total) { }
            @Override public void onShowFloatWindow() { }
        });
        // Pumps the main looper so anything posted while registering the listener has run before
        // the room is entered.
        ShadowLooper.idleMainLooper();

        // callbacks::add collects the elapsed time handed to the enterRoom callback.
        room.enterRoom(1001, "42", "sig", 1, callbacks::add);
        ShadowLooper.idleMainLooper();

        assertTrue(room.isConnectSuccess());
        assertEquals(1, callbacks.size());
        // The elapsed time must be a positive number, not a zero placeholder.
        assertTrue(callbacks.get(0) > 0);
        assertEquals(callbacks, entered);

        // switchMuteLocal returns the new state: from unmuted, one switch gives true.
        assertTrue(room.switchMuteLocal());
        assertTrue(room.isMuteLocal());

        room.leaveRoom();
        assertFalse(room.isConnectSuccess());
        // Leaving resets the mute state as well as the connection.
        assertFalse(room.isMuteLocal());
        room.destroyRoom();
    }
}
