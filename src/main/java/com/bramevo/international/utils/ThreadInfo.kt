package com.bramevo.international.utils

/**
 * One thread of this process as /proc/self/task/<tid>/status names it: its name, its id (the Pid
 * line) and its state, e.g. "R (running)" or "S (sleeping)".
 */
class ThreadInfo {
    var name: String? = null
    var id: String? = null
    var status: String? = null
}
