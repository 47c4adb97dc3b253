/*
 * Builds each row in code as a single-line TextView, with no layout file, and fills it with the
 * winner's name followed by the prize name and count. For example, name "A" with prize "Key" and
 * count 3 gives "A Key x3".
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.ui.live.model.LivePrizeUserModel;

import java.util.List;

/**
 * The winners' marquee of a box dialog: one line per winner, the winner's name and the prize won.
 */
public class LivePrizeAdapter extends RecyclerView.Adapter<LivePrizeAdapter.Holder> {
    private final List<LivePrizeUserModel> list;
    private final Context context;

    public LivePrizeAdapter(List<LivePrizeUserModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        // Right padding of 24 pixels leaves a gap after each line's text.
        textView.setPadding(0, 0, 24, 0);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LivePrizeUserModel model = list.get(position);
        // A missing name or prize name becomes empty text, and with no prize only the name is
        // shown.
        StringBuilder text = new StringBuilder(model.name == null ? "" : model.name);
        if (model.prize != null) {
            text.append(' ').append(model.prize.name == null ? "" : model.prize.name)
                    .append(" x").append(model.prize.count);
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
