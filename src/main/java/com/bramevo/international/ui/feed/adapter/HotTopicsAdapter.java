/*
 * Keeps its own copy of the topic list: setData replaces the copy and redraws, and getHotTopic
 * fetches the topics and passes them to setData when the answer has any. Each row is a TextView
 * chip built in code, not from a layout. Binding sets the chip's text, background colour and tap
 * action from the topic at that position.
 */
package com.bramevo.international.ui.feed.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.feed.fragment.TopicDetailsFragment;
import com.bramevo.international.ui.feed.model.BluedTopic;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of hot topics above the feed (FeedMainFragment): one "#name" chip per topic, in the
 * topic's colour; a tap opens the topic's posts.
 */
public class HotTopicsAdapter extends RecyclerView.Adapter<HotTopicsAdapter.Holder> {
    private final Context context;
    private final IRequestHost requestHost;
    /**
     * Filled by copying what setData is given, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<BluedTopic> topics = new ArrayList<>();

    /** feedAdapter: the feed list that holds this row as a header. */
    public HotTopicsAdapter(Context context, IRequestHost requestHost, BaseQuickAdapter<?, ?> feedAdapter) {
        this.context = context;
        this.requestHost = requestHost;
    }

    public void setData(List<BluedTopic> list) {
        topics.clear();
        // A null list clears the row.
        if (list != null) {
            topics.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Asks the server for the topics again. */
    public void getHotTopic() {
        FeedHttpUtils.getExploreTopic(context, new BluedUIHttpResponse<BluedEntityA<BluedTopic>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedTopic> entity) {
                // An empty or missing answer keeps the topics already shown.
                if (entity != null && entity.hasData()) {
                    setData(entity.data);
                }
            }
        }, requestHost);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Pixels per dp; with density 2 the padding below is 20 px left and right and 10 px top
        // and bottom.
        float density = parent.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(parent.getContext());
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setTextColor(Color.WHITE);
        chip.setSingleLine(true);
        chip.setGravity(Gravity.CENTER);
        chip.setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final BluedTopic topic = topics.get(position);
        // A topic without a name still shows as "#".
        holder.nameView.setText("#" + (topic.name == null ? "" : topic.name));
        // The background used when the topic has no colour or has one that Color.parseColor
        // rejects.
        int color = 0x33FFFFFF;
        if (!TextUtils.isEmpty(topic.color)) {
            try {
                // parseColor throws IllegalArgumentException for a colour string it cannot read;
                // the exception is caught so the fallback stays.
                color = Color.parseColor(topic.color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        holder.nameView.setBackgroundColor(color);
        // The tap passes the topic's name, avatar and colour as they are, even when the name or
        // colour is missing.
        holder.nameView.setOnClickListener(v ->
                TopicDetailsFragment.show(context, topic.name, topic.avatar, topic.color));
    }

    /**
     * Holds the chip itself, since each row is that one TextView.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;

        Holder(TextView view) {
            super(view);
            nameView = view;
        }
    }
}
