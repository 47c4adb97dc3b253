/*
 * Lets a user pick a reservation moment from three wheels: a date from a short run of days
 * starting today, an hour from 00 to 23 and a minute from 00 to 59. initView must run first,
 * because it inflates the layout and registers this view as each wheel's change listener; until
 * then init moves no wheel and getTimeData returns null. init places the wheels ten minutes past
 * the given time, and configurePicker applies each wheel's range and labels. After that, every
 * wheel change reports getTimeData's result to onTimeChangedListener, which turns the shown labels
 * back into epoch seconds plus time zone text.
 */
package com.bramevo.international.ui.live.bizview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bramevo.android.module.ui.view.NumberPickerView
import com.bramevo.international.databinding.ViewReservationCalendarBinding
import com.bramevo.international.ui.live.model.ChooseTimeData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ReservationCalendarView : LinearLayout, NumberPickerView.OnValueChangeListener {

    private var binding: ViewReservationCalendarBinding? = null

    /**
     * 是否开启平滑滚动的开关
     */
    private var smoothEnabled = false

    /**
     * 当前的时间
     */
    private var currentTime: Long = 0

    /**
     * 时间发生变化后的监听器
     */
    var onTimeChangedListener: OnTimeChangedListener? = null

    /**
     * 第一个PickerView的显示数据起始值
     */
    var dayStart = 1

    /**
     * 第一个PickerView的显示数据的结束值
     */
    var dayStop = 4

    /**
     * 第一个PickerView数据的有效范围长度
     */
    val daySpan = dayStop - dayStart + 1


    /**
     * 第二个PickerView的显示数据的起始值
     */
    var hourStart = 0
        private set

    /**
     * 第二个PickerView的显示数据的结束值
     */
    val hourStop = HOUR_STOP

    /**
     * 第二个PickerView数据的有效范围长度
     */
    val hourSpan = hourStop - hourStart + 1


    /**
     * 第三个PickerView的显示数据的起始值
     */
    var minuteStart = 0
        private set

    /**
     * 第三个PickerView的显示数据的结束值
     */
    val minuteStop = MINUTE_STOP

    /**
     * 第三个PickerView数据的有效范围长度
     */
    val minuteSpan = minuteStop - minuteStart + 1

    /**
     * 第一个PickerView的显示数据
     */
    private var dayLabels: Array<String?>? = null


    /**
     * 第二个PickerView的显示数据
     */
    private var hourLabels: Array<String?>? = null


    /**
     * 第三个PickerView的显示数据
     */
    private var minuteLabels: Array<String?>? = null

    private val daySuffix: String
        get() {
            return "天"
        }

    private val hourSuffix: String
        get() {
            return "时"
        }

    private val minuteSuffix: String
        get() {
            return "分"
        }

    constructor(context: Context) : super(context) {
        // 创建了新的View实例，这里不需要实现
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * 初始化
     */
    fun initView() {
        // Inflation happens at most once, so calling initView again only re-registers the three
        // listeners.
        context?.let {
            val inflater = LayoutInflater.from(it)
            if (binding == null) {
                binding = ViewReservationCalendarBinding.inflate(inflater, this, true)
            }
        }
        binding?.run {
            pickerItem1.setOnValueChangedListener(this@ReservationCalendarView)
            pickerItem2.setOnValueChangedListener(this@ReservationCalendarView)
            pickerItem3.setOnValueChangedListener(this@ReservationCalendarView)
        }
    }

    /**
     * Old and new values are ignored, and a change on any wheel reports a fresh reading of all
     * three wheels' current labels.
     */
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        onTimeChangedListener?.run {
            onTimeChanged(getTimeData())
        }
    }

    /**
     * 初始化picker数据
     */
    private fun initPickerData() {
        // Day labels are rebuilt on every call from the device's current date, so index 0 is today
        // and index 3 is three days later; hour and minute labels depend on nothing that changes
        // and are built only the first time.
        val c = Calendar.getInstance()

        // Labels are "MM/dd" with no year. getTimeData later prepends the year, moving a slot past
        // December 31 into the next year.
        val mFormatSimple: DateFormat = SimpleDateFormat("MM/dd", Locale.CHINA)
        if (dayLabels == null) {
            dayLabels = arrayOfNulls(daySpan)
        }
        dayLabels?.let {
            it[0] = mFormatSimple.format(c.time)
        }
        for (i in 1 until daySpan) {
            c.add(Calendar.DAY_OF_YEAR, 1)
            dayLabels?.let {
                it[i] = mFormatSimple.format(c.time)
            }
        }


        if (hourLabels == null) {
            hourLabels = arrayOfNulls(hourSpan)
            for (i in 0 until hourSpan) {
                hourLabels?.let {
                    // Two-digit padding, for example hourStart 0 plus i 7 gives "07", keeps the
                    // text matching the HH and mm fields that getTimeData parses.
                    it[i] = String.format("%02d", hourStart + i)
                }
            }
        }

        if (minuteLabels == null) {
            minuteLabels = arrayOfNulls(minuteSpan)
            for (i in 0 until minuteSpan) {
                minuteLabels?.let {
                    it[i] = String.format("%02d", minuteStart + i)
                }
            }
        }
    }

    /**
     * 初始化/更新 3个picker的当前值，及其显示数据，
     */
    private fun updatePickers(time: Long, anim: Boolean) {
        // Day labels start from the device's today, not from time, so the day value 1 + dayOffset
        // lines up with time's date only when time falls on today.
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        val startDay = calendar.get(Calendar.DAY_OF_YEAR)

        // 10分钟后的时间
        calendar.time = Date(time + 60 * 10 * 1000)
        // The default slot is ten minutes after time: at 23:55 it becomes 00:05 the next day, so
        // dayOffset is 1, hour 0 and minute 5; at 14:20 it becomes 14:30 with dayOffset 0.
        // December 31 to January 1 also counts, since the day-of-year numbers differ.
        val dayOffset = if (calendar.get(Calendar.DAY_OF_YEAR) != startDay) 1 else 0
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // 更新数据
        initPickerData()

        // 不需要 正值监听
        binding?.run {
            // 先更新第一个picker
            configurePicker(pickerItem1, 1 + dayOffset, dayStart, dayStop, dayLabels, false, anim)

            // 再更新第二个picker
            configurePicker(pickerItem2, hour, hourStart, hourStop, hourLabels, false, anim)

            // 后更新第三个picker
            configurePicker(pickerItem3, minute, minuteStart, minuteStop, minuteLabels, false, anim)

        }
    }

    /**
     * 初始化/更新picker
     *
     * @param newSway             要设置的值
     * @param newStart            最小值
     * @param newStop             最大值
     * @param newDisplayedVales   显示内容
     * @param needRespond         是否需要响应事件
     * @param anim                是否启动动画
     */
    private fun configurePicker(
        pickerView: NumberPickerView,
        newSway: Int,
        newStart: Int,
        newStop: Int,
        newDisplayedVales: Array<String?>?,
        needRespond: Boolean,
        anim: Boolean
    ): Unit  {
        if (null != newDisplayedVales && newDisplayedVales.size == 0) {
            throw java.lang.IllegalArgumentException("newDisplayedVales's length should not be 0.")
        }
        val newSpan = newStop - newStart + 1
        // A null array counts as length 0 here, so it is rejected for any non-empty range; the day
        // wheel, for example, needs at least 4 labels.
        if ((newDisplayedVales?.size ?: 0) < newSpan) {
            throw java.lang.IllegalArgumentException("newDisplayedVales's length should not be less than newSpan.")
        }

        // The old range and value are read before any setter runs, because the resize below
        // changes them.
        val oldStart = pickerView.minValue
        val oldSpan = pickerView.maxValue - oldStart + 1
        val oldSway = pickerView.value

        // 设置最新的起始值
        pickerView.minValue = newStart
        // The order keeps the label array at least as long as the range the picker holds at each
        // step: a growing range gets its labels before its larger maxValue, and a shrinking range
        // narrows maxValue before the shorter labels arrive.
        if (newSpan > oldSpan) {
            // 当新范围比老范围大时，先设置显示数据，再设置最大值
            // 以下两行先后不要轻易弄反了
            pickerView.displayedValues = newDisplayedVales
            pickerView.maxValue = newStop
        } else {
            // 当新范围不比老范围大时，先设置最大值，再设置显示数据
            pickerView.maxValue = newStop
            pickerView.displayedValues = newDisplayedVales
        }

        // The animation runs only when smoothEnabled and anim are both true, and init passes
        // false. The scroll starts from the old value, raised to newStart if it is lower, and
        // value is then set directly so the wheel ends on newSway.
        if (smoothEnabled && anim) {
            pickerView.smoothScrollToValue(
                if (oldSway >= newStart) oldSway else newStart,
                newSway,
                needRespond
            )
            pickerView.value = newSway
        } else {
            pickerView.value = newSway
        }
    }

    /**
     * 初始化
     *
     * @param time 使用的时间（自 1970-01-01 00:00:00 GMT 起, 单位毫秒）
     */
    public fun init(time: Long) {
        // Call this after initView; otherwise binding is null and no wheel is positioned.
        currentTime = time
        updatePickers(time, false)
    }

    @SuppressLint("SimpleDateFormat")
    public fun getTimeData(): ChooseTimeData? {
        binding ?: return null
        // A wheel with no current label falls back to "0".
        val day = binding!!.pickerItem1.contentByCurrValue ?: "0"
        val hour: String = binding!!.pickerItem2.contentByCurrValue ?: "0"
        val minute: String = binding!!.pickerItem3.contentByCurrValue ?: "0"

        val c = Calendar.getInstance()
        // The year comes from the label's month: a month earlier than the current one means the
        // coming year. In December, "01/02" gives 1 < 12 and next year, while "12/31" keeps the
        // current year.
        val year = c.get(Calendar.YEAR) +
            if ((day.substringBefore("/").toIntOrNull() ?: 0) < c.get(Calendar.MONTH) + 1) 1 else 0

        val dateString = "$year/$day $hour:$minute:00"
        // The pattern has no zone, so parsing uses the device's default time zone and yields the
        // local wall-clock moment.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = format.parse(dateString)

        val timeText = "$day $hour:$minute"

        val timeZone: TimeZone = TimeZone.getDefault()
        // Integer division of the raw offset, which leaves out daylight saving, truncates toward
        // zero: +5:30 gives 5 and "GMT+5", -5:00 gives -5 and "GMT-5" with the sign from the
        // number, and UTC gives "GMT0".
        val timeGMTIndex = timeZone.rawOffset / (60 * 60 * 1000)
        val timeGMT = "GMT" + (if (timeGMTIndex > 0) "+" else "") + timeGMTIndex
        val timeGMTName = timeZone.id

        // Epoch milliseconds are divided by 1000, so the second argument is whole seconds.
        return ChooseTimeData(timeText,date!!.time/1000,timeGMT,timeGMTName)
        
    }

    interface OnTimeChangedListener {
        fun onTimeChanged(timeData: ChooseTimeData?)
    }

    companion object {
        private const val HOUR_STOP = 23

        private const val MINUTE_STOP = 59
    }
}
