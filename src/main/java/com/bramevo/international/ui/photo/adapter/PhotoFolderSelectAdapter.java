/*
 * Shows one row per photo folder with a cover thumbnail and the folder name, from a list the
 * adapter copies in through setData. getView picks the cover source from the folder's data: a
 * video thumbnail through ThumbLoader, a remote cover through ImageLoader.url, or else the local
 * top image path through ImageLoader.file. Tapping a row passes that row's GroupImageInfo to the
 * listener set with setClickListener.
 */
package com.bramevo.international.ui.photo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.media.selector.utils.ThumbLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo.listener.OnGroupImageClickListener;
import com.bramevo.international.ui.photo.model.GroupImageInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoFolderSelectAdapter extends BaseAdapter {

    public Context context;
    public OnGroupImageClickListener clickListener;
    public IRequestHost requestHost;
    /**
     * Owned by the adapter and refilled only through setData; getItem and getView index into it
     * directly.
     */
    public final List<GroupImageInfo> data = new ArrayList<>();

    public PhotoFolderSelectAdapter(Context context, IRequestHost requestHost) {
        this.context = context;
        this.requestHost = requestHost;
    }

    public void setClickListener(OnGroupImageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list show
     * only after another setData call; null or empty input leaves the adapter empty, and the view
     * is notified in every case.
     */
    public void setData(List<GroupImageInfo> list) {
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;

        if (convertView == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params, and the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_photo_select_list_item, parent, false);

            mHolder = new ViewHolder();
            convertView.setTag(mHolder);

            mHolder.imageView = (ImageView) convertView.findViewById(R.id.header_view);
            mHolder.nameView = (TextView) convertView.findViewById(R.id.name_view);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final GroupImageInfo info = data.get(position);
        LoadOptions options = new LoadOptions();
        options.defaultImageResId = R.drawable.defaultpicture;
        options.imageOnFail = R.drawable.defaultpicture;

        // Video folders draw through ThumbLoader from the folder's child media info, with the
        // placeholder set first so a recycled row's old cover is not shown meanwhile.
        if (info.isVideoMediaType()) {
            mHolder.imageView.setTag(info.getChildImageMediaInfo().id);
            mHolder.imageView.setImageResource(R.drawable.defaultpicture);
            ThumbLoader.getInstance().showThumbByAsynctackForAndroid10ScopedStorage(info.getChildImageMediaInfo(), mHolder.imageView, options);

        } else if (!TextUtils.isEmpty(info.topImageUri)) {
            // With no child media info the tag falls back to -1 here and to -2 in the file branch,
            // so the two branches leave different tags.
            mHolder.imageView.setTag(info.getChildImageMediaInfo() == null ? -1 : info.getChildImageMediaInfo().id);
            ImageLoader.url(requestHost, info.topImageUri)
                    .placeholder(R.drawable.defaultpicture)
                    .into(mHolder.imageView);
        } else {
            mHolder.imageView.setTag(info.getChildImageMediaInfo() == null ? -2 : info.getChildImageMediaInfo().id);
            ImageLoader.file(requestHost, info.getTopImagePath())
                    .placeholder(R.drawable.defaultpicture)
                    .into(mHolder.imageView);
        }

        // An empty name is set to "" rather than skipped, which clears text left over from a
        // recycled row.
        if (!TextUtils.isEmpty(info.getFolderName())) {
            mHolder.nameView.setText(info.getFolderName());
        } else {
            mHolder.nameView.setText("");
        }

        // The listener is rebound on every bind so it captures this row's info, not the folder the
        // recycled view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(info);
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        public ImageView imageView;
        public TextView nameView;
    }

}
