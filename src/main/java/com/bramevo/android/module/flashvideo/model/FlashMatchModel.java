package com.bramevo.android.module.flashvideo.model;

import com.bramevo.android.chat.data.RelationProfileData;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a match request (/blued/sparkchat_oversea/match): the room and the stream this
 * user publishes there, the partner, how much the partner likes this user, the chat's length in
 * seconds, a message and the free matches left; with no room yet, the tips to show while waiting.
 */
public class FlashMatchModel implements Serializable {
    public String room_id;
    public String stream_id;
    public RelationProfileData user;
    public int like_value;
    public int chat_time;
    public String msg;
    public int remain_num;
    public List<String> tips;
}
