/*
 * Forwards a camera autofocus result to a Handler as a message with messageId and a Boolean
 * success, delayed 1.5 seconds. The handler is cleared after one delivery, so setHandlerAndWhat
 * must be called again before each focus to receive another message.
 */
package com.bramevo.android.framework.qrcode.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class AutoFocusCallback implements Camera.AutoFocusCallback {

    public Handler handler;
    public int messageId;

    public void setHandlerAndWhat(Handler handler, int what) {
        this.handler = handler;
        this.messageId = what;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message message = handler.obtainMessage(messageId, success);
            // Deliver the result once, 1.5 seconds later, then forget the handler.
            handler.sendMessageDelayed(message, 1500L);
            handler = null;
        }
    }

}
