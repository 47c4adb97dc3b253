/*
 * Draws a live-room treasure box widget with a normal keys progress bar, a senior progress bar,
 * countdown text and a one-shot opening animation. Callers mostly write `status`, and its setter
 * hands off to private show methods that switch which child views of the inflated binding are
 * visible. setProgress, setSeniorProgress, setTime and setTimeSenior push data and then move the
 * status themselves. Countdowns live in LiveEventTimer entries keyed by a prefix plus the room
 * lid, and three observers registered at init turn their values into time text and end-of-timer
 * actions. Clicks on child views are forwarded to OnBoxListener.
 */
package com.bramevo.international.ui.live.bizview.box

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.module.pag.OnStateChangedListener
import com.bramevo.android.module.pag.PAGAnimImageView
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewBoxProgressV4Binding
import com.bramevo.international.ui.live.contact.LiveConstants
import com.bramevo.international.ui.live.listener.OnBoxListener
import com.bramevo.international.ui.live.listener.OnBoxOpenListener
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.model.BoxProgressModel
import com.bramevo.international.utils.DateUtils
import org.libpag.PAGFile

/**
 * JvmOverloads provides the one-, two- and three-argument constructors that layout inflation
 * calls. The init block at the end of the class inflates the layout after every field above it is
 * set.
 */
