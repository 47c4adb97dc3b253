package com.bramevo.international.ui.feed.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BluedTopic;

import java.util.Locale;

/**
 * The topics found for the searched words: a topic list whose names show the words in colour.
 */
public class TopicSearchListAdapter extends TopicListAdapter {
    private String keyWords;

    public TopicSearchListAdapter(Context context, IRequestHost requestHost) {
        super(context, requestHost);
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected CharSequence getName(BluedTopic topic) {
        CharSequence name = super.getName(topic);
        if (TextUtils.isEmpty(keyWords)) {
            return name;
        }
        String lower = name.toString().toLowerCase(Locale.ROOT);
        String key = keyWords.toLowerCase(Locale.ROOT);
        int start = lower.indexOf(key);
        if (start < 0) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.biao_msg_draft_color)),
                start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
