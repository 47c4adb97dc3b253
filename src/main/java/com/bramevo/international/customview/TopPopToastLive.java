package com.bramevo.international.customview;

import android.app.Activity;

import com.bramevo.android.framework.view.SuperToast.SuperActivityToast;
import com.bramevo.international.ui.chat.model.MsgPushInterModel;

/**
 * The in-app card of a live notice over the top of the current page: the anchor's avatar, the
 * live title and the notice text; a tap on it runs the given action (opens the room).
 */
public class TopPopToastLive {

    public static void showHint(Activity activity, int type, int duration, MsgPushInterModel model,
                                SuperActivityToast.OnButtonClickListener listener) {
        if (activity == null || model == null) {
            return;
        }
        TopPopToast.show(activity, duration, model.pAvatar, model.title, model.pContent, listener);
    }
}
