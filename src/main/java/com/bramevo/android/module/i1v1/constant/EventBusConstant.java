/*
 * Holds a constant event key string shared by the senders and receivers of that event.
 */
package com.bramevo.android.module.i1v1.constant;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard()
public class EventBusConstant {

    /**
     * 是否需要显示解决权限的弹窗
     */
    public static final String KEY_EVENT_REQUEST_FLOAT_PERMISSION = "event_request_float_permission";

}
