/*
 * Samples this process's threads from /proc/self/task/<tid>/status, keeping each thread's name, id
 * and state, and feeds each sample to a ThreadLineView. start launches a coroutine on
 * Dispatchers.Default that takes up to 10000 samples and posts each one to the UI handler. stop
 * cancels and joins that coroutine through the shared job field.
 */
package com.bramevo.international.utils

import com.bramevo.android.core.AppInfo
import com.bramevo.international.view.ThreadLineView

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BluedThreadUtils {
    val tag = "BluedThreadUtils"
    var job : Job?=null

    fun getThreadInfoList(): List<ThreadInfo>? {
        val fileList =
            File("/proc/self/task").listFiles()
        val result = ArrayList<ThreadInfo>()
        // Each entry under /proc/self/task is one thread, and entries without a status file are
        // skipped.
        for (file in fileList) {
            val threadDir =
                File(file, "status")
            if (!threadDir.exists()) {
                continue
            }
            val threadInfo =
                ThreadInfo()

            var reader: BufferedReader? = null
            try {
                reader =
                    BufferedReader(InputStreamReader(FileInputStream(threadDir)))
                var line: String? = ""
                var lineCount = 0
                // The lambda reads and returns the next line in one expression. The loop stops at
                // end of file, or when the line after the third matched field is read.
                while ({ line = reader.readLine()
                        line }
                    () != null) {
                    if (lineCount > 2) {
                        break
                    }
                    if (line?.startsWith("Name") == true) {
                        // The offsets drop the label and colon: "Name:" is 5 characters, "Pid:" is
                        // 4 and "State:" is 6. The trim then removes the tab that follows.
                        threadInfo.name =
                            line?.substring(5)?.trim { it <= ' ' }
                        lineCount++
                        continue
                    }
                    if (line?.startsWith("Pid") == true) {
                        threadInfo.id =
                            line?.substring(4)?.trim { it <= ' ' }
                        lineCount++
                        continue
                    }
                    if (line?.startsWith("State") == true) {
                        threadInfo.status =
                            line?.substring(6)?.trim { it <= ' ' }
                        lineCount++
                        continue
                    }
                }
            } catch (e: Exception) {
                // A read error is swallowed, and the partly filled ThreadInfo is still added.
                e.toString()
            } finally {
                reader?.close()
            }

            result.add(threadInfo)
        }
        return result
    }

    private fun addDataPoints(list: List<ThreadInfo>?, t: ThreadLineView?) {
        if (list == null) return
        if (t == null) return
        t.addDataPoint(list)
    }

    @Throws(InterruptedException::class)
    fun start(t: ThreadLineView?) = runBlocking{
        val scope  = CoroutineScope(Dispatchers.Default)
        job = scope.launch{
           for (i in 0 until 10000){
               // Cancellation from stop takes effect here, before the next sample, but runnables
               // that were already posted may still run.
               ensureActive()
               val list = getThreadInfoList()
               AppInfo.getUIHandler().post {
                    addDataPoints(list,t)
               }
           }
        }
    }


    @Throws(InterruptedException::class)
    fun stop() {
        runBlocking {
            job?.cancel()
            job?.join()
        }
    }

}
