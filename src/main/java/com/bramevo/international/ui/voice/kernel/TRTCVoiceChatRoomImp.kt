/*
 * Wraps the shared TRTCCloud instance as the IVoiceChatStream for the voice chat room. It creates
 * the cloud when the object is built or before entering a room, then enters and leaves rooms,
 * switches between anchor and audience roles, and mutes local or remote audio. SDK callbacks
 * arrive on trtcListener, which updates connectSuccess and re-posts events to the registered
 * IVoiceRoomStreamListener list on the UI handler. The list itself is also changed only inside
 * UI-handler posts. Background music runs through the TXAudioEffectManager taken from the cloud:
 * currentPlayId and the shared extraRoomData.currentPlaySong track the song, and LiveEventBus keys
 * announce start, progress, pause, stop and completion.
 */
package com.bramevo.international.ui.voice.kernel

import android.os.Bundle
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.voice.bgm.BgmSongModel
import com.bramevo.international.ui.voice.bgm.VoiceBgmUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.kernel.contract.IVoiceChatStream
import com.bramevo.international.ui.voice.kernel.contract.IVoiceEnterRoomCallback
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomStreamListener
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.CommonUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.APMUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

class TRTCVoiceChatRoomImp : IVoiceChatStream {
    /**
     * Null until createCloud runs and again after destroyRoom. Almost every method checks it and
     * silently does nothing while it is null.
     */
    private var trtcCloud: TRTCCloud? = null
    /**
     * Read and written only on the UI handler thread, so SDK callbacks post to that handler before
     * iterating it.
     */
    private val streamListeners = ArrayList<IVoiceRoomStreamListener>()
    private var enterRoomCallback: IVoiceEnterRoomCallback? = null
    /**
     * Set true by a positive onEnterRoom result and by onConnectionRecovery. Cleared by leaveRoom,
     * destroyRoom, onConnectionLost, onExitRoom and a failed enter.
     */
    private var connectSuccess = false
    /**
     * User-chosen local mute. applyLocalMute turns it into either capture volume 0 or a muted
     * local stream, depending on whether a song is loaded.
     */
    private var muteLocal = false

    // muteByAudio 设置的关闭麦克风状态
    private var muteBy = false
    /**
     * Mirrors the last value passed to muteAllRemoteAudio, so switchMuteAllRemote can invert it.
     */
    private var muteRemote = false

    //质量采样：累计 15 次本地回调后上报一次平均值
    private var qualitySampleCount = 0

    //远端质量采样次数
    private var remoteQualitySampleCount = 0
    /**
     * Running sums of quality values. They are divided by their sample counts once
     * qualitySampleCount reaches 15, then reset.
     */
    private var localQualitySum = 0
    private var remoteQualitySum = 0

    /**
     * playId of the song last given to startPlayMusic, or DEFAULT_BGM_ID when none. playMusic
     * reads it to stop the previous song first.
     */
    private var currentPlayId = DEFAULT_BGM_ID
    private var audioEffectManager: TXAudioEffectManager? = null

    /**
     * 暂停
     */
    private var paused = false

    companion object {
        private val TAG = "audio_biz_" + TRTCVoiceChatRoomImp::class.java.simpleName
        /**
         * Sentinel for "no song playing" in currentPlayId; every stop and error path writes it
         * back.
         */
        const val DEFAULT_BGM_ID = -1
    }

    /**
     * Posted so the list only changes on the UI thread. Null and duplicate listeners are ignored.
     */
    override fun addVoiceRoomStreamListener(streamListener: IVoiceRoomStreamListener?) {
        AppInfo.getUIHandler().post {
            if (streamListener != null && !streamListeners.contains(streamListener)) {
                streamListeners.add(streamListener)
            }
        }
    }

    /**
     * Stops capture and destroys the shared SDK instance. The next enterRoom sees trtcCloud as
     * null and rebuilds it through createCloud.
     */
    override fun destroyRoom() {
        connectSuccess = false
        trtcCloud?.let {
            it.stopLocalAudio()
            TRTCCloud.destroySharedInstance()
            trtcCloud = null
        }
    }

