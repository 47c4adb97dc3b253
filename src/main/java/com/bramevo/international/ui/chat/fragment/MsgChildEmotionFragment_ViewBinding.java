/*
 * Binds the emoji keyboard view into MsgChildEmotionFragment.mEmojiView and clears it again on
 * unbind.
 */
package com.bramevo.international.ui.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;

public class MsgChildEmotionFragment_ViewBinding implements Unbinder {
  private MsgChildEmotionFragment target;

  @UiThread
  public MsgChildEmotionFragment_ViewBinding(MsgChildEmotionFragment target, View source) {
    this.target = target;

    target.mEmojiView = Utils.findRequiredViewAsType(source, R.id.emoticon_view_root, "field 'mEmojiView'", EmojiKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgChildEmotionFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmojiView = null;
  }
}
