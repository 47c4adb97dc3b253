/*
 * Turns SVGA bytes into an SVGAVideoEntity of version, viewBox size, fps and frame count.
 * decodeFromAssets and decodeFromURL each give decode a cache key and a function that opens the
 * stream. decode answers from the timed cache when it can; otherwise it reads and parses on a
 * worker thread, caches successes, and posts onComplete or onError to the main thread. The
 * executor, handler, cache and shared instance live in the companion, so every parser instance
 * shares them.
 */
package com.bramevo.android.module.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.module.svgaplayer.cache.TimedLruCache
import com.bramevo.android.module.svgaplayer.utils.log.LogUtils
import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

/**
 * Decodes SVGA movies from the assets or from a URL on a background thread and hands the result to
 * the [ParseCompletion] on the main thread. Both formats are read: 2.x (zlib-deflated protobuf) and
 * 1.x (a zip holding movie.binary or movie.spec). Decoded movies are kept for a while by their
 * source name.
 */
class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    /** Told when a played movie carries audio; the callers pass none. */
    interface PlayCallback

    /**
     * Stored as the application context, so holding the parser does not keep an activity alive.
     */
    private var context: Context? = context?.applicationContext

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        // Without a context from the constructor or init, AppInfo's context is used; it is read
        // now, on the caller's thread.
        val ctx = context ?: AppInfo.getAppContext()
        decode("assets://$name", callback) {
            // Runs inside the worker's try, so a missing context ends in onError rather than a
            // thrown exception.
            ctx?.assets?.open(name) ?: throw IllegalStateException("no context for the assets")
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        decode(url.toString(), callback) {
            val connection = url.openConnection()
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            // Reading responseCode sends the request; any status outside 200 to 299 fails the
            // decode. Connections that are not HTTP skip this check.
            if (connection is HttpURLConnection && connection.responseCode / 100 != 2) {
                connection.disconnect()
                throw IllegalStateException("HTTP " + connection.responseCode + " for " + url)
            }
            connection.getInputStream()
        }
    }

    private fun decode(key: String, callback: ParseCompletion?, open: () -> InputStream) {
        // An expired entry counts as missing; the lock guards the cache, which the caller's thread
        // and the worker both touch.
        val cached = synchronized(cache) { if (cache.isExpired(key)) null else cache.getData(key) }
        if (cached != null) {
            // A hit is posted too, so onComplete runs on the main thread for hits as for fresh
            // decodes.
            mainHandler.post { callback?.onComplete(cached) }
            return
        }
        // One worker thread for all parsers, so decodes run one at a time in the order they were
        // asked for.
        executor.execute {
            val entity = try {
                // The whole stream is read into memory, and use closes it even when reading or
                // parsing throws.
                open().use { parse(it.readBytes()) }
            } catch (e: Exception) {
                // Any exception, whether I/O, HTTP status, zip, JSON or protobuf, ends here and
                // becomes onError.
                LogUtils.info(TAG, "decode failed: $key $e")
                null
            }
            if (entity != null) {
                // Only successes are cached, so a failed source is tried again on the next
                // request.
                synchronized(cache) { cache.putData(key, entity) }
            }
            mainHandler.post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    companion object {
        private const val TAG = "SVGAParser"
        private const val TIMEOUT_MILLIS = 15_000
        /**
         * Given to the cache as its maximum age: 10 * 60 * 1000 = 600000 ms.
         */
        private const val CACHE_AGE_MILLIS = 10 * 60 * 1000L

        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
        private val cache = TimedLruCache<String, SVGAVideoEntity>(32).apply {
            setMaxAgeMillis(CACHE_AGE_MILLIS)
        }
        /**
         * Made with no context, so it opens assets through AppInfo unless init is called.
         */
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared

        /** Reads an SVGA file of either format. */
        internal fun parse(bytes: ByteArray): SVGAVideoEntity {
            // Zip data starts with the bytes 'P' 'K'; anything else, including input of 4 bytes or
            // fewer, is inflated as zlib data.
            if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                return parseZip(bytes)
            }
            return parseMovie(inflate(bytes))
        }

        private fun parseZip(bytes: ByteArray): SVGAVideoEntity {
            var spec: ByteArray? = null
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                while (true) {
                    // Entries are read in order: movie.binary is parsed as soon as it is met,
                    // while movie.spec is kept and used only if no binary turns up.
                    val entry = zip.nextEntry ?: break
                    // Only the name after the last slash counts, so the files may sit in a folder
                    // inside the zip.
                    when (entry.name.substringAfterLast('/')) {
                        "movie.binary" -> return parseMovie(zip.readBytes())
                        "movie.spec" -> spec = zip.readBytes()
                    }
                }
            }
            // A zip with neither file fails here; the spec bytes are decoded with the platform
            // charset, UTF-8 on Android.
            val json = JSONObject(String(spec ?: throw IllegalArgumentException("no movie in the zip")))
            val movie = json.getJSONObject("movie")
            val viewBox = movie.optJSONObject("viewBox")
            return SVGAVideoEntity(
                json.optString("ver"),
                viewBox?.optDouble("width", 0.0) ?: 0.0,
                viewBox?.optDouble("height", 0.0) ?: 0.0,
                movie.optInt("fps", 20),
                movie.optInt("frames", 0)
            )
        }

        private fun inflate(bytes: ByteArray): ByteArray {
            val inflater = Inflater()
            inflater.setInput(bytes)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            try {
                // Inflates in 8 KB pieces until the zlib stream reports its end.
                while (!inflater.finished()) {
                    val count = inflater.inflate(buffer)
                    // No output while more input or a dictionary is needed means the data stopped
                    // early or needs a dictionary that is never supplied; without this check the
                    // loop would never end.
                    if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        throw IllegalArgumentException("truncated SVGA data")
                    }
                    out.write(buffer, 0, count)
                }
            } finally {
                // Frees the inflater's native memory whether inflating succeeded or threw.
                inflater.end()
            }
            return out.toByteArray()
        }

        /** MovieEntity: 1 version, 2 params (1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames). */
        private fun parseMovie(bytes: ByteArray): SVGAVideoEntity {
            val input = CodedInputStream.newInstance(bytes)
            var version = ""
            var width = 0.0
            var height = 0.0
            var fps = 20
            var frames = 0
            var sawParams = false
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop.
                val tag = input.readTag()
                if (tag == 0) break
                when (WireFormat.getTagFieldNumber(tag)) {
                    1 -> version = input.readString()
                    2 -> {
                        sawParams = true
                        // Field 2 is an embedded message: its length prefix becomes a limit, so
                        // the inner readTag returns 0 at the message's end instead of the
                        // buffer's.
                        val limit = input.pushLimit(input.readRawVarint32())
                        while (true) {
                            val paramTag = input.readTag()
                            if (paramTag == 0) break
                            when (WireFormat.getTagFieldNumber(paramTag)) {
                                // The viewBox sizes are 32-bit floats on the wire, widened to
                                // Double.
                                1 -> width = input.readFloat().toDouble()
                                2 -> height = input.readFloat().toDouble()
                                3 -> fps = input.readInt32()
                                4 -> frames = input.readInt32()
                                else -> input.skipField(paramTag)
                            }
                        }
                        // Restores the outer limit so reading goes on after the params message.
                        input.popLimit(limit)
                    }
                    else -> input.skipField(tag)
                }
            }
            // A movie without field 2 fails even if a version was read; params that lack some
            // fields keep the defaults 0, 0, 20 and 0.
            if (!sawParams) throw IllegalArgumentException("no movie params")
            return SVGAVideoEntity(version, width, height, fps, frames)
        }
    }
}