    /**
     * The result arrives asynchronously in trtcListener.onEnterRoom, which hands it to the
     * callback stored here. A memberRole of 1 joins as anchor; any other value, such as 2, joins
     * as audience.
     */
    override fun enterRoom(
        roomId: Int,
        userId: String,
        userSig: String,
        memberRole: Int,
        callback: IVoiceEnterRoomCallback
    ) {
        if (trtcCloud == null) {
            createCloud()
        }
        trtcCloud?.let {
            enterRoomCallback = callback
            val trtcParams = TRTCCloudDef.TRTCParams()
            trtcParams.role =
                if (memberRole == 1) TRTCCloudDef.TRTCRoleAnchor else TRTCCloudDef.TRTCRoleAudience
            trtcParams.roomId = roomId
            trtcParams.userId = userId
            trtcParams.userSig = userSig
            if (BluedHttpUrl.isOnlineUrl()) {
                trtcParams.sdkAppId = 0 // 线上 sdkAppId
            } else {
                trtcParams.sdkAppId = 0 // 测试 sdkAppId
            }
            // Asks the SDK to receive remote audio and video automatically, so listeners get
            // remote audio without per-user subscription.
            it.setDefaultStreamRecvMode(true, true)
            it.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
        }
    }

    /**
     * Resets the flags, then stops music through stopCurrentMusic, which uploads no BGM state.
     * After that it stops capture and exits the room.
     */
    override fun leaveRoom() {
        connectSuccess = false
        muteLocal = false
        muteRemote = false

        if (trtcCloud != null) {
            stopCurrentMusic()
            trtcCloud!!.stopLocalAudio()
            trtcCloud!!.exitRoom()
        }
        // Posted, so it runs after callbacks already queued on the UI handler and on the same
        // thread as add and remove.
        AppInfo.getUIHandler().post {
            //清除一下，免得Fragment等 没有用removeVoiceRoomStreamListener 产生内存泄漏
            clearStreamListeners()
        }
    }

    fun isMuteBy(): Boolean {
        return muteBy
    }

    override fun isConnectSuccess(): Boolean {
        return connectSuccess
    }

    override fun isMuteLocal(): Boolean {
        return muteLocal
    }

    override fun isMuteRemote(): Boolean {
        return muteRemote
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        if (trtcCloud != null) {
            muteRemote = mute
            trtcCloud!!.muteAllRemoteAudio(muteRemote)
        }
    }

