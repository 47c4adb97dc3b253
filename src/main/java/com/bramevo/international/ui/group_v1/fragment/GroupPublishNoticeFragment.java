/*
 * Screen for writing a group notice. show puts the group id and an optional starting text into the
 * arguments and opens the fragment in a TerminalActivity. onInitView sets up the title bar, a live
 * character counter and the prefilled text. The title's right button calls publish, which trims
 * the text, checks its length and sends it. On success publish shows a toast, posts the returned
 * notice on LiveEventBus under "group_notice_model" and closes the screen.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPublishNoticeBinding;
import com.bramevo.international.ui.group_v1.model.NoticeModel;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Writes a new notice of a group (opened from the notice manager's edit button, optionally with a
 * text to start from); the published notice goes out on "group_notice_model".
 */
public class GroupPublishNoticeFragment extends CommonMvpFragment<FragmentPublishNoticeBinding> {
    /**
     * The limit applies to the trimmed text that publish checks, and it is also shown as the
     * counter's "/256".
     */
    public static final int NOTICE_MAX_LENGTH = 256;
    public String groupId;

    public static void show(Context context, String groupId, String notice) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("notice", notice);
        TerminalActivity.showFragment(context, GroupPublishNoticeFragment.class, bundle);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        Bundle args = getArguments();
        // groupId stays null when the screen was opened without arguments, and publish sends it as
        // it is.
        groupId = args == null ? null : args.getString("group_id");
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.title.setCenterText(R.string.group_notice);
        mViewBinding.title.setLeftClickListener(v -> finish());
        mViewBinding.title.setRightText(R.string.group_submit);
        mViewBinding.title.setRightClickListener(v -> publish());
        mViewBinding.tvWordCountTatle.setText("/" + NOTICE_MAX_LENGTH);
        mViewBinding.etNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mViewBinding != null) {
                    // The counter counts the raw text, spaces included, while publish checks the
                    // trimmed length. For example, 255 letters followed by three spaces show as
                    // 258, yet the notice is still sent, as 255 characters.
                    mViewBinding.tvWordCount.setText(String.valueOf(s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        String notice = args == null ? null : args.getString("notice");
        // The text is set after the watcher is attached, so the counter starts at the length of
        // the prefilled text. A null notice becomes "", which shows 0.
        mViewBinding.etNotice.setText(notice == null ? "" : notice);
    }

    private void publish() {
        String content = mViewBinding.etNotice.getText().toString().trim();
        // Text that is empty or only whitespace, or longer than 256 characters after trimming, is
        // silently ignored: nothing is sent and no message is shown.
        if (TextUtils.isEmpty(content) || content.length() > NOTICE_MAX_LENGTH) {
            return;
        }
        Group1HttpUtils.publishNotice(new BluedUIHttpResponse<BluedEntityA<NoticeModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<NoticeModel> entity) {
                ToastManager.showToast(R.string.common_done);
                // The notice is posted only when the answer carries one, but the toast and closing
                // the screen happen either way.
                if (entity.hasData()) {
                    LiveEventBus.get("group_notice_model", NoticeModel.class).post(entity.getSingleData());
                }
                finish();
            }
        }, groupId, content, getFragmentActive());
    }
}
