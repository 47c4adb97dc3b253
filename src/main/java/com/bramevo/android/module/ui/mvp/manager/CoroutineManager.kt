/*
 * A process-wide singleton that runs Runnables as coroutines on the IO dispatcher.
 */
package com.bramevo.android.module.ui.mvp.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs work off the main thread on the app-wide IO coroutine scope. */
class CoroutineManager private constructor() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other tasks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun start(task: Runnable) {
        scope.launch {
            // Exceptions are caught and printed; Errors are not caught here.
            try {
                task.run()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val instance = CoroutineManager()

        @JvmStatic
        fun get(): CoroutineManager = instance
    }
}
