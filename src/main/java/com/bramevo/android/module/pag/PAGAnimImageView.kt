/*
 * Plays a PAG animation from a network URL, an assets path, a local file path or a model that
 * carries avatar URLs and texts, and reports start, finish, failure and resource events to an
 * OnStateChangedListener through posted runnables. The model path downloads every avatar first and
 * then calls loadUrl, which either downloads and caches the file or loads it directly, and every
 * route ends in playFile. playFile applies optional resizing and, after 300 ms, either patches
 * texts and images into the PAGFile or sets it by path, then plays. The view observes its
 * FragmentActivity lifecycle to pause and later replay, and an inactive requestHost suppresses
 * callbacks and playback.
 */
package com.bramevo.android.module.pag

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageFileLoader
import com.bramevo.android.core.imagecache.MemoryRequest
import com.bramevo.android.core.net.FileHttpResponseHandler
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.net.http.FileDownloader
import com.bramevo.android.core.utils.Md5
import com.bramevo.android.module.pag.model.PAGAnimModel
import com.bramevo.android.module.pag.model.PAGItemModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGImageView

/**
 * The view registers itself as its own PAGImageView listener at construction and again after each
 * re-attach, using listenerAdded to avoid adding it twice.
 */
class PAGAnimImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PAGImageView(context, attrs, defStyleAttr), PAGImageView.PAGImageViewListener, DefaultLifecycleObserver {

    /**
     * 监听当前Activity或者Fragment context
     */
    var requestHost: IRequestHost? = null

    /**
     * When true, playFile stretches the view to AppInfo.screenWidthForPortrait and keeps the
     * file's aspect ratio; for a 750x1334 file on a 1080 px screen the height becomes
     * (1334/750)*1080 = 1920.96, truncated to 1920.
     */
    var needCenter = false

    // 是否需要在内存中缓存视频动画
    var needCache = false

    // 是否添加过监听
    private var listenerAdded = false

    // 当前动画的model
    private var animModel: PAGAnimModel? = null

    // 当前播放的PAGFile
    var pagFile: PAGFile? = null
    /**
     * Holds the needAvatarAndText flag from the last playFile call, so onResume replays with the
     * same mode.
     */
    var resourceNeed = false

