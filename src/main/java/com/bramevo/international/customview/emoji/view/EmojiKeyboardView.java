/*
 * Gathers the emojis of its categories into one list when built and shows them in a seven-column
 * grid. The grid's adapter and its click listener both index that list. A delete key is overlaid
 * in the bottom end corner and stays hidden until setShowEmojiDeleted(true). A tap on a cell
 * becomes onEmoliClicked with the emoji at that position, and the delete key becomes
 * onEmoliDeleted; both are ignored until setEmojiCallback is called.
 */
package com.bramevo.international.customview.emoji.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.customview.emoji.category.SymbolsCategory;
import com.bramevo.international.customview.emoji.listener.OnEmojiListener;
import com.bramevo.international.customview.emoji.manager.Emoji;
import com.bramevo.international.customview.emoji.manager.EmojiCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Emoji panel: a grid of the emojis of its categories; a tap tells the callback which emoji, and
 * the delete key (when shown) tells it to delete.
 */
public class EmojiKeyboardView extends FrameLayout {

    private static final int COLUMNS = 7;

    /**
     * Filled once in the constructor, in category order; grid positions are indexes into it.
     */
    private final List<Emoji> emojis = new ArrayList<>();
    private final GridView grid;
    private final ImageView deleteView;
    private OnEmojiListener emojiCallback;

    public EmojiKeyboardView(Context context) {
        this(context, null);
    }

    public EmojiKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Categories are added in array order, so each category's emojis follow the previous one's
        // in the grid.
        for (EmojiCategory category : new EmojiCategory[]{new SymbolsCategory()}) {
            Collections.addAll(emojis, category.getEmojis());
        }
        grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new EmojiAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (emojiCallback != null) {
                // The grid position equals the list index, because the adapter takes its count and
                // items from this same list.
                emojiCallback.onEmoliClicked(emojis.get(position));
            }
        });
        // Added before the delete key. FrameLayout draws later children on top, so the key sits
        // over the grid.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int keySize = UiUtils.dip2px(context, 40f);
        deleteView = new ImageView(context);
        deleteView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteView.setImageResource(android.R.drawable.ic_input_delete);
        deleteView.setOnClickListener(v -> {
            if (emojiCallback != null) {
                emojiCallback.onEmoliDeleted();
            }
        });
        deleteView.setVisibility(GONE);
        // END puts the key on the right in left-to-right layouts and on the left in right-to-left
        // ones.
        addView(deleteView, new LayoutParams(keySize, keySize, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * The panel's pages are plain views, so it needs no fragment manager of the host.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    /**
     * The panel's background colour.
     */
    public void setKeyboardColor(int color) {
        setBackgroundColor(color);
    }

    public void setShowEmojiDeleted(boolean show) {
        deleteView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setEmojiCallback(OnEmojiListener callback) {
        this.emojiCallback = callback;
    }

    private class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return emojis.size();
        }

        @Override
        public Emoji getItem(int position) {
            return emojis.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are the positions, matching the list order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view comes from this adapter, which only makes ImageViews, so the cast
            // holds.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                // Each new cell is 40 dp square with 6 dp of padding on each side, which leaves 28
                // dp for the drawable.
                int size = UiUtils.dip2px(parent.getContext(), 40f);
                int padding = UiUtils.dip2px(parent.getContext(), 6f);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // Set on every call, because a recycled cell still shows the emoji it held before.
            imageView.setImageResource(getItem(position).getResource());
            return imageView;
        }
    }
}
