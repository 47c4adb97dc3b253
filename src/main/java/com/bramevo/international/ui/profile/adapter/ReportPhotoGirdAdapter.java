/*
 * Feeds a grid with one square image per picked photo, reusing a recycled view only when it is an
 * ImageView and otherwise building an 80 dp square that crops its picture to fill. The list is
 * stored as given, not copied, so the caller changes it and then notifies the adapter.
 */
package com.bramevo.international.ui.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo.model.ChildImageInfo;

import java.util.List;

/**
 * The photos picked for a report, in a grid of squares; an entry without a path is the add button.
 */
public class ReportPhotoGirdAdapter extends BaseAdapter {

    /**
     * Side of each grid square in dp, turned into pixels only when a new view is built.
     */
    private static final int ITEM_DP = 80;

    private final Context context;
    private final IRequestHost requestHost;
    private final List<ChildImageInfo> items;

    public ReportPhotoGirdAdapter(Context context, IRequestHost requestHost, List<ChildImageInfo> items) {
        this.context = context;
        this.requestHost = requestHost;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects a non-null list and a position below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view keeps its size and scale type, so only a new view gets them set.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            int size = UiUtils.dip2px(context, ITEM_DP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        ChildImageInfo info = items.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both draw the add drawable.
        if (TextUtils.isEmpty(info.mImagePath)) {
            imageView.setImageResource(R.drawable.skin_profile_add_pic);
        } else {
            // The picture is read from the local file path, with the request host passed to
            // ImageLoader alongside it.
            ImageLoader.file(requestHost, info.mImagePath).into(imageView);
        }
        return imageView;
    }
}
