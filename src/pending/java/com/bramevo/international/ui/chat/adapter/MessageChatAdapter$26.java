/*
 * Waits for an emoticon load and, on success, shows its original-size image on one ImageView
 * through the adapter. The view's tag is read on the UI handler when the posted task runs, and the
 * image is shown only if that tag still equals the message's content; a view whose tag has since
 * changed is left alone.
 */
package com.bramevo.international.ui.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.international.emoticon.manager.EmotionLoadListener;
import com.bramevo.international.emoticon.model.EmoticonModel;
import com.bramevo.international.utils.LogUtils;

class MessageChatAdapter$26 implements EmotionLoadListener {
    public final MessageChatAdapter adapter;
    public final ImageView imageView;
    /**
     * Key under which imageView's tag holds the content string the view currently expects.
     */
    public final int tagKey;
    public final ChattingModel model;

    MessageChatAdapter$26(MessageChatAdapter adapter, ImageView imageView, int tagKey, ChattingModel model) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.tagKey = tagKey;
        this.model = model;
    }

    public void onSuccess(final EmoticonModel em) {
        // A null result has nothing to display, so it is dropped without logging.
        if (em == null)
            return;
        LogUtils.LogJiaCommon(MessageChatAdapter.getLogTag(this.adapter), "em.url111======" + em.url_original);
        // The tag check and the display both run inside this posted task, so the tag is compared
        // at the moment the image would be applied.
        AppInfo.getUIHandler().post(new Runnable() {
                    public void run() {
                        String url = (String)MessageChatAdapter$26.this.imageView.getTag(MessageChatAdapter$26.this.tagKey);
                        // An empty tag, or one that no longer matches this message's content,
                        // means the view expects other content now.
                        if (!TextUtils.isEmpty(url) && url.equals(MessageChatAdapter$26.this.model.msgContent))
                            MessageChatAdapter.showEmoticon(MessageChatAdapter$26.this.adapter, MessageChatAdapter$26.this.imageView, em.url_original);
                    }
                });
    }

    /**
     * A failed load leaves the view as it is.
     */
    public void onFailure(EmoticonModel em) {
    }

    public void onFinish(EmoticonModel em) {
    }
}