    /**
     * Unlike muteLocalAudio, this never touches muteLocal or applyLocalMute. On unmute it reopens
     * the microphone only when the current user's entry in userMicStateMap is true; a missing
     * entry counts as false.
     */
    override fun muteByAudio(mute: Boolean) {
        muteBy = mute
        if (mute) {
            if (trtcCloud != null) {
                trtcCloud!!.muteLocalAudio(true)
            }
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_micoff_toast4))
            // Uses the default needPostNet, so the stop is also uploaded as state "0".
            stopMusic()
        } else {
            val mic_open = (VoiceChatRoomInfoManager.instance.userMicStateMap[UserInfo.getInstance().userId]
                ?: false) as Boolean
            if (mic_open) {
                if (trtcCloud != null) {
                    trtcCloud!!.muteLocalAudio(false)
                }
            }
        }
    }

    /**
     * While trtcCloud is null the flag is not recorded either, so isMuteLocal keeps its old value.
     */
    override fun muteLocalAudio(mute: Boolean) {
        if (trtcCloud != null) {
            muteLocal = mute
            applyLocalMute(muteLocal)
            LogUtils.e(TAG, "switchMuteLocal() mLocalMute:$muteLocal")
        }
    }

    override fun muteRemoteUser(uid: String,mute:Boolean) {
        if (trtcCloud != null) {
            trtcCloud!!.muteRemoteAudio(uid,mute)
        }
    }

    override fun removeVoiceRoomStreamListener(streamListener: IVoiceRoomStreamListener?) {
        AppInfo.getUIHandler().post { removeListenerInternal(streamListener) }
    }

    override fun setConnectSuccess(connectSuccess: Boolean) {
        this.connectSuccess = connectSuccess
    }

    override fun startLocalAudio() {
        trtcCloud?.startLocalAudio()
    }

    /**
     * Besides stopping capture, it stops the current song without uploading the state change.
     */
    override fun stopLocalAudio() {
        if (trtcCloud != null) {
            trtcCloud!!.stopLocalAudio()
        }
        stopMusic(false)
    }

    /**
     * self_sdk_role in the shared extraRoomData is the guard: 1 after switchAnchor, 2 after
     * switchAudience. A repeated call with the same role does nothing, and capture starts only on
     * a real switch.
     */
    override fun switchAnchor() {
        if (trtcCloud != null) {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.self_sdk_role != 1) {
                trtcCloud!!.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                VoiceChatRoomInfoManager.instance.extraRoomData.self_sdk_role = 1
                startLocalAudio()
            }
        }
    }

    override fun switchAudience() {
        if (trtcCloud != null) {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.self_sdk_role != 2) {
                trtcCloud!!.switchRole(TRTCCloudDef.TRTCRoleAudience)
                VoiceChatRoomInfoManager.instance.extraRoomData.self_sdk_role = 2
                stopLocalAudio()
            }
        }
    }

    /**
     * Returns the new remote-mute state, or false when there is no cloud.
     */
    override fun switchMuteAllRemote(): Boolean {
        return if (trtcCloud != null) {
            muteRemote = !muteRemote
            trtcCloud!!.muteAllRemoteAudio(muteRemote)
            muteRemote
        } else {
            false
        }
    }

    /**
     * Toggles muteLocal and applies it; returns the new state, or false with nothing changed when
     * there is no cloud.
     */
    override fun switchMuteLocal(): Boolean {
        if (trtcCloud != null) {
            muteLocal = !muteLocal
            applyLocalMute(muteLocal)
            LogUtils.e(TAG, "switchMuteLocal() mLocalMute:$muteLocal")
            return muteLocal
        }
        return false
    }

    /**
     * 播放背景音乐
     * @param model
     */
    fun playMusic(model: BgmSongModel?): Boolean {
        // Only the room owner or a super manager may play music. Anyone else gets a toast and
        // false.
        if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner && !VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_music_toast1))
            return false
        }
        if (model == null) {
            return false
        }
        // Stops the previously started song first, so at most one song is tracked as playing.
        if (currentPlayId != DEFAULT_BGM_ID) {
            audioEffectManager?.stopPlayMusic(currentPlayId)
        }
        val audioMusicParam =
            TXAudioEffectManager.AudioMusicParam(model.playId, model.path)
        // publish = true mixes the music into the outgoing stream, so other room members hear it.
        audioMusicParam.publish = true
        audioEffectManager?.startPlayMusic(audioMusicParam)
        currentPlayId = model.playId
        // Other methods read this shared currentPlaySong: stopMusic, pauseMusic, resumeMusic,
        // seekMusicToPositionMs, dealBgmPauseIfNeed and applyLocalMute.
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong = model
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.playingState = 1
        //音乐播放监听器
        audioEffectManager?.setMusicObserver(
            model.playId,
            object : TXAudioEffectManager.TXMusicPlayObserver {
                // A nonzero errCode marks the file broken and clears the song. On success it keeps
                // music audible under a local mute, clears any broken mark, posts the title and
                // uploads state "1".
                override fun onStart(id: Int, errCode: Int) {
                    if (errCode != 0) {
                        handleBgmError(model)
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_music_toast7))
                    } else {
                        muteCaptureForMusic()
                        markBgmFileValid(model)
                        LiveEventBus.get(
                            "KEY_VOICE_BGM_PLAY_SONG_START",
                            String::class.java
                        )
                            .post(model.title)
                        VoiceBgmUtils.uploadBgmState("1")
                    }
                }

                override fun onPlayProgress(
                    id: Int,
                    curPtsMS: Long,
                    durationMS: Long
                ) {
                    // Progress updates for which CommonUtils.isFastClickEvent returns true under
                    // this key and 200 are dropped, which thins the stream sent to the UI.
                    if (CommonUtils.isFastClickEvent("voice_bgm_progress", 200)) {
                        return
                    }
                    // The same model object is updated in place and posted, so receivers see the
                    // latest positions on it.
                    model.currentDurationMS = curPtsMS
                    model.durationMS = durationMS
                    LiveEventBus.get(
                        "KEY_VOICE_BGM_PLAY_SONG_PROGRESS",
                        BgmSongModel::class.java
                    ).post(model)
                }

                // On success, posts completion with errCode 0, then asks VoiceBgmUtils to start
                // the next song.
                override fun onComplete(id: Int, errCode: Int) {
                    if (errCode != 0) {
                        handleBgmError(model)
                        ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_music_toast7))
                    } else {
                        markBgmFileValid(model)
                        LiveEventBus.get(
                            "KEY_VOICE_BGM_PLAY_SONG_COMPLETE",
                            Int::class.java
                        ).post(errCode)
                        VoiceBgmUtils.autoPlayNextSong()
                    }
                }
            })
        return true
    }

    /**
     * Acts only when the shared currentPlaySong is set. stopLocalAudio passes false to skip the
     * server upload.
     */
    fun stopMusic(needPostNet: Boolean = true) {
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.let {
            audioEffectManager?.stopPlayMusic(it.playId)
            currentPlayId = DEFAULT_BGM_ID
            VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong = null
            LiveEventBus.get("KEY_VOICE_BGM_PLAY_SONG_STOP", Int::class.java).post(0)
            if (needPostNet) {
                VoiceBgmUtils.uploadBgmState("0")
            }
        }
    }

    /**
     * Unlike stopMusic, this neither checks nor clears currentPlaySong and uploads nothing; it
     * only stops by currentPlayId and posts the stop event.
     */
    private fun stopCurrentMusic() {
        audioEffectManager?.stopPlayMusic(currentPlayId)
        currentPlayId = DEFAULT_BGM_ID
        LiveEventBus.get(
            "KEY_VOICE_BGM_PLAY_SONG_STOP",
            Int::class.java
        ).post(0)
    }

    /**
     * 静音时暂停背景音乐，取消静音且未手动暂停时恢复播放
     */
    fun dealBgmPauseIfNeed(mute: Boolean) {
        // Muting always pauses the song but leaves paused unchanged. Unmuting resumes only if the
        // user did not pause through pauseMusic. For example, pauseMusic, then mute, then unmute
        // leaves the song paused.
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.let {
            if (mute) {
                audioEffectManager?.pausePlayMusic(it.playId)
                VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.playingState = 2
                LiveEventBus.get(
                    "KEY_VOICE_BGM_PLAY_SONG_PAUSE",
                    Boolean::class.java
                ).post(true)
                VoiceBgmUtils.uploadBgmState("2")
                return
            }
            if (!paused) {
                audioEffectManager?.resumePlayMusic(it.playId)
                VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.playingState = 1
                LiveEventBus.get(
                    "KEY_VOICE_BGM_PLAY_SONG_PAUSE",
                    Boolean::class.java
                ).post(false)
                VoiceBgmUtils.uploadBgmState("3")
            }
        }
    }

    /**
     * Sets paused even when no song is loaded, so a later dealBgmPauseIfNeed(false) will not
     * resume.
     */
    fun pauseMusic() {
        paused = true
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.let {
            audioEffectManager?.pausePlayMusic(it.playId)
            VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.playingState = 2
            LiveEventBus.get(
                "KEY_VOICE_BGM_PLAY_SONG_PAUSE",
                Boolean::class.java
            ).post(true)
            VoiceBgmUtils.uploadBgmState("2")
        }
    }

    /**
     * Clears paused and resumes the shared current song, uploading state "3"; with no song only
     * the flag changes.
     */
    fun resumeMusic() {
        paused = false
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.let {
            audioEffectManager?.resumePlayMusic(it.playId)
            VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.playingState = 1
            LiveEventBus.get(
                "KEY_VOICE_BGM_PLAY_SONG_PAUSE",
                Boolean::class.java
            ).post(false)
            VoiceBgmUtils.uploadBgmState("3")
        }
    }

    /**
     * Seeks the shared current song, not currentPlayId; nothing happens when no song is loaded.
     */
    fun seekMusicToPositionMs(position: Int) {
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong?.let {
            audioEffectManager?.seekMusicToPosInMS(it.playId, position)
        }
    }

    /**
     * Sets the volume for all music played through the effect manager; nothing happens before
     * createCloud.
     */
    fun setAllMusicVolume(volume: Int) {
        audioEffectManager?.setAllMusicVolume(volume)
    }

    /**
     * With a song loaded, muting only drops capture volume to 0. The local stream stays up, so the
     * published music still reaches the room. With no song, the local stream is muted outright.
     * Unmuting undoes both: the stream is unmuted and capture volume returns to 100.
     */
    private fun applyLocalMute(isMute: Boolean) {
        if (isMute) {
            val currentSong = VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong
            if (currentSong != null) {
                trtcCloud?.setAudioCaptureVolume(0)
            } else {
                trtcCloud?.muteLocalAudio(true)
            }
        } else {
            trtcCloud?.muteLocalAudio(false)
            trtcCloud?.setAudioCaptureVolume(100)
        }
    }

    /**
     * Runs when a song starts. If the user muted while no song was loaded, the stream itself is
     * muted and would silence the music. This switches to an unmuted stream at capture volume 0,
     * so the music is heard but the microphone is not.
     */
    private fun muteCaptureForMusic() {
        if (!muteLocal) {
            return
        }
        trtcCloud?.muteLocalAudio(false)
        trtcCloud?.setAudioCaptureVolume(0)
    }

    /**
     * Marks the file broken and clears the current song. It saves VoiceBgmUtils.songList as JSON
     * when the list is non-empty, so the mark persists. Then it uploads state "0" and posts the
     * stop event.
     */
    private fun handleBgmError(model: BgmSongModel) {
        model.fileBroken = true
        currentPlayId = DEFAULT_BGM_ID
        VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong = null
        VoiceBgmUtils.songList?.let {
            if (it.isNotEmpty()) {
                AudioPreferencesUtils.setVoiceBgmSongList(AppInfo.getGson().toJson(VoiceBgmUtils.songList))
            }
        }
        VoiceBgmUtils.uploadBgmState("0")
        LiveEventBus.get(
            "KEY_VOICE_BGM_PLAY_SONG_STOP",
            Int::class.java
        ).post(0)
    }

    /**
     * Continues unless fileBroken is already false. It then clears the mark, saves the list the
     * same way handleBgmError does, and posts a file-state change of 1.
     */
    private fun markBgmFileValid(model: BgmSongModel) {
        if (model.fileBroken == false) {
            return
        }
        model.fileBroken = false
        VoiceBgmUtils.songList?.let {
            if (it.isNotEmpty()) {
                AudioPreferencesUtils.setVoiceBgmSongList(AppInfo.getGson().toJson(VoiceBgmUtils.songList))
            }
        }
        LiveEventBus.get(
            "KEY_VOICE_BGM_FILE_STATE_CHANGE",
            Int::class.java
        ).post(1)
    }

    /**
     * 清除所有音轨监听
     */
    private fun clearStreamListeners() {
        streamListeners.clear()
    }

    /**
     * Null and unknown listeners are ignored.
     */
    private fun removeListenerInternal(listener: IVoiceRoomStreamListener?) {
        if (listener != null && streamListeners.contains(listener)) {
            streamListeners.remove(listener)
        }
    }

    /**
     * The listener and the 1000 ms volume evaluation, which drives onUserVoiceVolume, are set
     * before the effect manager is taken from the new cloud.
     */
    private fun createCloud() {
        trtcCloud = TRTCCloud.sharedInstance(AppInfo.getAppContext())
        trtcCloud?.setListener(trtcListener)
        //设置 音量回调
        trtcCloud?.enableAudioVolumeEvaluation(1000)
        initAudioEffectManager()
    }

    private fun initAudioEffectManager() {
        audioEffectManager = trtcCloud?.audioEffectManager
    }

    /**
     * Every callback that reaches streamListeners does so inside a UI-handler post, matching the
     * thread on which the list is changed.
     */
    private val trtcListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onConnectionLost() {
            LogUtils.e(TAG, "onConnectionLost()")
            connectSuccess = false

            AppInfo.getUIHandler().post {
                for (listener in streamListeners) {
                    listener.onConnectionLost()
                }
            }
        }

        // Marks the connection live again and tells listeners on the UI thread.
        override fun onConnectionRecovery() {
            super.onConnectionRecovery()
            connectSuccess = true

            AppInfo.getUIHandler().post {
                for (listener in streamListeners) {
                    listener.onConnectionRecovery()
                }
            }
        }

        // A positive result counts as success and any other value as failure; both are reported to
        // APM. The stored enterRoomCallback is called before the listeners.
        override fun onEnterRoom(result: Long) {
            LogUtils.e(TAG, "onEnterRoom() result:$result")
            if (result > 0) {
                connectSuccess = true
                APMUtils.getInstance().apmThreeError("app://trtc.voice", 1, "onEnterRoom success result=$result")
            } else {
                connectSuccess = false
                APMUtils.getInstance().apmThreeError("app://trtc.voice", -3301, "result不符,result=$result")
            }

            AppInfo.getUIHandler().post {
                if (enterRoomCallback != null) {
                    enterRoomCallback!!.onEnterRoom(result)
                }
                for (listener in streamListeners) {
                    listener.onEnterRoom(result)
                }
            }
        }

        // Every error is logged and reported to APM. Only these four codes also send onExitRoom to
        // the listeners and show a toast; any other code stops there.
        override fun onError(errCode: Int, errMsg: String?, bundle: Bundle?) {
            LogUtils.e(TAG, "onError() errCode:$errCode | errMsg:$errMsg")
            APMUtils.getInstance().apmThreeError("app://trtc.voice", errCode, errMsg)
            // These listeners are posted to the UI thread, as the other callbacks are.
            when (errCode) {
                -3308, -3301, -7, -6 -> {
                    AppInfo.getUIHandler().post {
                        for (listener in streamListeners) {
                            listener.onExitRoom()
                        }
                        ToastManager.showToast("网络异常,已关闭")
                    }
                }
                else -> {
                }
            }
        }

        // Always clears connectSuccess. Only reason 1 closes the room and leaves through
        // VoiceChatRoomManager; other reasons are just logged and reported.
        override fun onExitRoom(reason: Int) {
            LogUtils.e(TAG, "onExitRoom() reason:$reason")
            APMUtils.getInstance().apmThreeError("app://trtc.voice", 2, "onExitRoom success reason=$reason")
            connectSuccess = false

            when {
                reason == 1 -> { // 服务器关闭房间
                    VoiceChatRoomManager.instance.closeVoiceRoomAndLeave()
                }
            }
        }

        // Events for the current user's own id are not forwarded, so listeners see remote users
        // only.
        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            LogUtils.e(TAG, "onUserAudioAvailable() userId:$userId | available:$available")

            AppInfo.getUIHandler().post {
                if (userId != UserInfo.getInstance().userId) {
                    for (listener in streamListeners) {
                        listener.onUserAudioAvailable(userId, available)
                    }
                }
            }
        }

        override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
            LogUtils.e(TAG, "onUserSubStreamAvailable() userId:$userId  $available")
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            LogUtils.e(TAG, "onUserVideoAvailable() userId:$userId--available$available")
        }

        // Forwards the volume list, at most about once per evaluation interval set in createCloud,
        // to every listener on the UI thread.
        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            AppInfo.getUIHandler().post {
                for (listener in streamListeners) {
                    listener.onUserVoiceVolume(userVolumes, totalVolume)
                }
            }
        }

        override fun onWarning(warningCode: Int, warningMsg: String?, bundle: Bundle?) {
            LogUtils.e(TAG, "onWarning() warningCode:$warningCode | warningMsg:$warningMsg")
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            LogUtils.e(TAG, "onRemoteUserEnterRoom() userId:$userId")
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            LogUtils.e(TAG, "onRemoteUserLeaveRoom() userId:$userId  reason:$reason")
            super.onRemoteUserLeaveRoom(userId, reason)
        }

        override fun onSwitchRole(errCode: Int, errMsg: String?) {
            LogUtils.e(TAG, "onSwitchRole() errCode:$errCode | errMsg:$errMsg")
        }

        override fun onTryToReconnect() {}

        // Each callback adds one local sample and one remote sample per entry. For example, after
        // 15 callbacks with 2 remote users each, a local sum of 45 gives 3.0, and a remote sum of
        // 60 over 30 samples gives 2.0. The remote average is 0 when no remote samples arrived.
        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality,
            remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>
        ) {
            try {
                //计算上行的本地QoS
                qualitySampleCount++
                localQualitySum += localQuality.quality

                //计算下行的远端QoS
                if (!remoteQuality.isEmpty()) {
                    for (remoteQualityInfo in remoteQuality) {
                        remoteQualitySampleCount++
                        remoteQualitySum += remoteQualityInfo.quality
                    }
                }

                if (qualitySampleCount >= 15) {
                    val localQuality = localQualitySum.toFloat() / qualitySampleCount
                    val remoteQuality =
                        if (remoteQualitySampleCount == 0) 0f else remoteQualitySum.toFloat() / remoteQualitySampleCount
                    ProtoAudioRoomUtils.pushEventWithQuality(
                        ChatRoomProtos.Event.VOICE_NETWORK_QUALITY,
                        localQuality, remoteQuality
                    )

                    //重置采样次数
                    qualitySampleCount = 0
                    remoteQualitySampleCount = 0

                    //重置本地和远端质量累计值
                    localQualitySum = 0
                    remoteQualitySum = 0
                }
            } catch (e: Exception) {
                //出现过异常，数据重新初始化
                qualitySampleCount = 0
                // After any exception all counters and sums are zeroed, so the next report starts
                // a fresh 15-sample window.
                remoteQualitySampleCount = 0
                localQualitySum = 0
                remoteQualitySum = 0
            }
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {}
    }

    /**
     * The cloud is created as soon as the object is built, so trtcCloud is non-null until
     * destroyRoom.
     */
    init {
        createCloud()
    }
}