class BoxProgressViewV4 @kotlin.jvm.JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val TAG = BoxProgressViewV4::class.java.simpleName
    // Stays null until initView and becomes null again after onReleaseView. All view work goes
    // through binding?.let, so a released widget skips view updates.
    private var binding: ViewBoxProgressV4Binding? = null
    // Only the show methods read this, and they use just the first element of each list. A null or
    // empty list shows as 0.
    var progressModel: BoxProgressModel? = null

    // 状态值本身，内部切换时直接写入，不触发状态切换
    private var currentStatus = 0

    //0 刚刚进房间的状态（未收到宝箱）1 有宝箱的状态且有进度数据 2 收到宝箱时 显示最大进度 3 有宝箱 没有进度，显示倒计时
    //4 宝箱开启状态
    //5 准备完全进度阶段
    var status: Int // 1有宝箱显示进度 2进度最大 3倒计时 4开箱动画 5准备完全进度阶段
        get() = currentStatus
        set(status) {
            LogUtils.d(TAG, "setStatus  status = $status")
            currentStatus = status
            // Each branch stores the value before redrawing. For example, 2 calls
            // setProgress(100), which fills the keys bar and, through showKeysMaxState, shows the
            // max icon and calls onProgressSuccess. A value outside 0..8 is stored but changes no
            // view.
            when (status) {
                0 -> {
                    showStartState()
                }

                1 -> {
                    showKeysProgress()
                }

                2 -> {
                    setProgress(100)
                }

                3 -> {
                    refreshTimeState()
                }

                4 -> {
                    setBoxOnOpened(null)
                }

                5 -> {
                    showSeniorProgress()
                }

                6 -> {
                    // Fills the senior bar. showSeniorMaxState then writes 6 into currentStatus
                    // and picks the icon from playing.
                    setSeniorProgress(100)
                }

                7 -> {
                    resetSeniorMax()
                }
                // Hides the whole widget, so isStarting and isSeniorCountDown return false
                // afterwards.
                8 -> setVisibility(View.GONE)
            }
        }

    // Picks which timer key setTime writes, either the receive wait or the open wait, and whether
    // showCountDown shows ivOpen. Its value is passed back in onTimerEndListener.
    var receiveOrOpen = true //展示倒计时逻辑，默认接受等待时间

    /**
     * 高级箱子是否正在倒计时
     */
    fun isSeniorCountDown() : Boolean{
        // True only while status is 7, which is the value setTimeSenior sets.
        return this.binding != null && visibility == VISIBLE && status == 7
    }

    fun isMax() : Boolean{
        // Checks the bar value only and ignores visibility. Both bars treat 100 as full.
        return this.binding != null && this.binding!!.progressKeys.progress >= 100
    }

    fun isSeniorMax() : Boolean{
        return this.binding != null && this.binding!!.progressSensoir.progress >= 100
    }

    fun isStarting() : Boolean{
        // 1..7 covers the active states and leaves out 0 (just entered) and 8 (hidden).
        return this.binding != null && visibility == VISIBLE && status in 1..7
    }

    /**
     * 倒计时状态下的展示方式
     */
    var type = -1

    /**
     * 状态机切换 展示倒计时逻辑
     */
    private fun refreshTimeState() {
        when (type) {
            1 -> showCountDown()
            2 -> showTimeOnly()
            else -> showCountDown()
        }
        // Clears the text so the next timer emission fills it in through updateTimeText.
        binding?.tvTime?.setText("")
    }

    private fun showStartState() {
        binding?.let {
            it.ivBoxTrue.setImageResource(R.drawable.icon_on_live_left_box_v1)
            it.ivStart.visibility = View.VISIBLE
            it.llProgress.toGone()
            it.ivMax.visibility = View.GONE
            it.ivOpen.setImageResource(R.drawable.icon_box_progress_open_v1)
            // Attaches the click listener even though ivOpen is hidden on the next line, so it is
            // ready whenever ivOpen is shown later.
            setOnOpenClickable(true)
            it.ivOpen.visibility = View.GONE
            it.llTime.visibility = View.GONE
            it.llProgressSensoir.visibility = View.GONE
        }
    }

    private fun showKeysProgress() {
        binding?.let {
            it.ivBoxTrue.setImageResource(R.drawable.icon_on_live_left_box_v1)
            it.ivStart.visibility = View.GONE
            it.llProgress.toVisible()
            it.llProgressSensoir.visibility = View.GONE
            // Shows the max icon only if an earlier setProgress already filled the bar.
            if (it.progressKeys.progress >= 100) {
                it.ivMax.visibility = View.VISIBLE
            } else {
                it.ivMax.visibility = View.GONE
            }
            it.ivOpen.setImageResource(R.drawable.icon_box_progress_open_v1)
            setOnOpenClickable(true)
            it.ivOpen.visibility = View.GONE
            it.llTime.visibility = View.GONE
            it.llProgressSensoir.visibility = View.GONE

            progressModel?.let { model ->
                val current = model.new_current?.getOrNull(0) ?: 0L
                val max = model.new_max?.getOrNull(0) ?: 0L
                setProgressCount(current, max)
            }
        }
    }

    private fun showTimeOnly(){
        binding?.let {
            it.llProgress.toGone()
            it.ivMax.visibility = View.GONE
            it.ivOpen.visibility = View.GONE
            it.llTime.visibility = View.VISIBLE
        }
    }

    private fun showCountDown() {
        binding?.let {
            it.llProgress.toGone()
            it.ivMax.visibility = View.GONE
            it.llTime.visibility = View.VISIBLE
            // ivOpen appears only in the open phase, when receiveOrOpen is false, and boxOpen
            // becomes clickable at the same time.
            it.ivOpen.visibility = if (!receiveOrOpen) View.VISIBLE else View.GONE

            if (!receiveOrOpen) {
                boxOpen?.isClickable = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setProgressCount(current: Long? = 0, max: Long? = 0) {
        // Shows only current. A null current prints as the text "null", because Kotlin's toString
        // on a nullable value returns that.
        binding?.tvProgressCount?.text = current.toString()
    }

    @SuppressLint("SetTextI18n")
    fun setSeniorProgressCount(current: Long? = 0, max: Long? = 0) {
        binding?.tvSensoirProgressCount?.text = current.toString()
    }

    private fun showSeniorProgress() {
        binding?.let {
            // Writes the backing field directly. Setting status to 5 would call this method again
            // through the setter.
            currentStatus = 5
            it.llProgress.toGone()
            it.llProgressSensoir.visibility = View.VISIBLE
            it.ivBoxTrue.setImageResource(R.drawable.icon_on_live_left_box_v2)
            it.ivSeniorMax.visibility = View.GONE
            it.ivOpen.visibility = View.GONE
            it.ivMax.visibility = View.GONE
            it.ivStart.visibility = View.GONE
            it.llTime.visibility = View.GONE

            progressModel?.let { model ->
                val current = model.new_advance_current?.getOrNull(0) ?: 0L
                val max = model.new_advance_max?.getOrNull(0) ?: 0L
                setSeniorProgressCount(current, max)
            }
        }
    }

    private fun showSeniorMaxState(){
        binding?.let {
            // Does nothing unless the senior bar is full, so the status is left as it was.
            if (it.progressSensoir.progress >= 100) {
                currentStatus = 6
                it.llProgress.toGone()
                it.ivBoxTrue.setImageResource(R.drawable.icon_on_live_left_box_v2)
                it.llProgressSensoir.visibility = View.GONE
                // Chooses the icon from playing at the moment of drawing. Changing playing later
                // does not redraw it.
                it.ivSeniorMax.setImageResource(
                    if (playing) R.drawable.icon_box_progress_max_v2 else R.drawable.icon_box_progress_open_v2
                )
                it.ivSeniorMax.visibility = View.VISIBLE
                it.ivOpen.visibility = View.GONE
                it.ivMax.visibility = View.GONE
                it.ivStart.visibility = View.GONE
                it.llTime.visibility = View.GONE
            }
        }
    }

    private fun showKeysMaxState(){
        binding?.let {
            // Fires onProgressSuccess every time this runs with a full bar, including repeated
            // setProgress(100) calls.
            if (it.progressKeys.progress >= 100) {
                it.llProgress.toGone()
                it.ivMax.visibility = View.VISIBLE
                it.ivOpen.visibility = View.GONE
                it.ivStart.visibility = View.GONE
                it.ivSeniorMax.visibility = View.GONE
                it.llTime.visibility = View.GONE
                listener?.onProgressSuccess()
            }
        }
    }

    // ivOpen reaches this method only while setOnOpenClickable(true) is in effect.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_box_true -> listener?.onBoxClickListener()
            R.id.iv_max -> listener?.onClickMaxListener()
            R.id.iv_senior_max -> {
                listener?.onClickSeniorMaxListener()
            }
            R.id.iv_open -> listener?.onClickOpenListener()
            R.id.iv_start -> {
                listener?.onClickStartListener()
            }
        }
    }

    // Supplied from outside. While it is null, setBoxOnOpened does nothing and its finish callback
    // never runs.
    var boxOpen: PAGAnimImageView? = null
    var listener: OnBoxListener? = null
    // Rewinds to frame 0 and plays the asset once. When it finishes, it hides itself, swaps to the
    // opened icons and calls openListener. Status 4 passes null, so no callback follows.
    fun setBoxOnOpened(openListener: OnBoxOpenListener?) {
        boxOpen?.setCurrentFrame(0)
        boxOpen?.visibility = View.VISIBLE
        boxOpen?.setRepeatCount(1)
        boxOpen?.setOnStateChangedListener(object : OnStateChangedListener {
            override fun onUIStart() {}
            override fun onUIFinish() {
                // After onReleaseView the finish step is skipped completely, including
                // openListener.
                binding?.let {
                    //移除开箱PAG文件
                    boxOpen?.visibility = View.GONE
                    changeBoxViewOpened()
                    openListener?.onBoxOpenListener()
                }
            }

            override fun onUIFail(code: Int, msg: String?) {
            }

            override fun onResource(pagFile: PAGFile) {}
        })
        boxOpen?.playAsset("pag/icon_live_open_box.pag")
    }

    /**
     * 切换为已开启的宝箱图标
     */
    fun changeBoxViewOpened() {
        binding?.let {
            it.ivOpen.setImageResource(R.drawable.icon_box_progress_open_down_v1)
            it.ivBoxTrue.setImageResource(R.drawable.icon_live_box_opened_v1)
        }
    }

    fun setOnOpenClickable(isClickable: Boolean) {
        binding?.let {
            if (isClickable) {
                it.ivOpen.setOnClickListener(this)
            } else {
                it.ivOpen.setOnClickListener(null)
            }
        }
    }


    // Progress only moves forward: 40 after 60 is ignored. A full 100 shows ivKeysSuccess and the
    // max state. Only the countdown observers put the bar back to 0.
    fun setProgress(progress: Int) {
        binding?.let {
            it.ivStart.visibility = View.GONE
            it.llProgress.toVisible()

            if (progress >= it.progressKeys.progress) {
                it.ivKeysSuccess.visibility = if(progress >= 100) View.VISIBLE else View.GONE
                it.progressKeys.progress = progress
                showKeysMaxState()
            }
        }
    }

    // Also moves forward only. Any value under 100 redraws the senior progress (internal status
    // 5), and 100 or more shows the senior max state.
    fun setSeniorProgress(progress: Int) {
        binding?.let {
            it.llProgress.toGone()
            if (progress >= it.progressSensoir.progress) {
                it.progressSensoir.progress = progress
                if(progress >= 100){
                    showSeniorMaxState()
                }else{
                    showSeniorProgress()
                }
            }
        }
    }

    /**
     * 设置普通箱子的倒计时
     */
    fun setTime(timeSecond: Long) {
        // Negative seconds become 0, and seconds are stored as milliseconds, so 90 becomes 90000.
        // Values above Int.MAX_VALUE / 1000 seconds wrap when converted to Int.
        val time = if (timeSecond < 0) 0L else timeSecond
        binding?.tvTime?.text = ""
        // The observers were bound with the lid read during initView. If the room's lid has
        // changed since then, this write goes to a key this view does not observe.
        val lid = LiveRoomInfoManager.getInstance().lid
        if(receiveOrOpen){
            LiveEventTimer.get("LIVE_TREASURE_BOX$lid", (time * 1_000).toInt())
        }else{
            LiveEventTimer.get("LIVE_TREASURE_BOX_OPEN$lid", (time * 1_000).toInt())
        }
        status = 3
    }

    /**
     * 设置高级箱子的倒计时
     */
    fun setTimeSenior(timeSecond: Long) {
        val time = if (timeSecond < 0) 0L else timeSecond
        // Shows the opened senior icon first. Setting status to 7 then runs resetSeniorMax, which
        // hides the senior bar and max icon and clears the time text.
        binding?.ivBoxTrue?.setImageResource(R.drawable.icon_live_box_opened_v2)
        val lid = LiveRoomInfoManager.getInstance().lid
        LiveEventTimer.get("LIVE_TREASURE_BOX_SENIOR$lid", (time * 1_000).toInt())
        status = 7
    }

    private fun initView() {
        setTag(LiveConstants.BANNER_SORT.KEY, 0)
        if(binding == null){
            binding = ViewBoxProgressV4Binding.inflate(LayoutInflater.from(context), this, true)
        }

        binding?.let {
            it.ivMax.setOnClickListener(this)
            it.ivSeniorMax.setOnClickListener(this)
            it.ivBoxTrue.setOnClickListener(this)
            it.ivOpen.setOnClickListener(this)
            it.ivStart.setOnClickListener(this)
        }

        // Each observer attaches only when context is a LifecycleOwner. Otherwise countdowns never
        // reach this view.
        observeCountDown()
        observeOpenCountDown()
        observeSeniorCountDown()
    }

    private fun observeCountDown(){
        val lid = LiveRoomInfoManager.getInstance().lid
        (context as? LifecycleOwner)?.let {
            LiveEventTimer.get("LIVE_TREASURE_BOX$lid").observe(it) { integer ->
                if (integer != null && integer != -1) {
                    binding?.let { nowBinding ->
                        if(integer == 0){
                            // When the receive wait reaches zero, only the keys bar is reset. The
                            // status stays the same and no listener is called.
                            nowBinding.progressKeys.progress = 0
                        }
                        updateTimeText(integer)
                    }
                }
            }
        }
    }

    /**
     * 高级宝箱倒计时
     */
    private fun observeSeniorCountDown() {
        LogUtils.d(TAG, "countDown")
        val lid = LiveRoomInfoManager.getInstance().lid
        (context as? LifecycleOwner)?.let {
            LiveEventTimer.get("LIVE_TREASURE_BOX_SENIOR$lid").observe(it) { integer ->
                if (integer != null && integer != -1) {
                    binding?.let { nowBinding ->
                        updateTimeText(integer)
                        if(integer == 0){
                            LogUtils.d(TAG, "countDown stop:$integer")
                            nowBinding.llProgressSensoir.visibility = View.GONE
                            // Replaces the stored zero with -1 so it is not handled as an end
                            // again. The check at the top of this observer ignores -1.
                            LiveEventTimer.get("LIVE_TREASURE_BOX_SENIOR$lid", -1)
                            listener?.onSeniorTimerEndListener()
                        }
                    }
                }
            }
        }
    }

    /**
     * 宝箱点击开启 + 开箱动画
     */
    private fun observeOpenCountDown(){
        val lid = LiveRoomInfoManager.getInstance().lid
        (context as? LifecycleOwner)?.let {
            LiveEventTimer.get("LIVE_TREASURE_BOX_OPEN$lid").observe(it) { integer ->
                if (integer != null && integer != -1) {
                    binding?.let { nowBinding ->
                        updateTimeText(integer)
                        if(integer == 0){
                            // Status 8 hides the widget, the keys bar is cleared, and the listener
                            // learns which phase ended. Unlike the senior timer, this stored zero
                            // is not replaced with -1.
                            status = 8
                            nowBinding.progressKeys.progress = 0
                            listener?.onTimerEndListener(receiveOrOpen)
                        }
                    }
                }
            }
        }
    }

    private fun updateTimeText(countDownTime: Int) {
        binding?.let {
            it.ivStart.visibility = View.GONE
            if (it.llTime.visibility != View.VISIBLE) {
                it.llTime.visibility = View.VISIBLE
            }
            // Converts milliseconds to whole seconds, for example 90000 to 90, before formatting.
            // Leftover milliseconds are dropped.
            it.tvTime.text = DateUtils.formatMins((countDownTime / 1_000).toLong())
        }
    }

    /**
     * 重置高级宝箱
     */
    private fun resetSeniorMax(){
        // Runs for status 7 and clears the text so the senior countdown observer can write a fresh
        // time.
        binding?.let {
            LogUtils.d(TAG, "initSeniorMax")
            it.llProgressSensoir.visibility = View.GONE
            it.ivSeniorMax.visibility = View.GONE
            it.tvTime.text = ""
        }
    }

    fun onReleaseView(){
        // The observers stay registered after this, but their binding?.let blocks, and the
        // listener calls inside them, are skipped.
        binding = null
    }

    var advanceStatus = 0

    var advanceChallenge = 0

    // Read only by showSeniorMaxState to choose between its two icons.
    var playing = true

    // 所有属性初始化完成后再初始化视图
    init {
        initView()
    }
}
