package com.bramevo.international.ui.lion_tiger.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager
import java.io.IOException

/**
 * The game's sounds while the user has sound on: short effects by number (the assets
 * lion_tiger/sound_N.mp3) and the looping background music (lion_tiger/bg.mp3). A sound whose
 * file is not in the assets stays silent.
 */
open class LionOrTigerSoundPoolManager(private val context: Context) {

    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    private val loaded = HashMap<Int, Int>()
    private val pending = HashSet<Int>()
    private var bgPlayer: MediaPlayer? = null

    init {
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            if (pending.remove(sampleId) && status == 0) pool.play(sampleId, 1f, 1f, 1, 0, 1f)
        }
    }

    /** Whether the user has the game's sound on. */
    protected open fun isSoundOn(): Boolean = LionTigerDataManager.get().currentSoundState == 1

    /** Plays effect number id once. */
    fun playSound(id: Int) {
        if (!isSoundOn()) return
        val soundId = loaded[id]
        if (soundId == null) {
            load(id)?.let { pending.add(it) }
            return
        }
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    private fun load(id: Int): Int? {
        return try {
            context.assets.openFd("lion_tiger/sound_$id.mp3").use { fd ->
                soundPool.load(fd, 1).also { loaded[id] = it }
            }
        } catch (e: IOException) {
            null
        }
    }

    /** Prepares the background music (once). */
    fun playBgSound() {
        if (bgPlayer != null) return
        bgPlayer = try {
            context.assets.openFd("lion_tiger/bg.mp3").use { fd ->
                MediaPlayer().apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    isLooping = true
                    prepare()
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    fun startBgSound() {
        if (!isSoundOn()) return
        if (bgPlayer == null) playBgSound()
        bgPlayer?.takeIf { !it.isPlaying }?.start()
    }

    fun stopBgSound() {
        bgPlayer?.takeIf { it.isPlaying }?.pause()
    }

    fun release() {
        bgPlayer?.release()
        bgPlayer = null
        soundPool.release()
        loaded.clear()
    }
}
