package com.bramevo.international.ui.voice.adapter;

import android.content.Context;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.modle.Questions;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The starter questions of the voice room's Q&A box, each on the background it was drawn with.
 */
public class AudioQuestionsAdapter extends BaseQuickAdapter<Questions, BaseViewHolder> {
    public final Context context;
    public final IRequestHost requestHost;

    public AudioQuestionsAdapter(Context context, IRequestHost requestHost) {
        super(R.layout.item_audio_question);
        this.context = context;
        this.requestHost = requestHost;
    }

    @Override
    protected void convert(BaseViewHolder helper, Questions item) {
        helper.setText(R.id.tv_question, item.content);
        if (item.resBg != 0) {
            helper.setBackgroundRes(R.id.tv_question, item.resBg);
        }
    }
}
