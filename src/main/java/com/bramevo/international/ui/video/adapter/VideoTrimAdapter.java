/*
 * Keeps an append-only list of thumbnails and shows each one as a fixed-width, full-height,
 * center-cropped image loaded from its file. addItemVideoInfo reports only the new position, so
 * items already shown are not bound again as more arrive.
 */
package com.bramevo.international.ui.video.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.video.model.VideoTrimInfo;

import java.util.ArrayList;
import java.util.List;

/** The trim page's strip of thumbnails, each itemWidth wide, added as they are taken. */
public class VideoTrimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final IRequestHost requestHost;
    private final int itemWidth;
    private final List<VideoTrimInfo> items = new ArrayList<>();

    public VideoTrimAdapter(Context context, IRequestHost requestHost, int itemWidth) {
        this.context = context;
        this.requestHost = requestHost;
        this.itemWidth = itemWidth;
    }

    public void addItemVideoInfo(VideoTrimInfo info) {
        items.add(info);
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A fixed width gives every thumbnail the same share of the strip, and the height follows
        // the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract
        // and the plain ImageView needs no fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageLoader.file(requestHost, items.get(position).path).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
