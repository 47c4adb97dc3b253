package com.bramevo.international.ui.live.util

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA

/** An answer about the user's own values (e.g. the beans offer), handed on as it came. */
abstract class ImpressionPersonalValueCallback<T>(requestHost: IRequestHost?) :
    BluedUIHttpResponse<BluedEntityA<T>>(requestHost) {

    abstract fun onPersonalSuccess(e: BluedEntityA<T>?)

    override fun onUIUpdate(data: BluedEntityA<T>?) {
        onPersonalSuccess(data)
    }
}