    /**
     * Records the last value given to setRepeatCount.
     */
    var saveRepeatCount = 0
    /**
     * Set in onPause from isPlaying; onResume replays only when this is true.
     */
    var isPlayingWhenPause = false
    private var onStateChangedListener: OnStateChangedListener? = null

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        onStateChangedListener = listener
    }

    init {
        ensureListenerAdded()
    }

    private fun ensureListenerAdded() {
        if (!listenerAdded) {
            addListener(this)
            listenerAdded = true
        }
    }

    /**
     * A null requestHost still lets the event through, because only an explicit isActive == false
     * returns early.
     */
    override fun onAnimationStart(pagImageView: PAGImageView?) {
        if (requestHost?.isActive == false) {
            return
        }
        post {
            onStateChangedListener?.onUIStart()
        }
    }

    override fun onAnimationEnd(pagImageView: PAGImageView?) {
        if (requestHost?.isActive == false) {
            return
        }
        post {
            onStateChangedListener?.onUIFinish()
        }
    }

    override fun onAnimationUpdate(pagImageView: PAGImageView?) {}

    override fun onAnimationCancel(pagImageView: PAGImageView?) {}

    override fun onAnimationRepeat(pagImageView: PAGImageView?) {}

    /**
     * Re-adds the listener that onDetachedFromWindow removed; the lifecycle observer is added only
     * when the context is a FragmentActivity.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!listenerAdded) {
            addListener(this)
            listenerAdded = true
        }
        (context as? FragmentActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * Clearing requestHost means later checks compare null against false and no longer suppress
     * callbacks for this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? FragmentActivity)?.lifecycle?.removeObserver(this)
        removeListener(this)
        listenerAdded = false
        requestHost = null
    }

    /**
     * Posts onUIFail followed by onUIFinish, so a failure also ends with a finish event; codes
     * used here are -5, -4, -3, -2, -1, 0 or an HTTP status from the downloader.
     */
    fun onFail(failType: Int, msg: String?) {
        if (requestHost?.isActive == false) {
            return
        }
        post {
            onStateChangedListener?.onUIFail(failType, msg)
            onStateChangedListener?.onUIFinish()
        }
    }

    // Lifecycle Observer
    override fun onResume(owner: LifecycleOwner) {
        postDelayed({
            if (requestHost?.isActive == false) {
                return@postDelayed
            }
            // Resumes only if playback was running at pause time, so an animation that already
            // finished is not replayed.
            // The 300 ms delay lets the host settle before checking isActive.
            if (!isPlaying && isPlayingWhenPause) {
                // Reuses the stored pagFile and resourceNeed, so resuming goes through the full
                // playFile setup again, including its 300 ms delay.
                playFile(pagFile, resourceNeed)
            }
        }, 300)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Must be captured before pause(), which changes isPlaying.
        isPlayingWhenPause = isPlaying
        if (isPlaying) {
            pause()
        }
    }

    override fun setRepeatCount(repeatCount: Int) {
        super.setRepeatCount(repeatCount)
        saveRepeatCount = repeatCount
    }

    /**
     * 播放pagfile
     */
    private fun playFile(pagFile: PAGFile?, needAvatarAndText: Boolean) {
        // Both fields are stored before the null check, so a later onResume sees the most recent
        // request even if it failed.
        this.pagFile = pagFile
        this.resourceNeed = needAvatarAndText
        if (pagFile == null) {
            onFail(-5, "pagFile is empty")
            return
        }
        val finalPagFile = pagFile
        // Layout changes run in a posted runnable, and playback waits a further 300 ms; each
        // delayed block returns early if the view was detached meanwhile.
        post {
            if (needCenter) {
                val width: Int = finalPagFile.width()
                val height: Int = finalPagFile.height()
                // width > 0 prevents a division by zero in the aspect-ratio calculation, and a
                // missing layoutParams or unknown screen width leaves the size unchanged.
                if (layoutParams != null && width > 0 && AppInfo.screenWidthForPortrait > 0) {
                    val lp = layoutParams
                    lp.width = AppInfo.screenWidthForPortrait
                    lp.height = ((height * 1.0F / width) * lp.width).toInt()
                    layoutParams = lp
                }
            }
            if (needAvatarAndText) {
                // 优先设置头像和文字
                postDelayed({
                    if (!isAttachedToWindow) {
                        return@postDelayed
                    }
                    setAvatarAndText(finalPagFile)
                    // onResource lets the listener see the patched file after texts and avatars
                    // are replaced and before it becomes the composition.
                    onStateChangedListener?.onResource(finalPagFile)
                    setComposition(finalPagFile)
                    setCacheAllFramesInMemory(needCache)
                    play()
                }, 300)
            } else {
                // 直接播放静态资源
                postDelayed({
                    if (!isAttachedToWindow) {
                        return@postDelayed
                    }
                    // Loads by path, so no texts or images from animModel are applied in this
                    // branch.
                    setPath(finalPagFile.path())
                    setCacheAllFramesInMemory(needCache)
                    play()
                }, 300)
            }
        }
    }

    /**
     * 设置头像和文字
     */
    fun setAvatarAndText(pagFile: PAGFile) {
        // For each model item, a non-empty name with location below numTexts replaces that text
        // layer; otherwise a non-empty avatarLocal with location below numImages replaces that
        // image. Text wins when both are set, and items outside both ranges are skipped.
        animModel?.let { model ->
            model.datas?.let {
                val count = it.size
                for (i in 0 until count) {
                    val data = it[i]
                    if (!TextUtils.isEmpty(data.name) && data.location < pagFile.numTexts()) {
                        // 处理文字
                        val textData = pagFile.getTextData(data.location)
                        textData.text = data.name
                        textData.fauxItalic = false
                        pagFile.replaceText(data.location, textData)
                    } else if (!TextUtils.isEmpty(data.avatarLocal) && data.location < pagFile.numImages()) {
                        // 处理头像
                        val bitmap = getBitmap(data.avatarLocal, 360)
                        bitmap?.let { bm ->
                            val pagImage = PAGImage.FromBitmap(bm)
                            pagImage?.let { image ->
                                image.setScaleMode(3)
                                pagFile.replaceImage(data.location, image)
                            }
                        }
                    }
                }
            }
        }
    }

    fun play(context: Context, requestHost: IRequestHost?, url: String?) {
        play(context, requestHost, url, true)
    }

    fun play(context: Context, requestHost: IRequestHost?, url: String?, needAvatarAndText: Boolean) {
        this.requestHost = requestHost
        // Clearing animModel makes setAvatarAndText a no-op for a plain URL.
        this.animModel = null
        loadUrl(context, url, needAvatarAndText)
    }

    fun play(context: Context, requestHost: IRequestHost?, model: PAGAnimModel?) {
        play(context, requestHost, model, true)
    }

    /**
     * Does nothing, and reports no failure, when the model is null or its animation is empty.
     */
    fun play(context: Context, requestHost: IRequestHost?, model: PAGAnimModel?, needAvatarAndText: Boolean) {
        this.requestHost = requestHost
        this.animModel = model
        if (model != null && !TextUtils.isEmpty(model.animation)) {
            model.avatarIndex = 0
            val avatarList = mutableListOf<PAGItemModel>()
            model.datas?.let {
                val count = it.size
                for (i in 0 until count) {
                    val data = it[i]
                    if (!TextUtils.isEmpty(data.avatar)) {
                        avatarList.add(data)
                    }
                }
            }
            if (avatarList.size > 0) {
                val count = avatarList.size
                for (i in 0 until count) {
                    val data = avatarList[i]
                    // Each avatar is fetched separately; a failed fetch leaves avatarLocal
                    // unchanged and that item gets no image.
                    ImageFileLoader.with(requestHost)
                        .fromNetwork(data.avatar)
                        .listener { file, _ ->
                            if (file != null && file.exists() && data != null) {
                                data.avatarLocal = file.path ?: ""
                            }
                            // Every callback counts, success or not, so with three avatars the
                            // third callback triggers loadUrl exactly once.
                            model.avatarIndex = model.avatarIndex + 1
                            if (model.avatarIndex == avatarList.size) {
                                loadUrl(context, model.animation, needAvatarAndText)
                            }
                        }
                        .load()
                }
            } else {
                loadUrl(context, model.animation, needAvatarAndText)
            }
        }
    }

    fun loadUrl(context: Context, url: String?) {
        loadUrl(context, url, true)
    }

    fun loadUrl(context: Context, url: String?, needAvatarAndText: Boolean) {
        // Any URL containing "http" goes to the network path; other values are treated as assets
        // or file paths.
        if (!url.isNullOrEmpty() && url.contains("http")) {
            // 网络路径
            playNetwork(context, url, needAvatarAndText)
        } else {
            if (url.isNullOrEmpty()) {
                onFail(-4, "local path is empty")
                return
            }
            if (url.startsWith("assets")) {
                val pagFile = PAGFile.Load(context.assets, url.replace("assets://", ""))
                playFile(pagFile, needAvatarAndText)
            } else {
                val pagFile = PAGFile.Load(url)
                playFile(pagFile, needAvatarAndText)
            }
        }
    }

    fun playAsset(assets: String?) {
        playAsset(assets, true)
    }

    fun playAsset(assets: String?, needAvatarAndText: Boolean) {
        animModel = null
        // An empty name returns silently without calling onFail.
        if (!TextUtils.isEmpty(assets) && context != null) {
            val pagFile = PAGFile.Load(context.assets, assets)
            playFile(pagFile, needAvatarAndText)
        }
    }

    /**
     * A first pass reads only the bounds, then the larger integer ratio becomes inSampleSize when
     * either ratio exceeds 1. For a 1440x1080 image with size 360 the ratios are 4 and 3, so
     * inSampleSize is 4; a 700 px image gives ratio 1 and is decoded at full size.
     */
    fun getBitmap(path: String?, size: Int): Bitmap? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        val op = BitmapFactory.Options()
        op.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, op)
        val widthRatio = op.outWidth / size
        val heightRatio = op.outHeight / size
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                op.inSampleSize = widthRatio
            } else {
                op.inSampleSize = heightRatio
            }
        }
        op.inJustDecodeBounds = false
        return try {
            BitmapFactory.decodeFile(path, op)
        } catch (e: OutOfMemoryError) {
            // An out-of-memory decode calls requestMemory on MemoryRequest and yields null instead
            // of propagating the error.
            MemoryRequest.getInstance().requestMemory()
            null
        }
    }

    /**
     * 加载网络地址
     */
    private fun playNetwork(context: Context, url: String, needAvatarAndText: Boolean) {
        if (TextUtils.isEmpty(url)) {
            onFail(0, "videoUrl is empty")
            return
        }
        // Lookup order is the MD5-named file in the "gift" cache folder, then a readable entry
        // from fileMap, and only then a download.
        val gift = File(context.externalCacheDir, "gift")
        if (!gift.exists()) {
            gift.mkdirs()
        }
        val file = File(gift, Md5.toMD5(url))
        if (file.exists() && file.isFile) {
            if (requestHost?.isActive == false) {
                return
            }
            playFile(PAGFile.Load(file.path ?: ""), needAvatarAndText)
            return
        }
        val cacheFile = getDownloadFile(url)
        if (cacheFile != null && cacheFile.exists()) {
            playFile(PAGFile.Load(cacheFile.absolutePath ?: ""), needAvatarAndText)
            return
        }
        // Downloading to a ".temp" name and renaming afterwards means the final name exists only
        // after a complete download, so the cache check above never picks up a partial file.
        val temp = "${file.path ?: ""}.temp"
        FileDownloader.downloadAsync(url, temp, object : FileHttpResponseHandler() {

            override fun onSuccess(result: File?) {
                if (result == null || !result.exists()) {
                    onFail(-3, "file not exist")
                    return
                }
                // A failed rename reports -2 and skips playback, even though the download itself
                // succeeded.
                val flag = result.renameTo(file)
                if (!flag) {
                    onFail(-2, "file not exist")
                    return
                }
                if (file.exists()) {
                    if (requestHost?.isActive == false) {
                        return
                    }
                    playFile(PAGFile.Load(file.path ?: ""), needAvatarAndText)
                } else {
                    onFail(-1, "file not exist")
                }
            }

            override fun onFailure(error: Throwable?, statusCode: Int, content: File?) {
                super.onFailure(error, statusCode, content)
                onFail(statusCode, "download fail")
            }

            override fun onFinish() {
                // Marks the temp path for deletion when the VM exits; after a successful rename
                // nothing remains at that path.
                File(temp).deleteOnExit()
            }

        }, requestHost)
    }

    /**
     * Looks up the URL's last path segment in fileMap and returns that file only if the path is
     * non-empty, does not end in ".zip", exists and is readable; any exception yields null.
     */
    fun getDownloadFile(url: String): File? {
        return try {
            val fileNameWithSuffix = getFileNameWithSuffix(url)
            val path = fileMap[fileNameWithSuffix]
            if (path != null && !TextUtils.isEmpty(path) && !path.endsWith(".zip")) {
                val file = File(path)
                if (file.exists() && file.canRead()) {
                    return file
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getFileNameWithSuffix(requestURI: String?): String {
        try {
            if (requestURI != null && !TextUtils.isEmpty(requestURI)) {
                var requestURI1 = requestURI
                val index = requestURI1.indexOf("?")
                if (index >= 0) {
                    val url = requestURI1.subSequence(0, index)
                    if (!TextUtils.isEmpty(url) && url.endsWith(".html")) {
                        requestURI1 = requestURI1.substring(0, index)
                    }
                }
                if (requestURI1.lastIndexOf("/") >= 0) {
                    val i: Int = requestURI1.lastIndexOf("/") + 1
                    if (i < requestURI1.length) {
                        return requestURI1.substring(i)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    companion object {
        /**
         * Shared by all instances and keyed by file name with a path as value; nothing in this
         * class writes to it.
         */
        var fileMap = ConcurrentHashMap<String, String>()
    }
}
