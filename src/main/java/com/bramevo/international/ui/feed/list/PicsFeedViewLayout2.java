/*
 * Shows a feed's pictures in the row's content container, which setImages empties and refills on
 * every call. It first builds one URL per picture, blurring sensitive ones. It then either sizes
 * one reused ImageView to the screen width and the picture's shape, or sets a reused PhotoGridView
 * with a new PhotoAdapter. Taps go to picClickListener for the single picture and to
 * itemClickListener, with the position, for grid cells; both listeners work whether set before or
 * after setImages.
 */
package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.ui.feed.model.BluedFeedImage;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed row with pictures under the text: one picture alone at its own shape, more in a grid
 * (two columns for two or four, else three).
 */
public class PicsFeedViewLayout2 extends CommonFeedViewLayout2 {

    /** Pictures narrower than this (width / height) are cut to it. */
    public static final float MIN_RATIO = 0.75F;

    /**
     * Reports a tap on a grid cell with the tapped view and its index in the images list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Created on the first single-picture feed and reused for later ones.
     */
    public ImageView picImageView;
    /**
     * Created on the first feed with several pictures and reused for later ones.
     */
    public PhotoGridView photoGridView;
    public OnItemClickListener itemClickListener;
    /**
     * Kept so that a single-picture view created later still gets the listener in setImages.
     */
    private View.OnClickListener picClickListener;

    public PicsFeedViewLayout2(Context context) {
        super(context);
    }

    public PicsFeedViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicsFeedViewLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A tap on the single picture. */
    public void setOnPicClickListener(View.OnClickListener l) {
        picClickListener = l;
        if (picImageView != null) {
            picImageView.setOnClickListener(l);
        }
    }

    /** A tap on a picture of the grid, with its position. */
    public void setOnPhotoGridViewItemClick(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Shows the pictures; a sensitive one is blurred unless it is the viewer's own (own) or the
     * viewer lets sensitive content show.
     */
    public void setImages(IRequestHost host, LoadOptions options, List<BluedFeedImage> images, String source, boolean own) {
        // Emptied first, so a recycled row drops the views of its last feed; with no images it
        // stays empty.
        LinearLayout container = getContent_Attention();
        container.removeAllViews();
        if (images == null || images.isEmpty()) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (BluedFeedImage image : images) {
            // A missing URL becomes empty, so the urls list keeps exactly one entry per picture,
            // in the same order as images.
            String url = image.getUrl() == null ? "" : image.getUrl();
            // Blurred only when the picture is marked sensitive (1), is not the viewer's own, and
            // the viewer's setting does not let sensitive content show.
            if (image.is_sensitive() == 1 && !own && !MinePreferencesUtils.getSensitiveContent()) {
                url = url + "!o.png?imageMogr2/blur/80x80";
            }
            urls.add(url);
        }
        // The caller's default image when options are given, else the feed's own picture
        // placeholder.
        int placeholder = options != null ? options.defaultImageResId : R.drawable.icon_feed_item_def_pics;
        int width = AppInfo.screenWidthForPortrait;
        if (images.size() == 1) {
            if (picImageView == null) {
                picImageView = new ImageView(getContext());
                picImageView.setAdjustViewBounds(true);
                picImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            BluedFeedImage image = images.get(0);
            // Ratio is width / height, raised to at least MIN_RATIO: a 600×1200 picture gives 0.5,
            // raised to 0.75, so at a 1080 px width its height is 1080 / 0.75 = 1440 px; a
            // 1200×600 one gives 2.0 and a height of 540 px.
            float ratio = Math.max(MIN_RATIO, image.getWidth() / image.getHeight());
            // New layout params on each call, since the height depends on this picture.
            container.addView(picImageView, new LinearLayout.LayoutParams(width, (int) (width / ratio)));
            picImageView.setOnClickListener(picClickListener);
            ImageLoader.url(host, urls.get(0)).placeholder(placeholder).into(picImageView);
        } else {
            if (photoGridView == null) {
                photoGridView = new PhotoGridView(getContext());
                photoGridView.setHorizontalSpacing(UiUtils.dip2px(getContext(), 4.0F));
                photoGridView.setVerticalSpacing(UiUtils.dip2px(getContext(), 4.0F));
                photoGridView.setSelector(android.R.color.transparent);
                photoGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            }
            int count = images.size();
            // Two or four pictures make a 2×1 or 2×2 grid; three, five and more use three columns,
            // e.g. five fill a row of three and a row of two.
            photoGridView.setNumColumns(count == 2 || count == 4 ? 2 : 3);
            container.addView(photoGridView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A new adapter for each feed carries this feed's URLs and placeholder.
            photoGridView.setAdapter(new PhotoAdapter(host, placeholder, urls));
        }
    }

    /**
     * Feeds the grid cells from the URL list built in setImages, one cell per URL.
     */
    private class PhotoAdapter extends BaseAdapter {
        private final IRequestHost host;
        private final int placeholder;
        private final List<String> urls;

        PhotoAdapter(IRequestHost host, int placeholder, List<String> urls) {
            this.host = host;
            this.placeholder = placeholder;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Object getItem(int position) {
            return urls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The grid hands back used cells; a new one is inflated only when none is given.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_feed_grid_item, parent, false);
            }
            ImageView imageView = convertView.findViewById(R.id.photo_view);
            // Set again on every getView, so a reused cell reports its current position;
            // itemClickListener is read at tap time, not when the cell is built.
            imageView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            ImageLoader.url(host, urls.get(position)).placeholder(placeholder).into(imageView);
            return convertView;
        }
    }
}
