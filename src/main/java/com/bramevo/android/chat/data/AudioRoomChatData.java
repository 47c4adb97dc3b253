package com.bramevo.android.chat.data;

import com.google.gson.Gson;

import java.util.Map;

/** A voice room message's room data: the room (session) id and the room as the message's extra map gives it. */
public class AudioRoomChatData {
    private static final Gson GSON = new Gson();

    public long session_id;
    public AudioRoomChatExtraData room_data;

    /** Reads the room from a message's extra map (a null map leaves it empty). */
    public void parseExtraData(Map<String, Object> msgMapExtra) {
        room_data = msgMapExtra == null ? new AudioRoomChatExtraData()
                : GSON.fromJson(GSON.toJsonTree(msgMapExtra), AudioRoomChatExtraData.class);
        if (session_id == 0) {
            session_id = room_data.room_id;
        }
    }

    @Override
    public String toString() {
        return "AudioRoomChatData{session_id=" + session_id + ", room_data=" + GSON.toJson(room_data) + "}";
    }
}
