/*
 * Two static notifiers that accept an audio offload listener and a flag but have empty bodies, so
 * neither reaches the listener or reads the flag.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class AudioOffloadNotifiers {
  public static void notifySleepingForOffload(
      ExoPlayer.AudioOffloadListener listener, boolean sleepingForOffload) {
  }

  public static void notifyOffloadedPlayback(
      ExoPlayer.AudioOffloadListener listener, boolean offloadSchedulingEnabled) {
  }
}
