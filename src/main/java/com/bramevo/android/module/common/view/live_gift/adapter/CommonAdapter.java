/*
 * ListView-style adapter over an internal list: getView obtains a ViewHolder, lets the subclass
 * fill it in convert, and returns the holder's root view. Each holder is attached to its root
 * through setTag, and a recycled convertView is reused only when its holder was inflated from the
 * same layout id the position now needs. The layout comes either from the fixed layoutId or, when
 * a MultiItemTypeSupport is given, from that object per item, which also supplies the view type
 * count. The nested ViewHolder caches child views by id and offers chained setters that skip ids
 * missing from the layout.
 */
package com.bramevo.android.module.common.view.live_gift.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.module.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    public Context mContext;
    public MultiItemTypeSupport<T> mMultiItemSupport;
    /**
     * Filled with copies of callers' lists; getDataList exposes it read-only.
     */
    public final List<T> dataList = new ArrayList<>();
    /**
     * Layout used when no multi item type support is set.
     */
    public int layoutId;

    /**
     * Chains to the layout-id constructor with 0, so with this form every layout must come from
     * multiItemSupport.
     */
    public CommonAdapter(List<T> datas, MultiItemTypeSupport<T> multiItemSupport) {
        this(datas,0);
        mMultiItemSupport=multiItemSupport;
    }
    public CommonAdapter(List<T> datas, int layoutId) {
        this(layoutId);
        if (datas != null) {
            dataList.addAll(datas);
        }
    }

    public CommonAdapter(int layoutId) {
        // Uses the application context from AppInfo rather than a passed-in one; holders are
        // inflated with it.
        mContext = AppInfo.getAppContext();
        this.layoutId = layoutId;
    }

    /**
     * Called from getView for every row once its holder is obtained; the subclass binds item into
     * the holder.
     */
    public abstract void convert(ViewHolder helper, T item, int position);

    /**
     * ListView sizes its recycling by this; with no support there is a single type.
     */
    public int getViewTypeCount() {
        if (mMultiItemSupport != null) {
            return mMultiItemSupport.getViewTypeCount();
        }
        return 1;
    }

    /**
     * Appends a copy of the given items; null is ignored with no refresh.
     */
    public void addDataAndNotify(List<T> dataList) {
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * count is the item count at call time and is stored only in newly created holders.
     */
    public ViewHolder getAdapterHelper(int position, View convertView, ViewGroup parent, int count) {
        if (mMultiItemSupport != null) {
            return obtainViewHolder(mContext, convertView, parent,
                    mMultiItemSupport.getLayoutId(position, dataList.get(position)),
                    count, position);
        }
        return obtainViewHolder(mContext, convertView, parent, layoutId, count, position);
    }

    public ViewHolder obtainViewHolder(Context context, View convertView, ViewGroup parent,
                                       int layoutId, int count, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, count, position);
        }

        // For views this adapter inflated the tag holds a ViewHolder, because the ViewHolder
        // constructor sets it.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // A holder from a different layout cannot serve this position, so a fresh one is inflated;
        // a row of layout A recycled for a position needing layout B gets a new holder.
        if (viewHolder.layoutId != layoutId) {
            return new ViewHolder(context, parent, layoutId, count, position);
        }

        // Only position is refreshed on reuse; count keeps the value from when the holder was
        // created.
        viewHolder.position = position;
        return viewHolder;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        // A read-only view, so it reflects later changes to dataList while rejecting writes.
        return Collections.unmodifiableList(dataList);
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiItemSupport != null) {
            // Positions beyond the data fall back to type 0.
            return  position < dataList.size() ? mMultiItemSupport.getItemViewType(position,dataList.get(position)) : 0;
        }
        return position < dataList.size() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getAdapterHelper(position, convertView, parent, getCount());
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    /**
     * The raw List lets elements be added unchecked; null is ignored with no refresh.
     */
    public void setDataAndNotify(List data) {
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds one inflated row plus the layout id, position and item count it was made for.
     */
    public static class ViewHolder {
        public SparseArray<View> views;
        public View convertView;
        public int layoutId;
        public int position;
        public int count;

        /**
         * Private, so only CommonAdapter creates holders; the setTag here is what lets
         * obtainViewHolder find the holder again on a recycled view.
         */
        private ViewHolder(Context context, ViewGroup parent, int layoutId, int count, int position) {
            this.views = new SparseArray<>();
            this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.layoutId = layoutId;
            convertView.setTag(this);
            this.count = count;
            this.position = position;
        }

        public View getConvertView() {
            return convertView;
        }

        /**
         * Caches each child after its first findViewById; a null result reads back as a miss, so
         * missing ids are searched again, and a wrong requested type throws ClassCastException at
         * the assignment.
         */
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }

            return (T) view;
        }

        public ViewHolder setCheckBoxText(int viewId, String strText) {
            CheckBox tv = getView(viewId);
            if (tv != null) {
                tv.setText(strText);
            }

            return this;
        }

        public ViewHolder setCheckBoxTextColor(int viewId, int textColor) {
            CheckBox tv = getView(viewId);
            if (tv != null) {
                tv.setTextColor(textColor);
            }

            return this;
        }

        public ViewHolder setColorText(int viewId, int textColor, String strText) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(strText);
                tv.setTextColor(textColor);
            }

            return this;
        }

        public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
            ImageView view = getView(viewId);
            if (view != null) {
                view.setImageBitmap(bm);
            }

            return this;
        }

        /**
         * Loads an image from a URI through ImageLoader, with header_bg_blue as the placeholder.
         */
        public ViewHolder setImageResource(int viewId, String uri) {
            ImageView view = getView(viewId);
            if (view != null) {
                ImageLoader.url(null, uri).placeholder(R.drawable.header_bg_blue).into(view);
            }
            return this;
        }

        public ViewHolder setSeekBarProgress(int viewId, int newProgress) {
            SeekBar view = getView(viewId);
            if (view != null) {
                view.setProgress(newProgress);
            }

            return this;
        }

        /**
         * LinkMovementMethod makes ClickableSpans in the text respond to taps; the overloads
         * differ only in parameter type.
         */
        public ViewHolder setSsbText(int viewId, Spannable ssb) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(ssb, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            return this;
        }

        public ViewHolder setSsbText(int viewId, SpannableStringBuilder ssb) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(ssb, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            return this;
        }

        public ViewHolder setSsbText(int viewId, Spanned ssb) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(ssb, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            return this;
        }

        public ViewHolder setText(int viewId, String strText) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(strText);
            }

            return this;
        }

        public ViewHolder setTextColor(int viewId, int textColor) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setTextColor(textColor);
            }

            return this;
        }

        public ViewHolder setTextFromHtml(int viewId, String html) {
            TextView tv = getView(viewId);

            if (tv != null) {
                tv.setText(Html.fromHtml(html));
            }

            return this;
        }

        public ViewHolder setViewBackgroundColor(int viewId, @ColorInt int color) {
            View view = getView(viewId);
            if (view != null) {
                view.setBackgroundColor(color);
            }

            return this;
        }

        public ViewHolder setViewBackgroundRes(int viewId, int resid) {
            View view = getView(viewId);
            if (view != null) {
                view.setBackgroundResource(resid);
            }

            return this;
        }

        public ViewHolder setViewImageResource(int viewId, @DrawableRes int resid) {
            ImageView view = getView(viewId);
            if (view != null) {
                view.setImageResource(resid);
            }

            return this;
        }

        public ViewHolder setViewOnClickListener(int viewId,
                                                 View.OnClickListener listener) {
            View view = getView(viewId);
            if (view != null) {
                view.setOnClickListener(listener);
            }

            return this;
        }

        /**
         * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
         */
        public ViewHolder setViewVisibility(int viewId, int visibility) {
            View view = getView(viewId);
            if (view != null) {
                view.setVisibility(visibility);
            }

            return this;
        }

    }
}
