/*
 * Mutable, serializable holder for a PK's rooms, ttl, states, id and surrender details, whose two
 * getters split the cached rooms into own and opposing by comparing with the current room id.
 */
package com.bramevo.international.ui.voice.pk.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import java.io.Serializable

@NotProguard
data class VoicePkOnDetailData @JvmOverloads constructor(
    var pk_rooms: MutableList<VoicePkRoomData>?= null,
    var ttl: Long? = null,
    var states: Int? = 0,
    var pk_id: Long? = null,    // PKID
    var surrender_room_id: Long? = null, //投降房间ID
    var surrender_username: String? = null, //投降用户昵称
): Serializable {
    // 获取自己房间的数据
    val pkSelfRoom: VoicePkRoomData? get() {
        // Reads the shared manager's pkDataCache, not this object's pk_rooms, so the result
        // follows that cache.
        val pkRooms = VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pk_rooms
        if (pkRooms.isNullOrEmpty()){
            return null
        }
        for ( i in pkRooms){
            if (i.room_id == VoiceChatRoomInfoManager.getInstance().roomId){
                return i
            }
        }
        return null
    }

    // 获取对方房间的数据
    val pkTargetRoom: VoicePkRoomData? get() {
        val pkRooms = VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pk_rooms
        if (pkRooms.isNullOrEmpty()){
            return null
        }
        for ( i in pkRooms){
            // The first room whose id differs wins: with rooms 5 and 9 and current room 5 this
            // gives 9, and if neither matches it gives the first room.
            if (i.room_id != VoiceChatRoomInfoManager.getInstance().roomId){
                return i
            }
        }
        return null
    }

}
