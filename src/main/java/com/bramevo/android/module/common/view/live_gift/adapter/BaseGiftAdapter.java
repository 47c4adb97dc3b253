/*
 * Base RecyclerView adapter for gift grids: it keeps its own list of gift models, inflates each
 * row from the layout id a subclass returns for the view type, and hands binding to the subclass's
 * bindItem. Each bound row gets a click listener that asks isItemClickable and, when allowed,
 * posts the gift's index to the LiveEventBus channel "gift_item_clicked" rather than calling a
 * listener. The nested holder caches child views by id and offers chained setters that quietly
 * skip ids missing from the row layout.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.module.common.R;
import com.bramevo.android.module.common.view.live_gift.model.BaseGiftModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGiftAdapter<T extends BaseGiftModel>  extends RecyclerView.Adapter<BaseGiftAdapter.BaseGiftAdapterHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Owned by the adapter; setDataAndNotify copies elements into it, so later changes to the
     * caller's list show only after it is set again.
     */
    public final List<T> gifts = new ArrayList<>();
    public int mode;

    public BaseGiftAdapter(Context context, int model) {
        super();
        this.context = context;
        this.mode = model;
        // Created once from the context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Called from onBindViewHolder for each bound row; the subclass fills the holder's views from
     * the item.
     */
    public abstract void bindItem(T item, int position, BaseGiftAdapterHolder holder);

    /**
     * Receives the value of getItemViewType, which here stays the RecyclerView default of 0 unless
     * a subclass overrides it.
     */
    public abstract int getLayoutId(int viewType);

    /**
     * Hook for subclasses to veto a click; returning false stops the event post, and the default
     * lets every item through.
     */
    public boolean isItemClickable(View view, T gift, int position){
        return true;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A null list keeps the current items but still triggers a full refresh; otherwise the
     * contents are replaced by a copy of data.
     */
    public void setDataAndNotify(List<T> data) {
        if (data != null) {
            gifts.clear();
            gifts.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0..size-1 are ignored with no error and no notification; with 4 items,
     * position 4 does nothing.
     */
    public void updateItemAndNotify(int position, T entity) {
        if (position >= 0 && position < gifts.size()) {
            gifts.set(position, entity);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGiftAdapterHolder holder, int position) {
        if (gifts.size() < position) {
            return;
        }
        T gift = gifts.get(position);
        bindItem(gift, position, holder);
        // The listener is replaced on every bind, so it captures the gift and position from the
        // latest bind of this holder.
        holder.getConvertView().setOnClickListener(v ->onItemClicked(holder,gift,position,v));
    }

    @NonNull
    @Override
    public BaseGiftAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the root's layout params are resolved.
        return new BaseGiftAdapterHolder(inflater.inflate(getLayoutId(viewType), parent, false));
    }


    private void onItemClicked(BaseGiftAdapterHolder holder, T gift, int position, View v){
        boolean clickable=  isItemClickable(holder.getConvertView(),gift,position);
        if (clickable) {
            // Subscribers get only the gift's index, not the model.
            LiveEventBus.get("gift_item_clicked").post(gift.index);
        }
    }
    /**
     * Wraps one inflated row; all setters return this for chaining and do nothing when the id is
     * not found in the row.
     */
    public static class BaseGiftAdapterHolder extends RecyclerView.ViewHolder{
        public SparseArray<View> views;
        public View convertView;

        public BaseGiftAdapterHolder(@NonNull View itemView) {
            super(itemView);
            convertView=itemView;
            views = new SparseArray<>();
        }

        public View getConvertView() {
            return convertView;
        }

        /**
         * The child is looked up once and cached in views; a null lookup is stored but reads back
         * as a miss, so missing ids are searched again each call. The result type is an unchecked
         * cast chosen by the caller, so a wrong type fails with ClassCastException where the
         * result is assigned.
         */
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }

            return (T) view;
        }

        public BaseGiftAdapterHolder setCheckBoxText(int viewId, String strText) {
            CheckBox tv = getView(viewId);
            if (tv != null) {
                tv.setText(strText);
            }

            return this;
        }

        public BaseGiftAdapterHolder setCheckBoxTextColor(int viewId, int textColor) {
            CheckBox tv = getView(viewId);
            if (tv != null) {
                tv.setTextColor(textColor);
            }

            return this;
        }

        public BaseGiftAdapterHolder setColorText(int viewId, int textColor, String strText) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(strText);
                tv.setTextColor(textColor);
            }

            return this;
        }

        public BaseGiftAdapterHolder setImageBitmap(int viewId, Bitmap bm) {
            ImageView view = getView(viewId);
            if (view != null) {
                view.setImageBitmap(bm);
            }

            return this;
        }

        /**
         * Loads an image from a URI through ImageLoader, showing header_bg_blue as the placeholder
         * while it loads.
         */
        public BaseGiftAdapterHolder setImageResource(int viewId, String uri) {
            ImageView view = getView(viewId);
            if (view != null) {
                ImageLoader.url(null, uri).placeholder(R.drawable.header_bg_blue).into(view);
            }
            return this;
        }

        public BaseGiftAdapterHolder setSeekBarProgress(int viewId, int newProgress) {
            SeekBar view = getView(viewId);
            if (view != null) {
                view.setProgress(newProgress);
            }

            return this;
        }

        /**
         * LinkMovementMethod is set so ClickableSpans in the text respond to taps; the three
         * overloads differ only in parameter type.
         */
        public BaseGiftAdapterHolder setSsbText(int viewId, Spannable ssb) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(ssb, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            return this;
        }

        public BaseGiftAdapterHolder setSsbText(int viewId, SpannableStringBuilder ssb) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(ssb, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            return this;
        }

        public BaseGiftAdapterHolder setSsbText(int viewId, Spanned ssb) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(ssb, TextView.BufferType.SPANNABLE);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            return this;
        }

        public BaseGiftAdapterHolder setText(int viewId, String strText) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setText(strText);
            }

            return this;
        }

        public BaseGiftAdapterHolder setTextColor(int viewId, int textColor) {
            TextView tv = getView(viewId);
            if (tv != null) {
                tv.setTextColor(textColor);
            }

            return this;
        }

        /**
         * Uses the single-argument Html.fromHtml, which parses the string's markup into styled
         * text.
         */
        public BaseGiftAdapterHolder setTextFromHtml(int viewId, String html) {
            TextView tv = getView(viewId);

            if (tv != null) {
                tv.setText(Html.fromHtml(html));
            }

            return this;
        }

        public BaseGiftAdapterHolder setViewBackgroundColor(int viewId, @ColorInt int color) {
            View view = getView(viewId);
            if (view != null) {
                view.setBackgroundColor(color);
            }

            return this;
        }

        public BaseGiftAdapterHolder setViewBackgroundRes(int viewId, int resid) {
            View view = getView(viewId);
            if (view != null) {
                view.setBackgroundResource(resid);
            }

            return this;
        }

        public BaseGiftAdapterHolder setViewImageResource(int viewId, @DrawableRes int resid) {
            ImageView view = getView(viewId);
            if (view != null) {
                view.setImageResource(resid);
            }

            return this;
        }

        public BaseGiftAdapterHolder setViewOnClickListener(int viewId,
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
        public BaseGiftAdapterHolder setViewVisibility(int viewId, int visibility) {
            View view = getView(viewId);
            if (view != null) {
                view.setVisibility(visibility);
            }

            return this;
        }

    }
}
