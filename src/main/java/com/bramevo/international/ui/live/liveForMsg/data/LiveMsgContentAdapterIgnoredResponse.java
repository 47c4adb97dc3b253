/*
 * Passed where a request needs a BluedUIHttpResponse but no reply is read; its only override has
 * an empty body.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;

/**
 * Response handler that ignores the result.
 */
class LiveMsgContentAdapterIgnoredResponse extends BluedUIHttpResponse {
    /**
     * Any entity, null included, is dropped here; all other callbacks keep the base class's
     * behavior.
     */
    @Override
    public void onUIUpdate(BluedEntity bluedEntity) {
    }
}
