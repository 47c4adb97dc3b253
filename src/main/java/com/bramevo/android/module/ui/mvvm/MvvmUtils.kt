/*
 * Holds static helpers that share no state with each other. isFastClickEvent throttles repeated
 * events by keeping the last accepted time per id in eventIdMap, which lives for the whole
 * process. currentMemoryUsage reports used device memory in megabytes. setStatusBarTransparent
 * makes a window draw under a transparent status bar.
 */
package com.bramevo.android.module.ui.mvvm

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bramevo.android.core.AppInfo
import kotlin.jvm.JvmStatic

class MvvmUtils {

    companion object{
        var eventIdMap = HashMap<String, Long>()

        /**
         * 判断同一事件是否在 eventTime 毫秒内重复触发
         */
        @JvmStatic
        fun isFastClickEvent(eventId:String,eventTime:Long):Boolean{
            val currentTime = System.currentTimeMillis()
            val eventTimeMillis = (eventIdMap.get(eventId)?:0L)
            // A repeat inside the window returns true without restamping, so the window counts
            // from the last accepted event. For example, with eventTime 500, stamp 1000 and now
            // 1300, 300 < 500 gives true.
            if (eventIdMap.get(eventId)!=null && currentTime - eventTimeMillis < eventTime ) return true
            eventIdMap[eventId] = System.currentTimeMillis()
            return false
        }

        /**
         * 获取当前已用内存（总内存减去可用内存）
         *
         * @return String
         */
        val currentMemoryUsage: String
            get() {
                val am =
                    AppInfo.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val mi = ActivityManager.MemoryInfo()
                am.getMemoryInfo(mi)
                // Integer division truncates to whole megabytes. Total 8000 minus available 3000
                // returns "5000".
                val memory = mi.availMem / (1024 * 1024)
                val totalMemory = mi.totalMem / (1024 * 1024)
                return (totalMemory - memory).toString()
            }

        fun setStatusBarTransparent(window: Window?) {
            if (window == null) {
                return
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The status bar colour set below only takes effect with this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

}
