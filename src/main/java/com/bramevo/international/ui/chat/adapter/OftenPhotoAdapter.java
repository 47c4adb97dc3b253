package com.bramevo.international.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.RecentPhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the often-used photos page: each photo, and the cell without a path that adds one
 * (its click goes to the listener like a photo's). imgPosition holds the positions drawn since the
 * last redraw.
 */
public class OftenPhotoAdapter extends RecyclerView.Adapter<OftenPhotoAdapter.PhotoHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final IRequestHost requestHost;
    private final OnItemClickListener listener;
    private final List<Integer> imgPosition = new ArrayList<>();
    private final LoadOptions loadOptions = new LoadOptions();
    private List<RecentPhotoInfo> recentPhotoInfoList = new ArrayList<>();

    public OftenPhotoAdapter(Context context, IRequestHost requestHost, OnItemClickListener listener) {
        this.context = context;
        this.requestHost = requestHost;
        this.listener = listener;
        loadOptions.defaultImageResId = R.drawable.skin_msg_chat_often_photo_add;
        loadOptions.imageOnFail = R.drawable.skin_msg_chat_often_photo_add;
    }

    public void setRecentPhotoInfoList(List<RecentPhotoInfo> list) {
        recentPhotoInfoList = list == null ? new ArrayList<>() : list;
    }

    public List<RecentPhotoInfo> getRecentPhotoInfoList() {
        return recentPhotoInfoList;
    }

    public List<Integer> getImgPosition() {
        return imgPosition;
    }

    public LoadOptions getLoadOptions() {
        return loadOptions;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_msg_recent_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        RecentPhotoInfo info = recentPhotoInfoList.get(position);
        holder.selected.setVisibility(View.GONE);
        if (info == null || TextUtils.isEmpty(info.imgPath)) {
            holder.photo.setImageResource(R.drawable.skin_msg_chat_often_photo_add);
        } else {
            ImageLoader.url(requestHost, info.imgPath).into(holder.photo);
            if (!imgPosition.contains(position)) {
                imgPosition.add(position);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return recentPhotoInfoList.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final ImageView selected;

        PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.img_recent_photo);
            selected = itemView.findViewById(R.id.root_selected);
        }
    }
}
