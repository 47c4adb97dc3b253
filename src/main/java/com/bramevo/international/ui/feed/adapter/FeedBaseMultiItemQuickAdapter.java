package com.bramevo.international.ui.feed.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A feed list adapter whose rows take the layout registered for their feed's itemType; from is the
 * page the list belongs to, which the like and tracking requests send.
 */
public abstract class FeedBaseMultiItemQuickAdapter<T extends BluedIngSelfFeed, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /** The view type of a row without a feed (or whose type has no layout). */
    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private SparseIntArray layouts;
    protected String from;

    public FeedBaseMultiItemQuickAdapter(List<T> data, String from) {
        super(data);
        this.from = from;
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts == null ? 0 : layouts.get(viewType, layouts.get(0)));
    }

    /** A feed added to the end of the list; never null. */
    @Override
    public void addData(@NonNull T data) {
        super.addData(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }
}
