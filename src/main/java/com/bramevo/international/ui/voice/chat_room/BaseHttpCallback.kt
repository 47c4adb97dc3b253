package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.google.gson.JsonParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The voice room manager's request callbacks: the envelope's first data item (T) goes to
 * onSuccess and then onUiSuccess, an envelope with a code other than 200 to onFailure(null, code,
 * message), a failed request to onFailure(error, status, body); onUiFinish comes last. Every call
 * runs on the UI thread, and only while the request host is active. The request itself goes
 * through [handler].
 */
abstract class BaseHttpCallback<T> @JvmOverloads constructor(private val requestHost: IRequestHost? = null) {

    /** The response handler that the request is sent with. */
    val handler: StringHttpResponseHandler = object : StringHttpResponseHandler() {
        override fun onSuccess(result: String?) {
            deliver(result)
        }

        override fun onFailure(error: Throwable?, statusCode: Int, content: String?) {
            postUI { this@BaseHttpCallback.onFailure(error, statusCode, content ?: "") }
        }

        override fun onFinish() {
            postUI { onUiFinish() }
        }
    }

    open fun onSuccess(response: T) {
    }

    open fun onUiSuccess(data: T) {
    }

    open fun onUiFinish() {
    }

    open fun onFailure(e: Throwable?, errorCode: Int, msg: String) {
    }

    private fun deliver(result: String?) {
        var code = 200
        var message = ""
        var data: T? = null
        try {
            val envelope = JsonParser.parseString(result ?: "").asJsonObject
            if (envelope.has("code") && !envelope.get("code").isJsonNull) code = envelope.get("code").asInt
            if (envelope.has("message") && !envelope.get("message").isJsonNull) message = envelope.get("message").asString
            val list = envelope.get("data")
            val item = when {
                list == null || list.isJsonNull -> null
                list.isJsonArray -> if (list.asJsonArray.size() > 0) list.asJsonArray.get(0) else null
                else -> list
            }
            if (item != null) {
                @Suppress("UNCHECKED_CAST")
                data = AppInfo.getGson().fromJson<Any>(item, dataType()) as T
            }
        } catch (e: RuntimeException) {
            postUI { onFailure(e, 0, result ?: "") }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val value = data as T
        postUI {
            if (code == 200) {
                onSuccess(value)
                onUiSuccess(value)
            } else {
                onFailure(null, code, message)
            }
        }
    }

    private fun postUI(action: () -> Unit) {
        if (requestHost != null && !requestHost.isActive) return
        AppInfo.getUIHandler().post {
            if (requestHost == null || requestHost.isActive) action()
        }
    }

    /** T as the subclass declares it (Object when it cannot be read). */
    private fun dataType(): Type {
        var cls: Class<*>? = javaClass
        while (cls != null && cls.superclass != BaseHttpCallback::class.java) {
            cls = cls.superclass
        }
        val sup = cls?.genericSuperclass
        if (sup is ParameterizedType) {
            val arg = sup.actualTypeArguments[0]
            if (arg is Class<*> || arg is ParameterizedType) return arg
        }
        return Any::class.java
    }
}
