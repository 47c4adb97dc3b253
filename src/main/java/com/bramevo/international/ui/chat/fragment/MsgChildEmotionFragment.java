/*
 * Hosts the emoji keyboard on a chat page and forwards each tapped emoji to other components
 * through LiveEventBus. onInitView reads the "fragment_hashcode_key" argument and then configures
 * the keyboard, whose click callback tags each emoji with that value before posting it on
 * "key_event_chat_emoji_onclick".
 */
package com.bramevo.international.ui.chat.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.listener.OnEmojiListener;
import com.bramevo.international.customview.emoji.manager.Emoji;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;
import com.bramevo.international.ui.chat.presenter.MsgChildEmotionPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MsgChildEmotionFragment extends MvpFragment<MsgChildEmotionPresenter> {

    @BindView(R.id.emoticon_view_root)
    public EmojiKeyboardView mEmojiView;

    /**
     * Tag copied onto every posted emoji so receivers can tell which fragment it came from; stays
     * null when no arguments were passed.
     */
    public String fragmentHashcode;

    @Override
    public void showDataToUI(String updateTag, List data) {
        super.showDataToUI(updateTag, data);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_msg_child_emotion;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentHashcode = arguments.getString("fragment_hashcode_key");
        }
        initView();
    }

    /**
     * Dereferences mEmojiView, so it must run only after the view has been bound.
     */
    public final void initView() {
        mEmojiView.setFragmentManager(getChildFragmentManager());
        mEmojiView.setKeyboardColor(3);
        mEmojiView.setShowEmojiDeleted(false);
        // The delete key is hidden via setShowEmojiDeleted(false), and onEmoliDeleted does
        // nothing.
        mEmojiView.setEmojiCallback(new OnEmojiListener() {
            @Override
            public void onEmoliClicked(Emoji emoji) {
                // The tag is set on the Emoji object itself just before posting, so the receiver
                // sees the current fragmentHashcode.
                emoji.setTag(fragmentHashcode);
                LiveEventBus.get("key_event_chat_emoji_onclick").post(emoji);
            }

            @Override
            public void onEmoliDeleted() {
            }
        });
    }
}
