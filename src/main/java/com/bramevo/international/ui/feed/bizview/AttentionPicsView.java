/*
 * Shows a feed item's photos inside the content container of the base layout, using either one
 * sized ImageView or a grid of thumbnails. Both views are created lazily on first use and then
 * reused. Each call clears the container first, so only the view for the current item is attached.
 * A single photo's height comes from its stored width and height, with a floor on how tall it may
 * be. Grid cells load their URL through PhotoAdapter and report taps to the listener set with
 * setOnPhotoGridViewItemClick.
 */
package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.text.TextUtils;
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
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.utils.ImageUtils;

public class AttentionPicsView extends AbsAttentionLayout {

    /**
     * Smallest width-to-height ratio a single photo is drawn at; taller photos are limited to
     * screen width / 0.75 in height.
     */
    public final float imageRatio = 0.75F;
    public ImageView picImageView;//单图
    public PhotoGridView photoGridView;//图片列表
    /**
     * Read when a grid cell is tapped, so a listener set after binding still receives taps.
     */
    public OnItemClickListener itemClickListener;

    public AttentionPicsView(Context context) {
        super(context);
    }

    public AttentionPicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttentionPicsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhotoGridView getPhotoGridView() {
        return this.photoGridView;
    }

    public void setOnPhotoGridViewItemClick(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置单图点击监听
     *
     * @param l
     */
    public void setOnPicClickListener(View.OnClickListener l) {
        // Has no effect before setPicOnImageView has first created the view.
        if (picImageView != null) {
            picImageView.setOnClickListener(l);
        }
    }

    /**
     * set pic on imageview
     */
    public void setPicOnImageView(IRequestHost host,
                                     LoadOptions options,
                                     String[] imageUrlsArray, String[] imageWidthArray, String[] imageHeightArray, String source) {
        // Clearing keeps the container down to one child, even when this item previously showed
        // the grid.
        if (getContent_Attention().getChildCount() > 0) {
            getContent_Attention().removeAllViews();
        }
        if (picImageView == null) {
            // Built with the application context, and configured only once, when first created.
            picImageView = new ImageView(AppInfo.getAppContext());
            picImageView.setAdjustViewBounds(true);
            picImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // When sizes are missing, the photo is treated as 480x480, a square.
        if (imageWidthArray.length == 0 || imageHeightArray.length == 0) {
            imageWidthArray = new String[]{"480"};
            imageHeightArray = new String[]{"480"};
        }

        float tempWidth = StringUtils.StringToFloat(imageWidthArray[0], 0);
        float tempHeight = StringUtils.StringToFloat(imageHeightArray[0], 0);
        float realRatio = 0.0f;
        int realHeight = 0;
        // A zero or unparseable height gives a square frame as wide as the screen. Otherwise, a
        // narrow photo such as 600x1000 (ratio 0.6) is capped at 1080 / 0.75 = 1440px on a 1080px
        // screen. A wide one such as 1000x500 keeps its ratio: 500 * (1080 / 1000) = 540px.
        if (tempHeight == 0) {
            realHeight = AppInfo.screenWidthForPortrait;
        } else {
            realRatio = tempWidth / tempHeight;
            if (realRatio < imageRatio) {
                realHeight = (int) (AppInfo.screenWidthForPortrait / imageRatio);
            } else {
                realHeight = (int) (tempHeight
                        * (AppInfo.screenWidthForPortrait / tempWidth));
            }
        }

        LinearLayout.LayoutParams photoLayoutParams = new LinearLayout.LayoutParams(
                AppInfo.screenWidthForPortrait, realHeight);
        getContent_Attention().addView(picImageView, photoLayoutParams);
        String url = imageUrlsArray[0];
        // instagram 来源的图片直接使用原 url
        if (TextUtils.isEmpty(source) || !source.equals("instagram")) {
            url = ImageUtils.getFeedUrl(url);
        }
        ImageLoader.url(host, url).into(picImageView);
    }

    /**
     * set pics on gridview
     */
    public void setPicsOnGrideView(IRequestHost host, LoadOptions options, final String[] imageUrlsArray) {
        if (getContent_Attention().getChildCount() > 0) {
            getContent_Attention().removeAllViews();
        }
        if (photoGridView == null) {
            photoGridView = new PhotoGridView(AppInfo.getAppContext());
        }
        LinearLayout.LayoutParams picsLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The grid fills the width and wraps its height, with 4dp spacing between cells in both
        // directions.
        getContent_Attention().addView(photoGridView, picsLayoutParams);
        photoGridView.setHorizontalSpacing(UiUtils.dip2px(AppInfo.getAppContext(), 4.0F));

        photoGridView.setSelector(android.R.color.transparent);
        photoGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // The grid itself is disabled and unclickable with a transparent selector, so taps are
        // handled only by each cell's ImageView listener.
        photoGridView.setClickable(false);
        photoGridView.setPressed(false);
        photoGridView.setEnabled(false);
        photoGridView.setVerticalSpacing(UiUtils.dip2px(AppInfo.getAppContext(), 4.0F));

        // A new adapter is set on every call, so the reused grid always shows the URLs passed in.
        PhotoAdapter adp = new PhotoAdapter(host, options, imageUrlsArray, AppInfo.getAppContext());
        photoGridView.setAdapter(adp);

    }

    public class PhotoAdapter extends BaseAdapter {
        public IRequestHost host;
        public LoadOptions options;
        public String[] urls;
        public Context context;

        public PhotoAdapter(IRequestHost host, LoadOptions options, String[] urls, Context context) {
            this.host = host;
            this.options = options;
            this.urls = urls;
            this.context = context;
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than a URL; callers get the URL from urls.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Standard holder reuse: the layout is inflated once per recycled cell, and its
            // ImageView is found once and kept in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(com.bramevo.international.R.layout.fragment_feed_grid_item,
                        null);
                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(com.bramevo.international.R.id.photo_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind, so a reused cell reports the position it now shows.
            holder.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            String url = urls[position];
            // options must not be null because its default image is used as the placeholder while
            // loading.
            ImageLoader.url(host, url).placeholder(options.defaultImageResId).into(holder.imageView);

            return convertView;
        }

        public class ViewHolder {
            public ImageView imageView;

            private ViewHolder() {
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
