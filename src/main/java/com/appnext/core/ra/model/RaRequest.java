/*
 * Immutable description of one RA job. It holds the action, a numeric job id, extras, a start
 * delay, a timeout in milliseconds and whether the job repeats. RaScheduler builds these and hands
 * them to its subclass's enqueue methods. The extras Bundle is stored as passed, not copied.
 */
package com.appnext.core.ra.model;

import android.os.Bundle;

import com.appnext.core.ra.services.RaService;

public final class RaRequest {

    private RaService.Action type;
    private int id;
    private long delayMillis;
    private long timeoutMillis;
    private boolean repeat;
    private Bundle extras;

    public RaRequest(RaService.Action type, int id, Bundle extras, long delayMillis, long timeoutMillis, boolean repeat) {
        this.type = type;
        this.id = id;
        this.extras = extras;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
        this.repeat = repeat;
    }

    public Bundle getExtras() {
        return extras;
    }

    public RaService.Action getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isRepeat() {
        return repeat;
    }
}
