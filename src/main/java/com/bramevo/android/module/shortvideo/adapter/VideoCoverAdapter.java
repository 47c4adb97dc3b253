/*
 * Holds frames in the order they arrive and shows each one's bitmap in its own row. Nothing is
 * replaced or removed; each added frame becomes a new last item.
 */
package com.bramevo.android.module.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.shortvideo.databinding.StvTrimVideoItemBinding;
import com.bramevo.android.module.shortvideo.model.VideoFrameInfo;

import java.util.ArrayList;
import java.util.List;

/** The row of a video's frames (VideoFrameView), filled frame by frame as they are taken. */
public class VideoCoverAdapter extends RecyclerView.Adapter<VideoCoverAdapter.FrameHolder> {

    private final Context context;
    private final List<VideoFrameInfo> frames;

    public VideoCoverAdapter(Context context, int frameCount) {
        this.context = context;
        // frameCount only presizes the list, with a negative count treated as 0; items still
        // appear only through addItemVideoInfo.
        frames = new ArrayList<>(Math.max(0, frameCount));
    }

    public void addItemVideoInfo(VideoFrameInfo frameInfo) {
        frames.add(frameInfo);
        // Announces only the new last position, so rows already bound are not rebound as the
        // frames stream in.
        notifyItemInserted(frames.size() - 1);
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameHolder(StvTrimVideoItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        // A frame with a null bitmap shows an empty image.
        holder.binding.idImage.setImageBitmap(frames.get(position).bitmap);
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final StvTrimVideoItemBinding binding;

        FrameHolder(StvTrimVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
