package com.bramevo.android.module.kotlin.ext.bundler

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Builds an intent step by step and starts it.
 */
class Bundler {

    private val intent = Intent()

    fun setAction(action: String): Bundler {
        intent.action = action
        return this
    }

    /** Starts the activity; from a context that is not an activity it starts in a new task. */
    fun startActivity(context: Context) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
